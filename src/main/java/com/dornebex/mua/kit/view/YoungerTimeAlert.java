/*
 * A non-cancelable alert whose tip text and single button depend on a forbid flag set through
 * setForbid. It is on the EventController observer list only while shown: show adds it, dismiss
 * removes it, and a CLOSE_YOUNGER or UNLOCK_YOUNGER event dismisses it. The button navigates but
 * leaves the dialog open.
 */
package com.dornebex.mua.kit.view;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogTimeAlertBinding;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.event.EventMessage;
import com.dornebex.mua.stub.event.IEventObserver;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;

public class YoungerTimeAlert extends BaseDialog<DialogTimeAlertBinding> implements IEventObserver {

    /**
     * Picks the route the operate button opens. It stays false, meaning the password-input route,
     * until setForbid(true) is called.
     */
    private boolean isForbid;

    public YoungerTimeAlert(Context context) {
        super(context);
        // Besides outside taps, this also ignores the back key, so the dialog has to be closed in
        // code.
        setCancelable(false);//禁止点击外部dismiss
    }

    @Override
    public void show() {
        // Registering before super.show lets an event arriving during showing still close the
        // dialog. dismiss removes the observer again, so a closed dialog no longer reacts.
        EventController.getEventController().addObserver(this);
        super.show();
    }

    @Override
    public void dismiss() {
        EventController.getEventController().removeObserver(this);
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_time_alert;
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

    @Override
    protected void initListener() {
        // No dismiss here; the dialog stays up after navigating until a handled event or other
        // code closes it.
        ViewBindUtils.RxClicks(mBinding.operateTv, o -> {
            if(isForbid){
                ArouterUtils.build("/mine/younger").navigation();
            }else {
                ArouterUtils.build("/mine/youngPwdInput")
                        .withInt("type", 5)
                        .navigation();
            }
        });
    }

    @Override
    public void onEventReceived(EventMessage message) {
        //收到对应事件后关闭弹窗
        switch (message.what) {
            // Both cases fall through to dismiss; any other message.what is ignored.
            case EventController.CLOSE_YOUNGER:
            case EventController.UNLOCK_YOUNGER:
                dismiss();
                break;
        }
    }

    /**
     * Sets the flag and both texts together, so the button label always matches the route it
     * opens.
     */
    public void setForbid(boolean forbid) {
        isForbid = forbid;
        if(isForbid){
            mBinding.tipsTv.setText(R.string.younger_forbidden);
            mBinding.operateTv.setText("进入青少年模式");
        }else {
            mBinding.tipsTv.setText(R.string.younger_timer_tips);
            mBinding.operateTv.setText("输入密码");
        }
    }
}
