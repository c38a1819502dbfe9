/*
 * Callback that receives a custom layout view so the caller can set it up.
 */
package com.dornebex.mua.mine.view.picker.listener;

import android.view.View;

/**
 * 选项选择器自定义布局
 */
public interface CustomListener {
    void customLayout(View view);
}
