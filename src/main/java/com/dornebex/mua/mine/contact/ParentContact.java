package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.mvp.IView;

/**
 * Parent mode, the same shape as teen mode: the status arrives as a server code (201 off, 202 off
 * with a password set, 203 on).
 */
public class ParentContact {

    public interface ParentPresenter {

        void checkPaPwd(String password);

        void checkParStatus();

        void closeParent(String pwd);

        void setParentPwd(String pwd);

        void upCheckPaPwd(String password);

        void upParentPwd(String pwd);
    }

    public interface IParentView extends IView {

        void onRestartParent();

        void onCloseParent();

        void onPwdSuccess(String oldPwd);
    }

    public interface ISetParentView extends IView {

        void onSetParentPwd();

        void onUpParentPwd();
    }

    public interface IParentStatusView extends IView {

        /**
         * type carries the status code listed above, like status in teen mode.
         */
        void onParentStatus(String msg, int type);
    }
}
