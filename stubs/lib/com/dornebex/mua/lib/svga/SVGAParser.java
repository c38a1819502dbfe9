// Stand-in for the SVGA player's SVGAParser (vendored SVGAPlayer-Android, not served): it fetches
// the .svga file and hands back an entity made from its movie.spec (frame rate and frame count),
// or onError when the file cannot be read; it renders nothing.
package com.dornebex.mua.lib.svga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context;
    }

    /**
     * Loads on a worker thread; the completion is called on the main thread.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        sExecutor.execute(() -> {
            try {
                JSONObject spec = new JSONObject();
                try (InputStream in = url.openStream(); ZipInputStream zip = new ZipInputStream(in)) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        // A file without movie.spec still completes here, with the default entity;
                        // the player also reads its binary spec format.
                        if ("movie.spec".equals(entry.getName())) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            int count;
                            while ((count = zip.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                            spec = new JSONObject(out.toString("UTF-8"));
                            break;
                        }
                    }
                }
                SVGAVideoEntity entity = new SVGAVideoEntity(spec, mContext.getCacheDir());
                mHandler.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                mHandler.post(callback::onError);
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
