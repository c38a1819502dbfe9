package com.dornebex.mua.core.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard helpers in the form the mine and dynamic screens call them; they share
 * {@link KeyboardUtils}.
 */
public class UiUtils {

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void showKeyboard(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    /**
     * Shows the keyboard for the view when it is hidden and hides it when it is shown.
     */
    public static void toggleSoftInput(View view) {
        // toggleSoftInput acts on whatever window has input focus, not on the given view. The view
        // is focused first so the keyboard is for it.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
