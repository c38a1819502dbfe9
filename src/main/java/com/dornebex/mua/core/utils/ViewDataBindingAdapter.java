/*
 * Loads a URL into an ImageView with Glide: the placeholder shows while loading and the error
 * drawable on failure. A thumbnail scaled by thumbnailMultiplier comes first, e.g. 0.1 loads a
 * tenth-size version, and the corners are rounded by transRadius pixels.
 */
package com.dornebex.mua.core.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ViewDataBindingAdapter {

    public void loadImage(ImageView iv ,String url, Drawable placeholder, Drawable error, float thumbnailMultiplier, int transRadius){
        Glide.with(iv.getContext())
                .load(url).placeholder(placeholder)
                .error(error)
                .thumbnail(thumbnailMultiplier)
                .transform(new RoundedCorners(transRadius)).into(iv);
    }

}
