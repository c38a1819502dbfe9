/*
 * Shows recharge options with one selected row, the first by default. setSelectPos moves the
 * highlight and getChargeAmount returns the selected option's RMB string.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemChargesBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.ChargeBean;
import com.dornebex.mua.stub.utils.StringUtils;

public class ChargesAdapter extends BaseBindingAdapter<ChargeBean.ChargeListBean, ItemChargesBinding> {
    private int mSelectPos = 0;

    public ChargesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_charges;
    }

    @Override
    protected void bind(BindingViewHolder<ItemChargesBinding> holder, ChargeBean.ChargeListBean entity) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.mdTv.getLayoutParams();
        int length = StringUtils.length(entity.getDiamond());
        int margin;
        // The left margin shrinks as the diamond text grows: 1 char gives 23dp, 2 gives 20, 3
        // gives 13, 4 gives 12 and longer gives 8. For example, "600" has 3 chars and gets 13dp.
        switch (length) {
            case 1:
                margin = 23;
                break;
            case 2:
                margin = 20;
                break;
            case 3:
                margin = 13;
                break;
            case 4:
                margin = 12;
                break;
            default:
                margin = 8;
                break;
        }
        layoutParams.leftMargin = ResUtils.dp2px(mContext, margin);
        holder.binding.mdTv.setLayoutParams(layoutParams);
        holder.binding.moneyTv.setText("¥" + entity.getRmb());
        holder.binding.mdTv.setText(entity.getDiamond());
        // The row is highlighted only when its layout position equals the selection.
        holder.binding.chargeLayout.setSelected(mSelectPos == holder.getLayoutPosition());
    }

    public void setSelectPos(int pos) {
        if (mSelectPos != pos) {
            mSelectPos = pos;
            // A full refresh redraws both the old and the new selected rows; setting the same
            // position does nothing.
            notifyDataSetChanged();
        }
    }

    public String getChargeAmount() {
        // Returns "0" when the selection is past the end, for example an empty list with selection
        // 0.
        return mSelectPos < getItemCount() ? getItem(mSelectPos).getRmb() : "0";
    }
}
