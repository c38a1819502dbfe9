/*
 * Gives the app's popups one setup: everything, including the subclass hooks, runs in the
 * constructor, and a dim mask is added to the anchor's root view when the popup is shown and taken
 * off again in dismiss. getLayoutId, initWidth, initView and initListener are called from this
 * constructor, before any subclass field initialisers run, so they must not depend on those
 * fields.
 */
package com.dornebex.mua.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups: the layout of getLayoutId() becomes the content, then initView() and
 * initListener() run. The popup is initWidth() wide and wraps its height, closes on a touch outside
 * and, when hasMask() is true, darkens the window it is shown over until it is dismissed.
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    private View mMaskView;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null, false));
        setWidth(initWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back, and outside-touchable together
        // with the set background lets a touch outside close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract boolean hasMask();

    protected abstract void initView();

    protected void initListener() {
    }

    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Searches only the popup's content view, not the window it is shown over.
     */
    public <T extends View> T findViewById(int id) {
        return getContentView().findViewById(id);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The mask goes into the anchor's window, which stays under the popup's own window, so it
        // darkens the screen but not the popup.
        addMask(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeMask();
        super.dismiss();
    }

    private void addMask(View anchor) {
        // A second show while the mask is still attached adds no second mask, and a root that is
        // not a ViewGroup cannot hold one.
        if (!hasMask() || mMaskView != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        mMaskView = new View(mContext);
        mMaskView.setBackgroundColor(0x66000000);
        ((ViewGroup) anchor.getRootView()).addView(mMaskView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeMask() {
        // Removes the mask from whichever parent holds it and clears the field, so the next show
        // can add a fresh one.
        if (mMaskView != null && mMaskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMaskView.getParent()).removeView(mMaskView);
        }
        mMaskView = null;
    }
}
