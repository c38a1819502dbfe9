/*
 * Displays whether parental control mode is on and lets the user toggle it or change its password
 * through the "/mine/parentPwdInput" route. The state lives in isOpenParent: it is seeded from the
 * "open" extra and drawn by setParentStatus, and onParentStatus then corrects it with the result
 * of a presenter status query. The activity registers as an event observer in initView and
 * unregisters in onDestroy, so open, close and modify events from other screens update the display
 * while it is alive.
 */
package com.dornebex.mua.mine.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.ParentContact;
import com.dornebex.mua.mine.databinding.ActivityParentBinding;
import com.dornebex.mua.mine.presenter.ParentPresenterImpl;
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

@Route(path = "/mine/parent")
public class ParentActivity extends BaseActivity<ActivityParentBinding, ParentPresenterImpl> implements ParentContact.IParentStatusView, IEventObserver {

    /**
     * Package-private rather than private, because the injector in the same package assigns it
     * directly.
     */
    @Autowired(name = "open")
    boolean isOpenParent;

    /**
     * Set only when the status query returns code 202. It then stays true for the life of the
     * activity and is sent as the "reboot" extra on every later toggle tap.
     */
    private boolean isReboot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent;
    }

    @Override
    protected ParentPresenterImpl initPresenter() {
        return new ParentPresenterImpl();
    }

    @Override
    protected void initView() {
        // Kept disabled until setParentStatus re-enables it a few steps below.
        mBinding.openCloseTv.setEnabled(false);
        EventController.getEventController().addObserver(this);
        initYoungerProtocol();
        // The queried status arrives later in onParentStatus; until then, setParentStatus draws
        // the value taken from the intent.
        checkParentStatus();
        setParentStatus();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.openCloseTv, view -> {
            // Sends type 4 while the mode is on and 1 while it is off, together with the current
            // reboot flag.
            ArouterUtils.build("/mine/parentPwdInput")
                    .withInt("type", isOpenParent ? 4 : 1)
                    .withBoolean("reboot", isReboot)
                    .navigation();
        });

        subscribeClick(mBinding.modifyPasswordTv, view -> {
            ArouterUtils.build("/mine/parentPwdInput")
                    .withInt("type", 2)
                    .navigation();
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the observer list from holding this destroyed activity and
        // delivering events to it.
        EventController.getEventController().removeObserver(this);
        super.onDestroy();
    }

    private void checkParentStatus() {
        mPresenter.checkParStatus();
    }

    private void initYoungerProtocol() {
        SpannableString spannableString = new SpannableString("\u300aUU\u8bed\u97f3\u672a\u6210\u5e74\u4eba\u4fdd\u62a4\u8ba1\u5212\u300b\u58f0\u660e");
        // Only the first length minus 2 characters are clickable: this text has 16 characters, so
        // the span covers indexes 0 to 13 and the last two stay plain. A tap opens the web page at
        // the address returned by getMinor.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getMinor());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#7DB7FF"));
            }
        }, 0, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A highlight color of 0 is transparent, so a tap shows no background flash.
        // LinkMovementMethod is needed for ClickableSpan taps to be dispatched at all.
        mBinding.youngerProtocolTv.setHighlightColor(0);
        mBinding.youngerProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.youngerProtocolTv.setText(spannableString);
    }

    /**
     * Every view here follows isOpenParent. The selected state is set on three views, each text
     * picks one of two variants, and the modify-password button is visible only while the mode is
     * on.
     */
    private void setParentStatus() {
        mBinding.openCloseTv.setEnabled(true);
        mBinding.parentStatusTv.setText(isOpenParent ? "\u5bb6\u957f\u63a7\u5236\u6a21\u5f0f\u5df2\u5f00\u542f" : "\u5bb6\u957f\u63a7\u5236\u6a21\u5f0f\u5f00\u542f\u540e");
        mBinding.parentStatusTv.setSelected(isOpenParent);
        mBinding.hitTv.setSelected(isOpenParent);
        mBinding.parentStatusIv.setSelected(isOpenParent);
        mBinding.openCloseTv.setText(isOpenParent ? "\u5173\u95ed\u5bb6\u957f\u63a7\u5236\u6a21\u5f0f" : "\u5f00\u542f\u5bb6\u957f\u63a7\u5236\u6a21\u5f0f");
        ViewBindUtils.setVisible(mBinding.modifyPasswordTv, isOpenParent);
    }

    @Override
    public void onParentStatus(String msg, int type) {
        // 201: closed, 202: closed and a reboot is needed, 203: open; any other code is an error
        boolean open = true;
        switch (type) {
            case 201:
                open = false;
                break;

            case 202:
                open = false;
                isReboot = true;
                break;

            case 203:
                break;

            default:
                // An unknown code shows the message it came with and counts the mode as closed.
                toastShort(msg);
                open = false;
                break;
        }

        // Views are redrawn only when the state changes. For example, isOpenParent true with type
        // 202 gives open false and isReboot true, so the screen is redrawn; type 203 while already
        // open changes nothing.
        if (isOpenParent != open) {
            isOpenParent = open;
            setParentStatus();
        }
    }

    @Override
    public void onEventReceived(EventMessage event) {
        switch (event.what) {
            // Opening is applied locally without a new status query, and the new state is also
            // copied to the user object.
            case EventController.OPEN_PARENT:
                MarkToast.makeCustomText(mContext, "\u5bb6\u957f\u6a21\u5f0f\u5f00\u542f", Toast.LENGTH_SHORT).show();
                isOpenParent = true;
                setParentStatus();
                UserUtils.getUser().setOpenParent(true);
                break;

            case EventController.CLOSE_PARENT:
                MarkToast.makeCustomText(mContext, "\u5bb6\u957f\u6a21\u5f0f\u5173\u95ed", Toast.LENGTH_SHORT).show();
                // Closing runs a new status query instead of setting false directly, so the 201 or
                // 202 result, including the reboot flag, sets the display through onParentStatus.
                checkParentStatus();
                UserUtils.getUser().setOpenParent(false);
                break;

            case EventController.MODIFY_PARENT:
                MarkToast.makeCustomText(mContext, "\u5bc6\u7801\u5df2\u4fee\u6539", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }
}
