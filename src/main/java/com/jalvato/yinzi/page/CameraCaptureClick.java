/*
 * Camera button of the upload dialog: closes that dialog, names a new timestamped JPEG under
 * Page_AddDelegate_Gjzk.cameraDir and starts the system camera to write into it.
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

class CameraCaptureClick implements View.OnClickListener {
    final UploadCertificateClick uploadClick;
    final Dialog dialog;

    CameraCaptureClick(UploadCertificateClick uploadCertificateClick, Dialog dialog) {
        this.uploadClick=uploadCertificateClick;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // 打开手机中的相机
        dialog.dismiss();
        // 跳到相机
        String state = Environment.getExternalStorageState();
        // Without mounted external storage there is nowhere for the photo to go, so the user only
        // gets a toast.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Page_AddDelegate_Gjzk.cameraDir.mkdirs();
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "'IMG'_yyyy-MM-dd_HHmmss");
            // Kept in page.photoFile rather than a local, so the path is still reachable from the
            // page after this listener returns; the name is IMG_ plus the date and the time to the
            // second.
            uploadClick.page.photoFile = new File(Page_AddDelegate_Gjzk.cameraDir, dateFormat.format(date) + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(uploadClick.page.photoFile));
            // The result comes back to the page's onActivityResult under request code 3023.
            uploadClick.page.startActivityForResult(intent, 3023);
        } else {
            AppStarter.showToast("无法读写SD卡");
        }
    }
}
