package com.dornebex.mua.app.im.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.stub.utils.CacheUtils;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice clip (AMR) from the microphone into the audio folder. While it records, the
 * microphone level 0 to 3 goes to the handler as Message.what about every 100 ms.
 */
public class VoiceRecorder {

    /**
     * stopRecoding's answer when no sound was written, as happens without the record permission.
     */
    public static final int FILE_INVALID = -401;

    private MediaRecorder recorder;
    private boolean isRecording = false;
    private long startTime;
    private String voiceFilePath = null;
    private String voiceFileName = null;
    private File file;
    private final Handler handler;

    public VoiceRecorder(Handler micHandler) {
        handler = micHandler;
    }

    /**
     * Starts recording and answers the file's path; throws when the recorder cannot start.
     */
    public String startRecording(Context appContext) throws IOException {
        file = null;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then encoder and its
        // settings, then output file and prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(8000);
        recorder.setAudioEncodingBitRate(64);
        // E.g. user "u1" gives "u1<millis>.amr", so one user's clips differ by start time.
        voiceFileName = MQClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".amr";
        voiceFilePath = CacheUtils.getAudioDir() + "/" + voiceFileName;
        file = new File(voiceFilePath);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        // Set before the level thread starts, or its loop would end at once.
        isRecording = true;
        recorder.start();
        new Thread(() -> {
            try {
                while (isRecording) {
                    Message msg = new Message();
                    // getMaxAmplitude gives 0 to 32767 since the last call. 16000 * 4 / 32767 is
                    // 1, and 32767 gives 4, which is capped at 3.
                    msg.what = Math.min(3, recorder.getMaxAmplitude() * 4 / 0x7FFF);
                    handler.sendMessage(msg);
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                // the recorder was stopped under the loop
            }
        }).start();
        startTime = System.currentTimeMillis();
        return file.getAbsolutePath();
    }

    /**
     * Stops and deletes the clip.
     */
    public void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
                if (file != null && file.exists() && !file.isDirectory()) {
                    file.delete();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Cleared only after release. The level loop can still reach the now null recorder,
            // which ends in its catch.
            isRecording = false;
        }
    }

    /**
     * Stops recording and answers the clip's length in seconds, or FILE_INVALID when nothing was
     * recorded (the empty file is deleted).
     */
    public int stopRecoding() {
        if (recorder != null) {
            // Cleared before stop so the level loop ends.
            isRecording = false;
            try {
                // stop throws when no valid audio was written, for example when it is called right
                // after start.
                recorder.stop();
            } catch (RuntimeException e) {
                recorder.release();
                recorder = null;
                if (file != null && file.exists() && file.isFile()) {
                    file.delete();
                }
                return FILE_INVALID;
            }
            recorder.release();
            recorder = null;
            if (file == null || !file.exists() || !file.isFile()) {
                return FILE_INVALID;
            }
            if (file.length() == 0) {
                file.delete();
                return FILE_INVALID;
            }
            // Whole seconds, truncated: 1 999 ms gives 1, and under a second gives 0, not
            // FILE_INVALID.
            return (int) (System.currentTimeMillis() - startTime) / 1000;
        }
        // Never started: the answer is 0.
        return 0;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }

    public String getVoiceFileName() {
        return voiceFileName;
    }
}
