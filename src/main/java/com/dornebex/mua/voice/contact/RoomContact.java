/*
 * Pairs an empty room presenter interface with an empty view interface built on IView.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.mvp.IView;

public class RoomContact {

    public interface RoomPresenter {

    }

    public interface IRoomView extends IView {

    }

}
