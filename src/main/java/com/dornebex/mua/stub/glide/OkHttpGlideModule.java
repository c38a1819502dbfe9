package com.dornebex.mua.stub.glide;

import android.content.Context;

import com.bumptech.glide.c.a_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.j;
import com.bumptech.glide.load.c.g;

import java.io.InputStream;

/**
 * An implementation of {@link a_2} that replaces Glide's URL loader with an OkHttp based URL
 * loader and disables connectivity monitoring.
 */
public class OkHttpGlideModule extends a_2 {
  @Override
  public boolean isManifestParsingEnabled() {
      // Returning false turns off parsing of modules declared in the manifest.
      return false;
  }

  @Override
  public void applyOptions(Context context, f_2 builder) {
    // Every connectivity monitor then comes from IConnectivityMonitorFactory and does nothing.
    builder.a(new IConnectivityMonitorFactory());
  }

  @Override
  public void registerComponents(Context context, e_2 glide, j registry) {
          // Registers OkHttpUrlLoader.Factory for g models read as InputStream.
          registry.b(g.class, InputStream.class, new OkHttpUrlLoader.Factory());
      }
}
