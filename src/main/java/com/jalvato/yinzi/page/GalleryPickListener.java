package com.jalvato.yinzi.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the evidence photo from the gallery; the form gets it back under request code 3019.
 */
class GalleryPickListener implements View.OnClickListener {

    final Activity page;
    final Dialog dialog;

    GalleryPickListener(Activity page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the gallery opens, so the dialog is gone on return.
        dialog.dismiss();
        // The page must check for request code 3019 in its result handling to get the photo.
        page.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3019);
    }

}
