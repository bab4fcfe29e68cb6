/*
 * Runs an app update in three steps that share static state. showUpDataDialog keeps the
 * application context and, on confirm, startDownload opens pBar and downloads to update.apk
 * through DownloadManager. The caller's callback follows the progress and gets the finished file,
 * and down then hands that file to the installer. apkFile is set only by a download, which starts
 * only after appContext is set, so down never runs without a context.
 */
package library.tools.updateserver;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

import library.app.GlobalState;
import library.tools.ToastUtil;
import library.tools.retrofithttp.httpTools.DownloadManager;
import okhttp3.Request;

/**
 * App update: the dialog that offers the new version, the download with its progress dialog
 * (pBar), and the install of the downloaded package (down).
 */
public class UpdateUtils {
    /**
     * Download progress; the caller's callback moves it and closes it when the file is complete.
     */
    public static ProgressDialog pBar;
    private static Context appContext;
    private static File apkFile;

    /**
     * Offers the update. On confirm the package is downloaded to the cache while pBar shows the
     * progress; callback gets the progress and, at the end, the file. A forced update has no
     * "later" button and cannot be dismissed.
     */
    public static void showUpDataDialog(final Context context, final String packageUrl, boolean isForce,
                                        String content, final DownloadManager.ResultCallback callback) {
        // Kept beyond the dialog's context so down can start the installer after the activity is
        // gone.
        appContext = context.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("发现新版本").setMessage(content)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload(context, packageUrl, callback);
                    }
                });
        // With no negative button and setCancelable(false), updating is the only way out of a
        // forced dialog.
        if (!isForce) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    private static void startDownload(Context context, String packageUrl, final DownloadManager.ResultCallback<File> callback) {
        // Shown before the download starts; the range is 0 to 100, so the caller sets a
        // percentage, not bytes.
        pBar = new ProgressDialog(context);
        pBar.setTitle("正在下载");
        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setMax(100);
        pBar.setCancelable(false);
        pBar.show();
        // The external cache is null when external storage is unavailable, and the internal cache
        // is used then.
        File dir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        // Always the same name, so a new download replaces the previous package.
        apkFile = new File(dir, "update.apk");
        DownloadManager.getInstance().download(packageUrl, apkFile, new DownloadManager.ResultCallback<File>() {
            @Override
            public void onError(Request request, Exception e) {
                if (pBar != null && pBar.isShowing()) pBar.cancel();
                // No download runs any more, so a later update check may offer it again.
                GlobalState.UpdateInfo.isDownloading = false;
                ToastUtil.showShort("下载失败，请稍后重试");
                callback.onError(request, e);
            }

            @Override
            public void onResponse(File file) {
                // Success and progress are only forwarded; closing pBar is left to the caller's
                // callback.
                callback.onResponse(file);
            }

            @Override
            public void onProgress(double total, double current) {
                callback.onProgress(total, current);
            }
        });
    }

    /**
     * Installs the downloaded package: hands it to the system installer (through the app's
     * FileProvider from Android 7 on).
     */
    public static void down() {
        if (apkFile == null || !apkFile.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because appContext is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider the app declares; from Android 7 a file
            // URI may not be passed to another app.
            uri = FileProvider.getUriForFile(appContext, "com.learn.coal.fileProvider", apkFile);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        appContext.startActivity(intent);
    }
}
