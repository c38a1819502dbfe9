package com.dornebex.mua.stub.utils;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Plays one voice clip at a time (a URL or a local file) on a shared MediaPlayer. The listener of
 * the clip playing hears {@code onStartPlay} when it starts, {@code onComplete} when it ends and
 * {@code onStopPlay} when it is stopped: by {@link #stopAudio()}, by another clip starting, or by
 * playAudio of the same clip again (a second tap stops it).
 */
public class AudioPlaybackManager {

    /**
     * volatile, so the double-checked lock never hands out a half-built object.
     */
    private static volatile AudioPlaybackManager sInstance;

    private MediaPlayer mPlayer;
    private String mSource;
    private OnPlayingListener mListener;

    private AudioPlaybackManager() {
    }

    public static AudioPlaybackManager getInstance() {
        if (sInstance == null) {
            synchronized (AudioPlaybackManager.class) {
                if (sInstance == null) {
                    sInstance = new AudioPlaybackManager();
                }
            }
        }
        return sInstance;
    }

    public void playAudio(String source, OnPlayingListener listener) {
        // This is read before stopAudio() clears mSource, so a repeat call for the loaded clip
        // only stops it.
        boolean sameSource = mPlayer != null && TextUtils.equals(mSource, source);
        stopAudio();
        // An empty source stops what is playing and starts nothing.
        if (sameSource || TextUtils.isEmpty(source)) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        // The fields are set before prepareAsync, so a stopAudio() during preparing releases this
        // player and tells this listener.
        mPlayer = player;
        mSource = source;
        mListener = listener;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            // A player released or replaced before it got ready must not start. Each callback
            // first checks that it is still the current player.
            if (mPlayer != player) {
                return;
            }
            mp.start();
            if (mListener != null) {
                mListener.onStartPlay();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mPlayer != player) {
                return;
            }
            // The listener is taken before release() clears it. A clip that ends hears onComplete,
            // not onStopPlay.
            OnPlayingListener l = mListener;
            release();
            if (l != null) {
                l.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            // An error ends like a stop, so the listener hears onStopPlay. Returning true keeps
            // MediaPlayer from also calling the completion listener.
            if (mPlayer == player) {
                stopAudio();
            }
            return true;
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A bad source ends like a stop: the listener hears onStopPlay without ever hearing
            // onStartPlay.
            stopAudio();
        }
    }

    /**
     * Stops the clip playing, if any, and tells its listener.
     */
    public void stopAudio() {
        if (mPlayer == null) {
            return;
        }
        // This is taken before release() clears it.
        OnPlayingListener l = mListener;
        try {
            mPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        release();
        if (l != null) {
            l.onStopPlay();
        }
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
        mSource = null;
        mListener = null;
    }

    /**
     * Length of the clip at path in milliseconds, 0 when it cannot be read.
     */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A value that is not an integer throws NumberFormatException, which also gives 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    public interface OnPlayingListener {
        void onStartPlay();

        void onStopPlay();

        void onComplete();
    }
}
