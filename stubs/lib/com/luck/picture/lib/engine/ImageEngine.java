// Stand-in for PictureSelector's ImageEngine: the app's 2.5.x line is not served and the picker needs the device gallery/camera.
// The stand-in picker shows no images, so it asks nothing of the engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
