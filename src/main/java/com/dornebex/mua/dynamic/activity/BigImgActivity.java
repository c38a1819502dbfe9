/*
 * Shows a full-screen swipeable gallery of the images whose addresses arrive comma-separated in
 * the "urls" extra, opening at the "position" extra. initData builds one zoomable PhotoView per
 * address up front and loads each through GlideUtils with a placeholder. The pager adapter only
 * adds and removes those prebuilt views. A "current/total" label follows page changes, and tapping
 * an image closes the screen.
 */
package com.dornebex.mua.dynamic.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.databinding.BigimgActivityBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看大图
 */

public class BigImgActivity extends BaseActivity<BigimgActivityBinding, BasePresenter> {

    /**
     * One prebuilt view per address, in address order; its size is the page count.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    private List<String> urls = new ArrayList<>();

    private ViewPager vp;

    private LinearLayout vp_ll;

    private TextView vp_text;

    private MyViewPagerAdapter adapter = new MyViewPagerAdapter();

    private float pivotX;
    private float pivotY;

    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.bigimg_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        vp = mBinding.vp;
        vp_ll = mBinding.vpLl;
        vp_text = mBinding.vpText;

        // Zero-based index of the first page shown; 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        initData();

        vp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position + 1 is added before the string join, so index 2 of 5 pages shows "3/5".
                vp_text.setText(position + 1 + "/" + urls.size());

            }
        });
    }

    /**
     * 将逗号分隔的地址拆分为列表
     */
    private List<String> stringToList(String url) {
        // split drops trailing empty entries, so "a,b," gives two addresses, while an empty string
        // still gives one empty entry and so one page; the returned list is fixed-size.
        return Arrays.asList(url.split(","));
    }

    /**
     * 数据初始化
     */
    private void initData() {

        // The "urls" extra must be present, since split is called on it.
        urls = stringToList(getIntent().getStringExtra("urls"));

        for (int i = 0; i < urls.size(); i++) {

            /**给ImageView设置资源*/
            PhotoView photoView = new PhotoView(mContext);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    BigImgActivity.this.finish();
                }
            });
            GlideUtils.loadImage(photoView, urls.get(i), R.drawable.ic_place, R.drawable.ic_place);
            /**将ImageView加入到集合中*/
            imageViews.add(photoView);
        }
        /**设置适配器*/
        vp.setAdapter(adapter);
        vp.setCurrentItem(position, true);
        // The page listener is attached only after initData returns, so the first label is set
        // here.
        vp_text.setText(position + 1 + "/" + urls.size());

    }

    /**
     * 定义适配器
     */
    private class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * 销毁position位置的界面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in imageViews and is re-added when instantiateItem
            // is called again for that position.
            container.removeView((View) object);
        }

        /**
         * 初始化position位置的界面
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the same prebuilt instance that was added, which is what isViewFromObject
            // compares by identity.
            View imageView = imageViews.get(position);
            container.addView(imageView);
            return imageView;
        }
    }
}
