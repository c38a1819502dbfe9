package com.dornebex.mua.stub.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView in the font the app uses for level numbers, the asset "fonts/DroidSans.ttf" (the same
 * one the room screens set on their level labels).
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView look, as a plain inflated
        // TextView would have.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A typeface is created for every view built. If the asset is missing, the constructor
        // throws.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DroidSans.ttf"));
    }
}
