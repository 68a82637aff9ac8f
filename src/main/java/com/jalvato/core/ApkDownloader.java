/*
 * Downloads the update package named by UpdateManager.downloadUrl to temp.apk in external storage
 * on a background thread, updating UpdateManager's progress field and bar after each read. When
 * the stream ends it hands off to UpdateManager.installApk. Setting UpdateManager.cancelled stops
 * the loop after the current chunk is written, leaving a partial file and no install.
 */
package com.jalvato.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class ApkDownloader implements Runnable
{
    private final Context context;
    
    ApkDownloader(Context context)
    {
        this.context = context;
    }

    @Override
    public final void run()
    {
        try {
            HttpURLConnection connection = (HttpURLConnection)new URL(HttpUtil.localAddress(UpdateManager.downloadUrl)).openConnection();
            connection.connect();
            int contentLength = connection.getContentLength();
            InputStream inputStream = connection.getInputStream();
            // Same path that UpdateManager.installApk looks for.
            File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/temp.apk");
            // Both streams are closed when the copy ends, also when reading or writing fails.
            try (inputStream; FileOutputStream outputStream = new FileOutputStream(apkFile))
            {
                byte[] buffer = new byte[1024];
                int totalRead = 0;
                do
                {
                    int read = inputStream.read(buffer);
                    totalRead += read;
                    // A percentage of the advertised length: 512000 of 1024000 bytes gives 0.5
                    // times 100, so 50.
                    UpdateManager.downloadProgress = ((int)(((float)totalRead / (float)contentLength) * 100f));
                    UpdateManager.progressBar.setProgress(UpdateManager.downloadProgress);
                    // A read of -1 at end of stream, or of 0, ends the loop and starts
                    // installation; data is written only for positive reads.
                    if (read <= 0)
                    {
                        UpdateManager.installApk(context);
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                while (!UpdateManager.cancelled);
            }
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
