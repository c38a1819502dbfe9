/*
 * Drives the post-writing screens end to end under Robolectric and checks each result twice: on
 * screen, and in servers.state() or the object store behind the feed. Pictures reach the album
 * picker through PictureSelector.setTestResult, which a test sets before picking and the @After
 * hook clears. Voice clips come from holding the recorder's button until its timer reads 00:02,
 * then overwriting the recorded file with chosen bytes and registering a length for it on
 * ShadowMediaMetadataRetriever. Each test logs in first; screens that return a result are opened
 * by clicking the view that starts them.
 */
package com.dornebex.mua.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.dynamic.activity.AudioRecordActivity;
import com.dornebex.mua.dynamic.activity.DynamicDetailsActivity;
import com.dornebex.mua.dynamic.activity.DynamicTopicSelectActivity;
import com.dornebex.mua.dynamic.activity.ReleaseDynamicActivity;
import com.dornebex.mua.dynamic.fragment.DynamicFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.dialog.UnauthorizedDialog;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.ui.AppRun;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Writing a post: text with pictures picked from the album (one removed again) and a topic,
 * published to the feed through the object store; a voice clip recorded, published through the
 * object store and played from its details; a clip with no length dropped; the recorder's timer
 * ended with the recorder; a refused post sent once on its retry; and the empty post refused.
 */
public class ReleaseTest extends FeedTestBase {

    @After
    public void noPicks() {
        // Runs after every test, so a later test that opens the album without setting pictures
        // does not receive this test's.
        PictureSelector.setTestResult(null);
    }

