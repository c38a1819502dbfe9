/*
 * Exposes the views of activity_profile_edit as public final fields and provides inflate and bind
 * factories, each resolving through DataBindingUtil with R.layout.activity_profile_edit. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and those without a parent
 * inflate detached. Views arrive only through the protected constructor, so the concrete subclass
 * decides which found view fills each field.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * All fields are final and set once in the constructor; none is checked against null here.
   */
  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final LinearLayout birLayout;

  @NonNull
  public final TextView birTv;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout uidLayout;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final LinearLayout xzLayout;

  @NonNull
  public final TextView xzTv;

  /**
   * Parameters follow the fields sorted by name, which places each LinearLayout next to its
   * TextView (birLayout, birTv). Swapping two TextView arguments would still compile.
   */
  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarsRv, LinearLayout birLayout, TextView birTv, LinearLayout cityLayout,
      TextView cityTv, LinearLayout nickLayout, TextView nickTv, LinearLayout sexLayout,
      TextView sexTv, LinearLayout signLayout, TextView signTv, LinearLayout uidLayout,
      TextView uidTv, LinearLayout xzLayout, TextView xzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsRv = avatarsRv;
    this.birLayout = birLayout;
    this.birTv = birTv;
    this.cityLayout = cityLayout;
    this.cityTv = cityTv;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
    this.signLayout = signLayout;
    this.signTv = signTv;
    this.uidLayout = uidLayout;
    this.uidTv = uidTv;
    this.xzLayout = xzLayout;
    this.xzTv = xzTv;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent component) {
    // Null parent and attachToRoot false: the root comes back detached, and its layout params are
    // not resolved against a parent.
    return (ActivityProfileEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    // With attachToRoot true the tree is added to root; the binding still wraps the layout's own
    // root view.
    return (ActivityProfileEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileEditBinding bind(@NonNull View view, DataBindingComponent component) {
    // Looks up the binding for an already inflated activity_profile_edit view by layout id and
    // casts it.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
