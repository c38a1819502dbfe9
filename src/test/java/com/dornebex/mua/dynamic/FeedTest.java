/*
 * Exercises the feed tab and what its rows lead to: paging and refresh, a hot topic's own feed and
 * publishing into it, like, follow, report and block, the big-image viewer, and voice playback.
 * Tests post as one account and then act as a second. They reach screens by tapping views and
 * check both the adapter data and the server records read through servers.state().
 */
package com.dornebex.mua.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.dynamic.activity.BigImgActivity;
import com.dornebex.mua.dynamic.activity.DynamicTopicActivity;
import com.dornebex.mua.dynamic.activity.ReleaseDynamicActivity;
import com.dornebex.mua.dynamic.fragment.DynamicFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.ui.AppRun;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The feed tab: its pages, its refresh, and the actions on its rows.
 */
public class FeedTest extends FeedTestBase {

    @Test
    public void feedLoadsPagesAndRefreshes() throws Exception {
        login();
        String prefix = unique("分页");
        // Eleven posts, one more than a page of 10, so exactly one is left for page 2.
        for (int i = 0; i < 11; i++) {
            post(prefix + "-" + i, "", "", "", "0");
        }
        // A second account reads the feed, so the posts belong to someone else.
        login();
        DynamicFragment feed = showFeed();
        RecyclerView list = feed.mBinding.recyclerView;
        assertEquals(10, adapter(list).getData().size());
        // Newest first: the last post made, number 10, heads page 1.
        assertEquals(prefix + "-10", adapter(list).getData().get(0).forum_content);

        // scrolling to the end loads the next page
        list.scrollBy(0, 100000);
        // Page 2 is appended. The loop below shows that no post came twice and that the oldest,
        // number 0, arrived.
        AppRun.waitUntil("page 2", 5000, () -> adapter(list).getData().size() > 10);
        Set<String> ids = new HashSet<>();
        for (DynamicLisistBean.ListEntity e : adapter(list).getData()) {
            assertTrue("twice: " + e.forum_id, ids.add(e.forum_id));
        }
        assertTrue(ids.contains(entity(list, prefix + "-0").forum_id));

        // a newer post shows at the top when the tab refreshes
        String newer = unique("刷新");
        post(newer, "", "", "", "0");
        // Calls what the fragment receives when it is shown again, which reloads page 1.
        feed.onHiddenChanged(false);
        AppRun.waitUntil("refresh", 5000, () -> newer.equals(adapter(list).getData().get(0).forum_content));
        // The refresh replaces the list with the first page instead of adding to it, so the size
        // is back to 10.
        assertEquals(10, adapter(list).getData().size());
    }

    @Test
    public void hotTopicFeedLoadsMoreAndTakesAPostPublishedFromIt() throws Exception {
        login();
        String prefix = unique("树洞");
        for (int i = 0; i < 11; i++) {
            // All in topic 31, the one the hot-topic cell found below opens.
            post(prefix + "-" + i, "", "", "", "31");
        }
        login();
        DynamicFragment feed = showFeed();
        ViewPager pager = feed.mBinding.dynamicHeadPager;
        // The hot-topics pager loads on its own. Its page 0 is a RecyclerView of text cells.
        AppRun.waitUntil("hot topics", 5000, () -> pager.getVisibility() == View.VISIBLE && pager.getChildCount() > 0);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        AppRun.idle();
        View cell = null;
        // Finds the topic's cell by its label. assertNotNull fails if no cell has that label.
        for (int i = 0; i < page.getChildCount(); i++) {
            if ("#深夜树洞".equals(((TextView) page.getChildAt(i)).getText().toString())) {
                cell = page.getChildAt(i);
            }
        }
        assertNotNull(cell);
        DynamicTopicActivity topic = (DynamicTopicActivity) open(cell);
        RecyclerView list = topic.mBinding.recyclerView;
        AppRun.waitUntil("the topic's posts", 5000, () -> adapter(list).getData().size() > 0);
        assertEquals("深夜树洞", topic.mBinding.tvTitle.getTitleTv().getText().toString());
        assertEquals(10, adapter(list).getData().size());
        assertEquals(prefix + "-10", adapter(list).getData().get(0).forum_content);

        // scrolling to the end loads the topic's next page
        list.scrollBy(0, 100000);
        // Page 2 is detected by a post of this topic that the test did not make. The eleventh new
        // post must also be present.
        AppRun.waitUntil("page 2", 5000, () -> entity(list, "今晚十点电台见，聊聊你的故事") != null);
        assertNotNull(entity(list, prefix + "-0"));
        Set<String> ids = new HashSet<>();
        for (DynamicLisistBean.ListEntity e : adapter(list).getData()) {
            assertEquals("31", e.tid);
            assertTrue("twice: " + e.forum_id, ids.add(e.forum_id));
        }

        // publishing from the topic's page posts into it
        ReleaseDynamicActivity release = (ReleaseDynamicActivity) open(topic.mBinding.tvTitle.getRightImg());
        assertEquals("#深夜树洞", release.mBinding.dynamicTopicTv.getText().toString());
        String text = unique("话题内发布");
        release.mBinding.textEt.setText(text);
        release.mBinding.agreeDynamicCh.performClick();
        release.mBinding.tvTitle.getRightTv().performClick();
        // Waits up to 10 s for the publish screen to close. The topic list then refreshes with the
        // new post on top, in topic 31.
        AppRun.waitUntil("published", 10000, release::isFinishing);
        AppRun.waitUntil("the topic refreshed", 5000, () -> text.equals(adapter(list).getData().get(0).forum_content));
        assertEquals("31", adapter(list).getData().get(0).tid);
        assertEquals("深夜树洞", adapter(list).getData().get(0).topic_name);
    }

