/*
 * Typed access to the room report layout. Final fields for the submit button, the RecyclerView of
 * reasons and the title bar are set once by the constructor. The inflate and bind overloads fill
 * in parent, attach flag and binding component defaults before passing
 * R.layout.activity_room_report to DataBindingUtil.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dornebex.mua.stub.view.TitleBar;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_report: title bar, list of report reasons and the
 * submit button.
 */
public abstract class ActivityRoomReportBinding extends ViewDataBinding {
  @NonNull
  public final Button commitBtn;

  @NonNull
  public final RecyclerView reportListRv;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityRoomReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button commitBtn, RecyclerView reportListRv, TitleBar titleBar) {
    // Parameters come in name order (commit button, list, title bar), which differs from their
    // slot order 3, 2, 1 in the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.reportListRv = reportListRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil picking the implementation registered for this layout id.
    return (ActivityRoomReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_report, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be the root of an activity_room_report layout.
    return (ActivityRoomReportBinding)bind(bindingComponent, view, R.layout.activity_room_report);
  }
}
