/*
 * Checks the server's youth-mode state (pop-up, time lock and night lock) and shows or hides the
 * matching lock dialogs. Each check method runs a request through addSubscription and reports to
 * the main view only while it is non-null. The show methods build a YoungerTimeAlert on a Context
 * chosen by getContext, which finishes a RoomActivity on top and uses the page beneath it. Each
 * dialog field holds the last dialog shown, which the matching hide method dismisses.
 */
package com.dornebex.mua.kit.presenter;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.dornebex.mua.kit.contact.MainContact;
import com.dornebex.mua.kit.view.YoungerTimeAlert;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.app.ActivityCache;
import com.dornebex.mua.stub.entity.NightLockBean;
import com.dornebex.mua.stub.entity.YoungerTimeBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.voice.activity.RoomActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MainPresenterImpl extends BasePresenter implements MainContact.MainPresenter {

    private MainContact.IMainView mMainView;

    private YoungerTimeAlert mTimeLockDialog;
    private YoungerTimeAlert mNightLockDialog;

    //当顶层是房间页时，取其下方的页面作为弹窗的 Context，并关闭房间页
    private Context getContext() {
        Context mContext;
        // The page that gets the dialog depends on which activity ActivityCache reports as the top
        // one when the dialog is requested.
        Activity activity = ActivityCache.getInstance().getTopActivity();
        if (activity instanceof RoomActivity) {
            LinkedHashMap activitys = ActivityCache.getInstance().getActivityMap();
            // The map's entries are copied into a list so they can be walked from the last entry
            // back toward the first.
            List<Map.Entry> entryList = new ArrayList<>(activitys.entrySet());
            // listIterator(size) starts past the final element, so the first previous() returns
            // the last entry.
            ListIterator<Map.Entry> iterator = entryList.listIterator(activitys.size());
            // Fallback: if every entry is the room page itself, the room page is returned as the
            // context.
            mContext = activity;
            while (iterator.hasPrevious()) {
                Map.Entry entry = iterator.previous();
                // The first entry from the end that is not the room page wins; for entries [Main,
                // Profile, Room] this picks Profile.
                if (activity != entry.getValue()) {
                    mContext = (Context) entry.getValue();
                    break;
                }
            }
            // The room page is finished whichever context was picked, including the fallback case
            // where it is the returned context.
            activity.finish();
        } else {
            mContext = activity;
        }
        return mContext;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Nulling the view makes any check result that arrives later be dropped by the null
        // checks.
        mMainView = null;
        super.onDestroy(owner);
    }

    @Override
    public void checkPop() {
        addSubscription(getApi(RetrofitApi.class)
                .checkPop()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mMainView != null) {
                            mMainView.onYoungerPop(errorCode, errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void checkLock() {
        addSubscription(getApi(RetrofitApi.class)
                .checkLock()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<YoungerTimeBean>() {
                    @Override
                    protected void onSuccess(YoungerTimeBean bean) {
                        if (mMainView != null) {
                            // Success is reported with a fixed 200 code and the bean, while
                            // onError passes its own code with a null bean, so the view must tell
                            // the cases apart by code and cope with null.
                            mMainView.onYoungerLock(200, bean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mMainView != null) {
                            mMainView.onYoungerLock(errorCode, null);
                        }
                    }
                })
        );
    }

    @Override
    public void checkConsLock() {
        addSubscription(getApi(RetrofitApi.class)
                .checkConsLock()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<NightLockBean>() {
                    @Override
                    protected void onSuccess(NightLockBean bean) {
                        if (mMainView != null) {
                            // Same pattern as checkLock: a fixed 200 code with the bean on
                            // success, and the error code with null on failure.
                            mMainView.onNightLock(200, bean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mMainView != null) {
                            mMainView.onNightLock(errorCode, null);
                        }
                    }
                })
        );
    }

    @Override
    public void showTimeLock() {
        // Each call creates a new dialog and overwrites the field, so hideTimeLock dismisses only
        // the most recent one.
        mTimeLockDialog = new YoungerTimeAlert(getContext());
        mTimeLockDialog.show();
    }

    @Override
    public void hideTimeLock() {
        if (mTimeLockDialog != null) {
            mTimeLockDialog.dismiss();
        }
    }

    @Override
    public void showNightLock() {
        mNightLockDialog = new YoungerTimeAlert(getContext());
        // The night-lock dialog differs from the time-lock one only in that setForbid(true) is
        // called before it is shown.
        mNightLockDialog.setForbid(true);
        mNightLockDialog.show();
    }

    @Override
    public void hideNightLock() {
        // Dismisses only the last dialog from showNightLock, and only if one was ever created.
        if (mNightLockDialog != null) {
            mNightLockDialog.dismiss();
        }
    }


}
