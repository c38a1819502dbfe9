/*
 * Typed request options for Glide. Each chained setter calls the RequestOptions version and casts
 * the result back, so a chain keeps the GlideOptions type. Static factories start a chain from a
 * fresh instance. The six argument-free ones instead build a shared instance on first use, mark it
 * auto-clone and return that same object afterwards. Because those shared instances are locked
 * with auto-clone on, a caller who changes one gets a modified copy and the cached value stays
 * intact. The casts rely on RequestOptions returning either this object or a clone of it, and both
 * have the runtime class GlideOptions.
 */
package com.dornebex.mua.stub.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls all return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Sets the transformation as a required transform, so a load fails rather than skipping it when
   * it cannot be applied to the decoded resource.
   */
  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    return new GlideOptions()
        .transform(transformation);
  }

  private static GlideOptions centerCropTransform2;
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      // autoClone locks the instance and turns on cloning, so centerCropTransform().override(100)
      // returns a new copy with the override and leaves the cached instance unchanged.
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  private static GlideOptions centerInsideTransform1;
  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      // Built once, like the center-crop instance, and shared by every caller.
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  private static GlideOptions circleCropTransform3;
  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  /**
   * Chooses the resource class to decode into, e.g. Bitmap.class for a static image.
   */
  public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
    return new GlideOptions()
        .decode(resourceClass);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
    return new GlideOptions()
        .diskCacheStrategy(strategy);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    return new GlideOptions()
        .downsample(strategy);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
    return new GlideOptions()
        .encodeFormat(format);
  }

  public static GlideOptions encodeQualityOf(int quality) {
    return new GlideOptions()
        .encodeQuality(quality);
  }

  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions()
        .error(drawable);
  }

  public static GlideOptions errorOf(int id) {
    return new GlideOptions()
        .error(id);
  }

  private static GlideOptions fitCenterTransform0;
  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  public static GlideOptions formatOf(DecodeFormat format) {
    return new GlideOptions()
        .format(format);
  }

  /**
   * Picks the frame, in microseconds, to decode when the source is a video.
   */
  public static GlideOptions frameOf(long frameTimeMicros) {
    return new GlideOptions()
        .frame(frameTimeMicros);
  }

  private static GlideOptions noAnimation5;
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  private static GlideOptions noTransformation4;
  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  /**
   * Sets one arbitrary Glide option; T ties the value's type to the option's type.
   */
  public static <T> GlideOptions option(Option<T> option, T value) {
    return new GlideOptions()
        .set(option, value);
  }

  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions()
        .override(width, height);
  }

  /**
   * overrideOf(100) matches overrideOf(100, 100): one value sets both the width and the height.
   */
  public static GlideOptions overrideOf(int size) {
    return new GlideOptions()
        .override(size);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions()
        .placeholder(drawable);
  }

  public static GlideOptions placeholderOf(int id) {
    return new GlideOptions()
        .placeholder(id);
  }

  public static GlideOptions priorityOf(com.bumptech.glide.Priority priority) {
    return new GlideOptions()
        .priority(priority);
  }

  public static GlideOptions signatureOf(Key key) {
    return new GlideOptions()
        .signature(key);
  }

  /**
   * RequestOptions rejects values outside 0 to 1 with IllegalArgumentException; 0.5 loads at half
   * the target size.
   */
  public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
    return new GlideOptions()
        .sizeMultiplier(sizeMultiplier);
  }

  /**
   * true makes loads bypass the memory cache; disk caching still follows the disk cache strategy.
   */
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions()
        .skipMemoryCache(skipMemoryCache);
  }

  /**
   * Timeout for network fetches, in milliseconds.
   */
  public static GlideOptions timeoutOf(int timeout) {
    return new GlideOptions()
        .timeout(timeout);
  }

  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    // Merges another options object: fields set there override these, and unset ones keep their
    // current values.
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  public GlideOptions clone() {
    // A clone starts unlocked with auto-cloning off, so it can be changed freely even when it is
    // copied from a cached shared instance.
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions decode(Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    // Stops decoded bitmaps from using the hardware bitmap config.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideOptions dontAnimate() {
    // Disables animated decoding, so animated sources load as a still image.
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  public GlideOptions dontTransform() {
    // Clears any transformations set so far, including those added by centerCrop or fitCenter.
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  public GlideOptions encodeQuality(int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @Override
  public GlideOptions error(int id) {
    return (GlideOptions) super.error(id);
  }

  @Override
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public GlideOptions fallback(int id) {
    return (GlideOptions) super.fallback(id);
  }

  /**
   * Shown when the model is null, whereas error covers loads that fail.
   */
  @Override
  public GlideOptions fallback(Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  /**
   * A preferred decode format such as PREFER_RGB_565; decoders treat it as a hint.
   */
  @Override
  public GlideOptions format(DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  public GlideOptions frame(long frameTimeMicros) {
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @Override
  public GlideOptions lock() {
    // After lock, changing this object throws IllegalStateException unless auto-clone is on, in
    // which case the change goes to a copy.
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, a load fails instead of fetching from the source if the resource is not already
    // cached.
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    // Optional variants apply the transform only where one exists for the decoded type and skip it
    // otherwise, instead of failing the load.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions placeholder(int id) {
    // Setting a placeholder by resource id clears one set by Drawable and the reverse, so the last
    // call wins. Error and fallback work the same way.
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public GlideOptions priority(com.bumptech.glide.Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public <Y> GlideOptions set(Option<Y> option, Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions signature(Key key) {
    // The key becomes part of the cache key, so changing it makes earlier cached results miss.
    return (GlideOptions) super.signature(key);
  }

  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideOptions theme(Resources.Theme theme) {
    // Theme used when resolving resource-id drawables such as placeholders.
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public GlideOptions timeout(int timeout) {
    return (GlideOptions) super.timeout(timeout);
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
    // Registers a required transform for one resource class, e.g. Bitmap.class.
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @SafeVarargs
  public final GlideOptions transform(Transformation<Bitmap>... transformations) {
    // Several bitmap transforms are combined and applied in argument order; @SafeVarargs requires
    // this method to be final.
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    // Older name for the varargs transform; it builds the same combination.
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    // Decodes animated resources on a separate thread pool.
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    // Lets source fetches run on an unlimited thread pool instead of the bounded source pool.
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }
}
