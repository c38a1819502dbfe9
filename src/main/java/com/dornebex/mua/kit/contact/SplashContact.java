package com.dornebex.mua.kit.contact;

import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.mvp.IView;

/**
 * Splash contract: auto-login and the start-page ad.
 */
public class SplashContact {

    public interface SplashPresenter {

        void autoLogin();

        void toLoadAD();

    }

    public interface ISplashView extends IView {

        void onLoadAd(StartPageBean startPageBean);

        /**
         * user may be null when the reply has no body.
         */
        void onAutoLogin(User user);

        /**
         * The failing side of autoLogin, carrying a code and message rather than a user.
         */
        void onLoginFailure(int code, String msg);

    }

}
