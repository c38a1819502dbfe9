/*
 * Callbacks for the app entering the foreground, given an activity, or entering the background.
 */
package com.dornebex.mua.stub.controller.active;

import android.app.Activity;

public interface OnAppActiveListener {

    void onAppJoinForeground(Activity activity);

    void onAppJoinBackground();
}
