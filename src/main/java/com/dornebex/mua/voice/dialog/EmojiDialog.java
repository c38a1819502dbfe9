/*
 * Shows emoji in a pager of grid pages and passes a tapped emoji to the listener. setEmojiData
 * cuts the flat list into chunks of PAGE_SIZE. Each chunk becomes one page, built by the pager
 * adapter as a four-column RecyclerView. The pager adapter keeps the adapters of its live pages so
 * setSending can redraw them all at once. The flags mOnMp and mSending are read both by isUsable,
 * for fading, and by onEmojiClick, for blocking, so a page's look and its click result follow the
 * same state.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogEmojiBinding;
import com.dornebex.mua.voice.databinding.ItemEmojiBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's emoji panel: pages of emoji (4 columns, 2 rows). Game emoji (type "2") can only be
 * sent from a mic seat and not while another one is still being played; they are shown faded
 * then.
 */
public class EmojiDialog extends BaseDialog<DialogEmojiBinding> {

    /**
     * Chunk size for a page; with the four-column grid a full page has two rows.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Compared with getType through TextUtils.equals, so a null type counts as not a game emoji.
     */
    private static final String TYPE_GAME = "2";

    private final EmojiPagerAdapter mPagerAdapter = new EmojiPagerAdapter();
    private OnEmojiCheckedListener mListener;
    private boolean mOnMp;
    private boolean mSending;

    public EmojiDialog(Context context) {
        super(context);
        // The pager adapter is already built here, because field initialisers run before the
        // constructor body.
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.indicator.setViewPager(mBinding.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    public void setOnEmojioCheckedListener(OnEmojiCheckedListener listener) {
        mListener = listener;
    }

    public void setEmojiData(List<EmojiBean.EmoticonBean> list, boolean onMp, boolean sending) {
        mOnMp = onMp;
        mSending = sending;
        // Example: 19 emoji give pages of 8, 8 and 3, with Math.min clamping the last subList end.
        // A null list gives no pages. Each page is copied into its own ArrayList rather than kept
        // as a view of the caller's list.
        List<List<EmojiBean.EmoticonBean>> pages = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i += PAGE_SIZE) {
                pages.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + PAGE_SIZE))));
            }
        }
        mPagerAdapter.setPages(pages);
    }

    public void setSending(boolean sending) {
        mSending = sending;
        // Only pages that exist now are redrawn; pages built later read mSending when they bind.
        mPagerAdapter.refresh();
    }

    private boolean isUsable(EmojiBean.EmoticonBean bean) {
        // Non-game emoji are always usable. A game emoji needs the user on a mic seat and no send
        // in progress.
        return !TextUtils.equals(bean.getType(), TYPE_GAME) || (mOnMp && !mSending);
    }

    private void onEmojiClick(EmojiBean.EmoticonBean bean) {
        // The seat is checked before the sending state. Only a game emoji can be blocked, and a
        // blocked tap shows a toast and never reaches the listener.
        if (TextUtils.equals(bean.getType(), TYPE_GAME)) {
            if (!mOnMp) {
                ToastUtils.showToast("上麦后才能使用游戏表情");
                return;
            }
            if (mSending) {
                ToastUtils.showToast("表情正在发送中");
                return;
            }
        }
        if (mListener != null) {
            mListener.onEmojiChecked(bean);
        }
    }

    public interface OnEmojiCheckedListener {
        void onEmojiChecked(EmojiBean.EmoticonBean bean);
    }

    private class EmojiPagerAdapter extends PagerAdapter {
        /**
         * Replaced outright by setPages; an empty list means no pages.
         */
        private List<List<EmojiBean.EmoticonBean>> mPages = new ArrayList<>();
        /**
         * Adapters of the pages currently instantiated: added in instantiateItem and removed in
         * destroyItem through the view tag.
         */
        private final List<EmojiAdapter> mAdapters = new ArrayList<>();

        void setPages(List<List<EmojiBean.EmoticonBean>> pages) {
            mPages = pages;
            notifyDataSetChanged();
        }

        void refresh() {
            for (EmojiAdapter adapter : mAdapters) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page after
            // notifyDataSetChanged, so new data replaces old pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView rv = new RecyclerView(container.getContext());
            rv.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            EmojiAdapter adapter = new EmojiAdapter(container.getContext());
            // The item is looked up by position when the tap happens, from the adapter this page
            // owns.
            adapter.setOnItemClickListener((view, p) -> onEmojiClick(adapter.getItem(p)));
            adapter.setNewData(mPages.get(position));
            rv.setAdapter(adapter);
            // The tag lets destroyItem find the adapter of the page being removed.
            rv.setTag(adapter);
            mAdapters.add(adapter);
            container.addView(rv);
            return rv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // remove(Object) drops the adapter that equals the view's tag.
            mAdapters.remove(((View) object).getTag());
            container.removeView((View) object);
        }
    }

    private class EmojiAdapter extends BaseBindingAdapter<EmojiBean.EmoticonBean, ItemEmojiBinding> {

        EmojiAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_emoji;
        }

        @Override
        protected void bind(BindingViewHolder<ItemEmojiBinding> holder, EmojiBean.EmoticonBean item) {
            GlideUtils.loadImage(holder.binding.emojiIv, item.getFace_image(), R.drawable.ic_place, R.drawable.ic_place);
            holder.binding.emojiName.setText(item.getFace_name());
            // Unusable emoji are drawn at 40% alpha but stay clickable, so onEmojiClick can tell
            // the user why the tap was refused.
            holder.itemView.setAlpha(isUsable(item) ? 1f : 0.4f);
        }
    }
}
