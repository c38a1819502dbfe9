/*
 * Loads a GIF from a URL into an ImageView through Glide, circle-cropped, and reports when one
 * play-through should be over. Once the GIF is ready, its loop count is set to 1 and the per-frame
 * delays are read by reflection and summed. A main-thread Handler then posts onFinished with that
 * sum after that many milliseconds. A failed load or a failed reflective lookup goes to onError
 * instead. The listener field is read only when a callback fires, and removeCallbacksAndMessages
 * drops any pending onFinished post.
 */
package com.dornebex.mua.voice.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifLoader {
    /**
     * Optional, and every callback checks it for null, so it can be set or replaced before or
     * after loadImage, up to the moment a callback fires.
     */
    OnLoadListener mListener;

    public void loadImage(String url, ImageView imageView) {
        RequestOptions options = GlideUtils.options(0, 0);
        try {
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, boolean isFirstResource) {
                            LogUtils.e(e);
                            if (mListener != null) {
                                // The GlideException may be null here, so the message falls back
                                // to an empty string.
                                mListener.onError(e == null ? "" : e.getMessage());
                            }
                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Frame delays are read by reflection through GifDrawable's private
                            // state, frame loader and decoder; if any of these members is renamed,
                            // the matching exception is printed and onError is called instead.
                            try {
                                Field gifState = GifDrawable.class.getDeclaredField("state");
                                gifState.setAccessible(true);
                                Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                                frameLoader.setAccessible(true);
                                Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                                gifDecoderField.setAccessible(true);
                                Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                                // Walks from the drawable to its state, then to the frame loader,
                                // then to the decoder, the object whose getDelay gives each
                                // frame's display time.
                                Object gifDecoder = gifDecoderField.get(frameLoader.get(gifState.get(resource)));
                                Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                                getDelay.setAccessible(true);
                                // Plays the GIF only once, so the summed delay below matches the
                                // visible animation length.
                                resource.setLoopCount(1);
                                //总帧数
                                int frameCount = resource.getFrameCount();
                                int time = 0;
                                // Example: three frames with delays 100, 100 and 200 give time
                                // 400, so onFinished(400) runs 400 ms after the resource is ready.
                                for (int i = 0; i < frameCount; i++) {
                                    int delay = (int) getDelay.invoke(gifDecoder, i);
                                    time += delay;
                                }
                                // The lambda needs an effectively final copy of the running sum.
                                final int time2 = time;
                                // Posted on the main looper, so onFinished runs on the UI thread;
                                // a sum of zero posts it right away.
                                mHandler.postDelayed(
                                        () -> {
                                            if (mListener != null) {
                                                mListener.onFinished(time2);
                                            }
                                        },
                                        time
                                );
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                                if (mListener != null) mListener.onError(e.toString());
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                if (mListener != null) mListener.onError(e.toString());
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                                if (mListener != null) mListener.onError(e.toString());
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                                if (mListener != null) mListener.onError(e.toString());
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                                if (mListener != null) mListener.onError(e.toString());
                            }

                            // Returning false lets Glide still set the drawable on the ImageView
                            // and start it.
                            return false;
                        }
                    })
                    .transform(new CircleCrop())
                    .into(imageView);
        } catch (Exception e) {
        }

    }

    public interface OnLoadListener {
        void onFinished(final int time);

        void onError(String msg);
    }

    /**
     * Bound to the main looper and shared by every load made through this instance.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public void removeCallbacksAndMessages() {
        // A null token removes every pending post on this handler, including onFinished callbacks
        // queued by earlier loadImage calls.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.mListener = listener;
    }


}
