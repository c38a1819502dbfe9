package com.dornebex.mua.stub.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseBindingAdapter; binding is the row's data binding.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    private final BaseBindingAdapter<?, B> mAdapter;

    public BindingViewHolder(B binding, BaseBindingAdapter<?, B> adapter) {
        super(binding.getRoot());
        this.binding = binding;
        mAdapter = adapter;
    }

    /**
     * false hides the view with GONE.
     */
    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A plain listener, not routed through the adapter's click listeners.
     */
    public void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Taps on these child views go to the adapter's item-child-click listener with this row's
     * position.
     */
    public void addOnClickListener(View... views) {
        for (View view : views) {
            // The position is read at tap time, not at registration, so it follows moves.
            // NO_POSITION is dropped by the adapter.
            view.setOnClickListener(v -> mAdapter.onItemChildClick(v, getAdapterPosition()));
        }
    }
}
