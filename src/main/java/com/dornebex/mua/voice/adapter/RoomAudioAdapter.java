/*
 * Binds each seat bean to a seat row and takes the room's live events by seat position, which
 * callers get from getItemPos. Events that change state (user, lock, ban, charm value, countdown,
 * bean replacement) write into the shared seat bean and then redraw that row through notifySeat.
 * Emoji, gift, game and voice-wave events go straight to the on-screen row found by getBinding and
 * are dropped for rows not on screen. Countdowns are redrawn by a main-thread tick that
 * onCountDown starts and detaching from the list cancels.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.utils.svga.ISVGAParser;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.dornebex.mua.voice.databinding.ItemRoomMicroBinding;

import java.net.URL;

/**
 * The room's seats (all but the host seat): avatar with its frame, name, lock, mic ban, charm
 * value (while heart values are on, not in radio rooms), speaking countdown, voice wave and the
 * emoji and gift animations. The list is the room model's own seat list, so the room controller's
 * changes to it show once a seat is redrawn.
 */
public class RoomAudioAdapter extends BaseBindingAdapter<RoomData.MicroInfosBean, ItemRoomMicroBinding> {

    /**
     * Used only as the context for the SVGA parser.
     */
    private final RoomActivity mActivity;
    /**
     * Compared only with 2, where the charm value stays hidden.
     */
    private final int mRoomMode;
    /**
     * Main-looper handler for the countdown tick, so its redraws run on the UI thread; detaching
     * clears its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while attached; null makes getBinding return null, so direct animations are dropped.
     */
    private RecyclerView mRecyclerView;
    private ISVGAParser mSvgaParser;
    private boolean isFreeMp;
    private boolean isOpenHeart;

