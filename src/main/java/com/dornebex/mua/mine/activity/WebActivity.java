/*
 * Hosts one WebView that is built in code, placed in the layout's container, and loads the url
 * handed in through the route. JavaScript and DOM storage are on, and links load inside the same
 * view. Load progress drives the progress bar, and back steps through the page history before
 * closing the screen. In onDestroy the view is removed from the container and destroyed.
 */
package com.dornebex.mua.mine.activity;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityWebBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

/**
 * Shows a web page (url) under a title bar (title, or the page's own title when none is given),
 * with a progress bar while it loads. Back goes back in the page's history first.
 */
@Route(path = "/mine/web")
public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter> {

    /**
     * ARouter's injection fills these fields by the names given. They stay non-private because the
     * injector assigns them directly.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;

    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter: the page makes no requests of its own, so mPresenter stays null
        // here.
        return null;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(title);
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.container.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Without a WebViewClient, followed links would be handed to another app instead of
        // loading in this view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.progressbar.setAnimProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed by the caller always wins. The page's own title only fills in
                // when none was given.
                if (TextUtils.isEmpty(title)) {
                    mBinding.titleBar.setTitle(pageTitle);
                }
            }
        });
        // Starts the bar from zero before the first progress callback arrives.
        mBinding.progressbar.setAnimProgress(0);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is detached from the container before destroy() so it is out of the
            // hierarchy when its resources are freed. Clearing the field makes the null check in
            // onBackPressed skip it afterwards.
            mBinding.container.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
