// Stand-in for PictureSelector's PictureSelectionModel: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
// The options are accepted and ignored; forResult starts a picker Intent for result (under Robolectric
// a test answers it, and PictureSelector.obtainMultipleResult then returns the test's files).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelectionModel {

    /** Action of the Intent forResult starts (the stand-in's own name; nothing on a device answers it). */
    public static final String ACTION_PICK = "com.luck.picture.lib.action.PICK";

    private final Activity mActivity;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /**
     * Ignored: the library caps the pick at max, while here the test's whole list comes back.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean dimmed) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel setTitleBarBackgroundColor(int color) {
        return this;
    }

    public PictureSelectionModel setStatusBarColorPrimaryDark(int color) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(new Intent(ACTION_PICK), requestCode);
    }

    /** The preview shows nothing here. */
    public void openExternalPreview(int position, List<LocalMedia> media) {
    }
}
