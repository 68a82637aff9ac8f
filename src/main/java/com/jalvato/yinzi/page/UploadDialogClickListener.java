/*
 * Builds and shows a voucher-upload dialog with camera and gallery buttons. Each button's listener
 * holds the same dialog so that it can dismiss it.
 */
package com.jalvato.yinzi.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.jalvato.yinzi.R;

class UploadDialogClickListener implements View.OnClickListener {
    final Page_AddDelegate_Gdzc page;

    UploadDialogClickListener(Page_AddDelegate_Gdzc page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        builder.setTitle("上传凭证");
        LayoutInflater factory = LayoutInflater.from(page);
        // The inflated layout must contain imageButton1 and imageButton2, or the casts and
        // setOnClickListener calls fail.
        final View view = factory.inflate(R.layout.galleryorcamera, null);
        builder.setView(view);
        ImageButton cameraButton = (ImageButton) view.findViewById(R.id.imageButton1);
        ImageButton galleryButton = (ImageButton) view.findViewById(R.id.imageButton2);
        // create is called before the buttons are wired, so each listener can hold the dialog it
        // will dismiss.
        Dialog dialog = builder.create();
        galleryButton.setOnClickListener(new GalleryPickListener(page, dialog));
        cameraButton.setOnClickListener(new CameraCaptureClickListener(UploadDialogClickListener.this, dialog));
        dialog.show();
    }
}
