/*
 * Sends a file to object storage through the Aliyun OSS SDK. initOSSClient must run first: it
 * builds the client from the endpoint setting, the keys and a configuration that routes every
 * request through the endpoint host itself. beginupload then queues an asynchronous put of one
 * local file under a key. Progress and success go to a ProgressCallback that may be set before or
 * after the upload ends, because finished and setProgressCallback share uploadedKey under the
 * object lock; a failure is only logged and shown as a toast.
 */
package library.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.net.URI;

import library.app.ApiUrls;
import library.tools.commontools.LogUtils;

/**
 * Uploads a file as an object through the Aliyun OSS SDK. The endpoint is a setting, the system
 * property coal.ossEndpoint (default ApiUrls.baseUrl, the app's server on this machine); the
 * endpoint the caller names is not used. Without keys the upload is sent unsigned.
 */
public class OssService {
    private final Context context;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String bucket;
    private OSS oss;
    /**
     * Volatile because the SDK's worker thread reads it while setProgressCallback writes it from
     * another thread.
     */
    private volatile ProgressCallback progressCallback;
    /**
     * Key of a finished upload, kept for a callback that is set only after it finished.
     */
    private String uploadedKey;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket) {
        this.context = context;
        // Null keys become "", so the emptiness test in beginupload covers both cases.
        this.accessKeyId = accessKeyId == null ? "" : accessKeyId;
        this.accessKeySecret = accessKeySecret == null ? "" : accessKeySecret;
        // GlobalState.storageBucket is empty unless configured, and the SDK refuses an empty name.
        this.bucket = TextUtils.isEmpty(bucket) ? "coal" : bucket;
    }

    /** The upload endpoint setting, ending in "/"; an object's address is this plus its key. */
    public static String endpoint() {
        return System.getProperty("coal.ossEndpoint", ApiUrls.baseUrl).replaceFirst("/*$", "/");
    }

    public void initOSSClient() {
        String endpoint = endpoint();
        URI uri = URI.create(endpoint);
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and read timeouts, and up to two retries per request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        // For an IP endpoint the SDK puts to "http://IP:PORT//key" with this Host header. Sent as
        // a request line to the server itself, "//key" would read as a host name; through the
        // server as proxy the line carries the whole URL, whose path is "//key".
        conf.setIpWithHeader(uri.getHost() + ":" + port);
        conf.setProxyHost(uri.getHost());
        conf.setProxyPort(port);
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret), conf);
    }

    /**
     * Starts the upload of localFilePath as objectName and returns at once; the progress
     * callback is told when it is done.
     */
    public void beginupload(Context context, final String objectName, String localFilePath) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectName, localFilePath);
        // Signing is asked for only when both keys are non-empty.
        put.setIsAuthorizationRequired(!TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret));
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Read once into a local, so the null test and the call see the same callback even
                // if it is replaced meanwhile.
                ProgressCallback callback = progressCallback;
                // A totalSize of 0 or less gives no report, avoiding a division by zero; 512 of
                // 2048 bytes reports 25.0.
                if (callback != null && totalSize > 0) callback.onProgressCallback(currentSize * 100.0 / totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                finished(objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.d("OSS upload failed: " + (clientException != null ? clientException : serviceException));
                // The SDK calls this on a worker thread and a toast needs a Looper thread, so it
                // is posted to the main one; the progress callback hears nothing of a failure.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("图片上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Synchronized with setProgressCallback, so the key is either seen here by a callback already
     * set or delivered later by setProgressCallback, never lost.
     */
    private synchronized void finished(String objectKey) {
        uploadedKey = objectKey;
        if (progressCallback != null) progressCallback.onSuccess(objectKey);
    }

    public synchronized void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        // Any callback set after a finished upload is told its key at once, so every later setter
        // hears of the same upload again.
        if (uploadedKey != null) progressCallback.onSuccess(uploadedKey);
    }

    /**
     * Upload events, called on a worker thread.
     */
    public interface ProgressCallback {
        void onSuccess(String objectKey);

        void onProgressCallback(double percent);
    }
}
