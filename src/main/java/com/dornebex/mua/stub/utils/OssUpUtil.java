package com.dornebex.mua.stub.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dornebex.mua.stub.entity.User;

import java.io.File;

/**
 * Uploads of the files a screen picked (post images and voice, album pictures) to the object
 * store, with the temporary credentials of the config answer the screen fetched itself.
 * Callbacks arrive on the SDK's worker thread.
 */
public class OssUpUtil {

    private static volatile OssUpUtil sInstance;

    private OssUpUtil() {
    }

    public static OssUpUtil getInstance() {
        if (sInstance == null) {
            synchronized (OssUpUtil.class) {
                if (sInstance == null) {
                    sInstance = new OssUpUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * A client for the temporary credentials. It is built as {@link OssUtils} builds its own
     * (same timeouts, concurrency and retries), with the last value in the endpoint position as
     * OssUtils has it.
     */
    public OSS getOssConfig(Context context, String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        // The provider holds these three values as given. Nothing here renews them, so a later
        // upload needs a client built from a newer config answer.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // The client has 15 s connect and socket timeouts, at most 5 requests at once, and 2
        // retries after the first try.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The application context is passed, so the client holds on to no screen.
        return new OSSClient(context.getApplicationContext(), expiration, credentialProvider, conf);
    }

    /**
     * Uploads the file at path into the bucket and reports the object key it was stored under.
     * The key is a folder by type (0 post image, 1 post voice, 4 album picture, other files),
     * then the user's id, the time in ms and the file's name: "dynamic/image/1001_1600000000000_a.jpg".
     */
    public OSSAsyncTask upToOss(int type, String path, OSS oss, String bucket, final OssUpCallback callback) {
        // The key is fixed before the upload starts, and this same string is reported on success.
        final String objectKey = objectKey(type, path);
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, path);
        // Progress arrives on the SDK thread, possibly many times per file. A null callback is
        // allowed throughout.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (callback != null) {
                callback.upProgress(currentSize, totalSize);
            }
        });
        // The returned task lets the caller cancel or wait for the upload.
        return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    callback.upSuccessFile(objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (callback != null) {
                    // The callback gets no cause; the exceptions are only printed.
                    callback.upOnFailure();
                }
            }
        });
    }

    private static String objectKey(int type, String path) {
        String folder;
        // Codes 2 and 3, like any other unlisted code, go to "file/".
        switch (type) {
            case 0:
                folder = "dynamic/image/";
                break;
            case 1:
                folder = "dynamic/voice/";
                break;
            case 4:
                folder = "album/";
                break;
            default:
                folder = "file/";
                break;
        }
        User user = UserUtils.getUser();
        // With no user logged in, the key uses uid "0".
        String uid = user == null ? "0" : user.getUid();
        // The file's own name ends the key, so its extension is kept: "/sd/a.jpg" ends in
        // "_a.jpg".
        return folder + uid + "_" + System.currentTimeMillis() + "_" + new File(path).getName();
    }

    public interface OssUpCallback {
        void upProgress(long currentSize, long totalSize);

        void upSuccessFile(String objectKey);

        void upOnFailure();
    }
}
