/*
 * Reads a view's unconstrained size and sets or animates its layout width and height, with
 * Property choosing which dimension changes. Measuring with UNSPECIFIED specs gives the size the
 * view wants with no limit from its parent. That size can serve as an end point for ofInt, for
 * example growing a view from 0 to its measured height.
 */
package com.dornebex.mua.voice.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimUtils {
    public enum Property {
        HEIGHT, WIDTH, WIDTH_HEIGHT
    }

    public static int getHeight(View view) {
        // In UNSPECIFIED mode the size argument is ignored, so the view reports its full desired
        // size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    public static int getWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    /**
     * For WIDTH_HEIGHT, target needs two values, width then height; with only one, target[1]
     * throws ArrayIndexOutOfBoundsException. The view must already have layout params.
     */
    public static void setWidthHeight(View view, Property property, int... target) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        switch (property) {
            case WIDTH:
                layoutParams.width = target[0];
                break;
            case HEIGHT:
                layoutParams.height = target[0];
                break;
            case WIDTH_HEIGHT:
                layoutParams.width = target[0];
                layoutParams.height = target[1];
                break;
        }
        // Setting the params again requests a new layout so the change shows.
        view.setLayoutParams(layoutParams);
    }

    /**
     * update property of width; height
     *
     * @param view   动画view
     * @param durat  动画时长
     * @param listen 动画监听
     * @return ValueAnimator
     */
    public static ValueAnimator ofInt(View view, Property property, int durat, Animator.AnimatorListener listen, int... target) {
        // The target values are keyframes: ofInt(view, HEIGHT, 300, null, 0, 240) moves the height
        // from 0 to 240 over 300 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(target);
        valueAnimator.addUpdateListener(va -> {
            try {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int animatedValue = (int) va.getAnimatedValue();
                switch (property) {
                    case WIDTH:
                        layoutParams.width = animatedValue;
                        break;
                    case HEIGHT:
                        layoutParams.height = animatedValue;
                        break;
                    // Unlike setWidthHeight, both dimensions take the same single animated value
                    // here.
                    case WIDTH_HEIGHT:
                        layoutParams.width = animatedValue;
                        layoutParams.height = animatedValue;
                        break;
                }
                view.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (listen != null) {
            valueAnimator.addListener(listen);
        }
        valueAnimator.setDuration(durat);
        valueAnimator.start();
        // Returned already started, so the caller can cancel or end it.
        return valueAnimator;
    }
}
