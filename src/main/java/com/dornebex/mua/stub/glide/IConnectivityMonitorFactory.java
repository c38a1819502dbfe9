/*
 * Gives Glide a connectivity monitor that ignores the network: build disregards its context and
 * listener and returns a NullConnectivityMonitor, whose lifecycle callbacks do nothing, so the
 * listener is never told of connectivity changes.
 */
package com.dornebex.mua.stub.glide;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

/** A factory class that returns {@link NullConnectivityMonitor}. */
public class IConnectivityMonitorFactory implements ConnectivityMonitorFactory {
  private static final String TAG = "ConnectivityMonitor";
  private static final String NETWORK_PERMISSION =
      "android.permission.ACCESS_NETWORK_STATE";

  @Override
  public ConnectivityMonitor build(
      Context context,
      ConnectivityMonitor.ConnectivityListener listener) {
      return new NullConnectivityMonitor();
    }
}
