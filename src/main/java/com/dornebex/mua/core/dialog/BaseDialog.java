package com.dornebex.mua.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dornebex.mua.core.R;

/**
 * Base of the app's dialogs. The layout of getLayoutId() is inflated with data binding in the
 * constructor, so subclasses can use mBinding in their own constructors; initListener() runs right
 * after the inflate. The window is getWidthPercent() of the screen wide and dims the screen by
 * getDimAmount(); showAtBottom() shows it full width at the bottom instead.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected B mBinding;

    /**
     * Negative until setDimAmount is called; then it replaces getDimAmount().
     */
    private float mDimOverride = -1f;
    private boolean mAtBottom;

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // getLayoutId runs from this constructor, before subclass fields are set, so it must not
        // depend on them.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        // This also runs before the subclass constructor body. Listeners can use mBinding but not
        // subclass fields.
        initListener();
    }

    protected abstract int getLayoutId();

    protected void initListener() {
    }

    /**
     * Share of the screen width the dialog takes when shown centred.
     */
    protected float getWidthPercent() {
        return 0.8f;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * Window animation style; 0 keeps the theme's.
     */
    protected int getAnimationResId() {
        return 0;
    }

    public void setDimAmount(float dimAmount) {
        mDimOverride = dimAmount;
        // When not showing, the value is applied at the next onStart.
        if (isShowing()) {
            applyWindow();
        }
    }

    /**
     * Shows the dialog at the bottom of the screen, full width. The dialog stays a bottom dialog
     * for later shows.
     */
    public void showAtBottom() {
        mAtBottom = true;
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so the window follows the current dim, width and position settings.
        applyWindow();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (mAtBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.CENTER;
            // E.g. a screen 1080 px wide at 0.8 gives 864 px.
            params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * getWidthPercent());
        }
        params.dimAmount = mDimOverride >= 0 ? mDimOverride : getDimAmount();
        // Without this flag, dimAmount has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        int animation = getAnimationResId();
        if (animation != 0) {
            window.setWindowAnimations(animation);
        }
    }
}
