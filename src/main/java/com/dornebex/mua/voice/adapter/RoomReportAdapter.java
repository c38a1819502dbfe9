/*
 * Keeps the chosen reason as an index into the data list; a click on any row moves it there and
 * redraws all rows so only that row's mark shows.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;

import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.ReportsBean;
import com.dornebex.mua.voice.R;

import java.util.List;

/**
 * Single-choice list of report reasons; the first one is chosen until another is tapped.
 */
public class RoomReportAdapter extends BaseQuickAdapter<ReportsBean.ProblemListBean, BaseViewHolder> {

    private int mSelectPos;

    public RoomReportAdapter(Context context, int layoutResId, List<ReportsBean.ProblemListBean> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            mSelectPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportsBean.ProblemListBean item) {
        helper.setText(R.id.title_tv, item.getTitle());
        // Subtracts header rows so the adapter position lines up with mSelectPos; e.g. with one
        // header the first reason sits at position 1 and matches index 0.
        helper.setVisible(R.id.select_iv, helper.getAdapterPosition() - getHeaderLayoutCount() == mSelectPos);
    }

    @Override
    public void setNewData(List<ReportsBean.ProblemListBean> data) {
        // Reset before the new list arrives, so the choice goes back to the first reason.
        mSelectPos = 0;
        super.setNewData(data);
    }

    /**
     * The chosen reason's title; "" while there is none.
     */
    public String getSelectTitle() {
        // Guards an index past the end, so an empty list gives "".
        ReportsBean.ProblemListBean item = mSelectPos < getData().size() ? getItem(mSelectPos) : null;
        return item == null ? "" : item.getTitle();
    }
}
