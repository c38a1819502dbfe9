/*
 * A view and presenter pair where both fansmenusatatus methods pass one String named info.
 */
package com.dornebex.mua.app.im.contact;

import com.dornebex.mua.stub.mvp.IView;

public class MsgSettingContact {
    public  interface IMsgSettingView extends IView {
        void onFansmenusatatus(String info);
    }

    public interface MsgSettingPresenter {
        void fansmenusatatus(String info);
    }
}
