// Stand-in for the SVGA player's SVGAImageView (vendored SVGAPlayer-Android, not served): it draws
// nothing. It keeps the item, the loop count and the playing state, and when a play of loops
// rounds has run for the item's length it calls the callback's onFinished, as the player does.
package com.dornebex.mua.lib.svga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SVGAVideoEntity mVideoItem;

    private SVGACallback mCallback;

    /**
     * 0 plays until stopped.
     */
    private int mLoops;

    private boolean mAnimating;

    private final Runnable mFinish = () -> {
        mAnimating = false;
        if (mCallback != null) {
            mCallback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void startAnimation() {
        if (mVideoItem == null) {
            return;
        }
        mHandler.removeCallbacks(mFinish);
        mAnimating = true;
        if (mLoops > 0) {
            mHandler.postDelayed(mFinish, mVideoItem.getDuration() * mLoops);
        }
    }

    /**
     * The frame is not drawn; with andPlay the animation starts.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        // The play still lasts the full length times loops, where the player starts from the given
        // frame.
        if (andPlay) {
            startAnimation();
        }
    }

    /**
     * A running animation ends as when it finishes, with onFinished.
     */
    public void stopAnimation() {
        mHandler.removeCallbacks(mFinish);
        if (mAnimating) {
            mFinish.run();
        }
    }
}
