// Stand-in for PictureSelector's PictureMimeType: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** TYPE_IMAGE for "image/..." MIME strings, 0 for anything else. */
    public static int getMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image") ? PictureConfig.TYPE_IMAGE : 0;
    }
}
