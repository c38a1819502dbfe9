/*
 * Lists mora game entries, each with a live countdown that removes its row when time runs out.
 * convert starts one CountDownTimer per bound row and tracks it in countDownMap by the TextView it
 * updates, first cancelling any timer already tied to that view. Elapsed time is measured from the
 * first bind recorded on the item, so a rebind resumes the count rather than restarting it.
 * cancelAllTimers stops every stored timer.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.voice.R;

public class MoraDialogListAdapter extends BaseQuickAdapter<MoraListBean.FingerGameListEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Keyed by the countdown TextView's hashCode, so a recycled view maps to at most one live
     * timer.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public MoraDialogListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        this.countDownMap = new SparseArray<>();
    }

    /**
     * Looks up the item's current index because earlier removals shift positions; an item already
     * gone gives -1 and is skipped. Exceptions are printed, not rethrown.
     */
    private void remove(MoraListBean.FingerGameListEntity item) {
        try {
            int position = mData.indexOf(item);
            if (position >= 0 && position < getItemCount()) {
                super.remove(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timers are cancelled but left in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null || countDownMap.size() == 0) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cd = countDownMap.get(countDownMap.keyAt(i));
            if (cd != null) {
                cd.cancel();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MoraListBean.FingerGameListEntity item) {

        GlideUtils.circleImage(helper.getView(R.id.avatar_iv),
                item.getHeadImage(),
                R.drawable.ic_place_avatar,
                R.drawable.ic_place_avatar);

        GlideUtils.loadImage(helper.getView(R.id.gift_iv),
                item.getGiftIconUrl(),
                R.drawable.ic_place_avatar,
                R.drawable.ic_place_avatar);

        helper.setText(R.id.nick_tv, item.getNickName() + " 使用 ");
        final TextView countDown = helper.getView(R.id.count_down_tv);

        // Example: an item with leftSeconds 60 first bound at time T stores T; rebound at T+15000
        // ms, it gets 60000 - 15000 = 45000 ms left.
        long millis = item.getLeftSeconds() * 1000;
        long timeMillis = System.currentTimeMillis();
        if (item.getTimeMillis() > 0) {
            millis -= timeMillis - item.getTimeMillis();
        } else {
            item.setTimeMillis(timeMillis);
        }

        // Cancelling first keeps two timers from writing into one reused TextView.
        CountDownTimer old = countDownMap.get(countDown.hashCode());
        if (old != null) {
            old.cancel();
        }

        // When no time remains, no timer is started and removal is scheduled instead.
        if (millis > 0) {
            CountDownTimer cd = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds remaining; 45000 ms passes 45 to TimeUtils.secToTime.
                    countDown.setText(TimeUtils.secToTime((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    remove(item);
                }
            }.start();
            countDownMap.put(countDown.hashCode(), cd);
        } else {
            // Removed after this bind pass, since the list may not change while it binds.
            countDown.post(() -> remove(item));
        }
        helper.addOnClickListener(R.id.battle);
    }
}
