/*
 * Runs a voice-clip screen in two states: recording, then review with play, re-record and submit.
 * The recording view calls back through onRecordPrepare, onRecordStart and onRecordStop. Start
 * opens a one-second Timer whose ticks are posted to the main handler to advance elapsed time, the
 * circular progress and the time label, and stop keeps the clip only if it reached the minimum
 * length. Playback goes through the shared AudioPlaybackManager instance, whose onStartPlay,
 * onStopPlay and onComplete callbacks drive a countdown label. Submitting may post the file path
 * on the default EventBus before finishing, and onDestroy tears down the handler, timers and
 * playback.
 */
package com.dornebex.mua.dynamic.activity;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.view.floatwindow.permission.PermissionUtil;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.databinding.ActivitySoundFeedBinding;
import com.dornebex.mua.dynamic.utils.PeterTimeCountRefresh;
import com.dornebex.mua.dynamic.view.CircleProgress;
import com.dornebex.mua.dynamic.view.audioRecord.RecordAudioView;
import com.dornebex.mua.stub.entity.EnterRecordAudioEntity;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音录制、试听
 */

public class AudioRecordActivity extends BaseActivity<ActivitySoundFeedBinding, BasePresenter>
        implements View.OnClickListener, RecordAudioView.IRecordAudioListener, AudioPlaybackManager.OnPlayingListener {
    private final static String TAG = AudioRecordActivity.class.getSimpleName();


    private RecordAudioView recordAudioView;

    private View emptyView;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Limits in milliseconds checked against recordTotalTime: a stop below minRecordTime is
     * rejected, and reaching maxRecordTime forces a stop.
     */
    private long maxRecordTime = DEFAULT_MAX_RECORD_TIME;
    private long minRecordTime = DEFAULT_MIN_RECORD_TIME;
    public static final long DEFAULT_MIN_RECORD_TIME = 2 * 1000;//最小录音时长
    public static final long DEFAULT_MAX_RECORD_TIME = 61 * 1000;//默认录音最大时间
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;//默认最短录音时间间隔刷新UI
    /**
     * Elapsed recording time in milliseconds, advanced by 1000 on each timer tick once it reaches
     * the main thread.
     */
    long recordTotalTime = 0;

    /**
     * Absolute path of the current clip, set by onRecordStart; it stays null until the first
     * recording starts, so playSound and deleteTempFile do nothing before then.
     */
    private String audioFileName;
    public static final String KEY_AUDIO_BUNDLE = "audio_bundle";
    public static final String KEY_ENTER_RECORD_AUDIO_ENTITY = "enter_record_audio";
    private EnterRecordAudioEntity entity;
    ImageView audition;
    LinearLayout again;
    LinearLayout submit;
    TextView record_audio_time_tv;
    private TextView recording_hit;
    CircleProgress mCircleProgress;

    public int PERMISSIONS_REQUEST_AUDIO = 2;

    /**
     * Nulled in onDestroy, which is what the timer task checks before posting a tick.
     */
    Handler mainHandler;
    PeterTimeCountRefresh mVoiceCountdown;
    /**
     * Clip length taken from the file when the audition button is pressed, rounded to an int, and
     * used to size the playback countdown.
     */
    int aTotalTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_feed;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        recordAudioView = mBinding.ivRecording;
        recordAudioView.setRecordAudioListener(this);
        emptyView = mBinding.audioEmptyLayout;
        audition = mBinding.audition;
        again = mBinding.again;
        submit = mBinding.submit;
        record_audio_time_tv = mBinding.recordAudioTimeTv;
        recording_hit = mBinding.ivRecordingHit;
        mCircleProgress = mBinding.circleProgressBar3;

        // Starts in the not-recorded state, with only the record view visible.
        initView(0);
        emptyView.setOnClickListener(this);
        again.setOnClickListener(this);
        submit.setOnClickListener(this);
        audition.setOnClickListener(this);
        // Created without a looper argument, so it binds to the thread running initView, and
        // runnables posted from the Timer thread run there and may touch views.
        mainHandler = new Handler();
        // The launching intent must carry this bundle; the entity's source type later decides
        // whether submit posts an event.
        Bundle bundle = getIntent().getBundleExtra(KEY_AUDIO_BUNDLE);
        entity = (EnterRecordAudioEntity) bundle.getSerializable(KEY_ENTER_RECORD_AUDIO_ENTITY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Destroy 的时候置空
        if (mainHandler != null) {
            mainHandler = null;
        }
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
        // A recording still running has its timer thread ended with the screen.
        if (timer != null) {
            timer.cancel();
        }
        AudioPlaybackManager.getInstance().stopAudio();

    }

    /**
     * 初始化Timer
     */
    private void initTimer() {
        // A cancelled Timer cannot be scheduled again, so each recording gets a fresh Timer and
        // task.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks run on the Timer's own thread; the counter updates are posted to the main
                // handler and are skipped once onDestroy has nulled it.
                if (mainHandler != null) {
                    mainHandler.post(() -> {
                        // Both counters move together: recordTotalTime in milliseconds for the
                        // limits and label, aTimeValue in whole seconds for the circle.
                        recordTotalTime += DEFAULT_MIN_TIME_UPDATE_TIME;
                        aTimeValue += 1;
                        mCircleProgress.setValue(aTimeValue);
                        updateTimerUI();
                    });
                }
            }
        };
    }

    /**
     * Seconds shown on the circular progress; reset to 0 whenever the layout state changes.
     */
    float aTimeValue = 0;

    /**
     * State 0 shows only the record view; any other value hides it and shows the audition, again
     * and submit controls.
     */
    private void initView(int state) {
        aTimeValue = 0;
        if (state == 0) {  //未录制
            recording_hit.setText("");
            audition.setVisibility(View.GONE);
            again.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            recordAudioView.setVisibility(View.VISIBLE);
        } else {  //录制完成
            recording_hit.setText("");
            audition.setVisibility(View.VISIBLE);
            again.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            recordAudioView.setVisibility(View.GONE);
        }
    }


    /**
     * 删除临时文件
     */
    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.audio_empty_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.again) {  //重新录制
            // Re-record: stops playback and returns to the record view, then onRecordCancel
            // cancels the timer, zeroes the progress and deletes the previous clip file.
            AudioPlaybackManager.getInstance().stopAudio();
            initView(0);
            onRecordCancel();
        } else if (view.getId() == R.id.audition) {  //试听
            aTotalTime = Math.round(AudioPlaybackManager.getDuration(audioFileName));
            initView(1);
            playSound();
        } else if (view.getId() == R.id.submit) {  //提交
            AudioPlaybackManager.getInstance().stopAudio();
            // Only an AUDIO_FEED source hands the clip on, as a ClickEvent with click code 6
            // carrying the file path; any other source just closes the screen.
            switch (entity.getSourceType()) {
                case AUDIO_FEED:
                    ClickEvent event = new ClickEvent();
                    event.setClick(6);
                    event.setDataS(audioFileName);
                    EventBus.getDefault().post(event);
                default:
                    break;
            }
            onBackPressed();
        }
    }

    /**
     * 创建一个音频文件名称
     */
    public String createAudioName() {
        String key;
        // Joins a random UUID with the current epoch milliseconds, giving a name with no file
        // extension.
        long n = System.currentTimeMillis();
        key = UUID.randomUUID().toString() + n + "";
        return key;
    }

    /**
     * 录音取消
     */
    @Override
    public boolean onRecordCancel() {
        // Cancels the timer if one was started, clears the progress circle and, through
        // updateCancelUi, deletes the clip file and blanks the time label.
        if (timer != null) {
            timer.cancel();
        }
        mCircleProgress.setValue(0);
        updateCancelUi();
        return false;
    }

    /**
     * 记录开始前的准备
     *
     * @return true 可以开始录制 false 取消
     */
    @Override
    public boolean onRecordPrepare() {
        // Without RECORD_AUDIO this asks for it and returns false so recording does not begin; the
        // answer arrives in onRequestPermissionsResult.
        if (!PermissionUtil.hasSelfPermission(this, permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission.RECORD_AUDIO},
                    PERMISSIONS_REQUEST_AUDIO);
            return false;
        }
        return true;
    }

    /**
     * 录音开始
     *
     * @return audio path
     */
    @Override
    public String onRecordStart() {
        // Seeded at -1000 because the task is scheduled with zero delay: the first tick fires at
        // once and brings it to 0, then it gains 1000 each second.
        recordTotalTime = DEFAULT_MIN_TIME_UPDATE_TIME * -1;
        initTimer();
        timer.schedule(timerTask, 0, DEFAULT_MIN_TIME_UPDATE_TIME);
        // Path handed back to the recording view, placed in the app's external cache directory.
        audioFileName = getExternalCacheDir() + File.separator + createAudioName();
        return audioFileName;
    }

    /**
     * 录音停止
     */
    @Override
    public boolean onRecordStop() {
        // Example: releasing after 2.5 s leaves recordTotalTime at 2000, which meets the 2000
        // minimum and moves to review; releasing after 1.5 s leaves 1000, so the progress is
        // reset, the record view returns and onRecordCancel drops the clip.
        if (recordTotalTime >= minRecordTime) {
            timer.cancel();
            initView(1);
        } else {
            ToastUtils.showToast("");
            mCircleProgress.reset();
            aTimeValue = 0;
            mCircleProgress.setValue(aTimeValue);
            initView(0);
            onRecordCancel();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Either answer shows a toast and then runs updateCancelUi, clearing the label and
        // deleting any leftover clip file; the user must press record again.
        if (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0) {
            ToastUtils.showToast(
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED) ?
                            "请再次按下语音键" : "您拒绝了录音权限,请在设置中打开");

            updateCancelUi();
        }
    }

    /**
     * 取消录制更新UI
     */
    private void updateCancelUi() {
        deleteTempFile();
        record_audio_time_tv.setText("");
    }

    final void updateTimerUI() {
        // Reaching maxRecordTime (61000, on the tick about 61 s in) clamps the stored time to
        // 60000 and tells the view to stop. Otherwise the label shows whole seconds, since the
        // cast comes before the integer division, so 5000 shows as 5.
        if (recordTotalTime >= maxRecordTime) {
            recordTotalTime = 60 * 1000;
            recordAudioView.invokeStop();
        } else {
            record_audio_time_tv.setText(TimeUtils.formatTime((int) recordTotalTime / 1000));
        }
    }

    /**
     * 播放
     */
    @SuppressLint("WrongConstant")
    protected void playSound() {
        if (audioFileName != null) {
            AudioPlaybackManager.getInstance().playAudio(audioFileName, this);
        }
    }

    @Override
    public void onStartPlay() {
        audition.setBackgroundResource(R.drawable.audition_playing);
        // The countdown runs for the clip length plus one extra second, in one-second steps,
        // writing into the time label.
        mVoiceCountdown = new PeterTimeCountRefresh(aTotalTime + 1000, 1000, record_audio_time_tv, null);
        mVoiceCountdown.start();
    }

    @Override
    public void onStopPlay() {
        audition.setBackgroundResource(R.drawable.audition);
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
        record_audio_time_tv.setText(TimeUtils.formatTime((int) recordTotalTime / 1000));
    }

    @Override
    public void onComplete() {
        // Whether playback is stopped or runs to its end, the countdown is cancelled and the label
        // goes back to the recorded length.
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
        record_audio_time_tv.setText(TimeUtils.formatTime((int) recordTotalTime / 1000));
        audition.setBackgroundResource(R.drawable.audition);
    }


}
