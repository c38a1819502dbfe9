// Stand-in for Android-PickerView's WheelView: the library is not served.
// A plain View holding the adapter, the listener and the current item: it draws the current item
// (dark, between two lines) with the items around it (grey), and a vertical drag moves the current
// item by a row per row height and tells the listener when the finger lifts. No fling, no cycling;
// the look setters are accepted and ignored.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** Visible row count; callers set it by reflection under this name. */
    private int itemsVisible = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /**
     * Ignored: items never wrap here, while the library's wheel wraps around when this is true.
     */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * These look setters are ignored; drawing always uses fixed grey and black, with text sized
     * from the row height.
     */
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

    public int getCurrentItem() {
        return currentItem;
    }

    private float rowHeight() {
        return getHeight() / (float) itemsVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float row = rowHeight();
        float mid = getHeight() / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(row * 0.6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, mid - row / 2, getWidth(), mid - row / 2, paint);
        canvas.drawLine(0, mid + row / 2, getWidth(), mid + row / 2, paint);
        for (int i = -itemsVisible / 2; i <= itemsVisible / 2; i++) {
            int index = currentItem + i;
            if (index >= 0 && index < adapter.getItemsCount()) {
                paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
                float baseline = mid + i * row - (paint.descent() + paint.ascent()) / 2;
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings the later items to the middle.
                int item = downItem + Math.round((downY - event.getY()) / rowHeight());
                setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, item)));
                break;
            case MotionEvent.ACTION_UP:
                if (currentItem != downItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
