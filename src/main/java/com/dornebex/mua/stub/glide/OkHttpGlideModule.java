package com.dornebex.mua.stub.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

/**
 * An implementation of {@link AppGlideModule} that replaces Glide's URL loader with an OkHttp based URL
 * loader and disables connectivity monitoring.
 */
public class OkHttpGlideModule extends AppGlideModule {
  @Override
  public boolean isManifestParsingEnabled() {
      // Returning false turns off parsing of modules declared in the manifest.
      return false;
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // Every connectivity monitor then comes from IConnectivityMonitorFactory and does nothing.
    builder.setConnectivityMonitorFactory(new IConnectivityMonitorFactory());
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
          // Registers OkHttpUrlLoader.Factory for g models read as InputStream.
          registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
      }
}
