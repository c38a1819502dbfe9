/*
 * Shows a launch ad picked from cached start-page data while an automatic login runs, then opens
 * the login or main screen once both the ad timer and the login result are in. mLoginStatus tracks
 * login progress (0 pending, 1 must log in, 2 logged in); startNext is called by timer expiry or
 * the skip button, and when login is still pending it sets mLoadDing so the login callback calls
 * startNext again. Tapping an ad with a link sets isClickAD, which holds navigation until onResume
 * clears it. Freshly loaded ad data is only cached, for display on a later launch.
 */
package com.dornebex.mua.ui.splash.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.NetWorkUtils;
import com.dornebex.mua.databinding.ActivitySplashBinding;
import com.dornebex.mua.dynamic.utils.SharePDataBaseUtils;
import com.dornebex.mua.kit.contact.SplashContact;
import com.dornebex.mua.kit.presenter.SplashPresenterImpl;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.controller.active.TimerTask;
import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenterImpl> implements SplashContact.ISplashView, CancelAdapt {

    /**
     * Intent extra set by SchemeActivity; when true the splash runs even if it is not the root of
     * its task.
     */
    public static final String SCHEME = "scheme";
    private List<StartPageBean.AdvertListBean> mStartPageImg;
    private int mLoginStatus;
    private TimerTask mADTimeTask;
    /**
     * isClickAD blocks navigation while an ad's web page is open; mLoadDing records that the timer
     * finished before login answered.
     */
    boolean isClickAD,mLoadDing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenterImpl initPresenter() {
        return new SplashPresenterImpl();
    }

    @Override
    protected void initView() {
        mADTimeTask = new TimerTask();
        mStartPageImg = new ArrayList<>();
        if (!getIntent().getBooleanExtra(SCHEME, false)) {
            // Without the link flag, a splash that is not its task's root closes at once and
            // leaves the existing task alone.
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }
        // Reset before autoLogin, so any callback result replaces the pending state.
        mLoginStatus = 0;
        mPresenter.autoLogin();
        mADTimeTask.setOnTimerListener(() -> {
            startNext();
        });
        // The result arrives in onLoadAd, which only caches it; showAD reads what an earlier
        // launch cached.
        mPresenter.toLoadAD();
        showAD();
    }


    private void showAD() {
        StartPageBean ad = SharePDataBaseUtils.getStartPage(this);
        // With no cached ads the timer runs for the fixed value 2.
        if (ad == null || CollectionUtils.isEmpty(ad.advert_list)) {
            mADTimeTask.startTimer(2L);
            return;
        }
        for (int i = 0; i < ad.advert_list.size(); i++) {
            // Keeps only ads whose start and end times TimeUtils accepts as covering the present.
            if (TimeUtils.isTimeScope(ad.advert_list.get(i).start_time, ad.advert_list.get(i).end_time)) {
                mStartPageImg.add(ad.advert_list.get(i));
            }
        }
        if (mStartPageImg != null && mStartPageImg.size() > 0) {
            // Math.random is in [0, 1), so the floored index runs from 0 to size - 1; with 3 ads
            // and 0.7 it is floor(2.1) = 2.
            int j = (int) Math.floor(Math.random() * mStartPageImg.size());
            StartPageBean.AdvertListBean bean = mStartPageImg.get(j);
            GlideUtils.loadImage(mBinding.startPageIv, bean.image, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            mBinding.adCount.setVisibility(View.VISIBLE);
            // A tap acts only when the ad has a link, and stops the timer so startNext cannot fire
            // while the web page is shown.
            mBinding.startPageIv.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(bean.linkurl)) {
                    mADTimeTask.stopTimer();
                    isClickAD = true;
                    PageJumpUtils.jumpToWeb(bean.name, bean.linkurl);
                }
            });
            // Skip button: ends the wait early.
            mBinding.adCount.setOnClickListener(v -> {
                mADTimeTask.stopTimer();
                startNext();
            });
            // The chosen ad's display_time sets how long it stays up.
            mADTimeTask.startTimer(bean.display_time);
        } else {
            mADTimeTask.startTimer(2L);
        }
    }

    @Override
    public void onLoadAd(StartPageBean startPageBean) {
        if (startPageBean != null) {
            SharePDataBaseUtils.saveStartPage(this, startPageBean);
        }
    }

    @Override
    public void onAutoLogin(User user) {
        UserUtils.saveUser(user);
        mLoginStatus = 2;
        if (mLoadDing) {
            startNext();
        }
    }

    @Override
    public void onLoginFailure(int code, String error) {
        // Code 3000 leaves the status at 0, so startNext keeps waiting instead of advancing.
        if (code == 3000) {
            return;
        }
        mLoginStatus = 1;
        // Offline with a saved user counts as logged in, so the stored session is used.
        if (!NetWorkUtils.IsNetWorkEnable(mContext)) {
            if (UserUtils.getUser()!=null){
                mLoginStatus = 2;
            }
        }
        // Advances only if the timer already fired; otherwise the timer's own startNext reads the
        // new status.
        if (mLoadDing) {
            startNext();
        }
    }

    private void startNext() {
        // While the ad page is open navigation waits; onResume retries.
        if (isClickAD){
            return;
        }
        switch (mLoginStatus) {
            case 0:
                // Timer done but login pending: flag it so the login callback moves on.
                mLoadDing = true;
                break;
            case 1:
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
                break;
            case 2:
                isSelectSex();
                break;
        }
    }

    private void isSelectSex() {
        Intent intent = null;
        // No user or sex "0" goes to the login screen; otherwise AppClient is logged in before
        // MainActivity opens.
        if (UserUtils.getUser() == null || "0".equals(UserUtils.getUser().getSex())) {
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            AppClient.getInstance().login(UserUtils.getUser());
            intent = new Intent(mContext, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStartPageImg != null) {
            mStartPageImg.clear();
            mStartPageImg = null;
        }
        // Stops the timer so it cannot call startNext on a destroyed activity.
        mADTimeTask.stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the ad page: the timer was stopped on tap, so this is the only trigger
        // left to move on.
        if (isClickAD){
            isClickAD = false;
            startNext();
        }
    }
}
