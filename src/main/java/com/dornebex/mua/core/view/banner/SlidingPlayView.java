package com.dornebex.mua.core.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner: a pager over the views given to addView(List) with a row of dots at the bottom.
 * A pager cannot show one view on two pages at once, so with few banners the caller builds each
 * banner getCoefficient() times (initCoefficient(banner count) first); the dots count the banners.
 * startPlay(true) moves to the next banner every PLAY_INTERVAL_MILLIS, startPlay(false) stops.
 */
public class SlidingPlayView extends FrameLayout {
    private static final long PLAY_INTERVAL_MILLIS = 3000;
    private static final int MIN_VIEWS_TO_LOOP = 4;
    private static final int START_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mNavLayout;
    private final List<View> mViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCoefficient = 1;
    private int mRealCount;
    private boolean mPlaying;

    private final Runnable mPlayNext = new Runnable() {
        @Override
        public void run() {
            if (mPlaying && mViews.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, PLAY_INTERVAL_MILLIS);
            }
        }
    };

    public SlidingPlayView(Context context) {
        this(context, null);
    }

    public SlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNavLayout = new LinearLayout(context);
        mNavLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams navParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        navParams.bottomMargin = dp(8);
        addView(mNavLayout, navParams);
        mViewPager.setAdapter(new LoopAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Works out how many times each of count banners has to be built so the pager can loop.
     */
    public void initCoefficient(int count) {
        if (count <= 1) {
            mCoefficient = 1;
        } else {
            mCoefficient = (MIN_VIEWS_TO_LOOP + count - 1) / count;
        }
    }

    public int getCoefficient() {
        return mCoefficient;
    }

    /**
     * Replaces the banners with views (each banner getCoefficient() times, in banner order).
     */
    public void addView(List<View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        mRealCount = mViews.size() / Math.max(1, mCoefficient);
        mViewPager.getAdapter().notifyDataSetChanged();
        mNavLayout.removeAllViews();
        for (int i = 0; i < mRealCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mNavLayout.addView(dot, params);
        }
        // A thousand rounds in, so the banners can be swiped back as well as on. The pager steps
        // through every page between the old and the new one, so a start far out (such as the
        // middle of the int range) holds the main thread for seconds.
        int start = mViews.size() > 1 ? mViews.size() * START_ROUNDS : 0;
        mViewPager.setCurrentItem(start, false);
        selectDot(start);
    }

    public void setNavLayoutVisible(boolean visible) {
        mNavLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void startPlay(boolean play) {
        mPlaying = play;
        mHandler.removeCallbacks(mPlayNext);
        if (play) {
            mHandler.postDelayed(mPlayNext, PLAY_INTERVAL_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlayNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startPlay(true);
        }
    }

    private void selectDot(int position) {
        if (mRealCount == 0) {
            return;
        }
        int selected = position % mViews.size() % mRealCount;
        for (int i = 0; i < mNavLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            mNavLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size() > 1 ? Integer.MAX_VALUE : mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position % mViews.size());
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
