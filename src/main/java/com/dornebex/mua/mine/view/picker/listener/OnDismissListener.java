/*
 * Dismissal callback that receives a plain Object chosen by whoever fires it.
 */
package com.dornebex.mua.mine.view.picker.listener;

/**
 * 选择器关闭监听
 */
public interface OnDismissListener {
    void onDismiss(Object object);
}
