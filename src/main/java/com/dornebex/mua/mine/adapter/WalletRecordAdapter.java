/*
 * Binds one wallet record per row: its description, its time, and its amount with a sign and
 * colour chosen by direction.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemWalletRecordBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.WalletRecord;

/**
 * One wallet record per row: what it was, when, and the amount, signed by its action ("1" income,
 * "2" expense).
 */
public class WalletRecordAdapter extends BaseBindingAdapter<WalletRecord, ItemWalletRecordBinding> {

    public WalletRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_wallet_record;
    }

    @Override
    protected void bind(BindingViewHolder<ItemWalletRecordBinding> holder, WalletRecord item) {
        holder.binding.contentTv.setText(item.getContent());
        holder.binding.timeTv.setText(item.getAddtime());
        // Only "1" counts as income. Any other action, null included, shows a minus: action "2"
        // with coin "50" gives "-50", and action "1" gives "+50".
        boolean income = "1".equals(item.getAction());
        holder.binding.coinTv.setText((income ? "+" : "-") + item.getCoin());
        holder.binding.coinTv.setTextColor(income ? 0xff8494ff : 0xff333333);
    }
}
