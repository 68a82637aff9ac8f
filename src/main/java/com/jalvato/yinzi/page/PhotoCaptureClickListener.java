/*
 * Handles the camera choice of the upload dialog and closes the dialog first. If external storage
 * is mounted, it builds a timestamped .jpg path under Page_AddDelegate_Zcb.cameraDir and keeps it
 * in the page's photoFile. It then starts an image-capture intent that writes the picture to that
 * file. Otherwise it only shows a toast.
 */
package com.jalvato.yinzi.page;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.jalvato.core.AppStarter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class PhotoCaptureClickListener implements View.OnClickListener {

    final ZcbUploadCertificateClick activity;
    final Dialog dialog;

    PhotoCaptureClickListener(ZcbUploadCertificateClick click, Dialog dialog) {
        activity = click;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Creates cameraDir and any missing parent folders if they do not exist yet, so the
            // camera has a place to write.
            Page_AddDelegate_Zcb.cameraDir.mkdirs();
            Date date = new Date(System.currentTimeMillis());
            // The quoted 'IMG' is a literal, so names follow "IMG_yyyy-MM-dd_HHmmss" plus the
            // ".jpg" added below.
            SimpleDateFormat format = new SimpleDateFormat("'IMG'_yyyy-MM-dd_HHmmss");
            // The time part gives the file name's ending. For example, a shot at 14:05:09 yields a
            // name ending in "_140509.jpg". The path is stored on the page before the camera
            // starts.
            activity.page.photoFile = new File(Page_AddDelegate_Zcb.cameraDir, format.format(date) + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            // EXTRA_OUTPUT asks the camera app to save the full image at this file URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(activity.page.photoFile));
            // 3023: request code under which the camera result comes back
            activity.page.startActivityForResult(intent, 3023);
        } else {
            AppStarter.showToast("无法读写SD卡");
        }
    }
}
