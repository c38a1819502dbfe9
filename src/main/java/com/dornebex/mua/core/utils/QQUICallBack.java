/*
 * Receives a share outcome code from QQUiListener: 0 on success, 1 on cancel or error.
 */
package com.dornebex.mua.core.utils;

public interface QQUICallBack {
    public void onState(int state);
}
