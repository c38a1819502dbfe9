/*
 * Handles an incoming deep link by storing its data string, then picks one of three routes: if
 * another screen of this app already roots a running task and a user is saved, a SchemeUtils
 * helper handles the link in place; if no user is saved, the app logs out; otherwise the launch
 * restarts through SplashActivity flagged as a link launch. The helper signals the end of handling
 * by posting a ClickEvent with code 768, which the @Subscribe handler here turns into finish(). A
 * later link arriving through onNewIntent is stored and handled the same way, and onDestroy
 * releases the helper.
 */
package com.dornebex.mua.ui.scheme;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.ActivitySchemeBinding;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.utils.LogoutUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.ui.splash.activity.SplashActivity;
import com.dornebex.mua.utils.SchemeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SchemeActivity extends BaseActivity<ActivitySchemeBinding, BasePresenter> {

    /**
     * Created only on the in-place route or in onNewIntent, so it can still be null in onDestroy.
     */
    private SchemeUtils mSchemeUtils;

    /**
     * 判断是否还有其他界面的activity存在
     */
    private boolean isOtherUIExisting() {
        // Never set to true; a match returns directly, so the method yields false when no task
        // matches or when the lookup throws.
        boolean flag = false;
        try {
            String name = getClass().getName();
            String packName = getPackageName();
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            //参数是取出任务的最大个数
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            // Each task is judged by its base (root) activity: a root of another class from this
            // same package means the app's UI is already up, while a task rooted at this activity
            // is skipped.
            for (ActivityManager.RunningTaskInfo runningTaskInfo : tasks) {
                ComponentName curCN = runningTaskInfo.baseActivity;
                String curFullName = curCN.getClassName();
                String curPackName = curCN.getPackageName();
                //如果存在名字不同且包名相同的任务 说明存在其他界面
                if (!curFullName.equals(name) && curPackName.equals(packName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // On any failure the result stays false, which sends the launch through the splash
            // route.
            e.printStackTrace();
        }

        return flag;
    }

    private void openSplash() {
        Intent intent = new Intent(mContext, SplashActivity.class);
        // Tells SplashActivity to carry on even when it is not its task's root.
        intent.putExtra(SplashActivity.SCHEME, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initView() {
        // Launched without a URI there is nothing to handle.
        if (getIntent().getData() == null) {
            finish();
            return;
        }
        // Saved before branching, because SchemeUtils.onCreate reads the link back from storage
        // rather than from the intent.
        SchemeUtils.saveScheme(getIntent().getDataString());
        if (isOtherUIExisting()) {
            if (UserUtils.getUser() != null) {
                mSchemeUtils = new SchemeUtils(mContext);
                mSchemeUtils.onCreate();
            } else {
                LogoutUtils.logout();
            }
        } else {
            openSplash();
        }
    }

    @Override
    protected void onDestroy() {
        if (mSchemeUtils != null) {
            mSchemeUtils.onDestroy();
            mSchemeUtils = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // 768 is the code SchemeUtils.sendSchemeComplete posts once a link has been handled.
        if (event.getClick() == 768) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // initView may have taken the splash or logout route, which leaves the helper null, so it
        // is created on demand.
        if (mSchemeUtils == null) {
            mSchemeUtils = new SchemeUtils(mContext);
        }
        // The new link is saved as initView saves its own, since the helper reads the saved one.
        SchemeUtils.saveScheme(intent.getDataString());
        mSchemeUtils.onNewIntent();
    }
}
