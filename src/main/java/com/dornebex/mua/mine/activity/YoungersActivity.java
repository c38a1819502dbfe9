/*
 * Shows and toggles teen mode. initView disables the toggle button, registers for app events,
 * builds the clickable protocol link, asks the presenter for the status and renders from
 * isOpenYounger, which may come from the "open" extra. The status answer arrives in onChildStatus.
 * It maps the code to isOpenYounger and isReboot, and redraws only when the state changes. Event
 * messages for opening, closing and a password change show a toast, update the screen and set the
 * cached user flag. Button taps open the password-input route with a type that depends on the
 * current state.
 */
package com.dornebex.mua.mine.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.ChildContact;
import com.dornebex.mua.mine.databinding.ActivityYoungersBinding;
import com.dornebex.mua.mine.presenter.ChildPresenterImpl;
import com.dornebex.mua.mine.view.MarkToast;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.event.EventMessage;
import com.dornebex.mua.stub.event.IEventObserver;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;

@Route(path = "/mine/younger")
public class YoungersActivity extends BaseActivity<ActivityYoungersBinding, ChildPresenterImpl> implements ChildContact.IChildStatusView, IEventObserver {

    @Autowired(name = "open")
    boolean isOpenYounger;
    /**
     * Set true only by status 202 and never reset. It is forwarded as the "reboot" extra when the
     * toggle button is tapped.
     */
    private boolean isReboot;

    /**
     * 查询MO状态
     */
    private void checkYoungerStatus() {
        // The answer to this query is handled in onChildStatus, not returned here.
        mPresenter.checkMoStatus();
    }

    /**
     * 青少年模式协议
     */
    private void initYoungerProtocol() {
        SpannableString spannableString = new SpannableString("《UU语音未成年人保护计划》声明");
        // The span runs from 0 to length-2, so the trailing "声明" stays plain text and only the
        // bracketed title is the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getMinor());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the color is set here. Because super is not called, the default link
                // underline is not applied.
                ds.setColor(Color.parseColor("#9E86FF"));
            }
        }, 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap background. LinkMovementMethod is what lets the
        // ClickableSpan receive taps at all.
        mBinding.youngerProtocolTv.setHighlightColor(Color.TRANSPARENT);
        mBinding.youngerProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.youngerProtocolTv.setText(spannableString);
    }

    /**
     * 根据状态改变UI
     */
    private void setYoungerStatus() {
        // Re-enables the button that initView disabled. initView calls this right after starting
        // the status query, so the button is enabled without waiting for the answer.
        mBinding.openCloseTv.setEnabled(true);
        mBinding.youngerStatusTv.setText(isOpenYounger ? "青少年模式 已开启" : "青少年模式 未开启");
        mBinding.youngerStatusTv.setSelected(isOpenYounger);
        mBinding.hitTv.setSelected(isOpenYounger);
        mBinding.youngerStatusIv.setSelected(isOpenYounger);
        mBinding.openCloseTv.setText(isOpenYounger ? "关闭青少年模式" : "开启青少年模式");
        // The change-password entry is shown only while teen mode is open.
        ViewBindUtils.setVisible(mBinding.modifyPasswordTv, isOpenYounger);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_youngers;
    }

    @Override
    protected void initListener() {
        // Sends type 4 when teen mode is open and 1 when it is closed. The reboot flag is passed
        // along either way.
        subscribeClick(mBinding.openCloseTv, o -> ArouterUtils.build("/mine/youngPwdInput")
                .withInt("type", isOpenYounger ? 4 : 1)
                .withBoolean("reboot", isReboot)
                .navigation());

        // Type 2 opens the same page in modify-password mode, whatever the current state.
        subscribeClick(mBinding.modifyPasswordTv, o -> ArouterUtils.build("/mine/youngPwdInput")
                .withInt("type", 2)
                .navigation());
    }

    @Override
    protected ChildPresenterImpl initPresenter() {
        return new ChildPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.openCloseTv.setEnabled(false);
        // Paired with removeObserver in onDestroy; without it this screen would still receive
        // events after it is gone.
        EventController.getEventController().addObserver(this);
        initYoungerProtocol();
        checkYoungerStatus();
        // Draws from the current field value so the screen is filled before the status answer
        // comes in.
        setYoungerStatus();
    }

    @Override
    public void onChildStatus(String message, int status) {
        // Starts true, so only 203 leaves teen mode open. 201, 202 and any other code mark it
        // closed; for example, status 500 gives closed and toasts the server message.
        boolean isOpen = true;
        switch (status) {
            case 201: // 青少年模式未开启
                isOpen = false;
                break;
            case 202:
                // 202 also sets isReboot, which then stays true for this activity.
                isReboot = true;
                isOpen = false;
                break;
            case 203:
                break;
            default:
                isOpen = false;
                toastShort(message);
                break;
        }

        // Redraws only when the state changes, so repeated answers with the same meaning cause no
        // UI work.
        if (isOpenYounger != isOpen) {
            isOpenYounger = isOpen;
            setYoungerStatus();
        }
    }

    @Override
    protected void onDestroy() {
        EventController.getEventController().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onEventReceived(EventMessage message) {
        switch (message.what) {
            case EventController.OPEN_YOUNGER:
                MarkToast.makeCustomText(mContext, "青少年模式开启", Toast.LENGTH_SHORT).show();
                // Opening sets the state directly. Closing re-queries the server instead, so a 202
                // answer can still set isReboot.
                isOpenYounger = true;
                setYoungerStatus();
                // Keeps the cached user's teen-mode flag in step with this event.
                UserUtils.getUser().setOpenYounger(true);
                break;
            case EventController.CLOSE_YOUNGER:
                MarkToast.makeCustomText(mContext, "青少年模式关闭", Toast.LENGTH_SHORT).show();
                checkYoungerStatus();
                UserUtils.getUser().setOpenYounger(false);
                break;
            case EventController.MODIFY_YOUNGER:
                MarkToast.makeCustomText(mContext, "密码已修改", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
