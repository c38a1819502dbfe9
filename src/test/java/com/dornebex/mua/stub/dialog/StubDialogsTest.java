/*
 * Shows each stub dialog over a plain Robolectric activity and checks its texts and resource
 * strings, then presses its buttons. Each check covers whether the press dismisses the dialog,
 * calls the listener, starts a screen or raises a toast. Buttons with a listener leave dismissing
 * to that listener; buttons without one close the dialog. The input dialogs are also given empty,
 * padded or too-short input.
 */
package com.dornebex.mua.stub.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.mine.activity.PresentIdentityAuthActivity;
import com.dornebex.mua.stub.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stub dialogs opened on a screen: their texts, and their buttons doing what their listeners
 * say, with the empty or wrong input their code checks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StubDialogsTest {

    /**
     * The application is used to read the expected resource strings; activity is a fully set-up
     * host that each dialog is built on.
     */
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the text of a view expected to be a TextView; any other view fails with a
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void alertDialogShowsItsTextsAndRunsItsButtons() {
        List<Dialog> rightClicks = new ArrayList<>();
        // The right listener records the dialog it receives; the left button gets no listener.
        AAlertDialog dialog = new AAlertDialog(activity)
                .setTitle("提示")
                .setMessage("确定要退出房间吗？")
                .setLeftButton("取消", null)
                .setRightButton("退出", (v, d) -> rightClicks.add(d));
        dialog.show();

        assertEquals("提示", text(dialog.getTitleTv()));
        assertEquals("确定要退出房间吗？", text(dialog.getMessageTv()));
        assertEquals("取消", text(dialog.findViewById(R.id.left_button)));
        assertEquals("退出", text(dialog.findViewById(R.id.right_button)));
        // When the left/right pair is set, the middle button stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.middle_button).getVisibility());

        dialog.findViewById(R.id.right_button).performClick();
        assertEquals(1, rightClicks.size());
        assertSame(dialog, rightClicks.get(0));
        // A button that has a listener leaves the dialog showing, because dismissing is left to
        // that listener.
        assertTrue(dialog.isShowing());
        // No listener: the button dismisses.
        dialog.findViewById(R.id.left_button).performClick();
        assertFalse(dialog.isShowing());

        // An empty message hides its view; the single button replaces the pair.
        AAlertDialog single = new AAlertDialog(activity).setTitle("已封禁").setMessage("")
                .setButton("知道了", null);
        single.show();
        assertEquals(View.GONE, single.getMessageTv().getVisibility());
        assertEquals(View.VISIBLE, single.findViewById(R.id.middle_button).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.left_button).getVisibility());
        single.findViewById(R.id.middle_button).performClick();
        assertFalse(single.isShowing());
    }

    @Test
    public void parentLockDialogShowsTheTipOfItsTypeAndClosesOnKnown() {
        // Shown before any type is set, the dialog gives the room tip. setLockType(false) switches
        // to the charge tip and true switches back, updating the dialog while it is shown.
        ParentLockDialog dialog = new ParentLockDialog(activity);
        // the room shows it without a type: the room tip
        dialog.show();
        assertEquals(app.getString(R.string.parent_lock_room), text(dialog.findViewById(R.id.tips_tv)));
        dialog.setLockType(false);
        assertEquals(app.getString(R.string.parent_lock_charge), text(dialog.findViewById(R.id.tips_tv)));
        dialog.setLockType(true);
        assertEquals(app.getString(R.string.parent_lock_room), text(dialog.findViewById(R.id.tips_tv)));
        assertEquals(app.getString(R.string.bind_known), text(dialog.findViewById(R.id.known_tv)));

        dialog.findViewById(R.id.known_tv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void transferDiamondDialogPassesTheTrimmedInputs() {
        List<String> got = new ArrayList<>();
        // The left listener dismisses the dialog itself; the right one does not, so the right
        // button leaves it open.
        TransferDiamondDialog dialog = new TransferDiamondDialog(activity)
                .setLeftButton((userId, money, d) -> {
                    got.add("left[" + userId + "|" + money + "]");
                    d.dismiss();
                })
                .setRightButton((userId, money, d) -> got.add("right[" + userId + "|" + money + "]"));
        dialog.show();
        EditText user = dialog.findViewById(R.id.edit_userId);
        EditText money = dialog.findViewById(R.id.edit_money);
        assertEquals(app.getString(R.string.bind_transfer_user_hint), user.getHint().toString());
        assertEquals(app.getString(R.string.bind_transfer_money_hint), money.getHint().toString());

        // Empty fields reach the listener as empty strings; the caller decides.
        dialog.findViewById(R.id.right_button).performClick();
        // The surrounding spaces are trimmed before they reach the listener, giving "100002" and
        // "50".
        user.setText(" 100002 ");
        money.setText("50 ");
        dialog.findViewById(R.id.right_button).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.left_button).performClick();

        // The recorded order is the empty right press, the trimmed right press, then the left
        // press with empty values. The dialog closes only through the left listener's dismiss.
        assertEquals("[right[|], right[100002|50], left[|]]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unauthorizedDialogCancelsOrOpensTheAuthPage() {
        // The router is initialised with the application so the confirm button can navigate.
        ARouter.init(app);
        UnauthorizedDialog dialog = new UnauthorizedDialog(activity);
        dialog.show();
        assertEquals(app.getString(R.string.bind_unauthorized), text(dialog.findViewById(R.id.report_tv)));
        assertEquals(app.getString(R.string.bind_go_auth), text(dialog.findViewById(R.id.confirm)));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without starting any screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.show();
        dialog.findViewById(R.id.confirm).performClick();
        // Lets work posted to the main looper after the confirm click run before the dialog state
        // and the started Intent are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PresentIdentityAuthActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing "type" extra tell apart from 0.
        assertEquals(0, started.getIntExtra("type", -1));
    }

    @Test
    public void roomPasswordDialogSubmitsOnlyFourCharacters() {
        List<String> submitted = new ArrayList<>();
        RoomPasswordInputDialog dialog = new RoomPasswordInputDialog(activity);
        dialog.setOnDlgListener(submitted::add);
        dialog.show();
        VerifyEditText code = dialog.findViewById(R.id.lineview);
        View submit = dialog.findViewById(R.id.input_pass);
        assertEquals(app.getString(R.string.bind_room_pass_title), text(dialog.findViewById(R.id.report_tv)));
        assertEquals("", code.getVerifyCode());

        code.setText("12");
        // With fewer than four characters the submit view is not clickable.
        assertFalse(submit.isClickable());
        // Four characters complete the input, but "123 " trims to three and is refused.
        code.setText("123 ");
        assertTrue(submit.isClickable());
        submit.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(submitted.isEmpty());

        code.setText("1234");
        submit.performClick();
        assertEquals("[1234]", submitted.toString());

        // Dismissing clears the code once the main looper has run.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("", code.getVerifyCode());
    }
}
