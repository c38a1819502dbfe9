/*
 * Exposes SVGAImageView under another name without adding behaviour: each of its four constructors
 * passes its arguments unchanged to the matching superclass constructor, and the class is final,
 * so it cannot be extended further.
 */
package com.dornebex.mua.lib.svga;

import android.content.Context;
import android.util.AttributeSet;

public final class SVGAPlayer extends SVGAImageView {
    public SVGAPlayer(Context context) {
        super(context);
    }

    public SVGAPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAPlayer(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
