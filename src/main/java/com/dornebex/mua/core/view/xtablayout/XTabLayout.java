package com.dornebex.mua.core.view.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's tab strip; setupWithViewPager (from TabLayout) makes one tab per page, titled with the
 * page title.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; the attributes go to TabLayout unchanged.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
