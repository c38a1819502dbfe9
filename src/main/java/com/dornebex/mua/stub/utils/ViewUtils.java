/*
 * Resizes a view by converting both dp sizes to pixels and writing them into its layout params.
 */
package com.dornebex.mua.stub.utils;

import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.utils.ResUtils;

public class ViewUtils {

    /**
     * Sets the view's layout width and height, given in dp.
     */
    public static void setViewSize(View view, int widthDp, int heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = ResUtils.dp2px(view.getContext(), widthDp);
        int height = ResUtils.dp2px(view.getContext(), heightDp);
        // A view that has no parent yet may have no params, so plain ViewGroup params are created.
        // setLayoutParams then requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
