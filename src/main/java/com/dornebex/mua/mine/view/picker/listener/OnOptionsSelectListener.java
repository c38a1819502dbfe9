package com.dornebex.mua.mine.view.picker.listener;

import android.view.View;

/**
 * 选项选择监听点击确认
 */
public interface OnOptionsSelectListener {
    //选项选择后回调
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
