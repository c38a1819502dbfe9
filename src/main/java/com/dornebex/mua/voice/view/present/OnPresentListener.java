/*
 * Two callbacks: a no-argument recharge signal and one delivering a MultiSend.
 */
package com.dornebex.mua.voice.view.present;

import com.dornebex.mua.stub.entity.socket.MultiSend;

public interface OnPresentListener {
    void onRecharge();

    void onMultiSend(MultiSend multiSend);
}
