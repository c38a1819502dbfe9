/*
 * Password entry screen for teen mode, where mType selects the action: 1 sets a password, 2
 * modifies it, 4 closes the mode and 5 unlocks it. When entry completes, onInputComplete either
 * calls a presenter method or opens the confirm screen at "/mine/youngPwdEnsure". Presenter
 * results come back through the IChildView callbacks, which post EventController events and
 * finish. The activity observes the controller from initView until onDestroy and finishes itself
 * on OPEN_YOUNGER or MODIFY_YOUNGER, which the confirm screen posts on success.
 */
package com.dornebex.mua.mine.activity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.ChildContact;
import com.dornebex.mua.mine.databinding.ActivityYoungerPwdInputBinding;
import com.dornebex.mua.mine.presenter.ChildPresenterImpl;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.event.EventMessage;
import com.dornebex.mua.stub.event.IEventObserver;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.view.PasswordEdit;

@Route(path = "/mine/youngPwdInput")
public class YoungerPwdInputActivity extends BaseActivity<ActivityYoungerPwdInputBinding, ChildPresenterImpl> implements ChildContact.IChildView, IEventObserver, PasswordEdit.OnInputListener {
    @Autowired(name = "type")
    int mType;
    @Autowired(name = "oldPwd")
    String mOldPwd;
    @Autowired(name = "reboot")
    boolean isReboot;

    @Override
    public void afterTextChanged(String pwd) {
        ViewBindUtils.setVisible(mBinding.errorTips, false);
    }

    private void clearPassword() {
        // The editable can be null, so it is checked before clearing.
        Editable text = mBinding.passwordEdit.getText();
        if (null != text) {
            text.clear();
        }
    }

    private void closeSafetyMode(String pwd) {
        mPresenter.closeMonitoring(pwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_younger_pwd_input;
    }

    @Override
    protected void initListener() {
        // The reset link opens no flow; it only shows a toast directing the user to customer
        // service.
        subscribeClick(mBinding.resetPassTv, v -> ToastUtils.showToast("密码重置请在\"我-客服\"内申请"));
    }

    @Override
    protected ChildPresenterImpl initPresenter() {
        return new ChildPresenterImpl();
    }

    @Override
    protected void initView() {
        // Registration here is undone in onDestroy; without that removal the controller would keep
        // a reference to a destroyed activity.
        EventController.getEventController().addObserver(this);
        initPasswordType();
    }

    private void initPasswordType() {
        mBinding.passwordEdit.setOnInputListener(this);
        // The reset text is underlined so it reads as a link. It starts hidden, and only type 4
        // shows it.
        TextPaint paint = mBinding.resetPassTv.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
        mBinding.resetPassTv.setVisibility(View.GONE);
        // Types outside 1, 2, 4 and 5 leave the layout's own title and hidden reset link
        // unchanged.
        switch (mType) {
            case 1:
                mBinding.operateTv.setText("设置密码");
                break;
            case 2:
                // Type 2 reuses this screen twice: without oldPwd it asks for the current
                // password, and with it, for the new one.
                mBinding.operateTv.setText(TextUtils.isEmpty(mOldPwd) ? "输入密码" : "输入新密码");
                break;
            case 4:
                // closing also offers the reset hint, then shares the title with case 5
                mBinding.resetPassTv.setVisibility(View.VISIBLE);
            case 5:
                mBinding.operateTv.setText("输入密码");
                break;
            default:
                break;
        }
    }

    private void modifyPassword(String pwd) {
        // If a current password is already verified, for example oldPwd "1111" and typed "2222",
        // the new password goes to the confirm screen. Otherwise the typed value is checked as the
        // current password.
        if (!TextUtils.isEmpty(mOldPwd)) {
            ArouterUtils.build("/mine/youngPwdEnsure")
                    .withString("pwd", pwd)
                    .withString("oldPwd", mOldPwd)
                    .withInt("type", mType)
                    .navigation();
        } else {
            // A successful check arrives in onPwdSuccess, which relaunches this screen in the
            // new-password stage.
            mPresenter.upCheckMoPwd(pwd);
        }
    }

    @Override
    public void onCloseChild() {
        EventController.getEventController().closeYounger();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventController.getEventController().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onError(int code, String message) {
        // 201 and 202 report a wrong password
        if (201 == code || 202 == code) {
            clearPassword();
            mBinding.errorTips.setText("密码输入错误");
            mBinding.errorTips.setVisibility(View.VISIBLE);
        } else {
            // All other error codes go to the base activity's handler.
            super.onError(code, message);
        }
    }

    @Override
    public void onEventReceived(EventMessage msg) {
        // These are the events posted by the confirm screen on success, so this screen closes once
        // the password has been set or changed.
        switch (msg.what) {
            case EventController.OPEN_YOUNGER:
            case EventController.MODIFY_YOUNGER:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInputComplete(String pwd) {
        // Unknown types do nothing on completion, so entering a password has no effect.
        switch (mType) {
            case 1:
                openSafetyMode(pwd);
                break;
            case 2:
                modifyPassword(pwd);
                break;
            case 4:
                closeSafetyMode(pwd);
                break;
            case 5:
                unlockYounger(pwd);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        UiUtils.hideKeyboard(mBinding.passwordEdit);
        super.onPause();
    }

    @Override
    public void onPwdSuccess(String oldPwd) {
        // Opens a fresh instance in type 2 carrying the verified password and finishes this one,
        // so only one input screen stays on the stack.
        ArouterUtils.build("/mine/youngPwdInput")
                .withInt("type", 2)
                .withString("oldPwd", oldPwd)
                .navigation();
        finish();
    }

    @Override
    public void onRestartChild() {
        // OPEN_YOUNGER is posted to observers as well, and this screen finishes directly either
        // way.
        EventController.getEventController().openYounger();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showInputKeyboard();
    }

    @Override
    public void onTimeIncrease() {
        // Unlock success is broadcast as an event before this screen closes.
        EventController.getEventController().unlockYounger();
        finish();
    }

    private void openSafetyMode(String pwd) {
        // With the reboot flag set, the typed password is checked directly, with no confirm step.
        if (isReboot) {
            mPresenter.checkMoPwd(pwd);
        } else {
            ArouterUtils.build("/mine/youngPwdEnsure")
                    .withString("pwd", pwd)
                    .withInt("type", mType)
                    .navigation();
            // The field is cleared so it is empty if the user comes back from the confirm screen.
            clearPassword();
        }
    }

    private void showInputKeyboard() {
        // As on the confirm screen, posting delays focus and the keyboard toggle until the view is
        // ready to take them.
        mBinding.passwordEdit.post(() -> {
            mBinding.passwordEdit.requestFocus();
            UiUtils.toggleSoftInput(mBinding.passwordEdit);
        });
    }

    private void unlockYounger(String pwd) {
        mPresenter.startTeenagers(pwd);
    }
}
