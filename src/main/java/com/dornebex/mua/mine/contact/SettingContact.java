package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.mvp.IView;

/**
 * Feedback, logout and account cancellation.
 */
public class SettingContact {

    public interface SettingPresenter {

        void setFeedback(String feedback);

        void logout();

        void accountClear();
    }

    public interface IFeedbackView extends IView {

        void onFeedback();
    }

    /**
     * onLogout also answers a successful account cancellation.
     */
    public interface ISettingView extends IView {

        void onLogout();
    }
}
