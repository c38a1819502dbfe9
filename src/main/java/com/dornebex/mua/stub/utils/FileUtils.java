/*
 * Reads one text asset fully into memory and hands it back as a single string.
 */
package com.dornebex.mua.stub.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * The whole text of an asset file (UTF-8); null when it cannot be read.
     */
    public static String readFromAssets(Context context, String fileName) {
        // The stream is closed even when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once all are gathered, so a UTF-8 character split across
            // two 4096-byte reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
