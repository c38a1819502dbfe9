package com.dornebex.mua.dynamic.view.audioRecord;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.IOException;

/**
 * Hold-to-record button. Pressing asks the listener whether recording may start
 * (onRecordPrepare) and where to write it (onRecordStart), then records from the microphone
 * (AAC) into that file; releasing stops the recording and calls onRecordStop, a cancelled touch or
 * a recorder failure calls onRecordCancel. invokeStop stops from code, as a release does.
 */
public class RecordAudioView extends AppCompatImageView {

    private IRecordAudioListener mListener;
    private MediaRecorder mRecorder;

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, because a view that declines ACTION_DOWN gets no later events
        // from that gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                invokeStop();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancel is reported here only when the stop worked. If stop failed,
                // stopRecorder has already sent onRecordCancel, so the listener never hears it
                // twice.
                if (stopRecorder() && mListener != null) {
                    mListener.onRecordCancel();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        // A second press while a recorder is live is ignored. Nothing starts without a listener,
        // or when it refuses in onRecordPrepare.
        if (mRecorder != null || mListener == null || !mListener.onRecordPrepare()) {
            return;
        }
        String path = mListener.onRecordStart();
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder and file, then prepare, then
            // start. Any other order throws IllegalStateException, which the catch turns into
            // onRecordCancel.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            // The recorder is kept only after start succeeded. A failed start leaves mRecorder
            // null, so later stops do nothing.
            mRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            mListener.onRecordCancel();
        }
    }

    /**
     * Stops the recording, if one is running, and reports it as finished.
     */
    public void invokeStop() {
        if (stopRecorder() && mListener != null) {
            mListener.onRecordStop();
        }
    }

    /**
     * Returns true only when a recording stopped and was released. In every case mRecorder is null
     * afterwards.
     */
    private boolean stopRecorder() {
        if (mRecorder == null) {
            return false;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stopped too soon after the start: nothing was written
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            if (mListener != null) {
                mListener.onRecordCancel();
            }
            return false;
        }
        mRecorder.release();
        mRecorder = null;
        return true;
    }

    /**
     * This view never reads the boolean results of onRecordStop and onRecordCancel.
     */
    public interface IRecordAudioListener {
        boolean onRecordPrepare();

        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();
    }
}
