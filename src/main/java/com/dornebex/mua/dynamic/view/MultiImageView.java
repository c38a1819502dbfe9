/*
 * Builds its child views in code on each setList call, after removing the old ones, so the same
 * view can be refilled. A single picture is added directly, while several go into horizontal
 * LinearLayout rows inside this vertical layout. Each ImageView keeps its list index and reads the
 * listener only when tapped, so setOnItemClickListener works whether it is called before or after
 * setList.
 */
package com.dornebex.mua.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.entity.PhotoInfo;

import java.util.List;

/**
 * A post's pictures: one picture alone at the size it carries (scaled down to two thirds of the
 * screen width), several in rows of three squares. A tap reports the picture's index.
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;

    private OnItemClickListener mOnItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<PhotoInfo> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        if (list.size() == 1) {
            PhotoInfo info = list.get(0);
            // Missing or zero sizes fall back to a 400 px square.
            int w = info.w > 0 ? info.w : 400;
            int h = info.h > 0 ? info.h : 400;
            int max = screenWidth * 2 / 3;
            // Only a picture that is too wide is scaled, keeping its ratio. For example, on a 1080
            // px screen max is 720, so 1000x800 becomes 720x576. Height is never capped on its
            // own.
            if (w > max) {
                h = h * max / w;
                w = max;
            }
            addView(imageView(info, 0, w, h, 0));
            return;
        }
        // Subtracts four gaps from the screen width before splitting it in three. At density 3 the
        // gap is 12 px, so a 1080 px screen gives (1080 - 48) / 3 = 344 px cells.
        int cell = (screenWidth - gap * (COLUMNS + 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at every third picture (indices 0, 3, 6). Rows after the first get
            // a top gap, and pictures after the first in a row get a left gap.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = i == 0 ? 0 : gap;
                addView(row, params);
            }
            row.addView(imageView(list.get(i), i, cell, cell, i % COLUMNS == 0 ? 0 : gap));
        }
    }

    private ImageView imageView(PhotoInfo info, int position, int width, int height, int leftMargin) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(width, height);
        params.leftMargin = leftMargin;
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        GlideUtils.loadImage(imageView, info.url, R.drawable.ic_place, R.drawable.ic_place);
        return imageView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
