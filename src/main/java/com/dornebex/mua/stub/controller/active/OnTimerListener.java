/*
 * One callback that TimerTask calls on the main thread once its countdown ends.
 */
package com.dornebex.mua.stub.controller.active;

public interface OnTimerListener {

    void onTimerFinished();

}
