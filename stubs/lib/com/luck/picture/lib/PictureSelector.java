// Stand-in for PictureSelector: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
// The "picker" returns the files a test put in with setTestResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final List<LocalMedia> sTestResult = new ArrayList<>();

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    /** Test hook: the files the next picks return (none by default). */
    public static void setTestResult(List<LocalMedia> media) {
        sTestResult.clear();
        if (media != null) {
            sTestResult.addAll(media);
        }
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A copy of the test's files, whatever the Intent holds. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return new ArrayList<>(sTestResult);
    }

    /**
     * mimeType is ignored; the library opens a gallery of that media type.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity);
    }
}
