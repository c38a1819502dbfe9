package com.dornebex.mua.mine.view.picker.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.view.picker.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Date picker (layout pickerview_time): year, month and day wheels and a confirm button, shown at
 * the bottom of the screen (centred when built as a dialog). Confirming hands the chosen date to
 * the builder's OnTimeSelectListener and closes the picker.
 */
public class TimePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final TimePickerBuilder mOptions;
    private final Dialog mDialog;
    private final WheelView mYearWheel, mMonthWheel, mDayWheel;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        View view = LayoutInflater.from(options.context).inflate(R.layout.pickerview_time, null);
        mYearWheel = view.findViewById(R.id.year);
        mMonthWheel = view.findViewById(R.id.month);
        mDayWheel = view.findViewById(R.id.day);
        for (WheelView wheel : new WheelView[]{mYearWheel, mMonthWheel, mDayWheel}) {
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
        }
        mYearWheel.setAdapter(new NumericAdapter(START_YEAR, END_YEAR));
        mMonthWheel.setAdapter(new NumericAdapter(1, 12));
        // The day wheel follows the chosen year and month.
        mYearWheel.setOnItemSelectedListener(index -> updateDays());
        mMonthWheel.setOnItemSelectedListener(index -> updateDays());
        setDate(Calendar.getInstance());

        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (mOptions.timeSelectListener != null) {
                Calendar date = Calendar.getInstance();
                date.clear();
                date.set(START_YEAR + mYearWheel.getCurrentItem(), mMonthWheel.getCurrentItem(), 1 + mDayWheel.getCurrentItem());
                mOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
            }
            dismiss();
        });

        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Turns the wheels to this date.
     */
    public void setDate(Calendar date) {
        int year = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        mYearWheel.setCurrentItem(year - START_YEAR);
        mMonthWheel.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        mDayWheel.setCurrentItem(Math.min(date.get(Calendar.DAY_OF_MONTH), mDayWheel.getAdapter().getItemsCount()) - 1);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + mYearWheel.getCurrentItem(), mMonthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDayWheel.setAdapter(new NumericAdapter(1, days));
        if (mDayWheel.getCurrentItem() >= days) {
            mDayWheel.setCurrentItem(days - 1);
        }
    }

    private static class NumericAdapter implements WheelAdapter<Integer> {
        private final int mMin, mMax;

        NumericAdapter(int min, int max) {
            mMin = min;
            mMax = max;
        }

        @Override
        public int getItemsCount() {
            return mMax - mMin + 1;
        }

        @Override
        public Integer getItem(int index) {
            return mMin + index;
        }
    }
}
