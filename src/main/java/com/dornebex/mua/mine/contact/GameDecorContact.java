package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.mvp.IView;

/**
 * The dress-up bag and wearing or taking off one of its items.
 */
public class GameDecorContact {

    public interface GameDecorPresenter {

        void getMyBag();

        /**
         * status 1 wears the item, 0 takes it off; type is the item's kind, handed back to the view.
         */
        void wareProp(String propid, int status, int type);
    }

    public interface IGameDecorView extends IView {

        void onMyBag(BaoBaoBean baoBaoBean);
    }

    public interface IWareView extends IView {

        /**
         * type comes back as it was passed to wareProp, so the view can tell which kind of item
         * changed.
         */
        void onWare(String propId, int action, int type);
    }
}
