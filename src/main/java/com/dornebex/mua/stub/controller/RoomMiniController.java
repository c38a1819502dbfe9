/*
 * Keeps the user in a room after its screen is gone. mini() finishes the room activity, sets the
 * flag and registers for activity lifecycle events. From then on, each resumed activity gets the
 * floating window added to its content view, replacing any earlier one. open() and destroy() both
 * call close(), which clears the flag, unregisters and removes the window. open() then navigates
 * back to the room page, while destroy() also releases RoomController. RoomJoinController checks
 * isMini() to decide whether to reopen the same room or tear this one down.
 */
package com.dornebex.mua.stub.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.databinding.LayoutRoomMiniBinding;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.utils.ArouterConst;
import com.dornebex.mua.stub.utils.ArouterUtils;

/**
 * The minimised room: the room screen closes while RoomController stays in the room, and a small
 * window (layout_room_mini) floats over whichever screen is in front. Tapping it opens the room
 * again; its close button, or destroy(), leaves the room.
 */
public class RoomMiniController implements Application.ActivityLifecycleCallbacks {

    private static volatile RoomMiniController sInstance;

    /**
     * True from mini() until close(). It also guards registration, so the lifecycle callbacks are
     * registered at most once.
     */
    private boolean mMini;

    /**
     * Top of the bottom navigation in content coordinates; the window sits just above it.
     */
    private int mOffsetY;

    /**
     * Binding of the window currently shown, or null. Only one window exists at a time, attached
     * to the most recently resumed activity.
     */
    private LayoutRoomMiniBinding mBinding;

    public static RoomMiniController getInstance() {
        if (sInstance == null) {
            synchronized (RoomMiniController.class) {
                if (sInstance == null) {
                    sInstance = new RoomMiniController();
                }
            }
        }
        return sInstance;
    }

    private RoomMiniController() {
    }

    public boolean isMini() {
        return mMini;
    }

    public void setOffsetY(int offsetY) {
        mOffsetY = offsetY;
    }

    /**
     * Closes the room screen; the window shows on the next screen that comes to the front.
     */
    public void mini(Activity roomActivity) {
        // Repeated calls finish the activity again but register only once, so no callback fires
        // twice.
        if (!mMini) {
            mMini = true;
            AppUtils.getApp().registerActivityLifecycleCallbacks(this);
        }
        // Finishing resumes the screen below, and since the callbacks are already registered, that
        // screen shows the window.
        roomActivity.finish();
    }

    /**
     * Opens the minimised room again.
     */
    void open(Context context) {
        // close runs first so that the room screen, when it resumes, does not get a window of its
        // own.
        close();
        ArouterUtils.build(ArouterConst.PAGE_ROOM).navigation(context);
    }

    /**
     * Removes the window and leaves the room.
     */
    public void destroy() {
        close();
        RoomController.getInstance().release();
    }

    private void close() {
        if (mMini) {
            mMini = false;
            AppUtils.getApp().unregisterActivityLifecycleCallbacks(this);
        }
        removeWindow();
    }

    private void removeWindow() {
        if (mBinding != null) {
            View root = mBinding.getRoot();
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            mBinding = null;
        }
    }

    private void showWindow(Activity activity) {
        // Detaches the previous screen's window before inflating a new one, keeping a single
        // window.
        removeWindow();
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // attachToRoot is false so that the layout params built below decide the placement.
        mBinding = LayoutRoomMiniBinding.inflate(activity.getLayoutInflater(), content, false);
        RoomModel model = RoomController.getInstance().getRoomModel();
        // Without room data, the window keeps the layout's default name and image.
        if (model != null && model.getRoomData() != null) {
            RoomData data = model.getRoomData();
            mBinding.roomNameTv.setText(data.getRoomData().getRoomName());
            GlideUtils.loadImage(mBinding.roomCoverIv, data.getRoomOwnerHeadUrl());
        }
        mBinding.getRoot().setOnClickListener(v -> open(activity));
        mBinding.closeIv.setOnClickListener(v -> destroy());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With mOffsetY 1200 and a measured height of 150, topMargin is 1050, so the window's
        // bottom meets the navigation top. A window taller than the offset is clamped to margin 0.
        // With no offset set (0), it anchors to the bottom end corner instead.
        if (mOffsetY > 0) {
            View root = mBinding.getRoot();
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            params.gravity = Gravity.TOP | Gravity.END;
            params.topMargin = Math.max(0, mOffsetY - root.getMeasuredHeight());
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.END;
        }
        content.addView(mBinding.getRoot(), params);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        showWindow(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
