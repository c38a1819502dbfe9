package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.view.xtablayout.XTabLayout;
import com.dornebex.mua.mine.R;

/**
 * Binding for activity_wallet_record: a back button, a tab strip and the pager it drives.
 */
public abstract class ActivityWalletRecordBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final XTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Arguments are alphabetical: backIv is slot 2, tabLayout slot 1 and viewPager slot 3.
   */
  protected ActivityWalletRecordBinding(d_2 _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, e_2.a());
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      d_2 _bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityWalletRecordBinding)e_2.a(inflater, R.layout.activity_wallet_record, null, false, _bindingComponent);
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e_2.a());
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, d_2 _bindingComponent) {
    return (ActivityWalletRecordBinding)e_2.a(inflater, R.layout.activity_wallet_record, root, attachToRoot, _bindingComponent);
  }

  public static ActivityWalletRecordBinding bind(View view) {
    return bind(view, e_2.a());
  }

  public static ActivityWalletRecordBinding bind(View view,
      d_2 _bindingComponent) {
    // The cast holds only for the root of activity_wallet_record.
    return (ActivityWalletRecordBinding)bind(_bindingComponent, view, R.layout.activity_wallet_record);
  }
}
