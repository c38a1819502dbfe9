/*
 * Runs the login screen: phone login by password or SMS code, QQ and WeChat authorization, and a
 * switch for which backend host type is used. Input is read from the data-binding fields and
 * handed to LoginPresenterImpl, and the ILoginView callbacks below handle the replies. A login
 * whose user sex is "0" first stores the user and opens a sex picker, whose choice goes back to
 * the presenter. Otherwise, or once the sex update returns, saveUserAndNext stores the user,
 * records analytics and opens MainActivity. The QQ token comes through onActivityResult and the
 * WeChat code through a ClickEvent; both are kept in fields so a 2000 error can pass them to
 * BindPhoneActivity.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.R;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.databinding.ActivityLoginBinding;
import com.dornebex.mua.kit.activity.AreaCodeActivity;
import com.dornebex.mua.kit.contact.LoginContact;
import com.dornebex.mua.kit.presenter.LoginPresenterImpl;
import com.dornebex.mua.kit.view.SexSelectDialog;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.MobEventUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.StringUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.ui.main.MainActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/main/login")
@BindEventBus
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenterImpl> implements LoginContact.ILoginView {
    /**
     * Created and registered in initView, then used by wxLogin to check for the app and send the
     * auth request.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    Tencent mTencent;
    /**
     * Set only in qqLogin, so it is still null when onActivityResult forwards a result before any
     * QQ login has started.
     */
    private BaseUiListener mIUiListener;
    /**
     * thirdParty is "2" after a QQ login and "3" after a WeChat login, and thirdPartyCode holds
     * the matching token; onThirdLoginError reads both.
     */
    String thirdParty, thirdPartyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initView() {
        // Starts in SMS-code mode, which matches the labels onClick swaps when the mode is
        // toggled.
        mBinding.setIsPasswordLogin(false);
        // One watcher on both fields, so the login button state is checked again whenever either
        // field changes.
        InnerTextWatcher textWatcher = new InnerTextWatcher();
        mBinding.accountEdit.addTextChangedListener(textWatcher);
        mBinding.passwordEdit.addTextChangedListener(textWatcher);

        initRegisterProtocol();
        initHostUrl();
        // The app id passed to createWXAPI is the same one passed to registerApp.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");
        mTencent = Tencent.createInstance("QQ_APP_ID", getApplicationContext());
    }

    private void initHostUrl() {
        //选中当前环境对应的选项，切换时保存新的环境类型
        RadioButton enableButton = null;
        // Any host type other than "release" or "debug" selects the local button.
        switch (AddressCenter.getAddress().getHostType()) {
            case "release":
                enableButton = mBinding.releaseHost;
                break;
            case "debug":
                enableButton = mBinding.debugHost;
                break;
            default:
                enableButton = mBinding.localHost;
                break;
        }
        // The button is checked before the listener is attached, so restoring the current choice
        // does not write the host type back.
        enableButton.setChecked(true);
        // Any checked id other than debug or release, including the local button, saves "local".
        mBinding.hostGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String type = "local";
            switch (checkedId) {
                case R.id.debug_host:
                    type = "debug";
                    break;
                case R.id.release_host:
                    type = "release";
                    break;
            }
            AddressCenter.getAddress().setHostType(type);
        });
    }

    private void initRegisterProtocol() {
        SpannableString spannableString = new SpannableString("登录即同意 《用户协议》与");
        // Grays the first five characters, the "登录即同意" prefix.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getRegisterProtocol());
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#FF8C74"));
            }
        };
        // The string has 13 chars, so the span runs from index 5 to 12. It covers the space and
        // 《用户协议》 and leaves out the final "与".
        spannableString.setSpan(clickableSpan, 5, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a colored background from flashing on tap. The
        // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
        mBinding.protocolTv.setHighlightColor(Color.TRANSPARENT);
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setText(spannableString);

        SpannableString privacy = new SpannableString("《隐私协议》");
        clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getPrivicyProtocol());
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                ds.setColor(Color.parseColor("#FF8C74"));
            }
        };
        // Here the whole text is the link.
        privacy.setSpan(clickableSpan, 0, "《隐私协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.protocolTv1.setHighlightColor(Color.TRANSPARENT);
        mBinding.protocolTv1.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv1.setText(privacy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the area-code picker started from onClick.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String code = data.getStringExtra("AreaCode");
            mBinding.areaCodeTv.setText(code);

            // Accounts may be up to 20 characters, or 11 for "+86".
            int length = 20;
            if (TextUtils.equals(code, "+86")) {
                length = 11;
            }
            mBinding.accountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            String account = mBinding.accountEdit.getText().toString();
            // A new LengthFilter only limits later edits, so text that is already too long is cut
            // by hand. For example, 15 digits followed by choosing +86 keeps the first 11 and
            // moves the cursor to the end.
            if (!TextUtils.isEmpty(account) && account.length() > length) {
                account = account.substring(0, length);
                mBinding.accountEdit.setText(account);
                mBinding.accountEdit.setSelection(mBinding.accountEdit.length());
            }
        } else {
            // Every other result goes to the QQ SDK, which reports to the listener from qqLogin.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
    }

    /**
     * The first chain handles the area picker, the mode toggle and third-party buttons. Then
     * account and password are read on every click for the login and get-code buttons in the
     * second chain.
     */
    public void onClick(View v) {

        if (v == mBinding.areaCodeLayout) {
            Intent intent = new Intent(mContext, AreaCodeActivity.class);
            startActivityForResult(intent, 1000);
        } else if (v == mBinding.vertifyLoginTv) {
            // The password field holds either a password or an SMS code, so it is cleared when the
            // mode flips.
            mBinding.setIsPasswordLogin(!mBinding.getIsPasswordLogin());
            mBinding.passwordEdit.setText("");
            mBinding.passwordEdit.setHint(mBinding.getIsPasswordLogin() ? "请输入密码" : "请输入验证码");
            mBinding.vertifyLoginTv.setText(mBinding.getIsPasswordLogin() ? "验证码登录" : "密码登录");
        } else if (v == mBinding.loginQq) {   //qq登录
            qqLogin();
        } else if (v == mBinding.loginWb) {   //微博登录

        } else if (v == mBinding.loginWx) {   //微信登录
            wxLogin();
        }

        String account = mBinding.accountEdit.getText().toString();
        String password = mBinding.passwordEdit.getText().toString();
        if (v == mBinding.loginBtn) {
            if (StringUtils.isMobileNO(account)) {
                String areaCode = mBinding.areaCodeTv.getText().toString();
                if (!TextUtils.isEmpty(areaCode)) {
                    //去掉加号
                    areaCode = areaCode.substring(1);
                }
                showProgress();
                // The second argument is whatever the password field holds, which is a password or
                // an SMS code depending on the mode.
                mPresenter.login(areaCode + account, password);
            } else {
                toastShort("请输入正确的手机号");
            }
        } else if (v == mBinding.getCodeTv) {
            if (StringUtils.isMobileNO(account)) {
                String areaCode = mBinding.areaCodeTv.getText().toString();
                if (!TextUtils.isEmpty(areaCode)) {
                    //去掉加号
                    areaCode = areaCode.substring(1);
                }
                mPresenter.sendSMS(areaCode + account, "1");
                // The presenter gets the get-code view to drive its countdown state. Focus then
                // moves to the field where the code is typed.
                mPresenter.initSendCaptchaTv(mBinding.getCodeTv);
                mBinding.passwordEdit.setFocusable(true);
                mBinding.passwordEdit.setFocusableInTouchMode(true);
                mBinding.passwordEdit.requestFocus();
            } else {
                toastShort("请输入正确的手机号");
            }
        }
    }

    private class InnerTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when both fields are non-empty.
            ViewBindUtils.setEnable(mBinding.loginBtn, !TextUtils.isEmpty(mBinding.accountEdit.getText().toString()) && !TextUtils.isEmpty(mBinding.passwordEdit.getText().toString()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the QQ references when the screen is destroyed.
        if (mTencent != null) {
            mTencent = null;
        }
        if (mIUiListener != null) {
            mIUiListener = null;
        }
    }

    /**
     * Gets the QQ authorization result; each callback hides the progress shown during login.
     */
    private class BaseUiListener implements com.tencent.tauth.IUiListener {

        @Override
        public void onComplete(Object response) {
            hideProgress();
            ToastUtils.showToast("授权成功");
            try {
                // The response is read as a JSONObject. If access_token is missing, the
                // JSONException is only printed and no server login happens.
                String access_token = ((JSONObject) response).getString("access_token");
                // Type "2" marks a QQ login for the presenter and for a later phone-binding
                // screen.
                thirdLogin("2", access_token);
                thirdPartyCode = access_token;
                thirdParty = "2";


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            hideProgress();
            ToastUtils.showToast("授权失败");
        }

        @Override
        public void onCancel() {
            hideProgress();
            ToastUtils.showToast("取消授权");
        }
    }

    //微信登录
    private void wxLogin() {
        // Stops with a toast when WeChat is not installed, so no request is sent.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
        // Asks for the user-info scope. The auth code comes back as a ClickEvent handled in
        // onEvent.
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        wxApi.sendReq(req);
        LogUtils.eTag("login", "开始获取授权");
    }

    //qq登录
    private void qqLogin() {
        // A login is started only when there is no valid session; with a valid session the click
        // does nothing.
        if (!mTencent.isSessionValid()) {
            mIUiListener = new BaseUiListener();
            mTencent.login(this, "all", mIUiListener);
        }
    }

    @Override
    public void onError(int what, String info) {
        hideProgress();
        // Hides the progress before the base class handles the error.
        super.onError(what, info);
    }

    @Override
    public void onLogin(UserBean userBean) {
        hideProgress();
        // With a null bean or info, only the progress is hidden.
        if (userBean != null && userBean.getInfo() != null) {
            if ("0".equals(userBean.getInfo().getSex())) {//为0时显示选择性别弹出框
                // Saved first because onUpUserSex reads the stored user to merge in the chosen
                // sex.
                UserUtils.saveUser(userBean.getInfo());
                showSexSelectDialog();
            } else {
                saveUserAndNext(userBean.getInfo());
            }
        }
    }

    @Override
    public void onSendSMS(String msg) {
        toastShort(msg);
    }

    @Override
    public void onThirdLogin(UserBean userbean) {
        if (userbean != null && userbean.getInfo() != null) {
            // The progress stays visible while the sex dialog is open; the dialog's dismiss
            // listener hides it.
            if ("0".equals(userbean.getInfo().getSex())) {//为0时显示选择性别弹出框
                UserUtils.saveUser(userbean.getInfo());
                showSexSelectDialog();
            } else {
                hideProgress();
                saveUserAndNext(userbean.getInfo());
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void onThirdLoginError(int code, String msg) {
        hideProgress();
        // Code 2000 sends the stored third-party type and token to the phone-binding screen. Any
        // other code shows the message.
        if (code == 2000) {
            startActivity(BindPhoneActivity.newIntent(mContext, thirdParty, thirdPartyCode));
        } else {
            toastShort(msg);
        }
    }

    @Override
    public void onUpUserSex(User user) {
        hideProgress();
        // Only the sex is copied onto the stored user. Nothing happens if no user was stored or
        // the reply has no sex.
        if (user != null && user.getSex() != null && UserUtils.getUser() != null) {
            User u = UserUtils.getUser();
            u.setSex(user.getSex());
            saveUserAndNext(u);
        }
    }


    private void showSexSelectDialog() {
        SexSelectDialog dialog = new SexSelectDialog(mContext);
        dialog.setOnSexSelectListener(selectSex -> {
            String account = mBinding.accountEdit.getText().toString();
            // The current account field text is sent along with the chosen sex.
            mPresenter.upUserSex(account, selectSex);
        });
        dialog.setOnDismissListener((dialog1 -> {
            hideProgress();
        }));
        dialog.show();
    }

    private void saveUserAndNext(User user) {
        if (user != null) {
            // Stores the user, logs into AppClient and records analytics sign-in, then opens the
            // main screen. finish() removes this screen, so back does not return to login.
            UserUtils.saveUser(user);
            AppClient.getInstance().login(user);
            MobclickAgent.onProfileSignIn(user.getUid());
            MobEventUtils.onLoginEvent(mContext);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Click code 200 carries the WeChat auth data in getDataS, which is used as the token with
        // type "3".
        if (event.getClick() == 200) {
            LogUtils.eTag("login", "获取到微信授权");
            thirdLogin("3", event.getDataS());
            thirdPartyCode = event.getDataS();
            thirdParty = "3";
        }
    }

    private void thirdLogin(String type, String token) {
        showProgress();
        LogUtils.eTag("login", "开始调用登录接口");
        mPresenter.thirdlogin(type, token);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Logs an exit event on a back-key press, then passes the key on unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MobEventUtils.onExitEvent(mContext);
        }

        return super.onKeyDown(keyCode, event);
    }
}
