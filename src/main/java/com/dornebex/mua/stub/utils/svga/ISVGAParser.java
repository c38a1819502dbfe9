package com.dornebex.mua.stub.utils.svga;

import android.content.Context;

import com.dornebex.mua.lib.svga.SVGAParser;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;

import java.net.URL;

/**
 * The app's handle on the SVGA player's parser ({@link SVGAParser}): loads an .svga animation
 * from a URL and hands the parsed animation, or the failure, to the completion.
 */
public class ISVGAParser {

    private final SVGAParser mParser;

    public ISVGAParser(Context context) {
        mParser = new SVGAParser(context);
    }

    /**
     * callback is used without a null check, so it must not be null. Each result is passed
     * straight through from SVGAParser.
     */
    public void decodeFromURL(URL url, final ParseCompletion callback) {
        mParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                callback.onComplete(videoItem);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * Mirrors SVGAParser.ParseCompletion one to one.
     */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
