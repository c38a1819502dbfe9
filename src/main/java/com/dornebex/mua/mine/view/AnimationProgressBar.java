package com.dornebex.mua.mine.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Horizontal page-load progress bar that slides to each new value and hides itself once the page
 * has loaded (100).
 */
public class AnimationProgressBar extends ProgressBar {

    private ObjectAnimator mAnimator;

    public AnimationProgressBar(Context context) {
        this(context, null);
    }

    public AnimationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /**
     * Moves the bar to progress (0-100); 100 hides it, anything lower shows it.
     */
    public void setAnimProgress(int progress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        if (progress <= getProgress()) {
            setProgress(progress);
            return;
        }
        mAnimator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress);
        mAnimator.setDuration(200);
        mAnimator.start();
    }
}
