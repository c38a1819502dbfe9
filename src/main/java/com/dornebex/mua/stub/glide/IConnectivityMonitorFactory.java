package com.dornebex.mua.stub.glide;

import android.content.Context;

import com.bumptech.glide.b.c_2;
import com.bumptech.glide.b.d_2;

/** A factory class that returns {@link NullConnectivityMonitor}. */
public class IConnectivityMonitorFactory implements d_2 {
  private static final String TAG = "ConnectivityMonitor";
  private static final String NETWORK_PERMISSION =
      "android.permission.ACCESS_NETWORK_STATE";

  /**
   * Ignores both context and listener. Every call returns a new monitor that never reports
   * connectivity changes.
   */
  @Override
  public c_2 build(
      Context context,
      c_2.a_2 listener) {
      return new NullConnectivityMonitor();
    }
}
