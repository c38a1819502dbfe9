/*
 * Shows one animation at a time over a seat's avatar and hides itself when it ends. Two stacked
 * children are used, an ImageView for GIFs and still images and an SVGAImageView for .svga files,
 * and only one is visible at a time. Every load first calls stop() to cancel the pending hide, the
 * GIF loader's callbacks and the SVGA playback, so a new animation replaces the old one cleanly.
 * Endings come from the SVGA callback, the GIF loader's listener or a delayed hide, and each leads
 * to clear(). Game images set no ending and stay until the next call.
 */
package com.dornebex.mua.voice.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.lib.svga.SVGACallback;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;
import com.dornebex.mua.stub.utils.svga.ISVGAParser;
import com.dornebex.mua.voice.utils.GifLoader;

import java.net.URL;

/**
 * Plays an animation over a seat's avatar and hides again: an emoji or gift (an .svga animation or
 * a GIF played once), a game emoji (its GIF runs until the result arrives), and the game's result
 * image (loadGameResult(null) clears it).
 */
public class MicroAnimView extends FrameLayout {

    /**
     * How long a still image (an emoji or gift that is not animated) stays.
     */
    private static final long STILL_SHOW_MILLIS = 2000;

    private final ImageView mImageView;
    private final SVGAImageView mSvgaView;
    private final GifLoader mGifLoader = new GifLoader();
    /**
     * Posts on the main looper, so the delayed hide runs on the UI thread whatever thread posts
     * it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in stop() can cancel the exact hide that was
     * posted.
     */
    private final Runnable mHide = this::clear;
    /**
     * Created on the first .svga animation and reused afterwards.
     */
    private ISVGAParser mParser;

    public MicroAnimView(Context context) {
        this(context, null);
    }

    public MicroAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSvgaView = new SVGAImageView(context);
        // One loop, so onFinished comes after a single play and hides the view.
        mSvgaView.setLoops(1);
        mSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                clear();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        addView(mSvgaView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGifLoader.setOnLoadListener(new GifLoader.OnLoadListener() {
            // A GIF that ends or fails to load hides the view in the same way.
            @Override
            public void onFinished(int time) {
                clear();
            }

            @Override
            public void onError(String msg) {
                clear();
            }
        });
        // Hidden until a load makes it visible.
        setVisibility(GONE);
    }

    /**
     * An emoji or gift animation, played once.
     */
    public void loadNormalAnim(String url) {
        // An empty url is ignored, and whatever is playing goes on.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        stop();
        setVisibility(VISIBLE);
        // The type is chosen by substring, not by extension: a url containing ".svga" anywhere
        // goes to SVGA, one containing ".gif" to GifLoader, and anything else is shown as a still
        // image for STILL_SHOW_MILLIS (2000 ms).
        if (url.contains(".svga")) {
            mImageView.setVisibility(GONE);
            mSvgaView.setVisibility(VISIBLE);
            if (mParser == null) {
                mParser = new ISVGAParser(getContext());
            }
            // new URL throws on a malformed url, and the view is then hidden instead of staying
            // empty but visible.
            try {
                mParser.decodeFromURL(new URL(url), new ISVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The decoded animation is set and started only on success; a failed
                        // decode hides the view.
                        mSvgaView.setVideoItem(videoItem);
                        mSvgaView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        clear();
                    }
                });
            } catch (Exception e) {
                clear();
            }
        } else {
            mSvgaView.setVisibility(GONE);
            mImageView.setVisibility(VISIBLE);
            if (url.contains(".gif")) {
                mGifLoader.loadImage(url, mImageView);
            } else {
                GlideUtils.loadImage(mImageView, url);
                mHandler.postDelayed(mHide, STILL_SHOW_MILLIS);
            }
        }
    }

    /**
     * A game emoji being played; it stays until its result comes.
     */
    public void loadGameAnim(String url) {
        // Loaded through Glide with no timer and no end callback, so the image stays until
        // loadGameResult or another load replaces it.
        stop();
        setVisibility(VISIBLE);
        mSvgaView.setVisibility(GONE);
        mImageView.setVisibility(VISIBLE);
        GlideUtils.loadImage(mImageView, url);
    }

    /**
     * The game emoji's result image; null clears it.
     */
    public void loadGameResult(String url) {
        // Null is the signal to hide; any other url, empty included, is loaded.
        if (url == null) {
            clear();
            return;
        }
        // The result image also has no timer, so it stays until loadGameResult(null) or another
        // load.
        stop();
        setVisibility(VISIBLE);
        mSvgaView.setVisibility(GONE);
        mImageView.setVisibility(VISIBLE);
        GlideUtils.loadImage(mImageView, url);
    }

    /**
     * Cancels every pending ending without hiding the view, so a new load can take over at once.
     */
    private void stop() {
        mHandler.removeCallbacks(mHide);
        mGifLoader.removeCallbacksAndMessages();
        mSvgaView.stopAnimation();
    }

    private void clear() {
        stop();
        // Drops the image, so a later still or game image does not first flash the old one.
        mImageView.setImageDrawable(null);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops timers and playback when the view leaves the window, so no hide or animation
        // callback runs on a detached view.
        stop();
        super.onDetachedFromWindow();
    }
}
