/*
 * Callbacks for an item tap and a delete tap, each receiving the view and an int.
 */
package com.dornebex.mua.dynamic.impl;

import android.view.View;

public interface AddClickListener {

    void onItemClick(View view, int position);//回调点击事件

    void onDeleteClick(View view, int path);
}
