/*
 * Completes a third-party sign-in by binding a phone number: the user picks an area code, requests
 * a verification code, then submits the phone and code together with the third-party name and code
 * carried in the launching intent. Input is checked here while the presenter does the requests and
 * reports back through onRegister, onSendSMS, onUpUserSex and onError. The progress indicator
 * shown before registering stays up until a callback arrives or, when the returned sex is "0",
 * until the sex dialog is dismissed. On success the user is saved, handed to the app client,
 * signed in for analytics, and the main screen replaces this one.
 */
package com.dornebex.mua.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.ActivityBindPhoneBinding;
import com.dornebex.mua.kit.activity.AreaCodeActivity;
import com.dornebex.mua.kit.contact.LoginContact;
import com.dornebex.mua.kit.presenter.LoginPresenterImpl;
import com.dornebex.mua.kit.view.SexSelectDialog;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.MobEventUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.StringUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, LoginPresenterImpl> implements LoginContact.IRegisterView {

    /**
     * Set from the intent or the saved state and forwarded unchanged to the presenter's register
     * call.
     */
    private String mThirdParty, mThirdPartyCode;

    /**
     * The extra keys must match those read in handleIntent and handleSavedInstanceState.
     */
    public static Intent newIntent(Context context, String thirdParty, String code) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("THIRD_PARTY", thirdParty);
        intent.putExtra("THIRD_PARTY_CODE", code);
        return intent;
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        // One watcher serves both fields, so editing either one re-checks the login button.
        InnerTextWatcher watcher = new InnerTextWatcher();
        mBinding.accountEdit.addTextChangedListener(watcher);
        mBinding.passwordEdit.addTextChangedListener(watcher);

        SpannableString protocol = new SpannableString("注册代表您同意 《UU语音用户协议》");
        // Indices 0 to 7 cover the lead-in words and grey them; the clickable span takes
        // everything from index 7 to the end.
        protocol.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getRegisterProtocol());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FD5957"));
            }
        }, 7, protocol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is fully transparent, so tapping the link leaves no colored
        // background.
        mBinding.protocolTv.setHighlightColor(0);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setText(protocol);
    }

    @Override
    protected void initListener() {
        // request code 1000: area code selection
        subscribeClick(mBinding.areaCodeLayout, v -> {
            startActivityForResult(new Intent(mContext, AreaCodeActivity.class), 1000);
        });
        subscribeClick(mBinding.loginBtn, v -> {
            bindMobile();
        });
        subscribeClick(mBinding.getCodeTv, v -> {
            String phone = mBinding.accountEdit.getText().toString();
            if (!StringUtils.isMobileNO(phone)) {
                toastShort("请输入正确的手机号");
                return;
            }
            // The first character of the label is dropped, so "+86" with phone 13800000000 is sent
            // as "8613800000000"; an empty label sends the bare phone.
            String areaCode = mBinding.areaCodeTv.getText().toString();
            if (!TextUtils.isEmpty(areaCode)) {
                areaCode = areaCode.substring(1);
            }
            mPresenter.sendSMS(areaCode + phone, "1");
            // Called after sendSMS to start the presenter's handling of the get-code view.
            mPresenter.initSendCaptchaTv(mBinding.getCodeTv);
        });
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        mThirdParty = intent.getStringExtra("THIRD_PARTY");
        mThirdPartyCode = intent.getStringExtra("THIRD_PARTY_CODE");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Restores the same keys that onSaveInstanceState writes, so the third-party values
        // survive recreation.
        mThirdParty = savedInstanceState.getString("THIRD_PARTY");
        mThirdPartyCode = savedInstanceState.getString("THIRD_PARTY_CODE");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("THIRD_PARTY", mThirdParty);
        outState.putString("THIRD_PARTY_CODE", mThirdPartyCode);
    }

    /**
     * Checks the phone and then a non-empty code, toasting and returning on the first failure,
     * before showing progress and registering.
     */
    private void bindMobile() {
        String account = mBinding.accountEdit.getText().toString();
        String code = mBinding.passwordEdit.getText().toString();
        if (!StringUtils.isMobileNO(account)) {
            toastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toastShort("请输入验证码");
            return;
        }
        // Same prefix stripping as the get-code handler, so both requests use the same number.
        String areaCode = mBinding.areaCodeTv.getText().toString();
        if (!TextUtils.isEmpty(areaCode)) {
            areaCode = areaCode.substring(1);
        }
        showProgress();
        mPresenter.register(mThirdParty, areaCode + account, code, mThirdPartyCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1000 is handled; other codes and cancellations are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            String areaCode = data.getStringExtra("AreaCode");
            mBinding.areaCodeTv.setText(areaCode);

            // "+86" limits the number to 11 characters and any other code allows 20.
            int maxLen = 20;
            if (TextUtils.equals(areaCode, "+86")) {
                maxLen = 11;
            }
            // This replaces any earlier filters on the field with a single length limit.
            mBinding.accountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
            String phone = mBinding.accountEdit.getText().toString();
            // A filter does not shorten existing text, so it is cut here; for example, 15 digits
            // become the first 11 after picking "+86", and the cursor moves to the end.
            if (!TextUtils.isEmpty(phone) && phone.length() > maxLen) {
                mBinding.accountEdit.setText(phone.substring(0, maxLen));
                mBinding.accountEdit.setSelection(mBinding.accountEdit.length());
            }
        }
    }

    @Override
    public void onRegister(UserBean userBean) {
        // A missing result or missing info only hides progress and leaves the user on this screen.
        if (userBean == null || userBean.getInfo() == null) {
            hideProgress();
            return;
        }
        // With sex "0" the user is stored first so onUpUserSex can later read and update it;
        // progress stays visible until the dialog closes.
        if ("0".equals(userBean.getInfo().getSex())) {
            UserUtils.saveUser(userBean.getInfo());
            showSexSelectDialog();
        } else {
            hideProgress();
            saveUserAndNext(userBean.getInfo());
        }
    }

    /**
     * A null user does nothing; otherwise it saves, logs in, records sign-in events, opens the
     * main screen and finishes this one.
     */
    private void saveUserAndNext(User user) {
        if (user != null) {
            UserUtils.saveUser(user);
            AppClient.getInstance().login(user);
            MobclickAgent.onProfileSignIn(user.getUid());
            MobEventUtils.onLoginEvent(mContext);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    /**
     * Progress is hidden before the base class handles the error.
     */
    @Override
    public void onError(int code, String error) {
        hideProgress();
        super.onError(code, error);
    }

    @Override
    public void onSendSMS(String sms) {
        toastShort(sms);
    }

    /**
     * The chosen sex is sent with the phone as typed, without the area code used at registration.
     */
    private void showSexSelectDialog() {
        SexSelectDialog dialog = new SexSelectDialog(mContext);
        dialog.setOnSexSelectListener(sex -> {
            String phone = mBinding.accountEdit.getText().toString();
            mPresenter.upUserSex(phone, sex);

        });
        // Dismissing the dialog, whether or not a choice was made, clears the progress left on by
        // onRegister.
        dialog.setOnDismissListener(d -> {
            hideProgress();
        });
        dialog.show();
    }

    /**
     * A missing user or sex only hides progress; otherwise the stored user gets the new sex and
     * continues to the main screen.
     */
    @Override
    public void onUpUserSex(User user) {
        hideProgress();
        if (user == null || user.getSex() == null) {
            return;
        }
        // The stored user saved in onRegister supplies every field except sex; if none is stored,
        // nothing further happens.
        if (UserUtils.getUser() != null) {
            User mUser = UserUtils.getUser();
            mUser.setSex(user.getSex());
            saveUserAndNext(mUser);
        }
    }

    private class InnerTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * The button is enabled only when both fields are non-empty; a phone with no code leaves
         * it disabled.
         */
        @Override
        public void afterTextChanged(Editable s) {
            boolean enabled = !TextUtils.isEmpty(mBinding.accountEdit.getText().toString())
                    && !TextUtils.isEmpty(mBinding.passwordEdit.getText().toString());
            ViewBindUtils.setEnable(mBinding.loginBtn, enabled);
        }
    }
}
