/*
 * Static state and steps for the in-app update flow. checkForUpdate fetches the version file
 * through the inherited async request with a cache time of 3600. UpdateCheckCallback fills
 * downloadUrl and latestVersion and may call showUpdateDialog, whose confirm button leads to
 * startDownload. startDownload shows a progress dialog and runs ApkDownloader on a new thread,
 * which updates progressBar and downloadProgress, stops once cancelled is set, and calls
 * installApk when the stream ends.
 */
package com.jalvato.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

final class UpdateManager extends HttpUtil
{
    public static int versionId;
    public static String currentVersion;
    static String downloadUrl;
    static Thread downloadThread;
    public static String latestVersion;
    static Dialog updateDialog;
    static Dialog progressDialog;
    static ProgressBar progressBar;
    static int downloadProgress;
    static boolean cancelled;
    
    /**
     * Defaults before any check: versionId 0 and version 0.0.1 until startApp copies them from
     * AppConfig, and an empty latestVersion, which getLatestVersion treats as no newer version.
     */
    static
    {
        versionId = 0;
        currentVersion = "0.0.1";
        downloadUrl = "";
        latestVersion = "";
        updateDialog = null;
        progressDialog = null;
        progressBar = null;
        cancelled = false;
    }
    
    static void installApk(Context context)
    {
        File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/temp.apk");
        if (!apkFile.exists())
        {
            AppLogger.error("file not exist: " + Environment.getExternalStorageDirectory().getPath() + "/temp.apk");
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URI is built from the file's path string, and the package-archive MIME type lets
            // the system pick the installer.
            intent.setDataAndType(Uri.parse("file://" + apkFile), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
    
    static void showUpdateDialog(Context context, Callback callback)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本更新");
        builder.setMessage("发现新版本" + latestVersion + ".快来更新吧~");
        builder.setPositiveButton("现在更新", new UpdateConfirmListener(context, callback));
        builder.setNegativeButton("稍后再说", new LaterClickListener(callback));
        updateDialog = builder.create();
        updateDialog.show();
    }
    
    public static void checkForUpdate(Context context, Callback callback, Callback errorCallback)
    {
        String baseUrl;
        // A non-empty customBaseUrl replaces serverUrl as the base; the version file name is
        // appended with no separator added.
        if (AppConfig.customBaseUrl.equals(""))
        {
            baseUrl = AppConfig.serverUrl;
        }
        else
        {
            baseUrl = AppConfig.customBaseUrl;
        }
        getAsyncWithCallback(baseUrl + AppConfig.versionFile, 3600, new UpdateCheckCallback(context, callback), errorCallback);
    }
    
    static void cancelDownload(boolean cancel)
    {
        // ApkDownloader checks this flag after each chunk it writes.
        cancelled = true;
    }
    
    static void startDownload(Context context, Callback callback)
    {
        // Cleared first so a flag left over from an earlier cancel does not stop the new download
        // at once.
        cancelled = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在下载");
        // progressBar must be set before the thread starts, because ApkDownloader updates it after
        // each read.
        View view = LayoutInflater.from(context).inflate(AppConfig.progressLayoutRes, null);
        progressBar = (ProgressBar)view.findViewById(AppConfig.progressBarRes);
        builder.setView(view);
        builder.setNegativeButton("取消", new CancelDownloadListener(callback));
        progressDialog = builder.create();
        progressDialog.show();
        downloadThread = new Thread(new ApkDownloader(context));
        downloadThread.start();
    }
}
