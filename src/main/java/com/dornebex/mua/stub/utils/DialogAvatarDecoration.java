/*
 * Same decoration logic as the lifecycle-bound version, but for dialogs with no lifecycle owner.
 * The caller must invoke OnDialogDissmiss on dismissal to stop the animations and remove the
 * listeners. The view list is created lazily on the first SVGA decoration and set back to null on
 * dismiss. This means dismiss does nothing harmful when nothing was added, and addDecoration can
 * be used again afterwards.
 */
package com.dornebex.mua.stub.utils;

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

public class DialogAvatarDecoration {
    private static final String TAG = "DialogAvatarDecoration";
    private ISVGAParser mSvgaParser;
    private View.OnAttachStateChangeListener mOnAttachStateChangeListener;
    private List<SVGAImageView> mSvgsViewlist;

    public DialogAvatarDecoration() {
    }

    /**
     * The null check is needed because the list exists only once an SVGA url has been added. The
     * parser is cleared either way, so the next decoration builds a fresh one.
     */
    public void OnDialogDissmiss() {
        Log.d(TAG, "onDestroy: OnDialogDiss ");
        if (null != mSvgsViewlist) {
            for (int i = 0; i < mSvgsViewlist.size(); i++) {
                mSvgsViewlist.get(i).stopAnimation();
                mSvgsViewlist.get(i).removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
            }
            mSvgsViewlist.clear();
            mSvgsViewlist = null;
        }

        mSvgaParser = null;
    }


    public void addDecoration(ImageView view, String imageUrl, SVGAImageView activeSvga, String svgaUrl) {
        view.setVisibility(View.INVISIBLE);
        activeSvga.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(svgaUrl)) {
            if (mSvgaParser == null) {
                mSvgaParser = new ISVGAParser(activeSvga.getContext());
            }
            // Recreated here after a dismiss, which lets the same instance decorate again.
            if (null == mSvgsViewlist) mSvgsViewlist = new ArrayList<>();
            try {
                // onComplete shows the first frame of the parsed item. A malformed url throws
                // before decoding and is only logged, while the view is still listed and made
                // visible below.
                mSvgaParser.decodeFromURL(new URL(svgaUrl), new ISVGAParser.ParseCompletion() {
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
            mSvgsViewlist.add(activeSvga);
            activeSvga.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(view, imageUrl);
            view.setVisibility(View.VISIBLE);
        }
    }
}
