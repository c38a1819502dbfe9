/*
 * Gives typed access to five views of the dialog_transfer_diamond layout (a LinearLayout, two
 * EditTexts and two TextViews), plus static factories to inflate that layout or bind an existing
 * view. Component-free overloads forward to the matching overload with DataBindingUtil's default
 * component. Those do the work through DataBindingUtil or the inherited bind before casting to
 * this type.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

public abstract class DialogTransferDiamondBinding extends ViewDataBinding {
    /**
     * Unlike the other views, this one is the layout's root, since the subclass fills it from slot
     * 0.
     */
    public final LinearLayout dialogBg;
    public final EditText editMoney;
    public final EditText editUserId;
    public final TextView leftButton;
    public final TextView rightButton;

    /**
     * Parameters follow field-name order, not slot order, so the subclass must match them itself.
     */
    protected DialogTransferDiamondBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialogBg
        , EditText editMoney
        , EditText editUserId
        , TextView leftButton
        , TextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBg = dialogBg;
        this.editMoney = editMoney;
        this.editUserId = editUserId;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached from any parent; the caller attaches getRoot() where needed.
        return (DialogTransferDiamondBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_transfer_diamond, null, false, component);
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (DialogTransferDiamondBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_transfer_diamond, root, attachToRoot, component);
    }
    public static DialogTransferDiamondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTransferDiamondBinding bind(View view, DataBindingComponent component) {
        // Works on a view already inflated from this layout instead of creating one.
        return (DialogTransferDiamondBinding)bind(component, view, R.layout.dialog_transfer_diamond);
    }
}