    private static Application app() {
        // The Robolectric application: its cache folder holds the test pictures and its shadow is
        // where permissions are granted.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Opens the publish screen on its own, with no feed behind it, passing three empty strings to
     * newIntent; used by tests that check nothing in the feed.
     */
    private static ReleaseDynamicActivity openRelease() {
        return AppRun.start(ReleaseDynamicActivity.class, ReleaseDynamicActivity.newIntent(app(), "", "", ""));
    }

    /** Taps the row of a list that shows this text. */
    private static void tapText(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so the text must be on screen, and each
        // child is cast to TextView, so the rows must be TextViews themselves.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
                // Idles so whatever the click starts, such as a list loading or the screen
                // finishing, has run before the caller asserts.
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A small PNG of one colour in the cache folder, as the album hands it over. */
    private static LocalMedia picture(String name, int color, ByteArrayOutputStream png) throws Exception {
        // An 8 by 8 bitmap of one colour; compressing it into the caller's stream keeps the exact
        // PNG bytes so a test can compare them with what the server later serves.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file gets the same bytes the caller's stream holds, so stream and file cannot
            // differ.
            out.write(png.toByteArray());
        }
        return new LocalMedia(file.getPath(), "image/png");
    }

    /** The bytes the object store serves at this URL. */
    private static byte[] fetch(String url) throws Exception {
        // Reads in 4096-byte chunks until read returns no positive count and returns everything
        // read.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                served.write(buf, 0, n);
            }
            return served.toByteArray();
        }
    }

    @Test
    public void publishTextWithAPictureAndATopic() throws Exception {
        login();
        // The cyan picture is removed later and its bytes are never checked; only the magenta
        // picture's bytes must come back from the server.
        ByteArrayOutputStream dropped = new ByteArrayOutputStream();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        PictureSelector.setTestResult(Arrays.asList(picture("drop.png", Color.CYAN, dropped),
                picture("pick.png", Color.MAGENTA, png)));

        DynamicFragment feed = showFeed();
        ReleaseDynamicActivity release = (ReleaseDynamicActivity) open(feed.mBinding.publishDynamic);
        String text = unique("发布");
        release.mBinding.textEt.setText(text);

        // a picture from the album
        pickPicture(release);
        assertEquals(View.VISIBLE, release.mBinding.imgRv.getVisibility());
        // Two picks give three adapter items and one removal leaves two, so the adapter holds one
        // item beyond the pictures.
        assertEquals(3, release.mBinding.imgRv.getAdapter().getItemCount());

        // the first one removed again
        release.mBinding.imgRv.getChildAt(0).findViewById(R.id.ll_del).performClick();
        AppRun.idle();
        assertEquals(2, release.mBinding.imgRv.getAdapter().getItemCount());

        // a topic: tag, then topic
        DynamicTopicSelectActivity select = (DynamicTopicSelectActivity) open(release.mBinding.dynamicTopicLl);
        // Tags arrive from the server asynchronously, so the test waits for the first row; the
        // topic list is tapped right after the tag because tapText idles the main looper after its
        // click.
        AppRun.waitUntil("the tags", 5000, () -> select.mBinding.recyclerView.getChildCount() > 0);
        tapText(select.mBinding.recyclerView, "#情感");
        tapText(select.mBinding.recyclerTopic, "#第一次");
        // Choosing a topic closes the selector and shows the topic, with its '#', on the publish
        // screen.
        assertTrue(select.isFinishing());
        assertEquals("#第一次", release.mBinding.dynamicTopicTv.getText().toString());

        // Every publishing test ticks the agreement box first, so a refusal comes only from the
        // content or the account.
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        // Publishing uploads and then posts, hence the long wait for the screen to finish.
        AppRun.waitUntil("published", 15000, release::isFinishing);
        assertEquals("动态审核中", ShadowToast.getTextOfLatestToast());

        // the feed shows it, with the picture served from the object store
        RecyclerView list = feed.mBinding.recyclerView;
        // The feed refreshes by itself after publishing and the newest post is expected at index
        // 0.
        AppRun.waitUntil("the new post", 5000, () -> text.equals(adapter(list).getData().get(0).forum_content));
        DynamicLisistBean.ListEntity post = adapter(list).getData().get(0);
        assertEquals("第一次", post.topic_name);
        // The served picture equals the magenta PNG byte for byte, so the removed cyan picture was
        // not the one uploaded.
        assertArrayEquals(png.toByteArray(), fetch(post.forum_image));
        // The stored post holds a single image, and the feed row below draws a single picture for
        // it.
        assertEquals(1, servers.state().posts.get(post.forum_id).images.size());
        assertEquals(1, ((ViewGroup) row(list, text).findViewById(R.id.multi_image)).getChildCount());

        // and its details
        DynamicDetailsActivity detail = (DynamicDetailsActivity) open(row(list, text));
        RecyclerView details = detail.mBinding.aRecyclerView;
        // The details load asynchronously; the wait holds until the first row shows this post's
        // text.
        AppRun.waitUntil("the details", 5000, () -> details.getChildCount() > 0
                && text.equals(((TextView) details.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
        // The details title shows the topic without the '#' it had on the publish screen.
        assertEquals("第一次", detail.mBinding.titleBar.getTitleTv().getText().toString());
        assertEquals(1, ((ViewGroup) details.getChildAt(0).findViewById(R.id.multi_image)).getChildCount());
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        User me = login();
        ReleaseDynamicActivity release = openRelease();
        // Ticking the box but adding no text, picture or clip isolates the empty-content check.
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        AppRun.idle();
        assertEquals("不能发布空内容", ShadowToast.getTextOfLatestToast());
        // A refused post leaves the screen open for editing.
        assertTrue(!release.isFinishing());
        // No stored post belongs to this user, so nothing was sent to the server.
        servers.state().posts.values().forEach(p -> assertTrue(!p.uid.equals(me.getUid())));
    }

    /** Presses the recorder's button and holds it until two seconds are recorded. */
    private static AudioRecordActivity startRecording(AudioRecordActivity recorder) {
        // Granting the microphone first lets the touch start recording without a permission
        // dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so the button stays held until a caller sends ACTION_UP or the
        // screen goes away.
        recorder.mBinding.ivRecording.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRun.waitUntil("two seconds recorded", 5000,
                () -> "00:02".equals(recorder.mBinding.recordAudioTimeTv.getText().toString()));
        return recorder;
    }

    /**
     * Records two seconds and submits them as this clip, which the host reports as millis long
     * (null: no length). Returns the clip's path.
     */
    private static String recordClip(ReleaseDynamicActivity release, byte[] clip, String millis) throws Exception {
        AudioRecordActivity recorder = startRecording((AudioRecordActivity) open(release.mBinding.addVoice));
        long now = SystemClock.uptimeMillis();
        // Releasing the button ends the recording, after which the submit button must be visible.
        recorder.mBinding.ivRecording.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        AppRun.idle();
        assertEquals(View.VISIBLE, recorder.mBinding.submit.getVisibility());
        // the clip the microphone wrote (the host's recorder writes no sound)
        String path = ReflectionHelpers.getField(recorder, "audioFileName");
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(clip);
        }
        // With millis null no duration is registered, which leaves the clip without a length for
        // the publish screen to read.
        if (millis != null) {
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        }
        // Submitting closes the recorder and hands the clip to the publish screen.
        recorder.mBinding.submit.performClick();
        AppRun.idle();
        assertTrue(recorder.isFinishing());
        return path;
    }

    /** Picks the album's pictures (the test result set on PictureSelector). */
    private static void pickPicture(ReleaseDynamicActivity release) {
        // Storage and camera are granted up front so the picker starts without permission dialogs.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The add button opens a dialog; clicking report_tv in it is what starts the picker for a
        // result.
        release.mBinding.addDynamicImg.performClick();
        AppRun.idle();
        clickInDialog(R.id.report_tv);
        // The picker is only recorded as started, not run; the result sent back is RESULT_OK with
        // an empty intent, so the pictures come from PictureSelector's test result.
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertNotNull("the picker", pick);
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        AppRun.idle();
    }

    @Test
    public void recordAVoiceClipAndPublishIt() throws Exception {
        User me = login();
        DynamicFragment feed = showFeed();
        ReleaseDynamicActivity release = (ReleaseDynamicActivity) open(feed.mBinding.publishDynamic);
        // The clip's content is arbitrary; only that the same bytes come back is checked.
        byte[] clip = "ADTS clip".getBytes(StandardCharsets.US_ASCII);
        // A length of "2000" milliseconds shows as 00:02 on the publish screen.
        String path = recordClip(release, clip, "2000");
        assertEquals(View.VISIBLE, release.mBinding.voiceLl.getVisibility());
        assertEquals("00:02", release.mBinding.voiceTime.getText().toString());

        // published through the object store with the clip's key and length
        String text = unique("语音发布");
        release.mBinding.textEt.setText(text);
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        AppRun.waitUntil("published", 15000, release::isFinishing);
        RecyclerView list = feed.mBinding.recyclerView;
        AppRun.waitUntil("the new post", 5000, () -> text.equals(adapter(list).getData().get(0).forum_content));
        DynamicLisistBean.ListEntity post = adapter(list).getData().get(0);
        ApiState.Post stored = servers.state().posts.get(post.forum_id);
        assertEquals(me.getUid(), stored.uid);
        // The clip's key begins with dynamic/voice/, the uploader's uid and an underscore.
        assertTrue(stored.voiceKey, stored.voiceKey.startsWith("dynamic/voice/" + me.getUid() + "_"));
        // 2000 milliseconds are stored as "2" seconds.
        assertEquals("2", stored.voiceTime);
        // The object store holds the clip under that key in the state's bucket, and the post's
        // forum_voice URL serves the same bytes.
        assertArrayEquals(clip, servers.oss().get(servers.state().bucket(), stored.voiceKey).bytes);
        assertArrayEquals(clip, fetch(post.forum_voice));
        // The local recording is deleted once published.
        assertFalse(new File(path).exists());

        // its details play it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(post.forum_voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        DynamicDetailsActivity detail = (DynamicDetailsActivity) open(row(list, text));
        RecyclerView details = detail.mBinding.aRecyclerView;
        AppRun.waitUntil("the details", 5000, () -> details.getChildCount() > 0
                && text.equals(((TextView) details.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
        TextView seconds = details.getChildAt(0).findViewById(R.id.voice_seconds_tv);
        assertEquals("00:02", seconds.getText().toString());
        // Tapping the voice row starts playback; the label reads 00:03 right after the tap and
        // 00:02 again once 2100 ms of main-looper time, past the 2000 ms clip, have run.
        details.getChildAt(0).findViewById(R.id.vice_rl).performClick();
        AppRun.idle();
        assertEquals("00:03", seconds.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", seconds.getText().toString());
    }

    @Test
    public void clipWithNoLengthIsDroppedAndAnotherCanBeRecorded() throws Exception {
        login();
        ReleaseDynamicActivity release = openRelease();
        // Recording with no length registered for the clip.
        String path = recordClip(release, "no sound".getBytes(StandardCharsets.US_ASCII), null);
        // The voice row stays hidden, the file is deleted and the add-voice button still opens a
        // recorder.
        assertEquals(View.GONE, release.mBinding.voiceLl.getVisibility());
        assertFalse(new File(path).exists());
        assertTrue(open(release.mBinding.addVoice) instanceof AudioRecordActivity);
    }

    @Test
    public void leavingTheRecorderWhileRecordingEndsItsTimer() throws Exception {
        login();
        ReleaseDynamicActivity release = openRelease();
        // Clears the started intents so nextStarted returns the recorder's.
        AppRun.clearStarted();
        release.mBinding.addVoice.performClick();
        // Built through a controller rather than open() so the test can drive the recorder to
        // destroy.
        ActivityController<AudioRecordActivity> controller = Robolectric.buildActivity(AudioRecordActivity.class,
                AppRun.nextStarted(5000)).setup();
        AudioRecordActivity recorder = startRecording(controller.get());
        // Destroyed while the button is still held and the timer is running.
        controller.pause().stop().destroy();
        // The private timer field is read after destroy; it must still be set for the schedule
        // call below to reach the timer.
        Timer timer = ReflectionHelpers.getField(recorder, "timer");
        // a cancelled timer takes no more tasks
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void postRefusedOnceIsSentOnceOnRetry() throws Exception {
        User me = login();
        // A single small picture, so its upload is quick.
        PictureSelector.setTestResult(Arrays.asList(picture("retry.png", Color.YELLOW, new ByteArrayOutputStream())));
        ReleaseDynamicActivity release = openRelease();
        pickPicture(release);
        // a clip far larger than the picture, so the picture's upload is in first
        recordClip(release, new byte[2 << 20], "2000");
        release.mBinding.textEt.setText(unique("重试"));
        release.mBinding.agreeDynamicCh.performClick();

        // An unverified account makes the server refuse the post and the screen show
        // UnauthorizedDialog.
        servers.state().account(me.getUid()).verified = false;
        release.mBinding.tvTitle.getRightTv().performClick();
        AppRun.waitUntil("refused", 15000, () -> ShadowDialog.getLatestDialog() instanceof UnauthorizedDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Verifying again lets the second attempt through with the uploads already made.
        servers.state().verify(me.getUid());
        // past the button's throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        release.mBinding.tvTitle.getRightTv().performClick();
        AppRun.waitUntil("published", 15000, release::isFinishing);
        // A real sleep so any second request still in flight reaches the server before the count.
        Thread.sleep(1500);
        // Exactly one post by this user: the refused attempt stored none and the retry sent one.
        assertEquals(1, servers.state().posts.values().stream().filter(p -> p.uid.equals(me.getUid())).count());
    }
}
