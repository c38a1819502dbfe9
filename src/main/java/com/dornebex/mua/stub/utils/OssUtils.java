/*
 * Uploads and downloads Alibaba Cloud OSS objects through a singleton that builds its client
 * lazily. Each public call goes through ensureOssClientNotNull. On first use that method fetches
 * STS credentials from OssConfigController and builds the OSSClient; later calls reuse it. The
 * request then runs on the network IO executor, which blocks until the SDK finishes. Progress,
 * success and failure are posted to the main thread through a main-looper Handler. release drops
 * the client, so the next call fetches config again.
 */
package com.dornebex.mua.stub.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.entity.OSSConfigBean;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class OssUtils {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static OssUtils instance;
    private OSSClient mOSSClient;
    /**
     * Lets caller callbacks run on the main thread whatever thread the SDK reports from.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Tasks keyed by object key, so two requests for the same key share one entry.
     */
    private Map<String, OSSAsyncTask> mTaskMap = new HashMap<>();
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
     * The value passed as expiration goes into OSSClient's endpoint slot, and
     * ensureOssClientNotNull supplies the config's Endpoint there.
     */
    private void initOSSClient(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider credentialProvider = new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        mOSSClient = new OSSClient(AppUtils.getApp(), expiration, credentialProvider, conf);
    }

    /**
     * Runs predicate on the network IO executor once a client exists. Without a client it first
     * requests the config; if that config is null, nothing runs and the caller's callbacks never
     * fire.
     */
    private void ensureOssClientNotNull(final Predicate predicate){
        if (null == mOSSClient) {
            OssConfigController.getInstance().getOssConfig((OSSConfigBean ossConfigBean) -> {
                if (null != ossConfigBean) {
                    // Both client construction and the request itself happen off the calling
                    // thread.
                    mExecutors.networkIO().execute( () -> {
                        initOSSClient(ossConfigBean.AccessKeyId, ossConfigBean.AccessKeySecret, ossConfigBean.SecurityToken, ossConfigBean.Endpoint);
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
     * Returns at once; the upload runs later on a worker thread after any client setup.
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
        PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filename);
        // Progress is reported as bytes sent out of the total, posted to the main thread.
        request.setProgressCallback((request1, currentSize, totalSize) -> mHandler.post(() -> {
            if (null != ossCallBack) {
                ossCallBack.upProgress(currentSize, totalSize);
            }
        }));
        OSSAsyncTask task = mOSSClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final OSSAsyncTask task = mTaskMap.remove(objectKey);
                mHandler.post(() -> {
                    if (null != ossCallBack) {
                        ossCallBack.upSuccessFile(objectKey);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Any tracked task for this key is cancelled before the failure is reported.
                final OSSAsyncTask task = mTaskMap.remove(objectKey);
                if (null != task) {
                    task.cancel();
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
        // Blocks the worker thread until the put ends, so the SDK callbacks above run before this
        // method returns.
        task.waitUntilFinished();
        mTaskMap.put(objectKey, task);
    }

    /**
     * Returns at once; the file is fetched and written on a worker thread.
     */
    public void downloadToOss(final String bucketName, String objectKey, final String filePath, final OssDownloadCallback ossDownloadCallback) {
        ensureOssClientNotNull(() -> executeDownloadTask(bucketName,objectKey,filePath,ossDownloadCallback));
    }

    private void executeDownloadTask(String bucketName, String objectKey, final String filePath, final OssDownloadCallback ossDownloadCallback) {
        GetObjectRequest get = new GetObjectRequest( bucketName, objectKey);
        final OSSAsyncTask task = mOSSClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                try {
                    // Reads the whole body into one array sized by Content-Length. It loops
                    // because read may return fewer bytes than requested, and a negative count
                    // before the buffer is full means the stream ended early.
                    long length = result.getContentLength();
                    byte[] buffer = new byte[(int) length];
                    int readCount = 0;
                    while (readCount < length) {
                        int n = result.getObjectContent().read(buffer, readCount, (int) length - readCount);
                        if (n < 0) {
                            throw new EOFException("Unexpected end of stream");
                        }
                        readCount += n;
                    }
                    // Saves under the key's last path segment: "a/b/c.png" is written as
                    // filePath/c.png, and a key with no "/" is used whole.
                    String objectName = objectKey;
                    if (!TextUtils.isEmpty(objectKey) && objectKey.contains("/")) {
                        String[] nameArray = objectKey.split("/");
                        objectName = nameArray[nameArray.length - 1];
                    }
                    File file = new File(filePath + "/" + objectName);
                    String path = file.getAbsolutePath();
                    // Opening the stream this way overwrites any existing file at that path.
                    FileOutputStream fos = new FileOutputStream(path);
                    fos.write(buffer);
                    fos.close();
                    final OSSAsyncTask task = mTaskMap.remove(objectKey);

                    mHandler.post(() -> {
                        if (null != ossDownloadCallback) {
                            ossDownloadCallback.onSuccess(path);
                        }
                    });
                } catch (Exception e) {
                    // Any read or write error is reported to the caller with the exception's
                    // message.
                    e.printStackTrace();
                    mHandler.post(() -> {
                        if (null != ossDownloadCallback) {
                            ossDownloadCallback.onFailure(e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                final OSSAsyncTask task = mTaskMap.remove(objectKey);
                if (null != task) {
                    task.cancel();
                }
                mHandler.post(() -> {
                    if (null != ossDownloadCallback) {
                        // Only the client exception's message is passed on; a failure that has
                        // only a service exception reports an empty string.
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
        // Blocks the worker thread until the download and file write have completed.
        task.waitUntilFinished();
        mTaskMap.put(objectKey, task);
    }

    /**
     * The next upload or download will fetch config again and build a new client.
     */
    public void release() {
        mOSSClient = null;
    }

    /**
     * Every method here is called on the main thread.
     */
    public interface OssUpCallback {
        void upProgress(long currentSize, long totalSize);

        void upSuccessFile(String objectKey);

        void upOnFailure();
    }

    /**
     * onSuccess receives the absolute path of the saved file; onFailure receives an error message,
     * which may be empty.
     */
    public interface OssDownloadCallback {
        void onSuccess(String path);

        void onFailure(String error);
    }

}
