/*
 * Callback that receives the confirmed Date and the View that confirmed it.
 */
package com.dornebex.mua.mine.view.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择监听,点击确认
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
