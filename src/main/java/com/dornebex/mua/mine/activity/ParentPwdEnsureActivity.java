/*
 * Second step of parental password entry: the user retypes the password passed in as "pwd". On a
 * match the presenter sets it, or updates it when the type is 2. When the presenter reports
 * success, the screen broadcasts an event through EventController and closes. A mismatch shows an
 * error that hides again on the next edit, and the keyboard is shown on each resume and hidden on
 * pause.
 */
package com.dornebex.mua.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.ParentContact;
import com.dornebex.mua.mine.databinding.ActivityParentPwdEnsureBinding;
import com.dornebex.mua.mine.presenter.ParentPresenterImpl;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.view.PasswordEdit;

@Route(path = "/mine/parentPwdEnsure")
public class ParentPwdEnsureActivity extends BaseActivity<ActivityParentPwdEnsureBinding, ParentPresenterImpl>
        implements ParentContact.ISetParentView, PasswordEdit.OnInputListener {

    @Autowired(name = "pwd")
    String mPwd;
    @Autowired(name = "oldPwd")
    String mOldPwd;
    @Autowired(name = "type")
    int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_pwd_ensure;
    }

    @Override
    protected ParentPresenterImpl initPresenter() {
        return new ParentPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.passwordEdit.setOnInputListener(this);
        initPasswordType();
    }

    private void initPasswordType() {
        // Type 2 gets the second label; every other type, including 0 when no extra was sent, gets
        // the first.
        mBinding.operateTv.setText(mType != 2 ? "\u786e\u8ba4\u5bc6\u7801" : "\u786e\u8ba4\u65b0\u5bc6\u7801");
    }

    @Override
    protected void onPause() {
        // Hiding the keyboard on pause stops it from staying up once this screen loses the
        // foreground.
        UiUtils.hideKeyboard(mBinding.passwordEdit);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showInputKeyboard();
    }

    private void showInputKeyboard() {
        // Posting defers the focus request and the keyboard toggle until the view has been handled
        // by the UI queue. Toggling relies on onPause having hidden the keyboard first.
        mBinding.passwordEdit.post(() -> {
            mBinding.passwordEdit.requestFocus();
            UiUtils.toggleSoftInput(mBinding.passwordEdit);
        });
    }

    @Override
    public void afterTextChanged(String content) {
        ViewBindUtils.setVisible(mBinding.errorTips, false);
    }

    @Override
    public void onInputComplete(String content) {
        // Both branches send mPwd, which equals the retyped content at this point.
        if (TextUtils.equals(mPwd, content)) {
            if (mType != 2) {
                mPresenter.setParentPwd(mPwd);
            } else {
                mPresenter.upParentPwd(mPwd);
            }
        } else {
            mBinding.errorTips.setText("\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u76f8\u540c");
            mBinding.errorTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSetParentPwd() {
        // The event fires and the screen closes only after the presenter calls back with success.
        EventController.getEventController().openParent();
        finish();
    }

    @Override
    public void onUpParentPwd() {
        EventController.getEventController().modifyParent();
        finish();
    }
}