    /**
     * Redraws the seats with a running countdown once a second while any is left.
     */
    private final Runnable mCountDownTick = new Runnable() {
        @Override
        public void run() {
            // Every seat with a DaojishiShichang above 0 is redrawn, including one whose time has
            // just run out, so that last pass hides its label; e.g. a seat started at 1000 with
            // length 3 reads 0 at 1003, is redrawn, sets nothing running, and the tick stops.
            boolean running = false;
            for (int i = 0; i < getItemCount(); i++) {
                if (remainSeconds(getItem(i)) > 0) {
                    running = true;
                }
                if (getItem(i).getDaojishiShichang() > 0) {
                    notifyItemChanged(i);
                }
            }
            // Reposts only while some seat still has time; otherwise the loop ends until
            // onCountDown posts it again.
            if (running) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public RoomAudioAdapter(Context context, RoomActivity activity, int roomMode) {
        super(context);
        mActivity = activity;
        mRoomMode = roomMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_micro;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops pending ticks so the runnable no longer redraws a list that is gone.
        mHandler.removeCallbacksAndMessages(null);
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomMicroBinding> holder, RoomData.MicroInfosBean item) {
        ItemRoomMicroBinding binding = holder.binding;
        WsUser user = item.getUser();
        if (user != null) {
            GlideUtils.circleImage(binding.avatarIv, user.getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            binding.nickTv.setText(user.getName());
            bindBoarder(binding, user);
        } else {
            // Empty seat: icon and label depend on isFreeMp; without free mic the label is the
            // seat number with a fixed suffix.
            binding.avatarIv.setImageResource(isFreeMp ? R.drawable.add_host : R.drawable.ic_big_voice);
            binding.nickTv.setText(isFreeMp ? "自由麦" : item.getNumber() + "号麦");
            // Hides the frame views a recycled row may still hold from an occupied seat, stopping
            // its animation too.
            binding.prettyAvatarIv.setVisibility(View.GONE);
            binding.prettyAvatarSvga.stopAnimation();
            binding.prettyAvatarSvga.setVisibility(View.GONE);
        }
        // The lock shows only on empty seats; the ban shows whether or not the seat is taken.
        holder.setVisible(binding.lockIv, user == null && item.isIsLocked());
        holder.setVisible(binding.forbidMicro, item.isIsDisabled());
        holder.setVisible(binding.microXdTv, isOpenHeart && mRoomMode != 2 && user != null);
        binding.microXdTv.setText(String.valueOf(item.getXinDongZhi()));
        // The label shows the seconds left, e.g. 12 becomes 12s, and only for a taken seat with
        // time left.
        int remain = remainSeconds(item);
        holder.setVisible(binding.skipTv, user != null && remain > 0);
        binding.skipTv.setText(remain + "s");
    }

    /**
     * An SVGA frame wins over a PNG one; a user with no HeadBoarder gets two empty strings, so
     * both frame views end hidden.
     */
    private void bindBoarder(ItemRoomMicroBinding binding, WsUser user) {
        String svga = user.getHeadBoarder() != null ? user.getHeadBoarder().Svga : "";
        String png = user.getHeadBoarder() != null ? user.getHeadBoarder().Png : "";
        if (!TextUtils.isEmpty(svga)) {
            binding.prettyAvatarIv.setVisibility(View.GONE);
            binding.prettyAvatarSvga.setVisibility(View.VISIBLE);
            if (mSvgaParser == null) {
                mSvgaParser = new ISVGAParser(mActivity);
            }
            try {
                // Decoding is asynchronous: the callback sets the result on the binding captured
                // here, and a failed decode does nothing.
                mSvgaParser.decodeFromURL(new URL(svga), new ISVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        binding.prettyAvatarSvga.setVideoItem(videoItem);
                        binding.prettyAvatarSvga.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.prettyAvatarSvga.stopAnimation();
            binding.prettyAvatarSvga.setVisibility(View.GONE);
            binding.prettyAvatarIv.setVisibility(TextUtils.isEmpty(png) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(png)) {
                GlideUtils.loadImage(binding.prettyAvatarIv, png);
            }
        }
    }

    /**
     * Seconds left of the seat's countdown: it started at DaojishiShijiandian (seconds since the
     * epoch) and lasts DaojishiShichang seconds.
     */
    private int remainSeconds(RoomData.MicroInfosBean item) {
        // No countdown (length 0 or less, no start time, null bean) counts as 0 seconds.
        if (item == null || item.getDaojishiShichang() <= 0 || TextUtils.isEmpty(item.getDaojishiShijiandian())) {
            return 0;
        }
        try {
            // E.g. start 1000 and length 60 give end 1060; at 1045 there are 15 seconds left, and
            // after 1060 Math.max keeps the result at 0.
            long end = Long.parseLong(item.getDaojishiShijiandian()) + item.getDaojishiShichang();
            return (int) Math.max(0, end - System.currentTimeMillis() / 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private ItemRoomMicroBinding getBinding(int pos) {
        if (mRecyclerView == null || pos < 0) {
            return null;
        }
        // Null for a seat scrolled off screen, so its animation is skipped rather than kept.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(pos);
        return holder instanceof BindingViewHolder ? ((BindingViewHolder<ItemRoomMicroBinding>) holder).binding : null;
    }

    private void notifySeat(int pos) {
        // Ignores out-of-range positions, including the -1 getItemPos gives when no seat matches.
        if (pos >= 0 && pos < getItemCount()) {
            notifyItemChanged(pos);
        }
    }

    /**
     * Position of the seat of type level and number, -1 for none (e.g. the host seat).
     */
    public int getItemPos(int level, int number) {
        for (int i = 0; i < getItemCount(); i++) {
            RoomData.MicroInfosBean bean = getItem(i);
            if (bean.getType() == level && bean.getNumber() == number) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty seats show as free to take while free mic is on; the room model keeps the switch for
     * the owner panel.
     */
    public void setFreeMp(boolean freeMp) {
        isFreeMp = freeMp;
        // The model's forbidden mode is the inverse of free mic; with no model, only the list
        // changes.
        RoomModel model = RoomController.getInstance().getRoomModel();
        if (model != null) {
            model.setForbiddenMode(!freeMp);
        }
        // Every empty seat's look may change, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public void setOpenHeart(boolean openHeart) {
        isOpenHeart = openHeart;
        notifyDataSetChanged();
    }

    public void onUpdateMicro(RoomData.MicroInfosBean bean) {
        int pos = getItemPos(bean.getType(), bean.getNumber());
        // Replaces the bean only when it is a different object; the controller may already have
        // changed the shared one in place.
        if (pos >= 0 && getItem(pos) != bean) {
            getData().set(pos, bean);
        }
        notifySeat(pos);
    }

    public void onMicroUserChanged(int pos, WsUser user) {
        if (pos < 0 || pos >= getItemCount()) {
            return;
        }
        // A null user empties the seat on redraw.
        getItem(pos).setUser(user);
        notifySeat(pos);
    }

    public void onGiftAnima(int pos, String svgaUrl) {
        ItemRoomMicroBinding binding = getBinding(pos);
        if (binding != null) {
            binding.animIv.loadNormalAnim(svgaUrl);
        }
    }

    public void onNormalEmojiAnima(int pos, String url) {
        ItemRoomMicroBinding binding = getBinding(pos);
        if (binding != null) {
            binding.animIv.loadNormalAnim(url);
        }
    }

    public void onGameEmojiAnima(int pos, String url) {
        ItemRoomMicroBinding binding = getBinding(pos);
        if (binding != null) {
            binding.animIv.loadGameAnim(url);
        }
    }

    public void onGameResult(int pos, String url) {
        ItemRoomMicroBinding binding = getBinding(pos);
        if (binding != null) {
            binding.animIv.loadGameResult(url);
        }
    }

    public void onLockMicro(int pos, boolean isLock) {
        if (pos >= 0 && pos < getItemCount()) {
            getItem(pos).setIsLocked(isLock);
        }
        notifySeat(pos);
    }

    public void onForbiddenMicro(int pos, boolean isForbidden) {
        if (pos >= 0 && pos < getItemCount()) {
            getItem(pos).setIsDisabled(isForbidden);
        }
        notifySeat(pos);
    }

    public void onCountDown(int pos, String speechTime, int duration) {
        if (pos >= 0 && pos < getItemCount()) {
            // speechTime is the start in seconds since the epoch as a string, read by
            // remainSeconds.
            getItem(pos).setDaojishiShijiandian(speechTime);
            getItem(pos).setDaojishiShichang(duration);
        }
        notifySeat(pos);
        // Removing before posting keeps a single tick queued however many countdowns start.
        mHandler.removeCallbacks(mCountDownTick);
        mHandler.postDelayed(mCountDownTick, 1000);
    }

    public void onVoiceWave(int pos) {
        ItemRoomMicroBinding binding = getBinding(pos);
        RoomData.MicroInfosBean bean = pos >= 0 && pos < getItemCount() ? getItem(pos) : null;
        if (binding == null || bean == null || bean.getUser() == null) {
            return;
        }
        // The wave color changes only for a wave of type 1 and is parsed from its color string;
        // otherwise the view keeps the last color it had.
        if (bean.getUser().getSoundWavea() != null && bean.getUser().getSoundWavea().getType() == 1) {
            binding.waveView.setColor(Color.parseColor(bean.getUser().getSoundWavea().getColor()));
        }
        binding.waveView.newCircle();
    }

    public void onHeartValue(int pos, int heartValue) {
        if (pos >= 0 && pos < getItemCount()) {
            getItem(pos).setXinDongZhi(heartValue);
        }
        notifySeat(pos);
    }
}
