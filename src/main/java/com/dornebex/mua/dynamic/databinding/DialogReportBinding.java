/*
 * Holds typed references to the eight views of the dialog_report layout, each assigned once in the
 * constructor, and offers static ways to get an instance. The inflate overloads build a new view
 * tree from R.layout.dialog_report through DataBindingUtil. The bind overloads wrap a tree that
 * was already inflated. Each overload without a DataBindingComponent fetches DataBindingUtil's
 * default component and delegates to the matching overload that takes one. A concrete subclass
 * locates the views and hands them to the constructor in field order.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;

public abstract class DialogReportBinding extends ViewDataBinding {
    public final RecyclerView aRecyclerView;
    public final TextView connect;
    public final TextView nameTv;
    public final TextView reportA;
    public final TextView reportB;
    public final TextView reportC;
    public final RelativeLayout reportCredentialsRl;
    public final ImageView sexIv;

    protected DialogReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView aRecyclerView
            , TextView connect
            , TextView nameTv
            , TextView reportA
            , TextView reportB
            , TextView reportC
            , RelativeLayout reportCredentialsRl
            , ImageView sexIv
    ) {
        // localFieldCount tells the base how many observable fields the subclass watches.
        // DialogReportBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.aRecyclerView = aRecyclerView;
        this.connect = connect;
        this.nameTv = nameTv;
        this.reportA = reportA;
        this.reportB = reportB;
        this.reportC = reportC;
        this.reportCredentialsRl = reportCredentialsRl;
        this.sexIv = sexIv;
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the four-argument form lets a caller supply
     * its own.
     */
    public static DialogReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root; when false, root only supplies
     * layout parameters. The cast relies on DataBindingUtil building the binding class mapped to
     * R.layout.dialog_report.
     */
    public static DialogReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogReportBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_report, root, attachToRoot, bindingComponent);
    }

    public static DialogReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the caller gets a detached tree and must add it
        // to a container itself.
        return (DialogReportBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_report, null, false, bindingComponent);
    }

    public static DialogReportBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogReportBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view should be the root of a dialog_report tree. The layout id tells the lookup
        // which binding class to create.
        return (DialogReportBinding) bind(bindingComponent, view, R.layout.dialog_report);
    }
}
