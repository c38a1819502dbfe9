/*
 * Exposes the 41 id-bearing views of the dialog_mora_battle layout as public final fields and
 * provides the same inflate and bind factories as the other dialog bindings. The fields, and the
 * constructor parameters after _localFieldCount, run in alphabetical order of name. The subclass,
 * however, fills them from a bindings array indexed by slot number, so the two orders differ and
 * are tied together only by argument position. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dialog_mora_battle. Both bind overloads resolve the view
 * through ViewDataBinding.bind with that id.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogMoraBattleBinding extends ViewDataBinding {
    @NonNull
    public final TextView battleAaa;
    /**
     * Each of the three battleGestures image views has a matching Select view declared right after
     * it. All six are ImageView, so their constructor slots can be swapped without a compile
     * error.
     */
    @NonNull
    public final ImageView battleGesturesOne;
    @NonNull
    public final ImageView battleGesturesOneSelect;
    @NonNull
    public final ImageView battleGesturesThree;
    @NonNull
    public final ImageView battleGesturesThreeSelect;
    @NonNull
    public final ImageView battleGesturesTwo;
    @NonNull
    public final ImageView battleGesturesTwoSelect;
    @NonNull
    public final ImageView battleGift;
    @NonNull
    public final ImageView battleHeadIv;
    @NonNull
    public final TextView battleNickTv;
    @NonNull
    public final TextView battleTv;
    /**
     * Holds the view with id explain inside dialog_mora_battle, taken from slot 4 of the
     * subclass's bindings array. DialogMoraBinding has a field of the same name, but each binding
     * instance holds its own view.
     */
    @NonNull
    public final TextView explain;
    @NonNull
    public final TextView fiveBattle;
    @NonNull
    public final ImageView fiveBattleHeadIv;
    @NonNull
    public final TextView fiveBattleNickTv;
    @NonNull
    public final TextView fiveBattleResultsTv;
    @NonNull
    public final TextView fiveBattleTv;
    /**
     * fiveGesturesOne and fiveGesturesTwo are two ImageView fields with no Select counterparts,
     * unlike the gestures and battleGestures groups.
     */
    @NonNull
    public final ImageView fiveGesturesOne;
    @NonNull
    public final ImageView fiveGesturesTwo;
    @NonNull
    public final ImageView fiveGift;
    @NonNull
    public final TextView fiveGiftHit;
    @NonNull
    public final ImageView fiveLaunchHeadIv;
    @NonNull
    public final TextView fiveLaunchNickTv;
    @NonNull
    public final TextView fiveLaunchResultsTv;
    /**
     * fiveLl, fourLl and threeLl are LinearLayout fields, as is function. The subclass maps ids
     * three_ll to three_launch into slots 5 to 13, four_ll to four_battle into 14 to 28, and
     * five_ll to five_battle into 29 to 41.
     */
    @NonNull
    public final LinearLayout fiveLl;
    @NonNull
    public final TextView fourBattle;
    @NonNull
    public final LinearLayout fourLl;
    @NonNull
    public final LinearLayout function;
    @NonNull
    public final ImageView gesturesOne;
    @NonNull
    public final ImageView gesturesOneSelect;
    @NonNull
    public final ImageView gesturesThree;
    /**
     * gesturesOne, gesturesTwo and gesturesThree each pair with a Select view, mirroring the
     * battleGestures group. These six come from slots 6 to 11.
     */
    @NonNull
    public final ImageView gesturesThreeSelect;
    @NonNull
    public final ImageView gesturesTwo;
    @NonNull
    public final ImageView gesturesTwoSelect;
    @NonNull
    public final ImageView goBack;
    @NonNull
    public final ImageView launchHeadIv;
    @NonNull
    public final TextView launchNickTv;
    @NonNull
    public final TextView record;
    @NonNull
    public final TextView threeLaunch;
    /**
     * This is the only RecyclerView here. The binding sets no adapter or layout manager on it, so
     * whoever holds the binding must supply them before any items appear.
     */
    @NonNull
    public final RecyclerView threeLaunchGift;
    @NonNull
    public final LinearLayout threeLl;
    /**
     * The 41 views follow _localFieldCount by position, and many share ImageView or TextView. A
     * reordered argument therefore compiles and quietly puts the wrong view in a field, for
     * instance if gesturesTwo and gesturesThree were swapped.
     */
    protected DialogMoraBattleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView battleAaa, ImageView battleGesturesOne, ImageView battleGesturesOneSelect, ImageView battleGesturesThree, ImageView battleGesturesThreeSelect, ImageView battleGesturesTwo, ImageView battleGesturesTwoSelect, ImageView battleGift, ImageView battleHeadIv, TextView battleNickTv, TextView battleTv, TextView explain, TextView fiveBattle, ImageView fiveBattleHeadIv, TextView fiveBattleNickTv, TextView fiveBattleResultsTv, TextView fiveBattleTv, ImageView fiveGesturesOne, ImageView fiveGesturesTwo, ImageView fiveGift, TextView fiveGiftHit, ImageView fiveLaunchHeadIv, TextView fiveLaunchNickTv, TextView fiveLaunchResultsTv, LinearLayout fiveLl, TextView fourBattle, LinearLayout fourLl, LinearLayout function, ImageView gesturesOne, ImageView gesturesOneSelect, ImageView gesturesThree, ImageView gesturesThreeSelect, ImageView gesturesTwo, ImageView gesturesTwoSelect, ImageView goBack, ImageView launchHeadIv, TextView launchNickTv, TextView record, TextView threeLaunch, RecyclerView threeLaunchGift, LinearLayout threeLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleAaa = battleAaa;
        this.battleGesturesOne = battleGesturesOne;
        this.battleGesturesOneSelect = battleGesturesOneSelect;
        this.battleGesturesThree = battleGesturesThree;
        this.battleGesturesThreeSelect = battleGesturesThreeSelect;
        this.battleGesturesTwo = battleGesturesTwo;
        this.battleGesturesTwoSelect = battleGesturesTwoSelect;
        this.battleGift = battleGift;
        this.battleHeadIv = battleHeadIv;
        this.battleNickTv = battleNickTv;
        this.battleTv = battleTv;
        this.explain = explain;
        this.fiveBattle = fiveBattle;
        this.fiveBattleHeadIv = fiveBattleHeadIv;
        this.fiveBattleNickTv = fiveBattleNickTv;
        this.fiveBattleResultsTv = fiveBattleResultsTv;
        this.fiveBattleTv = fiveBattleTv;
        this.fiveGesturesOne = fiveGesturesOne;
        this.fiveGesturesTwo = fiveGesturesTwo;
        this.fiveGift = fiveGift;
        this.fiveGiftHit = fiveGiftHit;
        this.fiveLaunchHeadIv = fiveLaunchHeadIv;
        this.fiveLaunchNickTv = fiveLaunchNickTv;
        this.fiveLaunchResultsTv = fiveLaunchResultsTv;
        this.fiveLl = fiveLl;
        this.fourBattle = fourBattle;
        this.fourLl = fourLl;
        this.function = function;
        this.gesturesOne = gesturesOne;
        this.gesturesOneSelect = gesturesOneSelect;
        this.gesturesThree = gesturesThree;
        this.gesturesThreeSelect = gesturesThreeSelect;
        this.gesturesTwo = gesturesTwo;
        this.gesturesTwoSelect = gesturesTwoSelect;
        this.goBack = goBack;
        this.launchHeadIv = launchHeadIv;
        this.launchNickTv = launchNickTv;
        this.record = record;
        this.threeLaunch = threeLaunch;
        this.threeLaunchGift = threeLaunchGift;
        this.threeLl = threeLl;
    }
    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent().
     */
    public static DialogMoraBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated hierarchy is added to root. The cast throws
        // ClassCastException if DataBindingUtil returns a binding of another class for this
        // layout.
        return (DialogMoraBattleBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora_battle, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoraBattleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent(), the component set globally through
        // DataBindingUtil.setDefaultComponent. It is null if none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraBattleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the view stays detached, and the caller adds
        // getRoot() to its parent.
        return (DialogMoraBattleBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora_battle, null, false, component);
    }
    public static DialogMoraBattleBinding bind(@NonNull View view) {
        // Uses the same global default component as the inflate overloads, so an inflated binding
        // and a bound one behave alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMoraBattleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_mora_battle layout, because the lookup is
        // keyed by that layout id.
        return (DialogMoraBattleBinding)bind(component, view, R.layout.dialog_mora_battle);
    }
}
