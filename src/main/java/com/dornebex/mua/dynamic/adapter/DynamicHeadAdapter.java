/*
 * Shows pages of hot topics in a pager, each page a two-column grid filled from one inner list of
 * the outer list. setNewData stores the outer list and calls notifyDataSetChanged. Because
 * getItemPosition keeps no page, the pager destroys and re-creates every page. instantiateItem
 * then reuses the grid cached for that position and refills its adapter with the current inner
 * list. Tapping a topic opens the topic page with its id, topic name and tag name.
 */
package com.dornebex.mua.dynamic.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.utils.PageJumpUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 动态话题头部
 * </pre>
 */

public class DynamicHeadAdapter extends PagerAdapter {

    /**
     * Holds one inner list per page; it is null until setNewData, and getCount reports zero pages
     * in that case.
     */
    private List<List<DynamicTagTopicBean.HotTopicListBean>> mDatas;

    /**
     * Keeps one grid per page position, so a grid outlives destroyItem, which only detaches the
     * view from the container.
     */
    private SparseArray<RecyclerView> views;
    public DynamicHeadAdapter() {
        views = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // no page keeps its position, so every page is rebuilt on notifyDataSetChanged
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The lookup is bounded by the cache's size, and a miss yields null so a new grid is
        // built; e.g. with grids cached for pages 0 and 1 the size is 2, so position 1 is reused
        // and position 2 is built.
        RecyclerView recyclerView = position < views.size() ? views.get(position) : null;
        if (recyclerView == null) {
            recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With nested scrolling off, the grid does not pass its scroll on to an enclosing
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            if (recyclerView.getItemAnimator() != null) {
                // A zero change duration lets replaceData redraw changed items at once, without a
                // cross-fade.
                recyclerView.getItemAnimator().setChangeDuration(0L);
            }
            views.put(position, recyclerView);
            // Type 7 makes EasyAdapter draw each item as "#" followed by the topic name.
            EasyAdapter adapter = new EasyAdapter(7, R.layout.item_dynamic_head1);
            adapter.setOnItemClickListener((adapter1, view, p) -> {
                // p indexes this grid's adapter data, which holds this page's inner list.
                DynamicTagTopicBean.HotTopicListBean bean = (DynamicTagTopicBean.HotTopicListBean) adapter.getData().get(p);
                PageJumpUtils.jumpToDynamicTopic("" + bean.id, bean.topic_name, bean.tag_name);
            });
            recyclerView.setAdapter(adapter);
        }
        EasyAdapter easyAdapter = (EasyAdapter) recyclerView.getAdapter();
        // This also runs for cached grids, so every instantiate shows the current data; mDatas
        // must hold at least position + 1 lists.
        easyAdapter.replaceData(mDatas.get(position));
        container.addView(recyclerView);
        return recyclerView;
    }

    public void setNewData(List<List<DynamicTagTopicBean.HotTopicListBean>> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

}
