/*
 * Holds one process-wide MediaPlayer for voice rows and tracks which message id is playing. play
 * loads the body's local voice path, prepares it asynchronously and starts on prepare. stop halts
 * and resets the player, then calls the caller's completion listener. Natural completion goes
 * through stop too, then clears the id and the listener.
 */
package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;

public class ChatRowVoicePlayer {
    private static final String TAG = "ConcurrentMediaPlayer";

    private static ChatRowVoicePlayer instance;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private String playingId;

    private MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * Double-checked lazy creation; only the application context is used, so the Context passed in
     * is not retained.
     */
    public static ChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatRowVoicePlayer.class) {
                if (instance == null)
                    instance = new ChatRowVoicePlayer(context);
            }
        }
        return instance;
    }

    private ChatRowVoicePlayer(Context context) {
        audioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    private void setSpeaker() {
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public String getCurrentPlayingId() {
        return playingId;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Silently ignores messages without an audio body. The id is recorded before preparing, so
     * isPlaying may be false while this id is already current.
     */
    public void play(MQMessage message, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (!(message.getMsgBody() instanceof MqtAudioBody)) { // 语音消息
            return;
        }
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        playingId = "" + message.getMessage().getId();
        this.onCompletionListener = onCompletionListener;
        try {
            setSpeaker();
            MqtAudioBody audioBody = (MqtAudioBody) message.getMsgBody();
            mediaPlayer.setDataSource(audioBody.getVoicePath());
            // Preparation is asynchronous; playback starts only in onPrepared below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // stop calls the caller's listener, so the listener must be cleared only after
                    // it.
                    stop();
                    playingId = null;
                    ChatRowVoicePlayer.this.onCompletionListener = null;
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void stop() {
        mediaPlayer.stop();
        // reset returns the MediaPlayer to the idle state, which setDataSource requires on the
        // next play.
        mediaPlayer.reset();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }

}
