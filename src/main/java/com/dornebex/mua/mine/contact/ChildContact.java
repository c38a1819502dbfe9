package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.mvp.IView;

/**
 * Teen (youth) mode: open, close, change or check the password, and the status query, whose
 * answer arrives as a server code (201 off, 202 off with a password set, 203 on).
 */
public class ChildContact {

    public interface ChildPresenter {

        void checkMoPwd(String password);

        void checkMoStatus();

        void closeMonitoring(String pwd);

        void setChildPwd(String pwd);

        void startTeenagers(String pwd);

        void upCheckMoPwd(String pwd);

        void upChildPwd(String pwd);
    }

    public interface IChildView extends IView {

        void onRestartChild();

        void onCloseChild();

        void onTimeIncrease();

        void onPwdSuccess(String oldPwd);
    }

    public interface ISetChildView extends IView {

        void onSetChildPwd();

        void onUpChildPwd();
    }

    public interface IChildStatusView extends IView {

        /**
         * status is one of the codes in the class comment; msg arrives with it from the same
         * query.
         */
        void onChildStatus(String msg, int status);
    }
}
