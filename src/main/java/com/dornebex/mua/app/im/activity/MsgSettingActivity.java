/*
 * Shows three on/off switches and changes each one when tapped. The two device switches read and
 * write 1/0 values under EaseNotifier's keys through SPUtils, and their icons change at once. The
 * anchor switch sends a request through MsgSettingPresenterImpl and changes only when
 * onFansmenusatatus brings back the value.
 */
package com.dornebex.mua.app.im.activity;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.app.im.EaseNotifier;
import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.contact.MsgSettingContact;
import com.dornebex.mua.app.im.databinding.ActivityMsgSettingBinding;
import com.dornebex.mua.app.im.presenter.MsgSettingPresenterImpl;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.SPUtils;

/**
 * Message settings: the new-message sound and the vibration are kept on the device (EaseNotifier
 * reads them); the notice of followed anchors going live is set on the server ("close" 1 turns it
 * off, 0 on) and its last confirmed value kept here to show.
 */
@Route(path = "/message/setting")
public class MsgSettingActivity extends BaseActivity<ActivityMsgSettingBinding, MsgSettingPresenterImpl>
        implements MsgSettingContact.IMsgSettingView {

    /**
     * Key for the last confirmed "close" string; when nothing is stored it reads as "0", so the
     * switch starts on.
     */
    private static final String KEY_ANCHOR_NOTICE_CLOSE = "anchor_notice_close";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    protected MsgSettingPresenterImpl initPresenter() {
        return new MsgSettingPresenterImpl();
    }

    @Override
    protected void initView() {
        setSwitch(mBinding.msgNoticeIv, EaseNotifier.isMsgNoticeOn());
        setSwitch(mBinding.shakeIv, EaseNotifier.isShakeOn());
        setSwitch(mBinding.anchorNoticeIv, !isAnchorNoticeClosed());
    }

    @Override
    protected void initListener() {
        mBinding.msgNoticeIv.setOnClickListener(v -> {
            // The stored value is read again, not the icon state, so the tap flips exactly what
            // EaseNotifier will read.
            boolean on = !EaseNotifier.isMsgNoticeOn();
            SPUtils.put(EaseNotifier.KEY_MSG_NOTICE, on ? 1 : 0);
            setSwitch(mBinding.msgNoticeIv, on);
        });
        mBinding.shakeIv.setOnClickListener(v -> {
            boolean on = !EaseNotifier.isShakeOn();
            SPUtils.put(EaseNotifier.KEY_MSG_SHAKE, on ? 1 : 0);
            setSwitch(mBinding.shakeIv, on);
        });
        // Sends the opposite of the stored value, "1" when "0" is stored and "0" when "1" is
        // stored; the icon waits for the answer.
        mBinding.anchorNoticeIv.setOnClickListener(v ->
                mPresenter.fansmenusatatus(isAnchorNoticeClosed() ? "0" : "1"));
    }

    private boolean isAnchorNoticeClosed() {
        return "1".equals(SPUtils.getString(KEY_ANCHOR_NOTICE_CLOSE, "0"));
    }

    private void setSwitch(ImageView switchIv, boolean on) {
        switchIv.setSelected(on);
        switchIv.setImageResource(on ? R.drawable.im_switch_on : R.drawable.im_switch_off);
    }

    @Override
    public void onFansmenusatatus(String info) {
        // The answer is stored as given, so the next tap and the next opening both start from it;
        // for example, "1" is stored as closed and shows the switch off.
        SPUtils.put(KEY_ANCHOR_NOTICE_CLOSE, info);
        setSwitch(mBinding.anchorNoticeIv, !"1".equals(info));
    }
}
