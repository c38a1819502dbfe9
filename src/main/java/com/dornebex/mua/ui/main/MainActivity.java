package com.dornebex.mua.ui.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.R;
import com.dornebex.mua.app.im.activity.ChatActivity;
import com.dornebex.mua.app.im.fragment.MessageFragment;
import com.dornebex.mua.app.im.sender.MQMessageSender;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.databinding.ActivityMuaBinding;
import com.dornebex.mua.dynamic.fragment.DynamicFragment;
import com.dornebex.mua.kit.app.MuaEngine;
import com.dornebex.mua.kit.contact.MainContact;
import com.dornebex.mua.kit.presenter.MainPresenterImpl;
import com.dornebex.mua.kit.view.YoungerAntiAlert;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQMessageListener;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.controller.MqttPing;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.controller.active.AppActiveController;
import com.dornebex.mua.stub.controller.active.OnAppActiveListener;
import com.dornebex.mua.stub.controller.active.TimerTask;
import com.dornebex.mua.stub.entity.NightLockBean;
import com.dornebex.mua.stub.entity.YoungerTimeBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.event.EventMessage;
import com.dornebex.mua.stub.event.IEventObserver;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.LogoutUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.utils.SchemeUtils;
import com.dornebex.mua.voice.fragment.VoiceFragment;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/main")
@BindEventBus
public class MainActivity extends BaseActivity<ActivityMuaBinding, MainPresenterImpl> implements MainContact.IMainView, OnAppActiveListener, IEventObserver {
    private static final String TAB_MESSAGE = "tab_message";
    private static final String TAB_VOICE = "tab_voice";
    private static final String TAB_DYNAMIC = "tab_dynamic";
    private static final String TAB_MINE = "tab_mine";
    private final String TABS[] = new String[]{TAB_MESSAGE, TAB_VOICE, TAB_DYNAMIC, TAB_MINE};
    private int mPrePos = 1;

