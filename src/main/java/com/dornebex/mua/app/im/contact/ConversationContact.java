/*
 * A view whose onUserInfo receives a ProfileBean, paired with a presenter whose getUserInfo takes
 * a member_id string.
 */
package com.dornebex.mua.app.im.contact;

import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.mvp.IView;

public class ConversationContact {
    public interface IConversationView extends IView {
        void onUserInfo(ProfileBean profileBean);
    }

    public interface ConversationPresenter {
        void getUserInfo(String member_id);
    }
}
