/*
 * Declares the views of the micro-sort dialog, including a MaxRelativeLayout root, a RecyclerView
 * and an included ItemMicroSortBinding, plus the static inflate and bind methods for
 * R.layout.dialog_micro_sort. Unlike the plain dialog bindings, one field is itself a binding for
 * an included layout. The constructor registers it with setContainedBinding so the parent can
 * drive it. The inflate and bind overloads follow the usual pattern: shorter forms fill in
 * DataBindingUtil's default component and forward to the forms that pass the layout ID.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.view.MaxRelativeLayout;
import com.dornebex.mua.voice.R;

public abstract class DialogMicroSortBinding extends ViewDataBinding {
  public final TextView cancelSort;

  /**
   * Binding of the included item_micro_sort layout, not a plain view.
   */
  public final ItemMicroSortBinding include;

  public final LinearLayout microSortLl;

  public final RecyclerView microSortRv;

  /**
   * Root of the layout (slot 0 in the subclass), typed as MaxRelativeLayout.
   */
  public final MaxRelativeLayout rootView;

  public final LinearLayout selfSortLayout;

  protected DialogMicroSortBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSort, ItemMicroSortBinding include,
      LinearLayout microSortLl, RecyclerView microSortRv, MaxRelativeLayout rootView,
      LinearLayout selfSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSort = cancelSort;
    this.include = include;
    // Registers the included binding with this one as its parent, so a rebind requested by the
    // included binding is routed through this binding.
    setContainedBinding(this.include);
    this.microSortLl = microSortLl;
    this.microSortRv = microSortRv;
    this.rootView = rootView;
    this.selfSortLayout = selfSortLayout;
  }

  public static DialogMicroSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogMicroSortBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogMicroSortBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_micro_sort, null, false, bindingComponent);
  }

  public static DialogMicroSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogMicroSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogMicroSortBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_micro_sort, root, attachToRoot, bindingComponent);
  }

  public static DialogMicroSortBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogMicroSortBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogMicroSortBinding)bind(bindingComponent, view, R.layout.dialog_micro_sort);
  }
}
