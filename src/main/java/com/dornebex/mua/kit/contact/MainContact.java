package com.dornebex.mua.kit.contact;

import com.dornebex.mua.stub.entity.NightLockBean;
import com.dornebex.mua.stub.entity.YoungerTimeBean;
import com.dornebex.mua.stub.mvp.IView;

/**
 * Main screen contract: the youth-mode checks and their lock dialogs.
 */
public class MainContact {

    public interface MainPresenter {

        void checkPop();

        void checkLock();

        void checkConsLock();

        void showTimeLock();

        void hideTimeLock();

        void showNightLock();

        void hideNightLock();

    }

    /**
     * Lock results pass the code alongside the bean, so a view checks the code before touching the
     * bean.
     */
    public interface IMainView extends IView {

        void onYoungerPop(int code, String msg);

        /**
         * bean is null on error; code is 200 on success.
         */
        void onYoungerLock(int code, YoungerTimeBean bean);

        /**
         * Takes the same code-then-bean form as onYoungerLock.
         */
        void onNightLock(int code, NightLockBean bean);

    }

}
