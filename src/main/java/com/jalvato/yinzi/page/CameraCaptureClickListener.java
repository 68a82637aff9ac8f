/*
 * Closes the upload dialog. When external storage is mounted, it asks a camera app to save a new
 * photo into a timestamped file, and the page keeps that file's path.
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

class CameraCaptureClickListener implements View.OnClickListener {
    final Dialog dialog;
    final UploadDialogClickListener parent;

    CameraCaptureClickListener(UploadDialogClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The chooser dialog is dismissed first, so it closes even when storage is unavailable.
        dialog.dismiss();
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Page_AddDelegate_Gdzc.cameraDir.mkdirs();// 创建照片的存储目录
            Date date = new Date(System.currentTimeMillis());
            // The timestamp name has no ':' or space, which external storage rejects; two shots in
            // the same second share one file name.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "'IMG'_yyyy-MM-dd_HHmmss");
            String filename = formatter.format(date);
            // The path is stored on the page before the camera starts, so the page has it when the
            // result for request code 3023 comes back.
            parent.page.photoFile = new File(Page_AddDelegate_Gdzc.cameraDir, filename + ".jpg");
            final Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE, null);
            // EXTRA_OUTPUT makes the camera write the full image to this file instead of returning
            // a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(parent.page.photoFile));
            parent.page.startActivityForResult(intent, 3023);
        } else {
            AppStarter.showToast("无法读写SD卡");
        }
    }
}
