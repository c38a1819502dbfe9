/*
 * Screen for typing a parental password, with the step chosen by mType: 1 opens safety mode, 2
 * changes the password and 4 closes safety mode. Once the PasswordEdit is full, onInputComplete
 * either calls the presenter or opens "/mine/parentPwdEnsure" with the typed password. Presenter
 * results come back through onPwdSuccess, onCloseParent, onRestartParent and onError. The screen
 * registers as an event observer in initView and unregisters in onDestroy, so OPEN_PARENT and
 * MODIFY_PARENT events can close it.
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
import com.dornebex.mua.mine.contact.ParentContact;
import com.dornebex.mua.mine.databinding.ActivityParentPwdInputBinding;
import com.dornebex.mua.mine.presenter.ParentPresenterImpl;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.event.EventMessage;
import com.dornebex.mua.stub.event.IEventObserver;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.view.PasswordEdit;

@Route(path = "/mine/parentPwdInput")
public class ParentPwdInputActivity extends BaseActivity<ActivityParentPwdInputBinding, ParentPresenterImpl> implements ParentContact.IParentView, IEventObserver, PasswordEdit.OnInputListener {
    /**
     * Any value other than 1, 2 or 4 leaves the prompt text unset and ignores completed input.
     */
    @Autowired(name = "type")
    int mType;
    /**
     * Empty in the first step of changing the password. In the second step it holds the already
     * verified old password, which sends input to the ensure screen instead of the presenter.
     */
    @Autowired(name = "oldPwd")
    String mOldPwd;
    //是否是重启
    @Autowired(name = "reboot")
    boolean isReboot;

    @Override
    public void afterTextChanged(String str) {
        //输入框内容变化时，将错误信息隐藏
        ViewBindUtils.setVisible(mBinding.errorTips, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_pwd_input;
    }

    @Override
    protected void initListener() {
        //忘记密码
        subscribeClick(mBinding.resetPassTv, v -> ToastUtils.showToast("密码重置请在\"我-客服\"内申请"));
    }

    @Override
    protected ParentPresenterImpl initPresenter() {
        return new ParentPresenterImpl();
    }

    @Override
    protected void initView() {
        // This must be paired with removeObserver in onDestroy so that events are not delivered to
        // a finished activity.
        EventController.getEventController().addObserver(this);

        initPasswordType();
    }

    @Override
    public void onCloseParent() {
        EventController.getEventController().closeParent();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventController.getEventController().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Codes 201 and 202 are treated as a wrong password: the input is cleared and the inline
        // tip is shown. Any other code uses the base handling.
        if(errorCode == 201 || errorCode == 202) {
            //密码错误
            clearPassword();
            mBinding.errorTips.setText("密码输入错误");
            mBinding.errorTips.setVisibility(View.VISIBLE);
        } else {
            super.onError(errorCode, msg);
        }
    }

    @Override
    public void onEventReceived(EventMessage message) {
        switch (message.what) {
            // Either event finishes this screen, including an instance still in the back stack
            // behind a later step.
            case EventController.OPEN_PARENT:
            case EventController.MODIFY_PARENT:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInputComplete(String pwd) {
        //输入完毕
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
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        //关闭键盘
        UiUtils.hideKeyboard(mBinding.passwordEdit);
        super.onPause();
    }

    @Override
    public void onPwdSuccess(String oldPwd) {
        //输入原密码成功，进入下一步
        ArouterUtils.build("/mine/parentPwdInput")
                .withInt("type", 2)
                .withString("oldPwd", oldPwd)
                .navigation();
        finish();
    }

    @Override
    public void onRestartParent() {
        EventController.getEventController().openParent();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //展示键盘
        showInputKeyboard();
    }

    /**
     * 清空所有输入的密码
     */
    private void clearPassword() {
        Editable editable = mBinding.passwordEdit.getText();
        // getText can return null, so the field is cleared only when it has text.
        if(editable != null) editable.clear();
    }

    private void closeSafetyMode(String pwd) {
        //关闭未成年模式
        mPresenter.closeParent(pwd);
    }

    /**
     * 根据类型初始化提示文字和重置密码入口
     */
    private void initPasswordType() {
        mBinding.passwordEdit.setOnInputListener(this);

        TextPaint textPaint = mBinding.resetPassTv.getPaint();
        textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        // The reset link is hidden by default and made visible only for type 4.
        mBinding.resetPassTv.setVisibility(View.GONE);
        switch (mType) {
            case 1://开启时输入密码
                mBinding.operateTv.setText("设置密码");
                break;
            case 2://修改密码 -> 输入原密码 -> 输入新密码 -> 再次输入新密码
                // With type 2 and no oldPwd the prompt is "输入密码". With oldPwd set, for example
                // after onPwdSuccess, it is "输入新密码".
                mBinding.operateTv.setText(TextUtils.isEmpty(mOldPwd) ? "输入密码" : "输入新密码");
                break;
            case 4:
                //关闭安全模式输入原密码
                mBinding.operateTv.setText("输入密码");
                mBinding.resetPassTv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void modifyPassword(String pwd) {
        //修改密码
        if(!TextUtils.isEmpty(mOldPwd)) {
            //跳转到确认密码
            ArouterUtils.build("/mine/parentPwdEnsure")
                    .withString("pwd", pwd)
                    .withString("oldPwd", mOldPwd)
                    .withInt("type", mType)
                    .navigation();
        } else {
            //输入原密码
            mPresenter.upCheckPaPwd(pwd);
        }
    }

    private void openSafetyMode(String pwd) {
        //开启未成年模式
        if(isReboot) {
            mPresenter.checkPaPwd(pwd);
        } else {
            ArouterUtils.build("/mine/parentPwdEnsure")
                    .withString("pwd", pwd)
                    .withInt("type", mType)
                    .navigation();
            // Cleared so that coming back from the ensure screen starts with an empty box.
            clearPassword();
        }
    }

    private void showInputKeyboard() {
        //通过post在输入框上请求焦点并弹出键盘
        mBinding.passwordEdit.post(() -> {
            mBinding.passwordEdit.requestFocus();
            UiUtils.toggleSoftInput(mBinding.passwordEdit);
        });
    }
}
