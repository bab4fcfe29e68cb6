/*
 * Downloads one URL to one file. download queues an OkHttp call whose worker thread copies the
 * body into a ".part" file and counts bytes against the declared length. It posts progress to the
 * main thread only when the whole percent changes, then replaces the target file and posts it.
 * Every failure, whether no connection, a non-2xx status or a write error, ends in one onError
 * posted the same way. The client and handler are shared through the singleton.
 */
package library.tools.retrofithttp.httpTools;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file with OkHttp on a worker thread and reports progress, the file or the failure
 * on the main thread.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    /**
     * Saves url to file. Progress (bytes) is reported at each whole percent when the size is
     * known; onResponse gets the file.
     */
    public void download(String url, final File file, final ResultCallback<File> callback) {
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Non-2xx replies go to onError instead of being saved.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // -1 when the server sends no length, in which case progress is never
                    // reported.
                    final long total = response.body().contentLength();
                    long done = 0;
                    int percent = -1;
                    byte[] buf = new byte[8192];
                    File tmp = new File(file.getPath() + ".part");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Reports on each change of whole percent: of 1,000,000 bytes the
                            // first 8,192 post 0, and the next post comes at 10,000, so there are
                            // at most 101 posts.
                            if (total > 0 && done * 100 / total != percent) {
                                percent = (int) (done * 100 / total);
                                // Copied because the posted Runnable runs later while done keeps
                                // growing.
                                final long current = done;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(total, current);
                                    }
                                });
                            }
                        }
                    }
                    // The body goes to the ".part" file first so the target never holds a partial
                    // download; an old target is deleted before the rename, and a failed delete or
                    // rename is reported as an error.
                    if (file.exists() && !file.delete() || !tmp.renameTo(file)) throw new IOException("cannot write " + file);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException e) {
                    sendError(request, e, callback);
                } finally {
                    // Closing releases the connection on success and failure alike.
                    response.close();
                }
            }
        });
    }

    private void sendError(final Request request, final Exception e, final ResultCallback<?> callback) {
        // Posted so callers always run on the main thread, even when the call itself failed.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * Download callback, run on the main thread.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);

        /**
         * @param total   size in bytes
         * @param current bytes received so far
         */
        public void onProgress(double total, double current) {
        }
    }
}
