/*
 * Callback with no arguments, called when the selected time changes.
 */
package com.dornebex.mua.mine.view.picker.listener;

/**
 * 时间选择变化回调
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
