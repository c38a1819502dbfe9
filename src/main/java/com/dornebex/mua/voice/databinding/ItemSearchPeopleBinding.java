/*
 * Holds references to the eight id-bearing views of the item_search_people layout: avatar,
 * nickname, uid, sex, vip level, level and two more images. It also offers static ways to obtain
 * the binding. The inflate overloads pass R.layout.item_search_people to DataBindingUtil.inflate,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). Each path casts the library's result to this type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * All eight fields are final and set only by the constructor, so adapters can cache the binding
 * and reuse the same view references.
 */
public abstract class ItemSearchPeopleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final ImageView jueweiIv;
    @NonNull
    public final TextView levelTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final ImageView shouhuIv;
    @NonNull
    public final TextView uidTv;
    @NonNull
    public final TextView vipLevelTv;
    /**
     * Parameters follow field order, which is alphabetical. Several parameters share a type, four
     * ImageViews and four TextViews, so a swap in the subclass would compile and silently show
     * data in the wrong view.
     */
    protected ItemSearchPeopleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView avatarIv, ImageView jueweiIv, TextView levelTv, TextView nickTv
        , ImageView sexIv, ImageView shouhuIv, TextView uidTv, TextView vipLevelTv) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarIv = avatarIv;
        this.jueweiIv = jueweiIv;
        this.levelTv = levelTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.shouhuIv = shouhuIv;
        this.uidTv = uidTv;
        this.vipLevelTv = vipLevelTv;
    }

    /**
     * This delegates to the explicit form with the default component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the tree is added to root. Otherwise root only provides layout
     * parameters. The cast relies on the library mapping this layout id to an
     * ItemSearchPeopleBinding subclass.
     */
    @NonNull
    public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchPeopleBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_search_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller adds the root view wherever it is
     * needed.
     */
    @NonNull
    public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchPeopleBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_search_people, null, false, bindingComponent);
    }
    public static ItemSearchPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be an inflated item_search_people root, because the layout id passed here
     * picks the binding class being cast.
     */
    public static ItemSearchPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchPeopleBinding)bind(bindingComponent, view, R.layout.item_search_people);
    }

}
