// Stand-in for an unidentified library's com.c.a.a.ShapeBuilder (package name kept as obfuscated): not served;
// a drawable builder, done here with a plain GradientDrawable.
package com.c.a.a;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ShapeBuilder {

    private ShapeBuilder() {
    }

    public static class Builder {

        private float[] radii;
        private int solidColor;

        /** Corner radii in px, clockwise from the top left. */
        public Builder corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            radii = new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder solidColor(int color) {
            solidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (radii != null) {
                drawable.setCornerRadii(radii);
            }
            drawable.setColor(solidColor);
            return drawable;
        }
    }
}
