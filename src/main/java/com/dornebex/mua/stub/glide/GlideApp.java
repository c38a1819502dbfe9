package com.dornebex.mua.stub.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.v4.app.g;
import android.support.v4.app.h;
import android.view.View;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.io.File;

/**
 * Static entry point to Glide that returns {@link GlideRequests} for each request target.
 */
public final class GlideApp {
  /**
   * Only static methods exist here, so no instance is ever made.
   */
  private GlideApp() { }

  public static e_2 get(Context context) {
    return e_2.b(context);
  }

  public static File getPhotoCacheDir(Context context) {
    return e_2.a(context);
  }


  public static File getPhotoCacheDir(Context context, String cacheName) {
    return e_2.a(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, f_2 builder) {
    e_2.a(context, builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(e_2 glide) {
    e_2.a(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    e_2.a();
  }

  /**
   * The cast assumes the configured request manager type is GlideRequests; any other type throws
   * ClassCastException here.
   */
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) e_2.a(activity);
  }

  @Deprecated
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) e_2.a(fragment);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) e_2.c(context);
  }

  public static GlideRequests with(g activity) {
    return (GlideRequests) e_2.a(activity);
  }

  public static GlideRequests with(h fragment) {
    return (GlideRequests) e_2.a(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) e_2.a(view);
  }
}
