// Stand-in for the SVGA player's SVGAVideoEntity (vendored SVGAPlayer-Android, not served): the
// parsed animation, holding only its frame rate and frame count, no sprites or images.
package com.dornebex.mua.lib.svga;

import org.json.JSONObject;

import java.io.File;

public class SVGAVideoEntity {

    private int mFPS = 20;
    private int mFrames;

    /**
     * Reads "movie.params" (fps, frames) of a movie.spec, as the player does; absent values keep
     * their defaults. The player keeps its images in cacheDir; this stand-in has none.
     */
    public SVGAVideoEntity(JSONObject json, File cacheDir) {
        JSONObject movie = json.optJSONObject("movie");
        JSONObject params = movie != null ? movie.optJSONObject("params") : null;
        if (params != null) {
            mFPS = params.optInt("fps", mFPS);
            mFrames = params.optInt("frames", 0);
        }
    }

    /**
     * Length of one play in milliseconds.
     */
    long getDuration() {
        return mFPS > 0 ? mFrames * 1000L / mFPS : 0;
    }
}
