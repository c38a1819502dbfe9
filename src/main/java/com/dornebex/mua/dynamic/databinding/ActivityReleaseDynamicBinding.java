/*
 * Abstract binding for the release-dynamic layout. Its final fields expose the image picker row
 * and image list, the voice row with its suspend, delete and duration views, the topic and tag
 * texts, the text input, the agreement checkbox with its label, and the title bar. The inflate
 * overloads inflate R.layout.activity_release_dynamic through DataBindingUtil, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component forward to the
 * default one.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class ActivityReleaseDynamicBinding extends ViewDataBinding {
    /**
     * Field names follow the layout's view ids in camel case.
     */
    public final LinearLayout addDynamicImg;
    public final LinearLayout addVoice;
    public final CheckBox agreeDynamicCh;
    public final TextView agreeDynamicTv;
    public final ImageView deleteVoice;
    public final TextView dynamicTagTv;
    public final LinearLayout dynamicTopicLl;
    public final TextView dynamicTopicTv;
    /**
     * The list that holds the chosen images, separate from the addDynamicImg trigger row.
     */
    public final RecyclerView imgRv;
    public final ImageView suspendVoice;
    public final EditText textEt;
    public final TitleBar tvTitle;
    public final RelativeLayout voiceLl;
    public final TextView voiceTime;
    /**
     * Fourteen view arguments arrive in field order. Because types repeat (four TextViews, three
     * LinearLayouts, two ImageViews), a subclass that swaps two arguments of the same type
     * compiles but wires the wrong views.
     */
    protected ActivityReleaseDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout addDynamicImg, LinearLayout addVoice, CheckBox agreeDynamicCh, TextView agreeDynamicTv, ImageView deleteVoice, TextView dynamicTagTv, LinearLayout dynamicTopicLl, TextView dynamicTopicTv, RecyclerView imgRv, ImageView suspendVoice, EditText textEt, TitleBar tvTitle, RelativeLayout voiceLl, TextView voiceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDynamicImg = addDynamicImg;
        this.addVoice = addVoice;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeDynamicTv = agreeDynamicTv;
        this.deleteVoice = deleteVoice;
        this.dynamicTagTv = dynamicTagTv;
        this.dynamicTopicLl = dynamicTopicLl;
        this.dynamicTopicTv = dynamicTopicTv;
        this.imgRv = imgRv;
        this.suspendVoice = suspendVoice;
        this.textEt = textEt;
        this.tvTitle = tvTitle;
        this.voiceLl = voiceLl;
        this.voiceTime = voiceTime;
    }

    public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // activity_release_dynamic.
        return (ActivityReleaseDynamicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_release_dynamic, root, attachToRoot, bindingComponent);
    }

    public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and returns a detached root for the caller to attach.
        return (ActivityReleaseDynamicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_release_dynamic, null, false, bindingComponent);
    }

    public static ActivityReleaseDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReleaseDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_release_dynamic.
        return (ActivityReleaseDynamicBinding) bind(bindingComponent, view, R.layout.activity_release_dynamic);
    }
}
