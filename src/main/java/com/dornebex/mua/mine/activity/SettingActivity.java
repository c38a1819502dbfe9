/*
 * Settings screen that opens notification settings and feedback, shows the app version, turns on a
 * log flag after five quick taps on the version text, and asks for confirmation before logout or
 * account cancellation. Both confirm paths call AppClient.logout first and then the presenter,
 * which reports back through onLogout or onError; either callback hides the progress and ends the
 * local session with LogoutUtils.logout and AppClient.release.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.os.SystemClock;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.SettingContact;
import com.dornebex.mua.mine.databinding.ActivitySettingBinding;
import com.dornebex.mua.mine.presenter.SettingPresenterImpl;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.LogoutUtils;
import com.dornebex.mua.stub.utils.SPUtils;
import com.dornebex.mua.stub.utils.SdkUtils;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;
import com.dornebex.mua.stub.utils.ViewBindUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenterImpl> implements SettingContact.ISettingView {

    /**
     * Uptime of the last counted tap on the version text, or 0 when no streak is running; clickNum
     * counts the taps in that streak.
     */
    private long lastClickTime = 0;// 上一次点击的时间
    private int clickNum = 0;

    /**
     * Prefixes "v " to the version name, so a version name 1.2.0 is shown as "v 1.2.0".
     */
    private void initVersion() {
        String version = "v " + SdkUtils.getApkVersionNameNoCode(mContext);
        ViewBindUtils.setText(mBinding.versionTv, version);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.notifyLayout, aVoid -> ArouterUtils.build("/message/setting").navigation());

        subscribeClick(mBinding.feedLayout, aVoid -> startActivity(new Intent(mContext, FeedbackActivity.class)));

        subscribeClick(mBinding.versionTv, aVoid -> {
            final long currentTimeMillis = SystemClock.uptimeMillis();
            // A gap of more than 2000 ms breaks the streak, and this tap counts as the first of a
            // new one. lastClickTime stays 0, so the next tap goes to the else branch and restarts
            // the timing. Five taps 0.5 s apart reach clickNum 5; a 3 s pause after the third tap
            // restarts the count at 1.
            if (currentTimeMillis - lastClickTime > 2000 && lastClickTime != 0) {
                clickNum = 0;
                lastClickTime = 0;
                clickNum++;
            } else {
                lastClickTime = currentTimeMillis;
                clickNum++;
                // Both counters reset on the fifth tap, so another full streak is needed to set
                // LogIsShow again.
                if (clickNum == 5) {
                    clickNum = 0;
                    lastClickTime = 0;
                    SPUtils.put("LogIsShow", true);
                }
            }
        });

        subscribeClick(mBinding.logoutTv, aVoid -> {
            AAlertDialog dialog = new AAlertDialog(mContext);
            dialog.setMessage("确认退出登录", R.color.black, 18);
            dialog.setLeftButton("确定", R.color.light_orange, (view, dialog1) -> {
                logout();
                dialog1.dismiss();
            });
            dialog.setRightButton("取消", R.color.light_orange, null);

            dialog.show();
        });

        // Account cancellation uses the same dialog layout, but its confirm button calls cancelAccount,
        // which clears the account.
        subscribeClick(mBinding.zhuxiaoTv,aVoid -> {
            AAlertDialog dialog = new AAlertDialog(mContext);
            dialog.setMessage("账户一经注销数据不可追回，仍然要注销账户吗？", R.color.black, 18);
            dialog.setLeftButton("确定", R.color.light_orange, (view, dialog1) -> {
                cancelAccount();
                dialog1.dismiss();
            });
            dialog.setRightButton("取消", R.color.light_orange, null);

            dialog.show();
        });
    }

    private void logout() {
        // showProgress and the presenter request run inside the AppClient.logout callback, so the
        // request starts only after that call reports back.
        AppClient.getInstance().logout(predicate -> {
            showProgress();
            mPresenter.logout();
        });
    }

    private void cancelAccount() {
        AppClient.getInstance().logout(predicate -> {
            showProgress();
            mPresenter.accountClear();
        });
    }


    @Override
    protected SettingPresenterImpl initPresenter() {
        return new SettingPresenterImpl();
    }

    @Override
    protected void initView() {
        initVersion();
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The local logout is forced on any error, so the user still leaves the session when the
        // server request fails.
        hideProgress();
        // 强制退出
        LogoutUtils.logout();
        AppClient.getInstance().release();
    }

    @Override
    public void onLogout() {
        hideProgress();
        // Clears the agreement flag, drops the saved dynamic draft and sets both room backgrounds
        // to 0, so the next login starts from these defaults.
        SharedPrefrencesUtil.saveData(mContext, "user", "Agreement", false);
        SharedPrefrencesUtil.deleteData(mContext, "user", "DynamicEditSaveBean");
        SharedPrefrencesUtil.saveData(mContext, "roomBg", "UserRoomBg", 0);
        SharedPrefrencesUtil.saveData(mContext, "roomBg", "TingRoomBg", 0);
        LogoutUtils.logout();
        AppClient.getInstance().release();

    }
}
