/*
 * Gives each dialog of the app one setup: the style is set in onCreate, the layout is inflated and
 * bound in onCreateView, the subclass hooks run once the view exists, and the window is adjusted
 * in onStart. The bottom placement chosen by showAtBottom is kept in a field until onStart reads
 * it, so it has to be set before the dialog starts.
 */
package com.dornebex.mua.core.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dornebex.mua.core.R;

/**
 * Base of the app's dialog fragments: the layout of getLayoutId() is inflated with data binding
 * into mBinding, then initView() and initListener() run. The dialog uses getThemeResId() and dims
 * the screen by getDimAmount(); showAtBottom(FragmentManager) shows it full width at the bottom.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    /**
     * Used by both show methods as the fragment tag, so each subclass is added under its own
     * simple class name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected B mBinding;
    protected Context mContext;

    /**
     * Set only by showAtBottom and read in onStart; nothing here sets it back to false.
     */
    private boolean mAtBottom;

    protected abstract int getLayoutId();

    protected int getThemeResId() {
        return R.style.BaseDialogTheme;
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, or the theme and the no-title style do
        // not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeResId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when the fragment is not shown as a dialog, and
        // then the window is left untouched.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (mAtBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.dimAmount = getDimAmount();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The window does not pick up edits made to the params object until they are set back
        // here.
        window.setAttributes(params);
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    public void showAtBottom(FragmentManager manager) {
        mAtBottom = true;
        show(manager, TAG);
    }
}
