/*
 * End-to-end Robolectric tests of sending and receiving media on the chat screen, against the
 * servers started by AppRun.begin. setUp logs in two users through the API, starts A's IM session,
 * connects B as a broker peer and opens A's chat with B, so each test starts on an empty message
 * list. One test sends a sticker from the emoji panel and checks the message B receives, the new
 * row, and how back closes things. The other test records, uploads and sends a voice clip, then
 * has B send a clip that A downloads and plays. tearDown closes the peer before ending the app
 * run.
 */
package com.dornebex.mua.app.im;

import static com.dornebex.mua.app.im.ImTestSupport.follow;
import static com.dornebex.mua.app.im.ImTestSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.app.im.activity.ChatActivity;
import com.dornebex.mua.app.im.fragment.ChatFragment;
import com.dornebex.mua.app.im.pattern.impl.ChatRowVoicePlayer;
import com.dornebex.mua.app.im.view.VoiceRecorderView;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;
import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.server.OssStore;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.CacheUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.ui.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    private StandInServers servers;
    private User a;
    private ImTestSupport.Peer peer;
    private ChatActivity chat;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
        User b = AppRun.loginThroughApi("8613900001112");
        // A logs in last and gets the IM session; B takes part only through the peer.
        a = AppRun.loginThroughApi("8613900001111");
        ImTestSupport.startSession(a);
        peer = new ImTestSupport.Peer(servers, b);
        PageJumpUtils.jumpToChat(b.getUid());
        chat = follow(ChatActivity.class);
        // The message list lives in the chat fragment hosted in chat_container, and the tests
        // count its rows to see messages appear.
        list = ((ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container)).mBinding.recyclerView;
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        AppRun.end();
    }

    private static <T> T content(MqtMessage<?> message, Class<T> type) {
        // The message was parsed with the raw MqtMessage class, so its content is turned back into
        // JSON and parsed again as the wanted body type.
        return JsonConverter.fromJson(JsonConverter.toJson(message.getContent()), type);
    }

    @Test
    public void emojiPanelSendsASticker() throws Exception {
        chat.findViewById(R.id.ivEmo).performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.elEmotion).getVisibility());
        // the API's emoji, without the game ones (type "2"), on one page
        ViewPager pager = chat.findViewById(R.id.view_pager);
        // Waits for the emoji to load: exactly one page, and that page already created as the
        // pager's only child.
        AppRun.waitUntil("the emoji page", 5000, () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1 && pager.getChildCount() == 1);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        // Two emoji remain on the page after the filtering.
        assertEquals(2, page.getAdapter().getItemCount());
        View first = row(page, 0);
        assertEquals("开心", ((TextView) first.findViewById(R.id.emoji_name)).getText().toString());

        first.performClick();
        // expectNext takes the next message waiting for B, here the sticker; its text is the emoji
        // name in brackets.
        MqtMessage<?> sent = JsonConverter.fromJson(peer.expectNext(), MqtMessage.class);
        assertEquals(MQCons.MSG_TYPE_EMOJI, sent.getContentType());
        MqtEmoJiBody body = content(sent, MqtEmoJiBody.class);
        assertEquals("开心", body.getFace_name());
        assertEquals("[开心]", body.getText());
        assertTrue(body.getFace_image().endsWith(".png"));
        // The sent sticker shows as the first row, with an emoji image view.
        AppRun.waitUntil("the sticker row", 3000, () -> list.getAdapter().getItemCount() == 1);
        assertNotNull(row(list, 0).findViewById(R.id.chat_emoji_iv));

        // back closes the panel first, then the screen
        chat.onBackPressed();
        assertEquals(View.GONE, chat.findViewById(R.id.elEmotion).getVisibility());
        assertFalse(chat.isFinishing());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void voiceIsRecordedUploadedSentAndPlayed() throws Exception {
        // Recording needs the microphone permission, so it is granted before the press.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.ivAudio).performClick();
        View talk = chat.findViewById(R.id.btnAudio);
        AppRun.waitUntil("the hold-to-talk button", 3000, () -> talk.getVisibility() == View.VISIBLE);

        // hold, speak three seconds (the microphone's sound goes to the recorder's file), release
        long now = SystemClock.uptimeMillis();
        // Press and release share the down time now, with the release 3000 ms later, matching the
        // settle between them.
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        VoiceRecorderView recorder = chat.findViewById(R.id.recorder_view);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        byte[] sound = "#!AMR\n voice of A".getBytes("UTF-8");
        // The test writes the clip bytes into the file the recorder uses, and the upload must
        // carry exactly these bytes.
        try (FileOutputStream out = new FileOutputStream(recorder.getVoiceFilePath())) {
            out.write(sound);
        }
        // Waiting just over three seconds makes the recorded length 3 s, which the body's duration
        // and the row's label then show.
        AppRun.settle(3100);
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.GONE, recorder.getVisibility());

        // uploaded to the voice bucket, then sent with its object key
        MqtMessage<?> sent = JsonConverter.fromJson(peer.expectNext(), MqtMessage.class);
        assertEquals(MQCons.MSG_TYPE_AUDIO, sent.getContentType());
        MqtAudioBody body = content(sent, MqtAudioBody.class);
        assertEquals(3, body.getVoiceDuration());
        assertEquals("[语音]", body.getText());
        // voiceURL is the object key in the bucket, and the stored bytes must match what was
        // written.
        OssStore.StoredObject stored = servers.oss().get(servers.bucket(), body.getVoiceURL());
        assertNotNull(stored);
        assertArrayEquals(sound, stored.bytes);
        AppRun.waitUntil("the voice row", 3000, () -> list.getAdapter().getItemCount() == 1);
        assertEquals("3″", ((TextView) row(list, 0).findViewById(R.id.voice_length_tv)).getText().toString());

        // B's clip (in the store as B's phone uploaded it): a tap downloads and plays it
        byte[] answer = "#!AMR\n voice of B".getBytes("UTF-8");
        // B's clip is put into the bucket directly, and the message only names its key; voicePath
        // is B's local path.
        servers.oss().put(servers.bucket(), "chat/voice/b_answer.amr", answer, "audio/amr");
        MqtAudioBody reply = new MqtAudioBody();
        reply.setText("[语音]");
        reply.setVoiceDuration(2);
        reply.setVoiceURL("chat/voice/b_answer.amr");
        reply.setVoicePath("/sdcard/b_answer.amr");
        peer.send(a.getUid(), MQCons.MSG_TYPE_AUDIO, reply);
        AppRun.waitUntil("B's voice row", 5000, () -> list.getAdapter().getItemCount() == 2);
        // Gives every data source a 2000 ms duration and no preparation delay, so the shadow
        // player can prepare the downloaded file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The clip view is the first child of the row's content frame, and tapping it starts the
        // download.
        View clip = ((ViewGroup) row(list, 1).findViewById(R.id.chat_content_fl)).getChildAt(0);
        clip.performClick();
        // The download is expected in the audio cache directory, under the last segment of the
        // key.
        File downloaded = new File(CacheUtils.getAudioDir(), "b_answer.amr");
        AppRun.waitUntil("the download", 5000, downloaded::exists);
        assertArrayEquals(answer, Files.readAllBytes(downloaded.toPath()));
        ChatRowVoicePlayer player = ChatRowVoicePlayer.getInstance(RuntimeEnvironment.getApplication());
        AppRun.waitUntil("playing", 3000, player::isPlaying);
        // The player's source is the downloaded local file, not the key or B's path.
        assertEquals(DataSource.toDataSource(downloaded.getAbsolutePath()), shadowOf(player.getPlayer()).getDataSource());
    }
}
