/*
 * Robolectric tests that drive the voice tab screens against the API state kept by
 * VoiceTestSupport's servers. They check both what the screens show and what the server state
 * records. Each test signs a user in through the login API, then either hosts a fragment in a
 * plain activity or starts an activity. It repeatedly runs the main looper through waitFor until
 * lists fill, taps views, and builds each started intent into a live activity with follow. The
 * static helpers walk view trees and fragment managers to reach views and fragments that have no
 * direct binding field.
 */
package com.dornebex.mua.voice;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.support.v7.app.AlertDialog;

import com.dornebex.mua.mine.activity.ProfileActivity;
import com.dornebex.mua.mine.activity.WebActivity;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.voice.activity.MineRoomActivity;
import com.dornebex.mua.voice.activity.RankActivity;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.dornebex.mua.voice.activity.RoomCreateActivity;
import com.dornebex.mua.voice.activity.RoomReportActivity;
import com.dornebex.mua.voice.activity.RoomSearchActivity;
import com.dornebex.mua.voice.activity.SearchMoreActivity;
import com.dornebex.mua.voice.fragment.MineRoomFagement;
import com.dornebex.mua.voice.fragment.MyFollowRoomFragment;
import com.dornebex.mua.voice.fragment.RoomFragment;
import com.dornebex.mua.voice.fragment.TotalRankFragment;
import com.dornebex.mua.voice.fragment.VoiceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.dornebex.mua.voice.VoiceTestSupport.count;
import static com.dornebex.mua.voice.VoiceTestSupport.row;
import static com.dornebex.mua.voice.VoiceTestSupport.text;
import static com.dornebex.mua.voice.VoiceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice tab against the stand-in API (jobs J1-J11, and J38 for a user): banners, the rooms of
 * each mode with refresh and load-more, hot rooms, rankings, search (a found user's profile and
 * report), my rooms (create, give up a role) and followed rooms (unfollow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTabTest {

    /**
     * Shared with the servers: tests write to it to seed data (gift log, room roles, followed
     * rooms) and read it to check what requests recorded (reports, created rooms).
     */
    private ApiState state;

    @Before
    public void setUp() throws Exception {
        // Must run before anything else: it assigns VoiceTestSupport.servers, resets the router's
        // init flags and clears any saved user.
        VoiceTestSupport.setUp();
        // Read only after setUp, because servers is assigned there and would still be null before
        // the first test.
        state = VoiceTestSupport.servers.state();
    }

    @After
    public void tearDown() {
        // Releases the room controllers and clears the saved user, so the next test starts signed
        // out and outside any room.
        VoiceTestSupport.tearDown();
    }

    /**
     * Depth-first, pre-order: the root first, then each child subtree in index order. Returns
     * every view carrying the id, or an empty list. Tests pick a match by index when one layout is
     * included several times and so one id occurs more than once.
     */
    private static List<View> findAll(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * All three events share downTime t, so together they form one gesture. The finger moves from
     * y=600 to y=300 over 100 ms, an upward drag of 300 px, and is dispatched straight to the view
     * without going through the window.
     */
    private static void dragUp(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** A banner page (an image that opens its link). */
    private static View bannerImage(View root) {
        // The first clickable ImageView found depth-first. A null result means no page is built
        // yet, which waitFor treats as "keep waiting".
        if (root instanceof android.widget.ImageView && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = bannerImage(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The index counts only fragments of the requested class, in the child manager's list order.
     * An index past the last match throws IndexOutOfBoundsException.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> cls, int index) {
        List<T> found = new ArrayList<>();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                found.add(cls.cast(f));
            }
        }
        return found.get(index);
    }

    /**
     * Returns the first match in the activity's own fragment manager and fails the test with the
     * class name when there is none.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** J1-J3: banners (one opens as a web page), the rooms of each mode with refresh and load-more, the hot rooms. */
    @Test
    public void voiceTabShowsBannersModesRoomsAndHotRooms() {
        // The rooms are created by a freshly signed-in user; a different phone is signed in
        // afterwards to view the tab.
        VoiceTestSupport.loginNew();
        // enough rooms in mode "1" (type "11") for a second page
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
        // Eleven extra rooms of type "11" give mode "1" more than the ten rows that the first page
        // is expected to hold, so a second page must exist.
        for (int i = 0; i < 11; i++) {
            api.createroom("交友房" + i, "11", "").toBlocking().first();
        }
        VoiceTestSupport.login("8613800000003");

        // host adds the fragment to a plain activity and commits immediately, so its views and
        // binding exist once this returns.
        VoiceFragment voice = VoiceTestSupport.host(new VoiceFragment());
        // J1 banners of the voice tab (list "1"), a tap opens the web page
        waitFor(() -> bannerImage(voice.mBinding.banner) != null);
        // J2 one tab per mode, each a room list
        waitFor(() -> voice.mBinding.tabLayout.getTabCount() == state.modes.size());
        // Tab 1 is the second tab; the RoomFragment taken next is also the second of its class.
        assertEquals("交友", voice.mBinding.tabLayout.getTabAt(1).getText().toString());
        RoomFragment friends = child(voice, RoomFragment.class, 1);
        // The first page holds exactly ten rows.
        waitFor(() -> count(friends.mBinding.recyclerView) == 10);
        assertFalse(friends.mBinding.refreshLayout.isRefreshing());
        // load-more at the end of the list brings the second page
        RecyclerView rv = friends.mBinding.recyclerView;
        // a drag up at the end of the list
        rv.scrollToPosition(9);
        // Load-more is expected only once the list cannot scroll further down, so the test waits
        // for that before dragging.
        waitFor(() -> !rv.canScrollVertically(1));
        dragUp(friends.mBinding.refreshLayout);
        // More than ten rows means the second page was appended, not swapped in.
        waitFor(() -> count(rv) > 10);
        // pull to refresh starts from page 1 again
        friends.mBinding.refreshLayout.autoRefresh();
        // Refresh reloads page 1, so the count falls back to exactly ten. Waiting on isRefreshing
        // too makes sure the refresh has ended, not merely started.
        waitFor(() -> count(rv) == 10 && !friends.mBinding.refreshLayout.isRefreshing());
        // a room of the list joins it: the room screen opens with that room
        String name = text(row(rv, 0), R.id.name_tv);
        // Drops intents started earlier, so nextStarted returns the one this click causes.
        VoiceTestSupport.clearStarted();
        VoiceTestSupport.clickRow(rv, 0);
        RoomActivity joined = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        waitFor(() -> name.equals(joined.mBinding.roomNameTv.getText().toString()));
        // J3 at most three hot rooms, from all rooms (mode "0"), the fullest first
        waitFor(() -> count(voice.mBinding.hotRecyclerview) == 3);
        // the banner's page opens in the web screen, under the banner's title
        VoiceTestSupport.clearStarted();
        bannerImage(voice.mBinding.banner).performClick();
        WebActivity web = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        // The web screen's WebView is the first child of its container; its shadow reports the URL
        // last loaded.
        String loaded = shadowOf((WebView) web.mBinding.container.getChildAt(0)).getLastLoadedUrl();
        String title = null;
        // Each banner row keeps its object key at index 3, turned into a URL by objectUrl, and its
        // title at index 1. If several rows match, the last one wins.
        for (String[] b : state.banners.get("1")) {
            if (state.objectUrl(b[3]).equals(loaded)) {
                title = b[1];
            }
        }
        // The loaded URL is only the failure message here; the assertion fails when no banner's
        // URL matched.
        assertNotNull(loaded, title);
        assertEquals(title, web.mBinding.titleBar.getTitleTv().getText().toString());
        // a hot room joins the room: the room screen opens
        VoiceTestSupport.clearStarted();
        // Only the class of the started screen is checked; it is not built.
        row(voice.mBinding.hotRecyclerview, 0).performClick();
        Intent room = VoiceTestSupport.nextStarted();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
    }

    /** J4: the global rankings, wealth and charm, from the gift log; places from 4 on are listed. */
    @Test
    public void rankingsListTheTopSendersAndReceivers() {
        VoiceTestSupport.login("8613800000001");
        // One timestamp for both gift events, so they fall into the same ranking period.
        long now = state.now();
        state.giftLog.add(new ApiState.GiftEvent("100003", "100002", "1003", "1", 3, 3, now));
        User fourth = VoiceTestSupport.loginNew();
        state.giftLog.add(new ApiState.GiftEvent(fourth.getUid(), "100001", "1001", "1", 1, 1, now));
        // loginNew replaced the saved user, so the first user is signed back in before the screen
        // opens.
        VoiceTestSupport.login("8613800000001");

        VoiceFragment voice = VoiceTestSupport.host(new VoiceFragment());
        // The muaBack view opens the rankings screen.
        voice.mBinding.muaBack.performClick();
        Intent intent = VoiceTestSupport.nextStarted();
        assertEquals(RankActivity.class.getName(), intent.getComponent().getClassName());
        RankActivity rank = VoiceTestSupport.follow(intent);
        assertEquals("财富榜", rank.mBinding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("心动榜", rank.mBinding.tabLayout.getTabAt(1).getText().toString());
        // The first TotalRankFragment in the activity's manager is taken as the wealth list.
        TotalRankFragment wealth = fragment(rank, TotalRankFragment.class);
        // header row plus the senders below the top three
        waitFor(() -> count(wealth.mBinding.recyclerView) >= 2);
        // the top three lie within the width
        View header = row(wealth.mBinding.recyclerView, 0);
        // Rank 2's left edge must be at least 0 and rank 3's right edge within its parent's width,
        // so the top three fit inside the header.
        View third = header.findViewById(R.id.rank_no3_iv);
        assertTrue(header.findViewById(R.id.rank_no2_iv).getLeft() >= 0 && third.getRight() <= ((View) third.getParent()).getWidth());
        View fourthRow = row(wealth.mBinding.recyclerView, 1);
        // Row 0 is the header with the top three, so row 1 is the fourth place.
        assertEquals("4", text(fourthRow, R.id.rank_tv));
        assertTrue(text(fourthRow, R.id.number_tv).startsWith("财富值"));
        // the week tab asks again
        VoiceTestSupport.click(wealth.mBinding.itemRankWeek);
        assertTrue(wealth.mBinding.itemRankWeek.isSelected());
        assertFalse(wealth.mBinding.itemRankDay.isSelected());
        // Selecting the week tab reloads; the list must come back with the header and at least one
        // row once the reload ends.
        waitFor(() -> !wealth.mBinding.refreshLayout.isRefreshing() && count(wealth.mBinding.recyclerView) >= 2);
    }

    /** J5, J38: search rooms and people (an empty word is refused), the visited rooms, "more"; a found room and person open, the person is reported. */
    @Test
    public void searchFindsRoomsAndPeople() {
        VoiceTestSupport.login("8613800000002");
        // Fetching this room's details as the signed-in user is what the test relies on to put the
        // room into the visited list that is checked below.
        HttpHelper.instance().getApi(RetrofitApi.class, 1).getRoomDetails("1003").toBlocking().first();

        VoiceFragment voice = VoiceTestSupport.host(new VoiceFragment());
        VoiceTestSupport.click(voice.mBinding.searchTv);
        Intent intent = VoiceTestSupport.nextStarted();
        RoomSearchActivity search = VoiceTestSupport.follow(intent);
        waitFor(() -> count(search.mBinding.visitedRv) > 0);
        assertEquals(View.VISIBLE, search.mBinding.visitedLayout.getVisibility());
        assertEquals("交友大厅", text(row(search.mBinding.visitedRv, 0), R.id.name_tv));

        // A value of only spaces must be refused like an empty one, with a toast and no search.
        search.mBinding.searchEdit.setText("  ");
        search.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        VoiceTestSupport.waitForToast("请输入搜索内容");

        search.mBinding.searchEdit.setText("小雨");
        search.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(search.mBinding.peopleRv) > 0 && count(search.mBinding.roomRv) > 0);
        // Once results arrive, the visited section is hidden.
        assertEquals(View.GONE, search.mBinding.visitedLayout.getVisibility());
        // the results scroll, so the people below many rooms can be reached
        assertTrue(search.mBinding.peopleLayout.getParent().getParent() instanceof NestedScrollView);
        assertEquals("小雨", text(row(search.mBinding.peopleRv, 0), R.id.nick_tv));
        assertEquals("小雨的歌房", text(row(search.mBinding.roomRv, 0), R.id.name_tv));

        VoiceTestSupport.click(search.mBinding.roomMoreTv);
        SearchMoreActivity more = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        waitFor(() -> count(more.mBinding.searchRv) > 0);
        assertEquals("小雨的歌房", text(row(more.mBinding.searchRv, 0), R.id.name_tv));

        // a found room joins it
        VoiceTestSupport.clearStarted();
        // The search screen is still alive after the "more" screen was built, so its rows can
        // still be tapped.
        VoiceTestSupport.clickRow(search.mBinding.roomRv, 0);
        RoomActivity joined = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        waitFor(() -> "小雨的歌房".equals(joined.mBinding.roomNameTv.getText().toString()));
        // a found person opens their profile; J38 reporting them from there
        VoiceTestSupport.clickRow(search.mBinding.peopleRv, 0);
        ProfileActivity profile = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        waitFor(() -> "小雨".equals(profile.mBinding.nickTv.getText().toString()));
        VoiceTestSupport.click(profile.mBinding.operateLl);
        ((AlertDialog) VoiceTestSupport.latestDialog()).getListView().performItemClick(null, 1, 1);
        RoomReportActivity report = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        assertEquals("举报个人", report.mBinding.titleBar.getTitleTv().getText().toString());
        // The person report offers three reasons; row 1 is picked.
        waitFor(() -> count(report.mBinding.reportListRv) == 3);
        row(report.mBinding.reportListRv, 1).performClick();
        // The new report is appended, so its index is the size before committing.
        int before = state.reports.size();
        VoiceTestSupport.click(report.mBinding.commitBtn);
        VoiceTestSupport.waitForToast("举报成功");
        ApiState.Report sent = state.reports.get(before);
        assertEquals("user", sent.kind);
        assertEquals("100001", sent.targetId);
        assertEquals("言语辱骂", sent.reason);

        // A search with no match shows the empty view.
        search.mBinding.searchEdit.setText("没有这个房间");
        search.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.mBinding.emptyView.getVisibility() == View.VISIBLE);
    }

    /** J6-J8: my rooms; creating a room (a name is required) enters it and lists it in my rooms and its mode. */
    @Test
    public void createdRoomIsEnteredAndListed() {
        VoiceTestSupport.loginNew();
        VoiceFragment voice = VoiceTestSupport.host(new VoiceFragment());
        VoiceTestSupport.click(voice.mBinding.roomIv);
        MineRoomActivity mine = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        assertEquals("我的房间", mine.mBinding.tabLayout.getTabAt(0).getText().toString());
        MineRoomFagement rooms = fragment(mine, MineRoomFagement.class);
        // room_list_empty occurs at least twice; for a new user with no rooms, the second
        // occurrence must be visible.
        waitFor(() -> findAll(rooms.getView(), R.id.room_list_empty).size() >= 2
                && findAll(rooms.getView(), R.id.room_list_empty).get(1).getVisibility() == View.VISIBLE);

        VoiceTestSupport.click(rooms.mBinding.addRoom);
        Intent intent = VoiceTestSupport.nextStarted();
        assertEquals(RoomCreateActivity.class.getName(), intent.getComponent().getClassName());
        RoomCreateActivity create = VoiceTestSupport.follow(intent);
        // Modes and tags load asynchronously, so the create button is pressed only after both
        // lists have rows.
        waitFor(() -> count(create.mBinding.modeRv) > 0 && count(create.mBinding.tagRv) > 0);
        // With the name still empty, creating is refused with a toast.
        VoiceTestSupport.click(create.mBinding.createBtn);
        VoiceTestSupport.waitForToast("请输入房间名称");

        // the "娱乐" mode, its "游戏" tag
        row(create.mBinding.modeRv, 2).performClick();
        waitFor(() -> "游戏".equals(text(row(create.mBinding.tagRv, 1), R.id.tag_tv)));
        row(create.mBinding.tagRv, 1).performClick();
        create.mBinding.roomNameEdit.setText("新开的房间");
        VoiceTestSupport.click(create.mBinding.createBtn);
        Intent room = VoiceTestSupport.nextStarted();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        // After starting the room screen, the create screen finishes itself.
        waitFor(create::isFinishing);

        // The new room is found by name in the server state; with duplicates, the last one wins.
        ApiState.Room created = null;
        for (ApiState.Room r : state.rooms.values()) {
            if ("新开的房间".equals(r.name)) {
                created = r;
            }
        }
        assertNotNull(created);
        // The chosen mode and tag are expected to be stored as mode "3" and type "32".
        assertEquals("3", created.modeId);
        assertEquals("32", created.typeId);
        // listed in my rooms and in its mode's rooms
        rooms.onResume();
        // The second recycler_view inside the fragment is the list of rooms the user owns.
        waitFor(() -> count((RecyclerView) findAll(rooms.getView(), R.id.recycler_view).get(1)) == 1);
        assertEquals("新开的房间", text(row((RecyclerView) findAll(rooms.getView(), R.id.recycler_view).get(1), 0), R.id.nick_tv));
        // A RoomFragment for mode "3" must list the new room among its rows.
        RoomFragment fun = VoiceTestSupport.host((RoomFragment) RoomFragment.newInstance("3"));
        String createdId = created.id;
        waitFor(() -> {
            for (int i = 0; i < count(fun.mBinding.recyclerView); i++) {
                if (text(row(fun.mBinding.recyclerView, i), R.id.name_tv).equals("新开的房间")) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(state.rooms.containsKey(createdId));
    }

    /** J9: a manager gives up the role from "my rooms". */
    @Test
    public void managerGivesUpRole() {
        // The room is taken from state before the user signs in; the role is then granted directly
        // in state.
        ApiState.Room room = state.room("1001");
        User manager = VoiceTestSupport.loginNew();
        // Role value 2 in the room's roles map, keyed by uid, is what this test treats as manager.
        room.roles.put(manager.getUid(), 2);
        MineRoomActivity mine = VoiceTestSupport.start(MineRoomActivity.class);
        MineRoomFagement rooms = fragment(mine, MineRoomFagement.class);
        // The third recycler_view lists rooms where the user holds a role; the wait ends when it
        // shows exactly this one room.
        waitFor(() -> findAll(rooms.getView(), R.id.recycler_view).size() >= 3
                && count((RecyclerView) findAll(rooms.getView(), R.id.recycler_view).get(2)) == 1);
        RecyclerView joined = (RecyclerView) findAll(rooms.getView(), R.id.recycler_view).get(2);
        assertEquals("小雨的歌房", text(row(joined, 0), R.id.nick_tv));
        row(joined, 0).findViewById(R.id.item_more_ll).performClick();
        // The first confirm opens a second dialog, and latestDialog then returns that newer one
        // for the second confirm.
        VoiceTestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        VoiceTestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> count(joined) == 0);
        // Giving up the role removes the user from the room's roles on the server.
        assertFalse(room.roles.containsKey(manager.getUid()));
    }

    /** J10, J11: the followed rooms; one is unfollowed. */
    @Test
    public void followedRoomsListAndUnfollow() {
        User user = VoiceTestSupport.loginNew();
        // The follow is written into state before the screen starts, because the list loads when
        // the screen opens.
        state.account(user.getUid()).followRooms.add("1002");
        MineRoomActivity mine = VoiceTestSupport.start(MineRoomActivity.class);
        MyFollowRoomFragment follows = fragment(mine, MyFollowRoomFragment.class);
        waitFor(() -> count(follows.mBinding.recyclerView) == 1);
        View followed = row(follows.mBinding.recyclerView, 0);
        assertEquals("深夜电台", text(followed, R.id.nick_tv));
        // The row's more button opens a confirm dialog that unfollows the room.
        followed.findViewById(R.id.item_more_ll).performClick();
        VoiceTestSupport.latestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> count(follows.mBinding.recyclerView) == 0);
        // Once the list is empty, the empty view is shown.
        assertEquals(View.VISIBLE, follows.mBinding.roomListEmpty.getVisibility());
        // The unfollow must also be removed from the account's follow set on the server.
        assertFalse(state.account(user.getUid()).followRooms.contains("1002"));
    }
}
