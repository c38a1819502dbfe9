/*
 * Gives typed access to the text input dialog layout's edit field and two RelativeLayouts, and
 * supplies inflate and bind factories for R.layout.dialog_input_text. Each overload without a
 * component fills in DataBindingUtil's default and forwards, so all of them end in one
 * DataBindingUtil call whose result is cast to this abstract type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dornebex.mua.voice.R;

public abstract class DialogInputTextBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final RelativeLayout inputRl;
    public final RelativeLayout rootView;
    /**
     * The fields are set once from the arguments in the same order. rootView is a field supplied
     * by the caller, separate from the _root passed to the parent.
     */
    protected DialogInputTextBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, RelativeLayout inputRl, RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputRl = inputRl;
        this.rootView = rootView;
    }
    public static DialogInputTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogInputTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // When attachToRoot is true and root is non-null, the view is added to root. When it is
        // false, root only supplies layout parameters.
        return (DialogInputTextBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
    }
    public static DialogInputTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogInputTextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with a null parent and no attach, so the view comes back detached.
        return (DialogInputTextBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_input_text, null, false, component);
    }
    public static DialogInputTextBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogInputTextBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The view must be the root of dialog_input_text for the returned binding to be this type.
        return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
    }
}
