package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

/**
 * Base for dialog_transfer_diamond; unlike the other dialogs here, its root LinearLayout is
 * exposed as dialogBg.
 */
public abstract class DialogTransferDiamondBinding extends ViewDataBinding {
    public final LinearLayout dialogBg;
    public final EditText editMoney;
    public final EditText editUserId;
    public final TextView leftButton;
    public final TextView rightButton;

    protected DialogTransferDiamondBinding(d_2 _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialogBg
        , EditText editMoney
        , EditText editUserId
        , TextView leftButton
        , TextView rightButton
    ) {
        // The parent is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBg = dialogBg;
        this.editMoney = editMoney;
        this.editUserId = editUserId;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater) {
        // Uses the default component from e_2.a().
        return inflate(inflater, e_2.a());
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, d_2 component) {
        // Inflated with no parent and not attached.
        return (DialogTransferDiamondBinding)e_2.a(inflater, R.layout.dialog_transfer_diamond, null, false, component);
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    public static DialogTransferDiamondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d_2 component) {
        // attachToRoot true adds the inflated view to root.
        return (DialogTransferDiamondBinding)e_2.a(inflater, R.layout.dialog_transfer_diamond, root, attachToRoot, component);
    }
    public static DialogTransferDiamondBinding bind(View view) {
        return bind(view, e_2.a());
    }
    public static DialogTransferDiamondBinding bind(View view, d_2 component) {
        // The layout id must match the one used by inflate.
        return (DialogTransferDiamondBinding)bind(component, view, R.layout.dialog_transfer_diamond);
    }
}