    private VoiceFragment mVoiceFragment;
    private MessageFragment mMessageFragment;
    private MineFragment mMineFragment;
    private DynamicFragment mDynamicFragment;
    private AppActiveController mActiveController;
    private SchemeUtils mSchemeUtils;
    private long mExitTime = 0;
    private final long mYoungerLockTime = 2400;
    private LoginAnotherReceiver mLoginAnotherReceiver;
    private TimerTask mYoungTimeTask, mYoungNightLock;
    private YoungerAntiAlert mAntiDialog;
    private Fragment fragments[];

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_msg:
                setFragmentPosition(0);
                return true;
            case R.id.navigation_voice:
                setFragmentPosition(1);
                return true;
            case R.id.navigation_dynamic:
                setFragmentPosition(2);
                return true;
            case R.id.navigation_mine:
                setFragmentPosition(3);
                if (mBinding.visitorCount.isShown() && mMineFragment != null) {
                    mMineFragment.onShowVisitorHit(1);
                }
                return true;
        }
        return false;
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mua;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        mPrePos = savedInstanceState.getInt("pos", 1);
    }

    @Override
    protected void initListener() {
        mBinding.navVoiceIv.setOnClickListener(v -> mBinding.navigation.setSelectedItemId(R.id.navigation_voice));
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setNativeLightStatusBar(false);
        mActiveController = new AppActiveController();
        mYoungTimeTask = new TimerTask();
        mYoungNightLock = new TimerTask();
        initNavigation();
        registerLoginAnotherReceiver();
        MQClient.getInstance()
                .chatManager()
                .addMessageListener(mMQMsgListener);

        checkYoungerTimeLock();

        checkYoungerPop();

        checkNightLock();

        EventController.getEventController().addObserver(this);

        mYoungTimeTask.setOnTimerListener(() -> checkYoungerTimeLock());
        mYoungNightLock.setOnTimerListener(() -> checkNightLock());
        mActiveController.setOnAppActiveListener(this);
        mBinding.navigation.post(() -> {
            int pos[] = new int[2];
            mBinding.navigation.getLocationOnScreen(pos);
            RoomMiniController.getInstance()
                    .setOffsetY(pos[1] - ResUtils.getStatusBarHeight(mContext));
        });
        MQClient.getInstance().chatManager().setMqMessageSender(MQMessageSender.create());
        MqttPing.getInstance().startPing(MqttPing.INITIAL_DELAY);
        mSchemeUtils = new SchemeUtils(mContext);
        mSchemeUtils.onCreate();
    }

    private void checkYoungerTimeLock() {
        mPresenter.checkLock();
    }

    private void checkYoungerPop() {
        mPresenter.checkPop();
    }

    private void checkNightLock() {
        mPresenter.checkConsLock();
    }


    @Override
    public void onAppJoinBackground() {
        Log.e(TAG, "onAppJoinBackground: ");
    }

    @Override
    public void onAppJoinForeground(Activity activity) {
        Log.e(TAG, "onAppJoinForeground: ");
        MqttPing.getInstance().startPing(0);
        checkYoungerTimeLock();
        checkNightLock();
        if (activity instanceof ChatActivity) {
            OssConfigController.getInstance().clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mYoungTimeTask.stopTimer();
        mYoungNightLock.stopTimer();
        mActiveController.removeActivityLifecycle();
        mSchemeUtils.onDestroy();
        unregisterLoginAnotherReceiver();
        MQClient.getInstance()
                .chatManager()
                .removeMessageListener(mMQMsgListener);
        EventController.getEventController().removeObserver(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        switch (event.getClick()) {
            case 9:
                setUnreadMsgCount();
                break;

            case 18:
                mBinding.visitorCount.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onEventReceived(EventMessage eventMsg) {
        switch (eventMsg.what) {
            case EventController.OPEN_YOUNGER:
            case EventController.UNLOCK_YOUNGER:
                checkNightLock();
                checkYoungerTimeLock();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toastShort("再按一次返回桌面");
                mExitTime = System.currentTimeMillis();
            } else {
                MuaEngine.create().exitApp();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        int index = intent.getIntExtra("index", 1);
        int[] items = new int[]{R.id.navigation_msg, R.id.navigation_voice, R.id.navigation_dynamic, R.id.navigation_mine};
        if (mBinding.navigation != null) {
            mBinding.navigation.setSelectedItemId(items[index]);
        }
    }

    @Override
    public void onNightLock(int code, NightLockBean bean) {
        if (bean != null) {
            mPresenter.hideNightLock();
            long time = bean.getTimeDifference();
            if (time > 0) {
                mYoungNightLock.startTimer(time);
            } else {
                checkNightLock();
            }
        } else {
            if (code == 207) {
                mYoungNightLock.stopTimer();
                mPresenter.showNightLock();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUnreadMsgCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("pos", mPrePos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onYoungerLock(int code, YoungerTimeBean bean) {
        if (bean != null) {
            mPresenter.hideTimeLock();
            long time = bean.getNew_time() - bean.getLock_time();
            time = mYoungerLockTime - time;
            if (time > 0) {
                mYoungTimeTask.startTimer(time);
            } else {
                checkYoungerTimeLock();
            }
        } else {
            if (code == 201) {
                mYoungTimeTask.stopTimer();
                mPresenter.showTimeLock();
            }
        }
    }

    @Override
    public void onYoungerPop(int code, String msg) {
        if (code == 202) {
            showYoungerAntiDialog();
        }
    }

    private void initNavigation() {
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mBinding.navigation.setItemIconTintList(null);
        mVoiceFragment = new VoiceFragment();
        mMessageFragment = new MessageFragment();
        mMineFragment = new MineFragment();
        mDynamicFragment = new DynamicFragment();
        fragments = new Fragment[]{mMessageFragment, mVoiceFragment, mDynamicFragment, mMineFragment};
        int[] items = new int[]{R.id.navigation_msg, R.id.navigation_voice, R.id.navigation_dynamic, R.id.navigation_mine};
        mBinding.navigation.setSelectedItemId(items[mPrePos]);
    }

    private static class LoginAnotherReceiver extends BroadcastReceiver {
        private WeakReference<MainActivity> activityWr;

        public LoginAnotherReceiver(MainActivity activity) {
            activityWr = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.dornebex.mua.token_expired".equals(action)) {
                MainActivity activity = activityWr.get();
                if (activity == null) {
                    return;
                }
                AppClient.getInstance()
                        .logout(predicate -> {
                            predicate.apply();
                            LogoutUtils.logout();
                        });
            }
        }
    }

    public void setUnreadMsgCount() {
        runOnUiThread(() -> {
            long count = MQClient.getInstance()
                    .chatManager()
                    .getUnreadMsgsCount();
            ViewBindUtils.setVisible(mBinding.unreadMsg, count > 0);
        });
    }

    private void registerLoginAnotherReceiver() {
        if (mLoginAnotherReceiver == null) {
            mLoginAnotherReceiver = new LoginAnotherReceiver(MainActivity.this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dornebex.mua.token_expired");
        registerReceiver(mLoginAnotherReceiver, filter);
    }

    private void unregisterLoginAnotherReceiver() {
        if (mLoginAnotherReceiver != null) {
            unregisterReceiver(mLoginAnotherReceiver);
        }
    }

    private MQMessageListener mMQMsgListener = new MQMessageListener() {
        @Override
        public void onMessageReceived(MQTMessage message) {
            setUnreadMsgCount();
        }

        @Override
        public void onMessageReceived(MqtMessage message) {
            if (message.getMessageType() == 2
                    && message.getContentType() == 100) {
                MqtTxtBody txtBody = JsonConverter.fromJson(JsonConverter.toJson(message.getContent()), MqtTxtBody.class);
                if (txtBody.getPhpMsgId() == 0) {
                    toastShort("你被封禁了");
                    AppClient.getInstance()
                            .logout(predicate -> {
                                predicate.apply();
                                LogoutUtils.logout();
                            });
                }
            } else if (message.getMessageType() == 2
                    && message.getContentType() == 0) {
                MqtTxtBody txtBody = JsonConverter.fromJson(JsonConverter.toJson(message.getContent()), MqtTxtBody.class);
                if (FormatUtils.isNumber(txtBody.getText())) {
                    int count = Integer.parseInt(FormatUtils.removeDot(txtBody.getText()));
                    mBinding.visitorCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                } else {
                    try {
                        mBinding.visitorCount.setVisibility(Integer.parseInt(txtBody.getText()) > 0 ? View.VISIBLE : View.GONE);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "onMessageReceived: visitor count not numeric", e);
                    }
                }
            }
        }

    };

    private void setFragmentPosition(int pos) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment preF = fm.findFragmentByTag(TABS[mPrePos]);
        Fragment currentF = fm.findFragmentByTag(TABS[pos]);
        if (preF != null) {
            ft.detach(preF);
        }
        if (currentF == null) currentF = fragments[pos];
        if (!currentF.isAdded() && !currentF.isDetached()) {
            ft.add(R.id.container, currentF, TABS[pos]);
        } else {
            ft.attach(currentF);
        }
        ft.commit();
        mPrePos = pos;
    }

    private void showYoungerAntiDialog() {
        if (mAntiDialog == null) {
            mAntiDialog = new YoungerAntiAlert(mContext);
        }
        mAntiDialog.show();
    }
}
