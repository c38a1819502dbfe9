/*
 * Single-method callback that receives the tapped view and its position.
 */
package com.dornebex.mua.dynamic.impl;

import android.view.View;

public interface StaggeredGridLisetner {

    void onItemClick(View view, int position);//回调点击事件
}
