/*
 * Callback that receives the Date reached while the time selection scrolls.
 */
package com.dornebex.mua.mine.view.picker.listener;

import java.util.Date;

/**
 * 时间选择监听,滚动
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
