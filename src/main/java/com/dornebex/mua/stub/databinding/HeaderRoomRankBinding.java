/*
 * Gives typed access to the twenty-three ID'd views of the header_room_rank layout, with static
 * factories that inflate that layout or bind an existing view. The views fall into three parallel
 * groups of seven, prefixed gold, silver and copper, plus a ConstraintLayout and emptyTv.
 * Overloads without a component forward to their counterpart with DataBindingUtil's default
 * component. That counterpart inflates or binds through the library and casts the result to this
 * type.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

public abstract class HeaderRoomRankBinding extends ViewDataBinding {
    /**
     * Each prefix carries the same seven fields: AvatarBg, AvatarIv, LevelTv, NameLayout, NameTv,
     * NumTv and UidTv.
     */
    public final ImageView copperAvatarBg;
    public final ImageView copperAvatarIv;
    public final TextView copperLevelTv;
    public final LinearLayout copperNameLayout;
    public final TextView copperNameTv;
    public final TextView copperNumTv;
    public final TextView copperUidTv;
    public final TextView emptyTv;
    public final ImageView goldAvatarBg;
    public final ImageView goldAvatarIv;
    public final TextView goldLevelTv;
    public final LinearLayout goldNameLayout;
    public final TextView goldNameTv;
    public final TextView goldNumTv;
    public final TextView goldUidTv;
    /**
     * This is the only ConstraintLayout among the fields, and its support-library import ties this
     * class to android.support.
     */
    public final ConstraintLayout rankHeaderCl;
    public final ImageView silverAvatarBg;
    public final ImageView silverAvatarIv;
    public final TextView silverLevelTv;
    public final LinearLayout silverNameLayout;
    public final TextView silverNameTv;
    public final TextView silverNumTv;
    public final TextView silverUidTv;

    /**
     * Takes all twenty-three views in alphabetical field order. A subclass must pass them in
     * exactly this sequence, since many share a type and a swap would still compile.
     */
    protected HeaderRoomRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView copperAvatarBg
        , ImageView copperAvatarIv
        , TextView copperLevelTv
        , LinearLayout copperNameLayout
        , TextView copperNameTv
        , TextView copperNumTv
        , TextView copperUidTv
        , TextView emptyTv
        , ImageView goldAvatarBg
        , ImageView goldAvatarIv
        , TextView goldLevelTv
        , LinearLayout goldNameLayout
        , TextView goldNameTv
        , TextView goldNumTv
        , TextView goldUidTv
        , ConstraintLayout rankHeaderCl
        , ImageView silverAvatarBg
        , ImageView silverAvatarIv
        , TextView silverLevelTv
        , LinearLayout silverNameLayout
        , TextView silverNameTv
        , TextView silverNumTv
        , TextView silverUidTv
    ) {
        // The parent keeps the component, root and local field count; the assignments below just
        // store the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.copperAvatarBg = copperAvatarBg;
        this.copperAvatarIv = copperAvatarIv;
        this.copperLevelTv = copperLevelTv;
        this.copperNameLayout = copperNameLayout;
        this.copperNameTv = copperNameTv;
        this.copperNumTv = copperNumTv;
        this.copperUidTv = copperUidTv;
        this.emptyTv = emptyTv;
        this.goldAvatarBg = goldAvatarBg;
        this.goldAvatarIv = goldAvatarIv;
        this.goldLevelTv = goldLevelTv;
        this.goldNameLayout = goldNameLayout;
        this.goldNameTv = goldNameTv;
        this.goldNumTv = goldNumTv;
        this.goldUidTv = goldUidTv;
        this.rankHeaderCl = rankHeaderCl;
        this.silverAvatarBg = silverAvatarBg;
        this.silverAvatarIv = silverAvatarIv;
        this.silverLevelTv = silverLevelTv;
        this.silverNameLayout = silverNameLayout;
        this.silverNameTv = silverNameTv;
        this.silverNumTv = silverNumTv;
        this.silverUidTv = silverUidTv;
    }
    public static HeaderRoomRankBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRoomRankBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent and with attachToRoot false, so the caller adds getRoot() to a
        // container.
        return (HeaderRoomRankBinding)DataBindingUtil.inflate(inflater, R.layout.header_room_rank, null, false, component);
    }
    public static HeaderRoomRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRoomRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (HeaderRoomRankBinding)DataBindingUtil.inflate(inflater, R.layout.header_room_rank, root, attachToRoot, component);
    }
    public static HeaderRoomRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRoomRankBinding bind(View view, DataBindingComponent component) {
        // Reuses an already inflated view, looking up its binding by this layout's ID instead of
        // inflating again.
        return (HeaderRoomRankBinding)bind(component, view, R.layout.header_room_rank);
    }
}
