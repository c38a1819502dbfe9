/*
 * Declares four playback callbacks; onStep reports a frame number and a double percentage.
 */
package com.dornebex.mua.lib.svga;

public interface SVGACallback {
    void onFinished();

    void onPause();

    void onRepeat();

    void onStep(int frame, double percentage);
}
