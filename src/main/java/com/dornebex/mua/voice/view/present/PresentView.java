/*
 * Builds a bottom gift panel from one inflated binding and three list adapters: a ViewPager of
 * gift pages, a horizontal row of recipients and a vertical list of counts. The host supplies data
 * through setGiftData, setPackData, setMicroData or setSingleData, and setBalance. The isPack flag
 * decides which stored gift list the pager shows, and switching tabs or reloading the shown list
 * clears the chosen gift. Clicks on a gift, a recipient or a count only change mSelectGift,
 * Target.selected and mNumber. send() then reads all three at once to build the request.
 */
package com.dornebex.mua.voice.view.present;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.entity.socket.MultiSend;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemMpUserBinding;
import com.dornebex.mua.voice.databinding.ItemRoomGiftBinding;
import com.dornebex.mua.voice.databinding.ItemSendNumberBinding;
import com.dornebex.mua.voice.databinding.LayoutPresentViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel: the gift and backpack tabs (pages of 8), whom to give to (everyone on a mic, or
 * the one user whose card it was opened from), how many, the balance and recharge. Send hands a
 * MultiSend to the OnPresentListener.
 */
public class PresentView extends LinearLayout {

    private static final int PAGE_SIZE = 8;
    /**
     * Counts offered in the count list. NUMBER_LABELS must keep the same length and order, because
     * NumberAdapter pairs the two arrays by index (520 sits at index 5 and so takes the sixth
     * label).
     */
    private static final int[] NUMBERS = {1, 10, 66, 99, 188, 520, 1314};
    private static final String[] NUMBER_LABELS = {"一心一意", "十全十美", "六六大顺", "长长久久", "要抱抱", "我爱你", "一生一世"};

    private final LayoutPresentViewBinding mBinding;
    private final GiftPagerAdapter mPagerAdapter = new GiftPagerAdapter();
    private final TargetAdapter mTargetAdapter;
    private final GiftIntroHandler mIntroHandler;
    private OnPresentListener mListener;
    /**
     * Both lists start empty so that selectTab in the constructor can page them before any data
     * arrives; the setters replace them by reference and never store null.
     */
    private List<GiftBean> mGifts = new ArrayList<>();
    private List<GiftBean> mPacks = new ArrayList<>();
    /**
     * True while the backpack tab shows. It also goes into MultiSend as the package flag and
     * decides whether each gift cell shows its pack count.
     */
    private boolean isPack;
    /**
     * Cleared on every tab switch and every reload of the shown list, so a gift picked on one tab
     * is never sent with the other tab's package flag.
     */
    private GiftBean mSelectGift;
    /**
     * Keeps its last choice across tab switches and recipient changes; only picking another count
     * changes it.
     */
    private int mNumber = 1;

    public PresentView(Context context) {
        this(context, null);
    }

    public PresentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view puts the layout's views inside this LinearLayout, which is why
        // the orientation is set first.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_present_view, this, true);
        mIntroHandler = new GiftIntroHandler(context);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // The indicator is attached after the adapter is set, so it reads the page count from that
        // adapter.
        mBinding.indicator.setViewPager(mBinding.viewPager);

        mTargetAdapter = new TargetAdapter(context);
        // Toggles one recipient, then re-derives the all toggle. For example, unticking one of
        // three chosen users turns the toggle off, and ticking that user again turns it back on.
        mTargetAdapter.setOnItemClickListener((view, position) -> {
            Target target = mTargetAdapter.getItem(position);
            target.selected = !target.selected;
            mTargetAdapter.notifyItemChanged(position);
            mBinding.allMapTv.setSelected(mTargetAdapter.allSelected());
        });
        mBinding.mpUserRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mpUserRv.setAdapter(mTargetAdapter);

