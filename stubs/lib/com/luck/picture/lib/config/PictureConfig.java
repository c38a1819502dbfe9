// Stand-in for PictureSelector's PictureConfig: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int TYPE_IMAGE = 1;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
