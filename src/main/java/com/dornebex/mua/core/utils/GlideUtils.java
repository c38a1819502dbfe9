/*
 * Starts every Glide request from the context of the target ImageView, so each load is tied to the
 * lifecycle behind that view's context. The placeholder and error versions build their options
 * through options(), and the circle and rounded-corner versions add their transformations onto
 * those options.
 */
package com.dornebex.mua.core.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads into ImageViews. Placeholder and error arguments are drawable ids, 0 for none.
 */
public class GlideUtils {

    /**
     * Corner radius of {@link #roundImage(ImageView, String, int, int)}, in dp.
     */
    private static final int DEFAULT_RADIUS_DP = 4;

    /**
     * A new RequestOptions is built on each call, so the shape transformations added by the
     * callers do not carry over to other loads.
     */
    public static RequestOptions options(int placeholderRes, int errorRes) {
        return new RequestOptions().placeholder(placeholderRes).error(errorRes);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext()).load(url).apply(options(placeholderRes, errorRes)).into(imageView);
    }

    public static void loadRes(ImageView imageView, int res) {
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }

    /**
     * Plays an animated GIF resource.
     */
    public static void loadGif(ImageView imageView, int res) {
        Glide.with(imageView.getContext()).asGif().load(res).into(imageView);
    }

    /**
     * Crops the image to a circle.
     */
    public static void circleImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        // circleCrop is chained onto the shared options, so the placeholder and error settings
        // still apply to the cropped load.
        Glide.with(imageView.getContext()).load(url)
                .apply(options(placeholderRes, errorRes).circleCrop())
                .into(imageView);
    }

    public static void roundImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        roundImage(imageView, url, placeholderRes, errorRes, DEFAULT_RADIUS_DP);
    }

    /**
     * Center-crops the image and rounds its corners by radiusDp.
     */
    public static void roundImage(ImageView imageView, String url, int placeholderRes, int errorRes, int radiusDp) {
        // Converts to px with rounding, for example 4 dp at density 3 gives 4 × 3 + 0.5 = 12.5,
        // which becomes 12 px.
        int radius = ResUtils.dp2px(imageView.getContext(), radiusDp);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the bitmap that already
        // fills the view rather than on the uncropped image.
        Glide.with(imageView.getContext()).load(url)
                .apply(options(placeholderRes, errorRes).transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