    @Test
    public void likeAndUnlikeAPost() throws Exception {
        login();
        String text = unique("点赞");
        post(text, "", "", "", "0");
        User me = login();
        RecyclerView list = showFeed().mBinding.recyclerView;
        row(list, text).findViewById(R.id.like_ll).performClick();
        AppRun.waitUntil("liked", 5000, () -> entity(list, text).is_enjoy == 1);
        assertEquals("1", ((TextView) row(list, text).findViewById(R.id.like_tv)).getText().toString());
        // This is the live server record, so the check after unliking reads the same object.
        ApiState.Post post = servers.state().posts.get(entity(list, text).forum_id);
        assertTrue(post.likes.contains(me.getUid()));

        row(list, text).findViewById(R.id.like_ll).performClick();
        AppRun.waitUntil("unliked", 5000, () -> entity(list, text).is_enjoy == 0);
        assertEquals("0", ((TextView) row(list, text).findViewById(R.id.like_tv)).getText().toString());
        assertFalse(post.likes.contains(me.getUid()));
    }

    @Test
    public void followTheAuthorOfTwoPosts() throws Exception {
        User author = login();
        String first = unique("关注一");
        String second = unique("关注二");
        post(first, "", "", "", "0");
        post(second, "", "", "", "0");
        User me = login();
        RecyclerView list = showFeed().mBinding.recyclerView;
        // Following from one row updates every row by the same author, so the wait watches the
        // other post.
        row(list, second).findViewById(R.id.focus_tv).performClick();
        AppRun.waitUntil("followed", 5000, () -> entity(list, first).is_attention == 1);
        assertEquals(1, entity(list, second).is_attention);
        assertEquals("已关注", ((TextView) row(list, first).findViewById(R.id.focus_tv)).getText().toString());
        assertTrue(servers.state().account(me.getUid()).follows.contains(author.getUid()));
    }

    @Test
    public void reportThenBlockAnotherUsersPosts() throws Exception {
        User author = login();
        String first = unique("举报一");
        String second = unique("举报二");
        post(first, "", "", "", "0");
        post(second, "", "", "", "0");
        User me = login();
        RecyclerView list = showFeed().mBinding.recyclerView;
        String forumId = entity(list, first).forum_id;

        row(list, first).findViewById(R.id.item_more_ll).performClick();
        AppRun.idle();
        // The more menu offers report_tv to report and shielding_tv to block.
        clickInDialog(R.id.report_tv);
        RecyclerView reasons = (RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.aRecyclerView);
        AppRun.waitUntil("report reasons", 5000, () -> reasons.getChildCount() > 0);
        assertEquals("色情低俗", ((TextView) reasons.getChildAt(0)).getText().toString());
        reasons.getChildAt(0).performClick();
        AppRun.waitUntil("reported", 5000, () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        ApiState.Report report = servers.state().reports.get(servers.state().reports.size() - 1);
        assertEquals(forumId, report.targetId);
        assertEquals(me.getUid(), report.reporterUid);

        row(list, first).findViewById(R.id.item_more_ll).performClick();
        AppRun.idle();
        clickInDialog(R.id.shielding_tv);
        AppRun.waitUntil("blocked", 5000, () -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Blocking the author removes both of the author's posts from the feed, not only the one
        // whose menu was used.
        assertNull(entity(list, first));
        assertNull(entity(list, second));
        assertTrue(servers.state().account(me.getUid()).blacklist.contains(author.getUid()));
    }

    @Test
    public void bigImageViewerShowsThePostsPictures() throws Exception {
        login();
        String text = unique("大图");
        // Two pictures as a comma-separated list in post()'s second argument.
        post(text, "seed/post/1.png,seed/avatar/100001.png", "", "", "0");
        login();
        RecyclerView list = showFeed().mBinding.recyclerView;
        ViewGroup images = row(list, text).findViewById(R.id.multi_image);
        // The grid's first child holds the pictures and its child 1 is the second one, so the
        // viewer opens at 2 of 2.
        View second = ((ViewGroup) images.getChildAt(0)).getChildAt(1);
        BigImgActivity viewer = (BigImgActivity) open(second);
        assertEquals("2/2", viewer.mBinding.vpText.getText().toString());
        viewer.mBinding.vp.setCurrentItem(0);
        AppRun.idle();
        assertEquals("1/2", viewer.mBinding.vpText.getText().toString());
    }

    @Test
    public void playAPostsVoiceClip() throws Exception {
        login();
        String text = unique("语音");
        post(text, "", "dynamic/voice/clip.aac", "3", "0");
        login();
        RecyclerView list = showFeed().mBinding.recyclerView;
        String url = entity(list, text).forum_voice;
        // Registers a 3000 ms clip for the post's voice URL so Robolectric's media player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        TextView seconds = row(list, text).findViewById(R.id.voice_seconds_tv);
        assertEquals("00:03", seconds.getText().toString());

        row(list, text).findViewById(R.id.vice_rl).performClick();
        AppRun.idle();
        assertEquals("00:04", seconds.getText().toString());
        // Advancing the main looper's clock drives the countdown; 2.1 s in, the label reads 00:02.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", seconds.getText().toString());
        // At 3.6 s the 3000 ms clip has ended, and the label is back to the clip's length.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:03", seconds.getText().toString());
    }
}
