/*
 * Holds the back ImageView, XTabLayout and ViewPager of the activity_wallet_record layout and
 * provides static inflate and bind entry points. Overloads without a DataBindingComponent forward
 * DataBindingUtil's default component. All paths end in DataBindingUtil.inflate or
 * ViewDataBinding's bind, with R.layout.activity_wallet_record. The protected constructor only
 * stores the three views supplied by ActivityWalletRecordBindingImpl.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.view.xtablayout.XTabLayout;
import com.dornebex.mua.mine.R;

public abstract class ActivityWalletRecordBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final XTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * _localFieldCount is 0 when called from the subclass, so the base class registers no observable
   * fields.
   */
  protected ActivityWalletRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // The tree is inflated without a parent and is not attached; the caller adds the root to a
    // hierarchy.
    return (ActivityWalletRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet_record, null, false, _bindingComponent);
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // A non-null root supplies layout params for the inflated root; attachToRoot true also inserts
    // the tree into root.
    return (ActivityWalletRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet_record, root, attachToRoot, _bindingComponent);
  }

  public static ActivityWalletRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletRecordBinding bind(View view,
      DataBindingComponent _bindingComponent) {
    // Uses a view already inflated from activity_wallet_record instead of a fresh inflation; the
    // cast assumes that layout.
    return (ActivityWalletRecordBinding)bind(_bindingComponent, view, R.layout.activity_wallet_record);
  }
}
