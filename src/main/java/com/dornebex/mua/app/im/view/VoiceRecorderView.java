/*
 * Implements a hold-to-talk voice recorder overlay. A touch handler on the speak button starts
 * recording on press. Releasing the finger above the button cancels the recording; any other
 * release stops it and hands the file path and length to a registered callback. Recording holds a
 * screen-dim wake lock and, in mini-room mode, mutes local call audio; stopRecoding and
 * discardRecording both release the lock, clear the handler and re-enable local audio. One handler
 * both swaps the microphone image and carries the 60-second auto-send timer.
 */
package com.dornebex.mua.app.im.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.LayoutVoiceRecordBinding;
import com.dornebex.mua.app.im.pattern.impl.ChatRowVoicePlayer;
import com.dornebex.mua.app.im.utils.VoiceRecorder;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.client.agora.AgoraClient;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.utils.ViewBindUtils;

public class VoiceRecorderView extends RelativeLayout {
    protected Context context;
    protected Drawable[] micImages;
    protected PowerManager.WakeLock wakeLock;
    protected VoiceRecorder voiceRecorder;
    private LayoutVoiceRecordBinding mBinding;
    /**
     * Cap in milliseconds; startRecording posts sendRecoding after this delay, so a recording ends
     * itself after 60 seconds.
     */
    private static final int MAX_RECORD_TIME = 60 * 1000;
    private VoiceRecorderCallback mRecorderCallback;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_record, this, true);
        // The recorder is given micImageHandler to post image updates; field initializers run
        // before this constructor body, so the handler is already non-null here.
        voiceRecorder = new VoiceRecorder(micImageHandler);
        micImages = new Drawable[]{getResources().getDrawable(R.drawable.record_animate_01),
                getResources().getDrawable(R.drawable.record_animate_02), getResources().getDrawable(R.drawable.record_animate_03),
                getResources().getDrawable(R.drawable.record_animate_04)};

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A screen-dim wake lock keeps the screen on while the finger is held; each way out of
        // recording releases it if held.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "mua");
    }

    /**
     * Stops a recording in progress and reports it. A positive length goes to the callback with
     * the file path, -401 shows a no-permission toast, and any other non-positive length shows a
     * too-short toast. Returning early when nothing is recording turns a second call into a no-op.
     */
    private void sendRecoding() {
        try {
            if (!voiceRecorder.isRecording()) {
                return;
            }
            int length = stopRecoding();
            if (length > 0) {
                if (mRecorderCallback != null) {
                    mRecorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);
                }
            } else {
                ToastUtils.showToast(length == -401 ? "无录音权限" : "录音时间太短");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("录音失败，请重试！");
        }

    }

    private void setPressed(View view, boolean pressed) {
        view.setPressed(pressed);
        if (view instanceof TextView) {
            ViewBindUtils.setText(view, pressed
                    ? "松开  结束"
                    : "按住  说话");
        }
    }

    /**
     * The wake lock is released and local audio re-enabled even when nothing is recording, so
     * cancelled touches can use this for cleanup.
     */
    public void discardRecording() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing all messages drops the pending auto-send timer, so a discarded recording is not
        // sent 60 seconds later.
        micImageHandler.removeCallbacksAndMessages(null);
        AgoraClient.create().enableLocalAudio(true);
    }

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    /**
     * on speak button touched
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // Consumes DOWN, UP and MOVE. A voice message already playing is stopped before recording
        // starts, and if starting throws, the button is shown unpressed again.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    ChatRowVoicePlayer voicePlayer = ChatRowVoicePlayer.getInstance(context);
                    if (voicePlayer.isPlaying())
                        voicePlayer.stop();
                    setPressed(v, true);
                    startRecording();
                } catch (Exception e) {
                    setPressed(v, false);
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(v, false);
                // Y is relative to the touched view, so a negative value means the finger was
                // lifted above its top edge; for example lifting at y = -30 discards, at y = 10
                // sends.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    sendRecoding();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            default:
                // Other actions, such as a cancelled gesture, discard the recording and return
                // false.
                discardRecording();
                return false;
        }
    }

    public void setVoiceRecorderCallback(VoiceRecorderCallback callback) {
        mRecorderCallback = callback;
    }

    public void showMoveUpToCancelHint() {
        mBinding.recordingHint.setText("手指上移动取消发送");
        mBinding.recordingHint.setBackgroundColor(Color.TRANSPARENT);
    }

    public void showReleaseToCancelHint() {
    }

    public void startRecording() {
        // Local call audio is muted only in mini-room mode, but stopRecoding and discardRecording
        // re-enable it unconditionally.
        if (RoomMiniController.getInstance().isMini()) {
            AgoraClient.create().enableLocalAudio(false);
        }
        try {
            wakeLock.acquire();
            setVisibility(View.VISIBLE);
            mBinding.recordingHint.setText("手指上移动取消发送");
            mBinding.recordingHint.setBackgroundColor(Color.TRANSPARENT);
            voiceRecorder.startRecording(context);
            // stopRecoding and discardRecording remove this timer through
            // removeCallbacksAndMessages; it is removed only if one of them runs first.
            micImageHandler.postDelayed(() -> {
                sendRecoding();
            }, MAX_RECORD_TIME);
        } catch (Exception e) {
            // On failure the lock, partial recording and overlay are undone, but local audio stays
            // as set above.
            e.printStackTrace();
            if (wakeLock.isHeld())
                wakeLock.release();
            if (voiceRecorder != null)
                voiceRecorder.discardRecording();
            setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the timer, hides the overlay and frees the wake lock before stopping the recorder.
     * It then returns the recorder's result unchanged: a positive length or a non-positive code.
     */
    public int stopRecoding() {
        micImageHandler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
        if (wakeLock.isHeld())
            wakeLock.release();
        int result = voiceRecorder.stopRecoding();
        AgoraClient.create().enableLocalAudio(true);
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping pending messages keeps a queued auto-send or image update from reaching a
        // detached view.
        micImageHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    protected Handler micImageHandler = new Handler() {
        // The message's what field indexes micImages, and values outside 0 to 3 are ignored;
        // posted Runnables such as the auto-send timer run without passing through this method.
        @Override
        public void handleMessage(Message msg) {
            // 切换msg切换图片
            if (msg.what >= 0 && msg.what <= micImages.length - 1) {
                mBinding.micImage.setImageDrawable(micImages[msg.what]);
            }
        }
    };


    /**
     * Receives the recorded file path and the positive length returned by the recorder.
     */
    public interface VoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
