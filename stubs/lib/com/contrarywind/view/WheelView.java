// Stand-in for Android-PickerView's WheelView: the library is not served.
// A plain View (it draws nothing) holding the adapter, the listener and the current item; the look
// setters are accepted and ignored.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** Visible row count; callers set it by reflection under this name. */
    private int itemsVisible = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setDividerColor(int color) {
    }

    public void setTextColorOut(int color) {
    }

    public void setTextColorCenter(int color) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void setTextSize(float size) {
    }

    // ---- test hooks ----

    public int getCurrentItem() {
        return currentItem;
    }

    /** Acts as a user scroll that stops on index: makes it current and tells the listener. */
    public void selectItem(int index) {
        currentItem = index;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
