/*
 * Generic single-method callback that receives the chosen item of type T.
 */
package com.dornebex.mua.voice.view.present;

public interface OnSelectedListener<T> {
    void onSelected(T t);
}
