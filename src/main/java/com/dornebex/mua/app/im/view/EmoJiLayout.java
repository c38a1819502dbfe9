/*
 * An emoji picker that splits a list of emoticons into pages of 18 and shows each page as a
 * six-column grid inside a ViewPager tied to an indicator. setEmoJiData filters and pages the list
 * and hands the pages to EmoJiVpAdapter. That adapter builds one RecyclerView per page, caches it
 * by position and fills it through EmoJiRvAdapter. A tap on a grid cell goes through onRvItemClick
 * to the OnEmoJiSelectedListener set on the layout.
 */
package com.dornebex.mua.app.im.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.ItemEmojiChatBinding;
import com.dornebex.mua.app.im.databinding.LayoutEmojiBinding;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.mqtt.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EmoJiLayout extends LinearLayout {

    private LayoutEmojiBinding mBinding;
    private EmoJiVpAdapter mVpAdapter;

    public EmoJiLayout(Context context) {
        this(context, null);
    }

    public EmoJiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoJiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToParent true, so the emoji layout becomes this LinearLayout's
        // child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_emoji, this, true);
        setBackgroundColor(0xFF1F2434);
        // The adapter is created here, so setEmoJiData and setEmoJiSelectedListener can be called
        // any time after construction.
        initViewPager();
    }


    private void initViewPager() {
        mVpAdapter = new EmoJiVpAdapter();
        mBinding.viewPager.setAdapter(mVpAdapter);
        // bind indicator
        mBinding.indicator.setViewPager(mBinding.viewPager);
    }

    public void setEmoJiData(List<EmojiBean.EmoticonBean> list) {
        int index = 0;
        final int pageSize = 18;
        List<List<EmojiBean.EmoticonBean>> datas = new ArrayList<>();
        // An empty list produces no pages, and the pager is cleared with an empty page list.
        if(!CollectionUtils.isEmpty(list)) {
            // Entries of type "2" are removed from the caller's own list through the iterator, so
            // the list passed in must be modifiable and is changed in place.
            for (Iterator<EmojiBean.EmoticonBean> iterator = list.iterator(); iterator.hasNext(); ) {
                if (TextUtils.equals(iterator.next().getType(), "2")) {
                    iterator.remove();
                }
            }
            // The pages are slices of the filtered list. With 40 emoticons, index goes 0, 18, 36,
            // 40, which gives pages of 18, 18 and 4.
            while (index < list.size()) {
                List<EmojiBean.EmoticonBean> temp;
                if ((index + pageSize) <= list.size()) {
                    // subList returns views backed by the list rather than copies, so the caller
                    // must not structurally change the list while the pages are shown.
                    temp = list.subList(index, index + pageSize);
                    datas.add(temp);
                    index = index + pageSize ;
                } else {
                    temp = list.subList(index, list.size());
                    datas.add(temp);
                    index += temp.size();
                }
            }
        }
        mVpAdapter.setNewData(datas);
    }

    public void setEmoJiSelectedListener(EmoJiVpAdapter.OnEmoJiSelectedListener listener) {
        mVpAdapter.setEmoJiSelectedListener(listener);
    }


    /**
     * Title: ui adapter
     */
    public static class EmoJiVpAdapter extends PagerAdapter {

        private List<List<EmojiBean.EmoticonBean>> mDatas;

        private SparseArray<RecyclerView> views = new SparseArray<>();

        private OnEmoJiSelectedListener mListener;

        public void setEmoJiSelectedListener(OnEmoJiSelectedListener listener) {
            mListener = listener;
        }

        @Override
        public int getCount() {
            // Before the first setNewData there are zero pages.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the page. The RecyclerView stays in the views cache for reuse.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView rv = null;
            // A cached RecyclerView is reused only when position is below the number of cached
            // entries. Otherwise a new grid is built and cached under that position.
            if (position < views.size()) {
                rv = views.get(position);
            }
            if (rv == null) {
                rv = new RecyclerView(container.getContext());
                // Six columns, so a full page of 18 emoticons fills three rows.
                rv.setLayoutManager(new GridLayoutManager(container.getContext(), 6));
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rv.setLayoutParams(params);
                rv.setNestedScrollingEnabled(false);
                rv.setHasFixedSize(true);
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                if(rv.getItemAnimator() != null) {
                    // A zero change duration makes rebinding a page redraw cells without a change
                    // animation.
                    rv.getItemAnimator().setChangeDuration(0L);
                }

                views.put(position, rv);
                EmoJiRvAdapter adapter = new EmoJiRvAdapter(container.getContext());
                // The item is looked up by adapter position at click time, so it matches the data
                // currently bound to this grid.
                adapter.setOnItemClickListener((view, p) -> onRvItemClick(adapter.getItem(p)));
                rv.setAdapter(adapter);
            }
            ((EmoJiRvAdapter) rv.getAdapter()).setNewData(mDatas.get(position));
            container.addView(rv);
            return rv;
        }

        private void onRvItemClick(EmojiBean.EmoticonBean item) {
            if (mListener != null) {
                mListener.onEmoJiSelected(item);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE
            return -2;
        }

        public void setNewData(List<List<EmojiBean.EmoticonBean>> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }

        /**
         * Title: emoji select listener
         */
        public interface OnEmoJiSelectedListener {
            void onEmoJiSelected(EmojiBean.EmoticonBean bean);
        }
    }


    /**
     * Title: recycler view adapter
     */
    public static class EmoJiRvAdapter extends BaseBindingAdapter<EmojiBean.EmoticonBean, ItemEmojiChatBinding> {

        public EmoJiRvAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bind(BindingViewHolder<ItemEmojiChatBinding> holder, EmojiBean.EmoticonBean bean) {
            // Each cell loads its image from the face_image value through GlideUtils and shows
            // face_name as its label.
            GlideUtils.loadImage(holder.binding.emojiIv, bean.getFace_image());
            holder.binding.emojiName.setText(bean.getFace_name());
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_emoji_chat;
        }
    }
}
