package com.dornebex.mua.stub.utils.svga;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.lib.svga.SVGACallback;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

/**
 * Plays received gifts one after another. Each gift in turn is handed to the
 * {@link SvgaParserCallback} (which starts its effects on the seats) and its animation (the .svga
 * URL of its gift data) is played once on the view; the next gift starts when it has finished,
 * or at once when the gift has no animation or it cannot be loaded.
 */
public class SvgaUtils {

    private final SVGAImageView mSvgaImageView;
    private final ISVGAParser mParser;
    private final LinkedList<ReceivePresent> mQueue = new LinkedList<>();
    private SvgaParserCallback mCallback;
    /**
     * True from the moment a gift is taken from the queue until the queue runs empty or
     * onPauseSvga runs. Late callbacks check it before acting.
     */
    private boolean mPlaying;

    public SvgaUtils(Context context, SVGAImageView svgaImageView) {
        mSvgaImageView = svgaImageView;
        mParser = new ISVGAParser(context);
        // One loop per gift, so onFinished comes once per gift and moves the queue on.
        mSvgaImageView.setLoops(1);
        mSvgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // A finish reported after onPauseSvga must not restart the queue.
                if (mPlaying) {
                    playNext();
                }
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
    }

    public void setSvgaParserCallback(SvgaParserCallback callback) {
        mCallback = callback;
    }

    /**
     * Queues the gift; it plays at once when nothing is playing.
     */
    public void startAnimator(ReceivePresent present) {
        mQueue.add(present);
        // Only the first gift starts playback; later ones wait for onFinished or a load failure.
        if (!mPlaying) {
            playNext();
        }
    }

    /**
     * Stops the gift playing and drops the queued ones.
     */
    public void onPauseSvga() {
        mQueue.clear();
        mPlaying = false;
        mSvgaImageView.stopAnimation();
    }

    /**
     * As {@link #onPauseSvga()}, and forgets the callback.
     */
    public void clear() {
        onPauseSvga();
        mCallback = null;
    }

    private void playNext() {
        // poll gives null on an empty queue, which ends the run.
        ReceivePresent present = mQueue.poll();
        if (present == null) {
            mPlaying = false;
            return;
        }
        mPlaying = true;
        if (mCallback != null) {
            // Called for every gift, including those without an animation, before loading starts.
            mCallback.onSvgaStart(present);
        }
        String animation = present.getGiftData() == null ? null : present.getGiftData().getAnimation();
        if (TextUtils.isEmpty(animation)) {
            // No animation: move on to the next gift at once.
            playNext();
            return;
        }
        try {
            mParser.decodeFromURL(new URL(animation), new ISVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // A load that finishes after a pause is discarded rather than shown.
                    if (!mPlaying) {
                        return;
                    }
                    mSvgaImageView.setVideoItem(videoItem);
                    mSvgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    if (mPlaying) {
                        playNext();
                    }
                }
            });
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed skips the gift, as a load failure does.
            playNext();
        }
    }

    public interface SvgaParserCallback {
        void onSvgaStart(ReceivePresent present);
    }
}
