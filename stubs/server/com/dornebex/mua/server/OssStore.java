// Stand-in for Aliyun OSS object storage (the bucket the app uploads pictures, album photos and
// voice clips to with com.aliyun.dpa:oss-android-sdk, and whose object URLs it shows): objects kept
// in memory, written by the SDK's PUT and served back by GET on the same server as the stand-in API.
package com.dornebex.mua.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OssStore {

    /** One stored object. */
    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final String etag;
        public final long lastModified;

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.etag = md5Hex(bytes);
            this.lastModified = System.currentTimeMillis();
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    public StoredObject put(String bucket, String key, byte[] bytes, String contentType) {
        StoredObject o = new StoredObject(bytes, contentType);
        objects.put(bucket + "/" + key, o);
        return o;
    }

    public StoredObject get(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /**
     * Returns false when no object has this key, whereas OSS DeleteObject reports success whether
     * or not the object existed.
     */
    public boolean delete(String bucket, String key) {
        return objects.remove(bucket + "/" + key) != null;
    }

    static String md5Hex(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
