/*
 * Binds each AreaCodeItem to an item_area_code row, showing the wrapped AreaCode's area name and
 * code.
 */
package com.dornebex.mua.kit.view.areacode;

import android.content.Context;

import com.dornebex.mua.kit.R;
import com.dornebex.mua.kit.databinding.ItemAreaCodeBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;

public class AreaCodeAdapter extends BaseBindingAdapter<AreaCodeItem, ItemAreaCodeBinding> {

    public AreaCodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_area_code;
    }

    @Override
    protected void bind(BindingViewHolder<ItemAreaCodeBinding> holder, AreaCodeItem item) {
        // Stores the whole item as the row tag, so code holding the row view can read back its
        // AreaCodeItem, including its group letter.
        holder.itemView.setTag(item);
        holder.binding.textArea.setText(item.data.getArea());
        holder.binding.textCode.setText(item.data.getCode());
    }
}
