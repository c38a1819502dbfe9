/*
 * Fills ranked-user rows with a rank number, round avatar, nickname, level badge, labelled coin
 * total and user id. setWealth switches a flag that picks between the two ranking labels and sets
 * the rank view's selected state. getType returns whichever label is current.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.span.LevelResUtils;
import com.dornebex.mua.voice.R;

import java.util.List;
import java.util.Locale;

public class TotalRankAdapter extends BaseQuickAdapter<TotalRank,BaseViewHolder> {
    private String type = "心动值";
    private boolean isWealth;

    public TotalRankAdapter(Context context, int layoutResId, List<TotalRank> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TotalRank item) {
        int position = holder.getAdapterPosition();

        // The int sum is computed first and then appended to the empty string. Position 0
        // therefore shows "3" and position 2 shows "5".
        holder.setText(R.id.rank_tv, position + 3 + "");
        GlideUtils.circleImage(holder.getView(R.id.rank_iv), item.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.setText(R.id.rank_nick_tv, item.getNickname());
        TextView levelTv = holder.getView(R.id.level_tv);
        levelTv.setText("LV." + item.getUser_lv());
        // The typeface is created from assets again on every bind.
        levelTv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/DroidSans.ttf"));
        // The level badge is hidden when the level is 0 or below. Its text and background are
        // still set.
        holder.setVisible(R.id.level_tv, item.getUser_lv() > 0);
        holder.setBackgroundRes(R.id.level_tv, LevelResUtils.getLevelRes(item.getUser_lv()));

        holder.getView(R.id.rank_tv).setSelected(isWealth);

        // Two lines: the current label, then the coin value passed through subZeroAndDot. The
        // format always uses Locale.CHINA.
        holder.setText(R.id.number_tv, String.format(Locale.CHINA, "%s\n%s", type, FormatUtils.subZeroAndDot(item.getCoin())));
        holder.setText(R.id.uid_tv, "ID: " + item.getUserid());
    }

    public String getType() {
        return type;
    }

    public void setWealth(boolean wealth) {
        isWealth = wealth;
        // Keeps the label in step with the flag. Nothing is notified here, so rows already bound
        // keep their old label until they are rebound.
        type = isWealth ? "财富值" : "心动值";
    }
}
