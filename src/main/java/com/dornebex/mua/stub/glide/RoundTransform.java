/*
 * Glide bitmap transformation that redraws an image with rounded top corners at a fixed pixel
 * radius. transform hands each bitmap to roundCrop, which paints it through a shader into a
 * same-size ARGB_8888 bitmap clipped by a rounded-rectangle path. equals, hashCode and
 * updateDiskCacheKey depend only on the radius, so two instances with the same radius share cached
 * results.
 */
package com.dornebex.mua.stub.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundTransform extends BitmapTransformation {
    private static final String ID = "com.dornebex.mua.stub.glide.RoundTransform";
    /**
     * These bytes go first into the disk-cache key so this transformation's keys differ from those
     * of other transformations using the same radius.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final int roundingRadius;
    public RoundTransform(int roundingRadius){
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }
    // Rounds only the top two corners; the bottom corners stay square.
    private Bitmap roundCrop(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap source){
        if (source == null)return null;
        // Reusing a pooled bitmap avoids a fresh allocation; ARGB_8888 keeps an alpha channel so
        // the cut-away corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF outRect = new RectF(0, 0, source.getWidth(), source.getHeight());
        // addRoundRect reads x and y radius pairs for top-left, top-right, bottom-right and
        // bottom-left in that order; e.g. radius 16 on a 200 by 100 image curves both top corners
        // by 16 pixels and leaves the bottom edge square.
        float rids[] = new float[8];
        rids[0] = roundingRadius;
        rids[1] = roundingRadius;
        rids[2] = roundingRadius;
        rids[3] = roundingRadius;
        rids[4] = 0;
        rids[5] = 0;
        rids[6] = 0;
        rids[7] = 0;
        Path path = new Path();
        path.addRoundRect(outRect, rids, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundTransform) {
            RoundTransform other = (RoundTransform) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = ID.hashCode();
        result = Util.hashCode(result, Util.hashCode(roundingRadius));
        return result;
    }
    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is appended as four big-endian bytes, so radius 16 adds 00 00 00 10 and any
        // other radius yields a different key.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(roundingRadius).array());
    }
}
