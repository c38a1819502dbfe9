package com.dornebex.mua.stub.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.a.a.a.a.a_2;
import com.alibaba.a.a.a.b_2;
import com.alibaba.a.a.a.d.f;
import com.alibaba.a.a.a.d_2;
import com.alibaba.a.a.a.e.g;
import com.alibaba.a.a.a.e.h;
import com.alibaba.a.a.a.e.o;
import com.alibaba.a.a.a.e.p;
import com.alibaba.a.a.a.f_2;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.entity.OSSConfigBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class OssUtils {

    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully built object.
     */
    public volatile static OssUtils instance;
    private d_2 mOSSClient;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Running tasks keyed by object key; a second task on the same key replaces the first entry.
     */
    private Map<String, f> mTaskMap = new HashMap<>();
    private AppExecutors mExecutors = new AppExecutors();

    private OssUtils() {

    }

    public static OssUtils getInstance() {
        if (null == instance) {
            synchronized (OssUtils.class) {
                if (null == instance) {
                    instance = new OssUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client from temporary credentials with 15 s connect and socket timeouts, at most
     * 5 concurrent requests and 2 retries.
     */
    private void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        com.alibaba.a.a.a.b.a.g credentialProvider = new com.alibaba.a.a.a.b.a.g(accessKeyId, accessKeySecret, securityToken);
        com.alibaba.a.a.a.a_2 conf = new com.alibaba.a.a.a.a_2();
        conf.c(15 * 1000); // 连接超时
        conf.b(15 * 1000); // socket超时
        conf.a(5); // 最大并发请求数
        conf.d(2); // 失败后最大重试次数

        mOSSClient = new d_2(AppUtils.getApp(), expiration, credentialProvider, conf);
    }

    /**
     * Runs the predicate on the network executor, first fetching the config and building the
     * client when none exists; a null config means the predicate never runs and the caller gets no
     * callback.
     */
    private void ensureOssClientNotNull(final Predicate predicate){
        // The check is not synchronized, so calls made together before the client exists can each
        // fetch the config and build a client.
        if (null == mOSSClient) {
            OssConfigController.getInstance().getOssConfig((OSSConfigBean ossConfigBean) -> {
                if (null != ossConfigBean) {
                    mExecutors.networkIO().execute( () -> {
                        initOSSClient(ossConfigBean.AccessKeyId, ossConfigBean.AccessKeySecret, ossConfigBean.SecurityToken, ossConfigBean.Expiration);
                        if (null != predicate) {
                            predicate.apply();
                        }
                    });
                }
            });
        }else {
            mExecutors.networkIO().execute( () -> {
                if (null != predicate) {
                    predicate.apply();
                }
            });
        }
    }

    /**
     * Upload is asynchronous; results arrive on the main thread through ossCallBack, which may be
     * null.
     */
    public void upToOss(String bucket, final String objectKey, final String filePath, final OssUpCallback ossCallBack) {
        ensureOssClientNotNull(new Predicate() {
            @Override
            public void apply() {
                executeUploadTask(bucket,objectKey,filePath,ossCallBack);
            }
        });
    }

    private void executeUploadTask(String bucket, final String objectKey, String filename, final OssUpCallback ossCallBack) {
        o request = new o(bucket, objectKey, filename);
        // Progress reports are posted to the main looper so callbacks can touch views.
        request.a((request1, currentSize, totalSize) -> mHandler.post(() -> {
            if (null != ossCallBack) {
                ossCallBack.upProgress(currentSize, totalSize);
            }
        }));
        f task = mOSSClient.a(request, new a_2<o, p>() {
            @Override
            public void onSuccess(o request, p result) {
                final f task = mTaskMap.remove(objectKey);
                mHandler.post(() -> {
                    if (null != ossCallBack) {
                        ossCallBack.upSuccessFile(objectKey);
                    }
                });
            }

            @Override
            public void onFailure(o request, b_2 clientException, f_2 serviceException) {
                final f task = mTaskMap.remove(objectKey);
                if (null != task) {
                    // Cancels the failed task's handle before reporting failure.
                    task.a();
                }
                mHandler.post(() -> {
                    if (null != ossCallBack) {
                        ossCallBack.upOnFailure();
                    }
                });
                if (null != clientException) {
                    clientException.printStackTrace();
                }
                if (null != serviceException) {
                    serviceException.printStackTrace();
                }
            }
        });
        // The task is stored after it starts, so a callback that finishes first finds no entry and
        // the map keeps a stale one.
        task.b();
        mTaskMap.put(objectKey, task);
    }

    /**
     * Saves the object under filePath, named after the last "/" segment of the key.
     */
    public void downloadToOss(final String bucketName, String objectKey, final String filePath, final OssDownloadCallback ossDownloadCallback) {
        ensureOssClientNotNull(() -> executeDownloadTask(bucketName,objectKey,filePath,ossDownloadCallback));
    }

    private void executeDownloadTask(String bucketName, String objectKey, final String filePath, final OssDownloadCallback ossDownloadCallback) {
        g get = new g( bucketName, objectKey);
        final f task = mOSSClient.a(get, new a_2<g, h>() {
            @Override
            public void onSuccess(g request, h result) {
                try {
                    long length = result.b();
                    // The whole object is held in memory; the cast limits it to int range.
                    byte[] buffer = new byte[(int) length];
                    int readCount = 0;
                    // The loop goes on until length bytes are read, since one read may return
                    // fewer.
                    while (readCount < length) {
                        readCount += result.a().read(buffer, readCount, (int) length - readCount);
                    }
                    String objectName = objectKey;
                    if (!TextUtils.isEmpty(objectKey) && objectKey.contains("/")) {
                        // For "a/b/c.png" the file is named "c.png".
                        String[] nameArray = objectKey.split("/");
                        objectName = nameArray[nameArray.length - 1];
                    }
                    File file = new File(filePath + "/" + objectName);
                    String path = file.getAbsolutePath();
                    FileOutputStream fos = new FileOutputStream(path);
                    fos.write(buffer);
                    fos.close();
                    final f task = mTaskMap.remove(objectKey);

                    mHandler.post(() -> {
                        if (null != ossDownloadCallback) {
                            ossDownloadCallback.onSuccess(path);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(() -> {
                        if (null != ossDownloadCallback) {
                            ossDownloadCallback.onFailure(e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onFailure(g request, b_2 clientException, f_2 serviceException) {
                final f task = mTaskMap.remove(objectKey);
                if (null != task) {
                    task.a();
                }
                mHandler.post(() -> {
                    if (null != ossDownloadCallback) {
                        // When only a service error is present the message passed on is empty.
                        ossDownloadCallback.onFailure(null != clientException ? clientException.getMessage() : "");
                    }
                });
                if (null != clientException) {
                    clientException.printStackTrace();
                }
                if (null != serviceException) {
                    serviceException.printStackTrace();
                }
            }
        });
        task.b();
        mTaskMap.put(objectKey, task);
    }

    /**
     * Later calls build a new client from a freshly fetched config; tasks already running are left
     * alone.
     */
    public void release() {
        mOSSClient = null;
    }

    public interface OssUpCallback {
        void upProgress(long currentSize, long totalSize);

        void upSuccessFile(String objectKey);

        void upOnFailure();
    }

    public interface OssDownloadCallback {
        void onSuccess(String path);

        void onFailure(String error);
    }

}
