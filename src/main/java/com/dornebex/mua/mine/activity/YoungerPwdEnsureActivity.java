/*
 * Confirmation step of the teen-mode password flow: the user re-enters a password handed over in
 * the "pwd" extra, and on a match the presenter either sets it or updates it according to mType.
 * The presenter reports success through onSetChildPwd or onUpChildPwd. Each of these posts an
 * EventController event and finishes this screen. YoungerPwdInputActivity observes those same
 * events and finishes too, so both screens close together.
 */
package com.dornebex.mua.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.ChildContact;
import com.dornebex.mua.mine.databinding.ActivityYoungerPwdEnsureBinding;
import com.dornebex.mua.mine.presenter.ChildPresenterImpl;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.view.PasswordEdit;

@Route(path = "/mine/youngPwdEnsure")
public class YoungerPwdEnsureActivity extends BaseActivity<ActivityYoungerPwdEnsureBinding, ChildPresenterImpl> implements ChildContact.ISetChildView, PasswordEdit.OnInputListener {
    @Autowired(name = "pwd")
    String mPwd;
    @Autowired(name = "oldPwd")
    String mOldPwd;
    @Autowired(name = "type")
    int mType;

    @Override
    public void afterTextChanged(String pwd) {
        // Hides the mismatch tip on every edit, so an old error does not linger while the user
        // retypes.
        ViewBindUtils.setVisible(mBinding.errorTips, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_younger_pwd_ensure;
    }

    @Override
    protected ChildPresenterImpl initPresenter() {
        return new ChildPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.passwordEdit.setOnInputListener(this);
        initPasswordType();
    }

    private void initPasswordType() {
        // type 2 means modifying an existing password
        switch (mType) {
            case 1:
            default:
                mBinding.operateTv.setText("确认密码");
                break;
            case 2:
                mBinding.operateTv.setText("确认新密码");
                break;
        }
    }

    @Override
    public void onInputComplete(String pwd) {
        // TextUtils.equals treats two nulls as equal. If mPwd is null and the user typed "1234",
        // the tip shows and no presenter call is made.
        if (!TextUtils.equals(mPwd, pwd)) {
            mBinding.errorTips.setText("两次输入密码不相同");
            mBinding.errorTips.setVisibility(View.VISIBLE);
            return;
        }
        // As in the title switch, only type 2 takes the update path; every other type creates the
        // password.
        switch (mType) {
            case 1:
            default:
                mPresenter.setChildPwd(mPwd);
                break;
            case 2:
                // Only the new password is passed to the presenter here; mOldPwd is not sent.
                mPresenter.upChildPwd(mPwd);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Keyboard is hidden before the activity loses focus, so it does not stay open over the
        // next screen.
        UiUtils.hideKeyboard(mBinding.passwordEdit);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showInputKeyboard();
    }

    private void showInputKeyboard() {
        // Posting defers focus and the keyboard toggle until the view has been attached, so the
        // request is not lost on a view that is not yet ready.
        mBinding.passwordEdit.post(() -> {
            mBinding.passwordEdit.requestFocus();
            UiUtils.toggleSoftInput(mBinding.passwordEdit);
        });
    }

    @Override
    public void onSetChildPwd() {
        // OPEN_YOUNGER also makes an observing YoungerPwdInputActivity finish, so the input screen
        // behind this one closes as well.
        EventController.getEventController().openYounger();
        finish();
    }

    @Override
    public void onUpChildPwd() {
        // MODIFY_YOUNGER closes the observing input screen in the same way as the create path.
        EventController.getEventController().modifyYounger();
        finish();
    }
}
