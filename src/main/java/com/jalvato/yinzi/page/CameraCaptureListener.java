/*
 * Handles the camera button of the image-source dialog by closing that dialog first. If external
 * storage is mounted, it names a timestamped JPEG under Page_AddDelegate_.cameraDir, stores that
 * file as the delegate's photoFile and starts a camera capture that writes to it. Otherwise it
 * only shows a toast.
 */
package com.jalvato.yinzi.page;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.jalvato.core.AppStarter;

class CameraCaptureListener implements View.OnClickListener {

    final ImageSourceDialogListener parent;
    final Dialog dialog;

    CameraCaptureListener(ImageSourceDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Page_AddDelegate_.cameraDir.mkdirs();
            Date date = new Date(System.currentTimeMillis());
            // The quoted IMG is literal text, so a shot taken at 14:05:09 gets a name that ends in
            // _140509.jpg after the date part.
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "'IMG'_yyyy-MM-dd_HHmmss");
            parent.delegate.photoFile = new File(
                    Page_AddDelegate_.cameraDir,
                    dateFormat.format(date) + ".jpg");
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            // EXTRA_OUTPUT tells the camera app to write the full picture to this file URI rather
            // than return it in the result.
            it.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(parent.delegate.photoFile));
            // photoFile is set before launch so the delegate can find the picture when the result
            // for request code 3023 comes back.
            parent.delegate.startActivityForResult(it, 3023);
        } else {
            AppStarter.showToast("无法读写SD卡");
        }
    }

}
