package com.dornebex.mua.stub.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.LayoutTitleBarBinding;

/**
 * Screen title bar built from layout_title_bar (a merge layout, so its views are children of this
 * RelativeLayout): back image on the left (finishes the activity unless a screen sets its own
 * listener), an alternative left image (hidden), the title, and a right text and right image.
 * XML attributes: title, rightText (the right text is hidden without it) and rightImg (the right
 * image is hidden without it).
 */
public class TitleBar extends RelativeLayout {
    private final LayoutTitleBarBinding mBinding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this bar puts the merge layout's views in place before the attributes below
        // are applied to them.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title_bar, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_title);
        String rightText = a.getString(R.styleable.TitleBar_rightText);
        Drawable rightImg = a.getDrawable(R.styleable.TitleBar_rightImg);
        // Recycled after the last read; the TypedArray must not be used after this.
        a.recycle();

        mBinding.titleTv.setText(title);
        mBinding.rightTv.setText(rightText);
        // An empty rightText hides the right text, so the bar lays out without it.
        mBinding.rightTv.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        mBinding.rightImg.setImageDrawable(rightImg);
        mBinding.rightImg.setVisibility(rightImg == null ? View.GONE : View.VISIBLE);
        mBinding.leftVolleyImg.setVisibility(View.GONE);
        // Screens replace this through getLeftImg(). With a context that isn't an Activity, a tap
        // does nothing.
        mBinding.leftImg.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public ImageView getLeftImg() {
        return mBinding.leftImg;
    }

    public ImageView getLeftVolleyImg() {
        return mBinding.leftVolleyImg;
    }

    public TextView getTitleTv() {
        return mBinding.titleTv;
    }

    public TextView getRightTv() {
        return mBinding.rightTv;
    }

    public ImageView getRightImg() {
        return mBinding.rightImg;
    }

    public void setTitle(CharSequence title) {
        mBinding.titleTv.setText(title);
    }
}
