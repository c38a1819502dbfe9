/*
 * Declares the binding for the user-avatar dialog. It holds final references to the layout's 28
 * views, from avatarIv and nickTv to setHostTv and setManagerTv, plus two bindable properties: the
 * dialog object and an isMine flag. The setters are abstract, so a concrete subclass decides how
 * storing a property marks the binding for rebinding. The getters here just return the stored
 * fields. The static inflate and bind overloads all go through the Data Binding library with
 * R.layout.dialog_user_avatar, using the default component when none is given.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.dialog.UserAvatarDialog;

public abstract class DialogUserAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final RelativeLayout avatarRl;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final TextView cleanHeartTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView closeMpTv;
    @NonNull
    public final TextView downMicroMine;
    @NonNull
    public final TextView downMpTv;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final TextView forbiddenTv;
    @NonNull
    public final TextView handselTv;
    @NonNull
    public final LinearLayout hostLayout;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final TextView levelTv;
    /**
     * line is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout managerLayout;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView prettyAvatarIv;
    /**
     * Typed as SVGAImageView, so the layout's view at this position must be that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final SVGAImageView prettyAvatarSvga;
    @NonNull
    public final TextView removeRoom;
    @NonNull
    public final TextView removeTv;
    @NonNull
    public final TextView setHostTv;
    @NonNull
    public final TextView setManagerTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView speakTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView timeTvOne;
    @NonNull
    public final TextView uidTv;
    @Bindable
    protected UserAvatarDialog mDlg;
    /**
     * This is a primitive, so it reads false until setIsMine stores a value.
     */
    @Bindable
    protected boolean mIsMine;
    /**
     * The 28 view parameters are in alphabetical order of field name. A subclass must pass views
     * in exactly this order, because the many TextViews could be swapped without any compile
     * error.
     */
    protected DialogUserAvatarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, RelativeLayout avatarRl, LinearLayout centerLayout, TextView cleanHeartTv
        , ImageView closeIv, TextView closeMpTv, TextView downMicroMine, TextView downMpTv
        , TextView followTv, TextView forbiddenTv, TextView handselTv, LinearLayout hostLayout
        , TextView infoTv, TextView levelTv, View line, LinearLayout managerLayout
        , TextView nickTv, ImageView prettyAvatarIv, SVGAImageView prettyAvatarSvga
        , TextView removeRoom, TextView removeTv, TextView setHostTv, TextView setManagerTv
        , ImageView sexIv, TextView speakTv, TextView timeTv, TextView timeTvOne
        , TextView uidTv) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.avatarRl = avatarRl;
        this.centerLayout = centerLayout;
        this.cleanHeartTv = cleanHeartTv;
        this.closeIv = closeIv;
        this.closeMpTv = closeMpTv;
        this.downMicroMine = downMicroMine;
        this.downMpTv = downMpTv;
        this.followTv = followTv;
        this.forbiddenTv = forbiddenTv;
        this.handselTv = handselTv;
        this.hostLayout = hostLayout;
        this.infoTv = infoTv;
        this.levelTv = levelTv;
        this.line = line;
        this.managerLayout = managerLayout;
        this.nickTv = nickTv;
        this.prettyAvatarIv = prettyAvatarIv;
        this.prettyAvatarSvga = prettyAvatarSvga;
        this.removeRoom = removeRoom;
        this.removeTv = removeTv;
        this.setHostTv = setHostTv;
        this.setManagerTv = setManagerTv;
        this.sexIv = sexIv;
        this.speakTv = speakTv;
        this.timeTv = timeTv;
        this.timeTvOne = timeTvOne;
        this.uidTv = uidTv;
    }
    /**
     * This is abstract: a subclass must store the value in mDlg for getDlg to return it.
     */
    public abstract void setDlg(@Nullable UserAvatarDialog Dlg);
    @Nullable
    public UserAvatarDialog getDlg() {
        // Returns null if no dialog has been stored yet.
        return mDlg;
    }
    /**
     * This is abstract: a subclass must store the value in mIsMine for getIsMine to see it.
     */
    public abstract void setIsMine(boolean IsMine);
    public boolean getIsMine() {
        return mIsMine;
    }

    @NonNull
    public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the view detached.
        return DataBindingUtil.<DialogUserAvatarBinding>inflate(inflater, R.layout.dialog_user_avatar, null, false, component);
    }
    @NonNull
    public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return DataBindingUtil.<DialogUserAvatarBinding>inflate(inflater, R.layout.dialog_user_avatar, root, attachToRoot, component);
    }
    public static DialogUserAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view of dialog_user_avatar and casts it to this type.
     */
    public static DialogUserAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogUserAvatarBinding)bind(component, view, R.layout.dialog_user_avatar);
    }

}
