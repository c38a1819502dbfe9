package com.dornebex.mua.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.ui.AppRun;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

/**
 * Writing a post: text with pictures picked from the album (one removed again) and a topic,
 * published to the feed through the object store; a voice clip recorded, published through the
 * object store and played from its details; and the empty post refused.
 */
public class ReleaseTest extends FeedTestBase {

    @After
    public void noPicks() {
        // The picks stay set until cleared, so a later test's picker would hand them over again.
        PictureSelector.setTestResult(null);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ReleaseDynamicActivity openRelease() {
        // Opens the release screen directly, with no feed behind it.
        return AppRun.start(ReleaseDynamicActivity.class, ReleaseDynamicActivity.newIntent(app(), "", "", ""));
    }

    /** Taps the row of a list that shows this text. */
    private static void tapText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are searched, and each row's root must be a TextView.
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A small PNG of one colour in the cache folder, as the album hands it over. */
    private static LocalMedia picture(String name, int color, ByteArrayOutputStream png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The caller's stream keeps the exact PNG bytes so they can be compared with what the
        // object store serves.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        return new LocalMedia(file.getPath(), "image/png");
    }

    /** The bytes the object store serves at this URL. */
    private static byte[] fetch(String url) throws Exception {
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
        ByteArrayOutputStream dropped = new ByteArrayOutputStream();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Two pictures are picked and the first is removed later, so only MAGENTA's bytes may
        // reach the server.
        PictureSelector.setTestResult(Arrays.asList(picture("drop.png", Color.CYAN, dropped),
                picture("pick.png", Color.MAGENTA, png)));
        // Granted before the picker is opened, so no permission prompt stands in its way.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        DynamicFragment feed = showFeed();
        ReleaseDynamicActivity release = (ReleaseDynamicActivity) open(feed.mBinding.publishDynamic);
        String text = unique("发布");
        release.mBinding.textEt.setText(text);

        // a picture from the album
        release.mBinding.addDynamicImg.performClick();
        AppRun.idle();
        // report_tv in the dialog is the entry that starts the picker.
        clickInDialog(R.id.report_tv);
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertNotNull("the picker", pick);
        // The result intent is empty; the picks come from PictureSelector.setTestResult.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        AppRun.idle();
        assertEquals(View.VISIBLE, release.mBinding.imgRv.getVisibility());
        // Two pictures plus one more item in the grid.
        assertEquals(3, release.mBinding.imgRv.getAdapter().getItemCount());

        // the first one removed again
        release.mBinding.imgRv.getChildAt(0).findViewById(R.id.ll_del).performClick();
        AppRun.idle();
        assertEquals(2, release.mBinding.imgRv.getAdapter().getItemCount());

        // a topic: tag, then topic
        DynamicTopicSelectActivity select = (DynamicTopicSelectActivity) open(release.mBinding.dynamicTopicLl);
        // The tags are loaded from the API before any can be tapped.
        AppRun.waitUntil("the tags", 5000, () -> select.mBinding.recyclerView.getChildCount() > 0);
        tapText(select.mBinding.recyclerView, "#情感");
        // Picking a topic closes the selector and hands the topic back with its "#".
        tapText(select.mBinding.recyclerTopic, "#第一次");
        assertTrue(select.isFinishing());
        assertEquals("#第一次", release.mBinding.dynamicTopicTv.getText().toString());

        // The agreement box is ticked here and in emptyPostIsRefused, so there the refusal comes
        // from the empty content alone.
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        // 15 s covers the upload to the object store and the publish call.
        AppRun.waitUntil("published", 15000, release::isFinishing);
        assertEquals("动态审核中", ShadowToast.getTextOfLatestToast());

        // the feed shows it, with the picture served from the object store
        RecyclerView list = feed.mBinding.recyclerView;
        // The feed reloads by itself after publishing and must put the new post first.
        AppRun.waitUntil("the new post", 5000, () -> text.equals(adapter(list).getData().get(0).forum_content));
        DynamicLisistBean.ListEntity post = adapter(list).getData().get(0);
        // The topic is stored without the "#" that the screens show.
        assertEquals("第一次", post.topic_name);
        // The served bytes must equal the kept picture's PNG, not the removed one's.
        assertArrayEquals(png.toByteArray(), fetch(post.forum_image));
        assertEquals(1, servers.state().posts.get(post.forum_id).images.size());
        assertEquals(1, ((ViewGroup) row(list, text).findViewById(R.id.multi_image)).getChildCount());

        // and its details
        DynamicDetailsActivity detail = (DynamicDetailsActivity) open(row(list, text));
        RecyclerView details = detail.mBinding.aRecyclerView;
        AppRun.waitUntil("the details", 5000, () -> details.getChildCount() > 0
                && text.equals(((TextView) details.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
        // The details screen shows the topic as its title.
        assertEquals("第一次", detail.mBinding.titleBar.getTitleTv().getText().toString());
        assertEquals(1, ((ViewGroup) details.getChildAt(0).findViewById(R.id.multi_image)).getChildCount());
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        User me = login();
        ReleaseDynamicActivity release = openRelease();
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        AppRun.idle();
        assertEquals("不能发布空内容", ShadowToast.getTextOfLatestToast());
        // A refused post keeps the screen open.
        assertTrue(!release.isFinishing());
        // None of this user's posts may reach the server.
        servers.state().posts.values().forEach(p -> assertTrue(!p.uid.equals(me.getUid())));
    }

    @Test
    public void recordAVoiceClipAndPublishIt() throws Exception {
        User me = login();
        DynamicFragment feed = showFeed();
        ReleaseDynamicActivity release = (ReleaseDynamicActivity) open(feed.mBinding.publishDynamic);
        // Granted before the recorder opens, so recording starts on the touch.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecordActivity recorder = (AudioRecordActivity) open(release.mBinding.addVoice);
        View button = recorder.mBinding.ivRecording;
        long now = SystemClock.uptimeMillis();
        // Holding the button records; the matching ACTION_UP below is stamped 2000 ms later.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRun.waitUntil("two seconds recorded", 5000,
                () -> "00:02".equals(recorder.mBinding.recordAudioTimeTv.getText().toString()));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        AppRun.idle();
        assertEquals(View.VISIBLE, recorder.mBinding.submit.getVisibility());

        // the clip the microphone wrote (the host's recorder writes no sound)
        String path = ReflectionHelpers.getField(recorder, "audioFileName");
        // Any bytes will do; they are only compared byte for byte after upload and download.
        byte[] clip = "ADTS clip".getBytes(StandardCharsets.US_ASCII);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(clip);
        }
        // A length of 2000 ms is shown as "00:02" and sent as voiceTime "2".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        recorder.mBinding.submit.performClick();
        AppRun.idle();
        assertTrue(recorder.isFinishing());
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
        // Clip keys have the form dynamic/voice/<uid>_…
        assertTrue(stored.voiceKey, stored.voiceKey.startsWith("dynamic/voice/" + me.getUid() + "_"));
        // The length is sent in whole seconds: 2000 ms gives "2".
        assertEquals("2", stored.voiceTime);
        assertArrayEquals(clip, servers.oss().get(servers.state().bucket(), stored.voiceKey).bytes);
        assertArrayEquals(clip, fetch(post.forum_voice));
        // The local clip file is deleted once the post is published.
        assertFalse(new File(path).exists());

        // its details play it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(post.forum_voice), new ShadowMediaPlayer.MediaInfo(2000, 0));
        DynamicDetailsActivity detail = (DynamicDetailsActivity) open(row(list, text));
        RecyclerView details = detail.mBinding.aRecyclerView;
        AppRun.waitUntil("the details", 5000, () -> details.getChildCount() > 0
                && text.equals(((TextView) details.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
        TextView seconds = details.getChildAt(0).findViewById(R.id.voice_seconds_tv);
        assertEquals("00:02", seconds.getText().toString());
        details.getChildAt(0).findViewById(R.id.vice_rl).performClick();
        AppRun.idle();
        // While the clip plays, the label reads "00:03".
        assertEquals("00:03", seconds.getText().toString());
        // Moves the main looper's clock 2100 ms, just past the clip's 2000 ms, so playback ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", seconds.getText().toString());
    }
}
