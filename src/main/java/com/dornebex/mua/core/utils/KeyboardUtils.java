package com.dornebex.mua.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers (the API of Blankj's utilcode KeyboardUtils).
 */
public class KeyboardUtils {

    /**
     * Part of the window hidden below the visible frame, in px, from which the soft keyboard is
     * taken to be shown.
     */
    private static final int MIN_SOFT_INPUT_HEIGHT = 200;

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // requestFocus does nothing on a view that cannot take focus, so focusability is switched
        // on first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Works through the view's window token, so the view has to be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's token still identifies the activity's window.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // For example, a decor bottom of 1920 and a visible-frame bottom of 1200 leave 720 px
        // hidden, which is ≥ 200, so the keyboard is taken as shown.
        return decorView.getBottom() - outRect.bottom >= MIN_SOFT_INPUT_HEIGHT;
    }
}
