/*
 * Binds one fan-ranking entry per row through the quick-adapter base: rank number, circular
 * avatar, nickname, level badge, contribution figure and user ID. Each convert call rewrites the
 * same set of views from the bean, so a recycled row shows only the new entry's data.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.FansRankBean;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.span.LevelResUtils;
import com.dornebex.mua.voice.R;

import java.util.List;
import java.util.Locale;

public class FansRankAdapter extends BaseQuickAdapter<FansRankBean,BaseViewHolder> {


    public FansRankAdapter(Context context, int layoutResId, List<FansRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansRankBean item) {
        // The shown rank is the adapter position plus three, so position 0 displays "3" and
        // position 1 displays "4".
        int position = helper.getAdapterPosition()+3;
        helper.setText(R.id.rank_tv,String.valueOf(position));
        GlideUtils.circleImage(helper.getView(R.id.rank_iv), item.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        helper.setText(R.id.rank_nick_tv,item.getNickname());
        TextView mLevelTv = helper.getView(R.id.level_tv);
        mLevelTv.setText("LV." + item.getUser_lv());
        Typeface fontface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DroidSans.ttf");
        mLevelTv.setTypeface(fontface);
        // The badge text and background are set even when user_lv is 0 or less; only its
        // visibility depends on the level.
        helper.setVisible(R.id.level_tv,item.getUser_lv() > 0);
        helper.setBackgroundRes(R.id.level_tv, LevelResUtils.getLevelRes(item.getUser_lv()));
        helper.getView(R.id.rank_tv).setSelected(true);
        // The label sits on the first line and the formatted coin value on the second.
        helper.setText(R.id.number_tv,String.format(Locale.CHINA,"贡献值\n%s", FormatUtils.subZeroAndDot(item.getCoin())));
        helper.setText(R.id.uid_tv,"ID: "+item.getUser_id());
    }
}
