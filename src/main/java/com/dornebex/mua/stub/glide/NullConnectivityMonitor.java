package com.dornebex.mua.stub.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * {@link ConnectivityMonitor} implementation that does nothing.
 */
class NullConnectivityMonitor implements ConnectivityMonitor {
  /**
   * It holds no listener, so there is nothing to register or release.
   */
  @Override
  public void onStart() {
    // ignore
  }

  @Override
  public void onStop() {
    // ignore
  }

  @Override
  public void onDestroy() {
    // do nothing
  }
}
