package com.dornebex.mua.mine.view.picker.listener;

/**
 * 选项选择监听滚动
 */
public interface OnOptionsSelectChangeListener {
    //选项滚动变化后回调
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
