/*
 * Declares the presenter calls for SMS codes, the sex update, password and third-party login, and
 * registration, together with the view callbacks that deliver each result.
 */
package com.dornebex.mua.kit.contact;

import android.widget.TextView;

import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.IView;

/**
 * Login and phone-binding contract. The login and register views extend the common view, so
 * BasePresenter.onAttach fills the presenter's common-view field from either screen.
 */
public class LoginContact {

    public interface LoginPresenter {

        void sendSMS(String phoneNum, String phone_type);

        void upUserSex(String accountId, String sex);

        void thirdlogin(String login_methods, String userid);

        void initSendCaptchaTv(TextView mSendTv);

        void login(String phone, String password);

        void register(String phone, String captcha, String reg_methods, String inviterid);

    }

    public interface ILoginCommonView extends IView {

        void onSendSMS(String desc);

        void onUpUserSex(User user);

    }

    /**
     * Third-party login has separate success and error callbacks; the error one carries a code and
     * a message.
     */
    public interface ILoginView extends ILoginCommonView {

        void onLogin(UserBean userBean);

        void onThirdLogin(UserBean userBean);

        void onThirdLoginError(int code, String msg);

    }

    /**
     * Registration adds only onRegister to the shared SMS and sex callbacks.
     */
    public interface IRegisterView extends ILoginCommonView {

        void onRegister(UserBean userBean);

    }

}
