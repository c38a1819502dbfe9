package com.dornebex.mua.stub.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.FansRankBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A ranking list as the room screens build it: the stub's rank row on a BaseQuickAdapter inside a
 * WrapRefreshLayout, filled by autoRefresh and extended by a pull-up load-more.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshListTest {

    /** The rank rows of FansRankAdapter (voice), with the row fields this test reads. */
    static class RankAdapter extends BaseQuickAdapter<FansRankBean, BaseViewHolder> {
        RankAdapter() {
            super(R.layout.item_room_rank, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, FansRankBean item) {
            helper.setText(R.id.rank_nick_tv, item.getNickname());
            helper.setText(R.id.uid_tv, "ID: " + item.getUser_id());
        }
    }

    private static List<FansRankBean> page(int page) {
        List<FansRankBean> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            FansRankBean bean = new FansRankBean();
            bean.setNickname("用户" + page + "-" + i);
            bean.setUser_id(String.valueOf(page * 100 + i));
            list.add(bean);
        }
        return list;
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.rank_nick_tv)).getText().toString());
        }
        return names;
    }

    private static void drag(WrapRefreshLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void refreshShowsTwoRowsAndLoadMoreAddsAPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrapRefreshLayout refresh = new WrapRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        refresh.addView(list);
        RankAdapter adapter = new RankAdapter();
        list.setAdapter(adapter);
        activity.setContentView(refresh);

        int[] pageNo = {1};
        refresh.setOnRefreshListener_2(layout -> {
            pageNo[0] = 1;
            adapter.setNewData(page(1));
            layout.finishRefresh();
        });
        refresh.setOnLoadMoreListener_2(layout -> {
            adapter.addData(page(++pageNo[0]));
            layout.finishLoadMore_2();
        });
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals("[用户1-1, 用户1-2]", shownNames(list).toString());
        assertEquals("ID: 102", ((TextView) list.getChildAt(1).findViewById(R.id.uid_tv)).getText().toString());

        // A pull up at the end of the list loads the next page.
        drag(refresh, 400, 100);
        ShadowLooper.idleMainLooper();
        assertEquals("[用户1-1, 用户1-2, 用户2-1, 用户2-2]", shownNames(list).toString());
    }
}
