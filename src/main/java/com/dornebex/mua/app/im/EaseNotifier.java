package com.dornebex.mua.app.im;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.dornebex.mua.stub.utils.SPUtils;

/**
 * Alerts the user to a new message with the notification tone and a short vibration, each as the
 * message settings allow (both on by default). At most one alert a second, and none while the
 * phone is silent.
 */
public class EaseNotifier {

    /**
     * Message setting switches, 1 on and 0 off (MsgSettingActivity writes them).
     */
    public static final String KEY_MSG_NOTICE = "msg_notice";
    public static final String KEY_MSG_SHAKE = "msg_shake";

    /**
     * Waits 0 ms, vibrates 180 ms, pauses 80 ms, vibrates 120 ms; played once, since vibrate is
     * given repeat -1.
     */
    private static final long[] VIBRATE_PATTERN = new long[]{0, 180, 80, 120};

    private final Context mContext;
    private final AudioManager mAudioManager;
    private final Vibrator mVibrator;
    private Ringtone mRingtone;
    private long mLastNotifyTime;

    public EaseNotifier(Context context) {
        // The application context, so a notifier kept past a screen holds no activity.
        mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static boolean isMsgNoticeOn() {
        // A missing setting reads as 1, so both alerts are on until switched off.
        return SPUtils.getInt(KEY_MSG_NOTICE, 1) == 1;
    }

    public static boolean isShakeOn() {
        return SPUtils.getInt(KEY_MSG_SHAKE, 1) == 1;
    }

    public void vibrateAndPlayTone() {
        // A call within 1000 ms of the last one does nothing: last at 5000, a call at 5900 is
        // dropped, one at 6000 goes ahead.
        if (System.currentTimeMillis() - mLastNotifyTime < 1000) {
            return;
        }
        try {
            // Recorded before the silent check, so calls in silent mode also restart the
            // one-second window.
            mLastNotifyTime = System.currentTimeMillis();
            if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            if (isShakeOn()) {
                mVibrator.vibrate(VIBRATE_PATTERN, -1);
            }
            if (isMsgNoticeOn()) {
                // Looked up once and reused; if none is found, the lookup is tried again on the
                // next call.
                if (mRingtone == null) {
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    mRingtone = RingtoneManager.getRingtone(mContext, notificationUri);
                    if (mRingtone == null) {
                        return;
                    }
                }
                // A tone still playing is not restarted.
                if (!mRingtone.isPlaying()) {
                    mRingtone.play();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
