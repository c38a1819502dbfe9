// Stand-in for PictureSelector's LocalMedia: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
// A picked file as the stand-in picker returns it: never cropped or compressed.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String mimeType;

    /** Made by tests, e.g. new LocalMedia("/sdcard/a.jpg", "image/jpeg"). */
    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public String getCompressPath() {
        return null;
    }
}