        NumberAdapter numberAdapter = new NumberAdapter(context);
        List<Integer> numbers = new ArrayList<>();
        for (int n : NUMBERS) {
            numbers.add(n);
        }
        numberAdapter.setNewData(numbers);
        // Picking a count shows it on the count button and closes the list that the button opened.
        numberAdapter.setOnItemClickListener((view, position) -> {
            mNumber = numberAdapter.getItem(position);
            mBinding.sendNumberTv.setText(String.valueOf(mNumber));
            mBinding.numberLayout.setVisibility(GONE);
        });
        mBinding.numberRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.numberRv.setAdapter(numberAdapter);
        initListener();
        // Starts on the gift tab with no pages until setGiftData supplies the list.
        selectTab(false);
    }

    private void initListener() {
        mBinding.presentTv.setOnClickListener(v -> selectTab(false));
        mBinding.packTv.setOnClickListener(v -> selectTab(true));
        mBinding.allMapTv.setOnClickListener(v -> {
            // Selects everyone unless everyone already is, in which case it clears all. With 2 of
            // 3 chosen, all becomes true and the third user is ticked. With an empty row,
            // allSelected is false and the loop runs over nothing.
            boolean all = !mTargetAdapter.allSelected();
            for (Target target : mTargetAdapter.getData()) {
                target.selected = all;
            }
            mTargetAdapter.notifyDataSetChanged();
            mBinding.allMapTv.setSelected(all);
        });
        // The count button toggles the count list open or shut.
        mBinding.sendNumberTv.setOnClickListener(v ->
                mBinding.numberLayout.setVisibility(mBinding.numberLayout.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mBinding.rechargeTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRecharge();
            }
        });
        mBinding.sendTv.setOnClickListener(v -> send());
    }

    private void selectTab(boolean pack) {
        isPack = pack;
        mSelectGift = null;
        mBinding.presentTv.setSelected(!pack);
        mBinding.packTv.setSelected(pack);
        List<GiftBean> list = pack ? mPacks : mGifts;
        // Re-paging rebuilds every page from the chosen list; because the selection was just
        // cleared, no cell stays highlighted.
        mPagerAdapter.setGifts(list);
        // The empty notice shows only for an empty backpack; an empty gift tab just shows no
        // pages.
        mBinding.noPackTv.setVisibility(pack && list.isEmpty() ? VISIBLE : GONE);
    }

    private void send() {
        // The checks run gift first, then recipients, so with neither chosen only the gift toast
        // appears.
        if (mSelectGift == null) {
            ToastUtils.showToast("请选择礼物");
            return;
        }
        // Each ticked recipient becomes one entry carrying its seat level and number, in the row's
        // order.
        List<ReceivePresent.GiveGiftDatasBean.MicroBean> micros = new ArrayList<>();
        for (Target target : mTargetAdapter.getData()) {
            if (target.selected) {
                ReceivePresent.GiveGiftDatasBean.MicroBean micro = new ReceivePresent.GiveGiftDatasBean.MicroBean();
                micro.setLevel(target.level);
                micro.setNumber(target.number);
                micros.add(micro);
            }
        }
        if (micros.isEmpty()) {
            ToastUtils.showToast("请选择送礼对象");
            return;
        }
        MultiSend send = new MultiSend();
        send.setGiftId(mSelectGift.getGift_id());
        send.setGiftCount(mNumber);
        send.setIsPackage(isPack);
        send.setMicros(micros);
        // Without a listener, the built request goes nowhere.
        if (mListener != null) {
            mListener.onMultiSend(send);
        }
    }

    public void setOnPresentListener(OnPresentListener listener) {
        mListener = listener;
    }

    /**
     * Gives to this one user only (opened from their card).
     */
    public void setSingleData(MicroUser user) {
        // A null user leaves the row empty, so send() stops at the recipient toast.
        List<Target> targets = new ArrayList<>();
        if (user != null) {
            Target target = new Target(user.getType(), user.getNumber(), user.getUser());
            target.selected = true;
            targets.add(target);
        }
        mTargetAdapter.setNewData(targets);
        // The all toggle is hidden because this mode holds at most one recipient.
        mBinding.allMapTv.setVisibility(GONE);
    }

    /**
     * Gives to users on the mics (the host seat first); everyone is chosen to begin with.
     */
    public void setMicroData(List<RoomData.MicroInfosBean> list) {
        List<Target> targets = new ArrayList<>();
        if (list != null) {
            for (RoomData.MicroInfosBean bean : list) {
                // Seats without a bean or without a user are skipped, so empty mics never become
                // recipients.
                if (bean != null && bean.getUser() != null) {
                    Target target = new Target(bean.getType(), bean.getNumber(), bean.getUser());
                    target.selected = true;
                    targets.add(target);
                }
            }
        }
        mTargetAdapter.setNewData(targets);
        mBinding.allMapTv.setVisibility(VISIBLE);
        // With no seated users the toggle is shown but off, which matches allSelected on an empty
        // row.
        mBinding.allMapTv.setSelected(!targets.isEmpty());
    }

    public void setBalance(String balance) {
        // A null or empty balance is shown as 0.
        mBinding.amountTv.setText("余额: " + (TextUtils.isEmpty(balance) ? "0" : balance));
    }

    public void setGiftData(List<GiftBean> list) {
        // The list is kept by reference. It is re-paged at once only if the gift tab is showing;
        // otherwise it is paged on the next switch to that tab.
        mGifts = list == null ? new ArrayList<>() : list;
        if (!isPack) {
            selectTab(false);
        }
    }

    public void setPackData(List<GiftBean> list) {
        mPacks = list == null ? new ArrayList<>() : list;
        if (isPack) {
            selectTab(true);
        }
    }

    private void onGiftSelected(GiftBean gift) {
        // Every live page is rebound, so the old highlight is removed even when it sits on another
        // page.
        mSelectGift = gift;
        mPagerAdapter.refresh();
    }

    /**
     * One recipient. Level and number go into the send request and identify the seat, user
     * supplies the avatar, and selected is the tick.
     */
    private static class Target {
        final int level;
        final int number;
        final WsUser user;
        boolean selected;

        Target(int level, int number, WsUser user) {
            this.level = level;
            this.number = number;
            this.user = user;
        }
    }

    private class GiftPagerAdapter extends PagerAdapter {
        /**
         * Holds copies of PAGE_SIZE slices and is replaced whole on each setGifts call.
         */
        private List<List<GiftBean>> mPages = new ArrayList<>();
        /**
         * Adapters of the pages that currently exist, so a selection change can rebind them all.
         */
        private final List<GiftAdapter> mAdapters = new ArrayList<>();

        void setGifts(List<GiftBean> gifts) {
            mPages = new ArrayList<>();
            // Slices the list into pages of PAGE_SIZE. For example, 19 gifts give [0,8), [8,16)
            // and [16,19), since min(19, 24) caps the last slice; an empty list gives no pages.
            for (int i = 0; i < gifts.size(); i += PAGE_SIZE) {
                // Each slice is copied into its own ArrayList, so a page is unaffected by later
                // changes to the source list.
                mPages.add(new ArrayList<>(gifts.subList(i, Math.min(gifts.size(), i + PAGE_SIZE))));
            }
            notifyDataSetChanged();
        }

        void refresh() {
            for (GiftAdapter adapter : mAdapters) {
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
            // Reports every page as gone, so notifyDataSetChanged makes the pager destroy and
            // rebuild all pages. This is how a page picks up new data, because each page binds its
            // slice only once, in instantiateItem.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView rv = new RecyclerView(container.getContext());
            // Four columns, so a full page of 8 fills two rows.
            rv.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            GiftAdapter adapter = new GiftAdapter(container.getContext());
            // The click reads from this page's own adapter, so p is a position within the page.
            adapter.setOnItemClickListener((view, p) -> onGiftSelected(adapter.getItem(p)));
            adapter.setNewData(mPages.get(position));
            rv.setAdapter(adapter);
            // The tag lets destroyItem find this page's adapter from its view.
            rv.setTag(adapter);
            mAdapters.add(adapter);
            container.addView(rv);
            // The view itself serves as the page key, which is what isViewFromObject compares
            // against.
            return rv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the adapter from the live set before the view is removed, so refresh() no
            // longer touches it.
            mAdapters.remove(((View) object).getTag());
            container.removeView((View) object);
        }
    }

    private class GiftAdapter extends BaseBindingAdapter<GiftBean, ItemRoomGiftBinding> {

        GiftAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_room_gift;
        }

        @Override
        protected void bind(BindingViewHolder<ItemRoomGiftBinding> holder, GiftBean item) {
            GlideUtils.loadImage(holder.binding.giftIv, item.getGift_image(), R.drawable.ic_place, R.drawable.ic_place);
            holder.binding.giftNameTv.setText(item.getGift_name());
            holder.binding.giftPriceTv.setText(item.getGift_coin() + "UU币");
            // The pack count is always written but is visible only on the backpack tab.
            holder.binding.heartTv.setText("x" + item.getPack_num());
            holder.setVisible(holder.binding.heartTv, isPack);
            // The highlight compares gift ids rather than objects.
            holder.itemView.setSelected(mSelectGift != null && TextUtils.equals(mSelectGift.getGift_id(), item.getGift_id()));
            mIntroHandler.showIntroPopup(holder.itemView, item);
        }
    }

    private class TargetAdapter extends BaseBindingAdapter<Target, ItemMpUserBinding> {

        TargetAdapter(Context context) {
            super(context);
        }

        /**
         * True only when the row is non-empty and every recipient is ticked; an empty row counts
         * as not all chosen.
         */
        boolean allSelected() {
            for (Target target : getData()) {
                if (!target.selected) {
                    return false;
                }
            }
            return !getData().isEmpty();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_mp_user;
        }

        @Override
        protected void bind(BindingViewHolder<ItemMpUserBinding> holder, Target item) {
            GlideUtils.circleImage(holder.binding.avatarIv, item.user.getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            // Level 0 gets the fixed label; any other level shows its seat number followed by the
            // suffix.
            holder.binding.micTv.setText(item.level == 0 ? "主持" : item.number + "麦");
            holder.setVisible(holder.binding.selectIv, item.selected);
        }
    }

    private static class NumberAdapter extends BaseBindingAdapter<Integer, ItemSendNumberBinding> {

        NumberAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_send_number;
        }

        @Override
        protected void bind(BindingViewHolder<ItemSendNumberBinding> holder, Integer item) {
            holder.binding.numberTv.setText(String.valueOf(item));
            // Finds the label by the count's position in NUMBERS; a count not in NUMBERS gets no
            // label set here.
            for (int i = 0; i < NUMBERS.length; i++) {
                if (NUMBERS[i] == item) {
                    holder.binding.labelTv.setText(NUMBER_LABELS[i]);
                }
            }
        }
    }
}
