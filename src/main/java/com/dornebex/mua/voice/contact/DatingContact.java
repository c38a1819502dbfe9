/*
 * Pairs an empty dating presenter interface with an empty view interface built on IView.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.mvp.IView;

public class DatingContact {

    public interface DatingPresenter {

    }

    public interface IDatingView extends IView {

    }

}
