/*
 * Drives a post's details screen and the My posts screen through the app's activities, using the
 * servers field from FeedTestBase. Each test logs in accounts, makes posts and comments, and opens
 * the screen from the feed, a route or the Me tab. It then checks both the views and the server's
 * records. Private views of the details activity are read by reflection: the comment box, its send
 * button, its popup and the loaded report reasons.
 */
package com.dornebex.mua.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dornebex.mua.dynamic.activity.DynamicDetailsActivity;
import com.dornebex.mua.dynamic.activity.MyDynamicActivity;
import com.dornebex.mua.dynamic.adapter.EasyAdapter;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.ui.AppRun;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * A post's details opened from the feed (comments, replies, reporting a comment, deleting one's own
 * post) and the user's own posts opened from the Me tab.
 */
public class DetailTest extends FeedTestBase {

    @Test
    public void commentOnAPostAndReplyToTheComment() throws Exception {
        // The first account posts in topic 11. The second, current from here on, is the one that
        // comments and replies.
        User author = login();
        String text = unique("详情");
        post(text, "", "", "", "11");
        User me = login();
        RecyclerView feed = showFeed().mBinding.recyclerView;
        DynamicDetailsActivity detail = (DynamicDetailsActivity) open(row(feed, text));
        RecyclerView list = detail.mBinding.aRecyclerView;
        // Child 0 of the details list is the post itself; comments follow from child 1.
        AppRun.waitUntil("the post", 5000, () -> list.getChildCount() > 0
                && text.equals(((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
        assertEquals("今日份快乐", detail.mBinding.titleBar.getTitleTv().getText().toString());
        EditText input = ReflectionHelpers.getField(detail, "mCommentEdit");
        TextView send = ReflectionHelpers.getField(detail, "mSendComment");

        // Opens the comment box first; the text is set only after the main looper has run.
        detail.mBinding.addCommentLl.performClick();
        AppRun.idle();
        input.setText("写得真好");
        send.performClick();
        EasyAdapter<?> comments = (EasyAdapter<?>) list.getAdapter();
        AppRun.waitUntil("the comment", 5000, () -> comments.getData().size() == 1);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.content_count)).getText().toString());

        // tapping the comment answers its writer
        list.getChildAt(1).performClick();
        AppRun.idle();
        assertEquals("回复" + me.getNickname(), input.getHint().toString());
        input.setText("谢谢");
        send.performClick();
        AppRun.waitUntil("the reply", 5000, () -> comments.getData().size() == 2);
        // Data index 0 is the newest entry, the reply. On screen the reply is child 1, and the
        // first comment moves to child 2.
        DynamicDetailReplylistBean.ListEntity reply = (DynamicDetailReplylistBean.ListEntity) comments.getData().get(0);
        assertEquals("2", reply.reply_type);
        AppRun.idle();
        assertEquals(" 回复 " + me.getNickname() + ":谢谢",
                ((TextView) list.getChildAt(1).findViewById(R.id.content_tv)).getText().toString());
        assertEquals("写得真好", ((TextView) list.getChildAt(2).findViewById(R.id.content_tv)).getText().toString());
        String forumId = entity(feed, text).forum_id;
        // The server keeps the reply among the post's comments, so it counts 2.
        assertEquals(2, servers.state().posts.get(forumId).comments.size());

        // a long press on the comment reports it, the comment shown in the dialog
        DynamicDetailReplylistBean.ListEntity comment = (DynamicDetailReplylistBean.ListEntity) comments.getData().get(1);
        // Waits until the activity holds its report reasons, read by reflection, before the long
        // press that lists them.
        AppRun.waitUntil("the report reasons", 5000, () -> ReflectionHelpers.getField(detail, "reportList") != null);
        list.getChildAt(2).performLongClick();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The report dialog shows the comment it concerns: its writer's name and its text.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.report_credentials_rl).getVisibility());
        assertEquals(me.getNickname(), ((TextView) dialog.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("写得真好", ((TextView) dialog.findViewById(R.id.connect)).getText().toString());
        RecyclerView reasons = dialog.findViewById(R.id.aRecyclerView);
        AppRun.waitUntil("report reasons", 5000, () -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        AppRun.waitUntil("reported", 5000, () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // For a comment, the report's target is the post id, its detail is the comment's reply_id,
        // and its reason is the text of the first reason row.
        ApiState.Report report = servers.state().reports.get(servers.state().reports.size() - 1);
        assertEquals(forumId, report.targetId);
        assertEquals(comment.reply_id, report.detail);
        assertEquals("色情低俗", report.reason);
    }

    @Test
    public void longPressOnACommentReportsItWithoutStartingAReply() throws Exception {
        DynamicDetailsActivity detail = openCommentedPost("长按", "长按这条");
        RecyclerView list = detail.mBinding.aRecyclerView;
        AppRun.waitUntil("the comment", 5000, () -> ((EasyAdapter<?>) list.getAdapter()).getData().size() == 1);
        AppRun.waitUntil("the report reasons", 5000, () -> ReflectionHelpers.getField(detail, "reportList") != null);
        EditText input = ReflectionHelpers.getField(detail, "mCommentEdit");
        PopupWindow composer = ReflectionHelpers.getField(detail, "mPopupWindow");
        String hint = input.getHint().toString();

        // a finger held on the comment past the long-press time, then lifted
        View row = list.getChildAt(1);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the paused main looper past the long-press timeout, so the long press fires
        // while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("长按这条", ((TextView) dialog.findViewById(R.id.connect)).getText().toString());
        // the release does not also start a reply to the comment
        assertEquals(hint, input.getHint().toString());
        assertFalse(composer.isShowing());
    }

    @Test
    public void repliesPastTheFirstPageLoadWhenScrolledTo() throws Exception {
        String[] texts = new String[16];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "评论" + i;
        }
        DynamicDetailsActivity detail = openCommentedPost("多评论", texts);
        RecyclerView list = detail.mBinding.aRecyclerView;
        EasyAdapter<?> comments = (EasyAdapter<?>) list.getAdapter();
        // The first page holds 15 comments. The sixteenth, the oldest, comes only with the next
        // page.
        AppRun.waitUntil("the first 15 comments", 5000, () -> comments.getData().size() == 15);

        // scrolling to the end loads the oldest comment
        list.scrollBy(0, 100000);
        AppRun.waitUntil("the 16th comment", 5000, () -> comments.getData().size() == 16);
        // Position 0 is the post and comments follow newest first, so position 1 holds 评论15 and
        // position 16 holds 评论0. Scrolling there lays out its view holder, which is null while off
        // screen.
        list.scrollToPosition(16);
        AppRun.idle();
        assertEquals("评论0", ((TextView) list.findViewHolderForAdapterPosition(16).itemView
                .findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void deleteOwnPostFromItsDetails() throws Exception {
        login();
        String gone = unique("删除");
        String kept = unique("保留");
        post(gone, "", "", "", "0");
        post(kept, "", "", "", "0");
        RecyclerView feed = showFeed().mBinding.recyclerView;
        String forumId = entity(feed, gone).forum_id;
        // the feed's last tapped row is the other post
        row(feed, kept).findViewById(R.id.like_ll).performClick();
        // Liking the kept post makes it the last row touched in the feed. The deletion must
        // therefore remove the deleted post's row by its id.
        AppRun.waitUntil("liked", 5000, () -> entity(feed, kept).is_enjoy == 1);

        // the details opened by their route, as from a notice
        AppRun.clearStarted();
        // Started activities were cleared on the line before, so nextStarted() waits up to 5 s for
        // the details this route opens.
        PageJumpUtils.jumpToDynamicDetail(forumId, false);
        DynamicDetailsActivity detail = (DynamicDetailsActivity) AppRun.follow(AppRun.nextStarted(5000));
        TextView delete = detail.mBinding.titleBar.getRightTv();
        // The title bar's delete action becomes visible once the post has loaded as the current
        // account's own.
        AppRun.waitUntil("the post", 5000, () -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        AppRun.idle();
        // The confirm dialog's confirming view has the id report_tv.
        clickInDialog(R.id.report_tv);
        AppRun.waitUntil("deleted", 5000, detail::isFinishing);
        assertNull(entity(feed, gone));
        assertNotNull(entity(feed, kept));
        assertNull(servers.state().posts.get(forumId));
    }

    @Test
    public void myPostsShowOnlyMine() throws Exception {
        login();
        post(unique("别人的"), "", "", "", "0");
        User me = login();
        post(unique("我的一"), "", "", "", "0");
        post(unique("我的二"), "", "", "", "0");
        // the Me tab's entry
        AppCompatActivity main = AppRun.start(AppCompatActivity.class);
        // The fragment is hosted in a plain AppCompatActivity only to reach its My posts entry.
        MineFragment tab = new MineFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        MyDynamicActivity mine = (MyDynamicActivity) open(tab.mBinding.dynamicLayout);
        RecyclerView list = mine.mBinding.recyclerView;
        AppRun.waitUntil("my posts", 5000, () -> adapter(list).getData().size() > 0);
        List<DynamicLisistBean.ListEntity> posts = adapter(list).getData();
        // Only the second account's two posts are listed, newest first; the first account's post
        // is left out.
        assertEquals(2, posts.size());
        for (DynamicLisistBean.ListEntity e : posts) {
            assertEquals(me.getUid(), e.forum_uid);
        }
        assertTrue(posts.get(0).forum_content.startsWith("我的二"));
        assertEquals(View.GONE, mine.mBinding.noDynamic.getVisibility());
    }

    /**
     * Another user's new post with these comments, in order, by the logged-in user (as the details'
     * send button sends them), opened from the feed.
     */
    private DynamicDetailsActivity openCommentedPost(String prefix, String... comments) throws Exception {
        // The first account posts. The second becomes current, so the comments sent below come
        // from the account that then opens the details.
        login();
        String text = unique(prefix);
        post(text, "", "", "", "0");
        login();
        RecyclerView feed = showFeed().mBinding.recyclerView;
        // Comments go through the same API call the send button uses, in order, so the last one
        // given is the newest. entity() finds the post in the feed on each pass. A code other than
        // 200 fails the check with the server's desc.
        for (String comment : comments) {
            ResponseModel<?> r = HttpHelper.instance().getApi(RetrofitApi.class)
                    .getDynamicAddReply(entity(feed, text).forum_id, "1", comment, "", "").toBlocking().first();
            assertEquals(r.desc, 200, r.code);
        }
        return (DynamicDetailsActivity) open(row(feed, text));
    }
}
