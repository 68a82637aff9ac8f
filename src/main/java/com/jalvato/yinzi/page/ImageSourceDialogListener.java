/*
 * Builds and shows the upload-proof dialog from the galleryorcamera layout. Its first image button
 * starts a camera capture and its second picks from the gallery. Both handlers get the created
 * Dialog so they can close it, and the camera handler gets this listener to reach the delegate.
 */
package com.jalvato.yinzi.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.jalvato.yinzi.R;

class ImageSourceDialogListener implements View.OnClickListener {

    final Page_AddDelegate_ delegate;

    ImageSourceDialogListener(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, with the delegate as the Context for both the
        // builder and the inflater.
        AlertDialog.Builder builder = new AlertDialog.Builder(delegate);
        builder.setTitle("上传凭证");
        View linearlayout = LayoutInflater.from(delegate).inflate(
                R.layout.galleryorcamera, null);
        builder.setView(linearlayout);
        ImageButton cameraButton = (ImageButton) linearlayout
                .findViewById(R.id.imageButton1);
        ImageButton galleryButton = (ImageButton) linearlayout
                .findViewById(R.id.imageButton2);
        // The dialog must exist before the button listeners are made, because each listener holds
        // it in order to dismiss it on click.
        Dialog dialog = builder.create();
        galleryButton.setOnClickListener(new GalleryPickListener(delegate, dialog));
        cameraButton.setOnClickListener(new CameraCaptureListener(this, dialog));
        dialog.show();
    }

}
