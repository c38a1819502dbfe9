/*
 * Shows either an animated SVGA decoration or a static image for an avatar, and ties the
 * animations to a lifecycle owner. addDecoration picks SVGA when its url is non-empty, otherwise
 * falls back to the image, and records each SVGA view in a shared list. The lifecycle callbacks
 * walk that list to start the animations on resume and stop them on stop. On destroy they detach
 * the listeners and release the list and parser. The list is null after destroy, so addDecoration
 * must not run after that.
 */
package com.dornebex.mua.stub.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;
import com.dornebex.mua.stub.utils.svga.ISVGAParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AvatarDecoration implements LifecycleObserver {
    private static final String TAG = "AvatarDecoration";
    private List<SVGAImageView> list = new ArrayList<>();

    /**
     * Registering here is what makes the three annotated callbacks fire. From then on the owner's
     * lifecycle drives them.
     */
    public AvatarDecoration(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Created lazily from the context of the first SVGA view and reused for every later
     * decoration.
     */
    private ISVGAParser mSvgaParser;
    private View.OnAttachStateChangeListener mOnAttachStateChangeListener;

    public void addDecoration(ImageView view, String imageUrl, SVGAImageView activeSvga, String url) {
        // Both views start hidden so that only the branch taken below makes one of them visible.
        // With both urls empty, neither shows.
        view.setVisibility(View.INVISIBLE);
        activeSvga.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(url)) {
            if (mSvgaParser == null) {
                mSvgaParser = new ISVGAParser(activeSvga.getContext());
            }
            try {
                // The frame is set only when onComplete delivers the parsed item. A malformed url
                // throws before decoding and is only logged, yet the view below is still listed
                // and shown.
                mSvgaParser.decodeFromURL(new URL(url), new ISVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        activeSvga.setVideoItem(videoItem);
                        activeSvga.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps playback tied to window attachment, separately from the lifecycle events
            // below.
            mOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    activeSvga.startAnimation();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.d(TAG, "onViewDetachedFromWindow: " + v);
                    activeSvga.stopAnimation();
                }
            };
            activeSvga.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
            list.add(activeSvga);
            activeSvga.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(view, imageUrl);
            view.setVisibility(View.VISIBLE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        Log.d(TAG, "onResume: ");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).startAnimation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Log.d(TAG, "onStop: ");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).stopAnimation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        Log.d(TAG, "onDestroy: ");
        owner.getLifecycle().removeObserver(this);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).stopAnimation();
            list.get(i).removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
        }
        list.clear();
        list = null;
        mSvgaParser = null;
    }
}
