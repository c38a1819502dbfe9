package com.dornebex.mua.stub.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * TabLayout whose tabs share the width equally (fixed mode, filled); setViewPager links it to a
 * pager, the tabs taking the pager's page titles.
 */
public class FixedTabLayout extends TabLayout {

    public FixedTabLayout(Context context) {
        this(context, null);
    }

    public FixedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }

    public void setViewPager(ViewPager viewPager) {
        // Tabs are rebuilt from the adapter's page titles and follow later changes to the adapter.
        setupWithViewPager(viewPager);
    }
}
