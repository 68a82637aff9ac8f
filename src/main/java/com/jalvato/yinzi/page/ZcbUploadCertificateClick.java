/*
 * Upload choice dialog for Page_AddDelegate_Zcb, built anew on each click; it matches
 * UploadCertificateClick except that imageButton1 gets a PhotoCaptureClickListener.
 */
package com.jalvato.yinzi.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.jalvato.yinzi.R;

class ZcbUploadCertificateClick implements View.OnClickListener {
	final Page_AddDelegate_Zcb page;
	ZcbUploadCertificateClick(Page_AddDelegate_Zcb page_addDelegate_zcb) {
		this.page=page_addDelegate_zcb;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder bd = new AlertDialog.Builder(page);
		bd.setTitle("上传凭证");

		LayoutInflater layoutInflater = LayoutInflater.from(page);
		View mView = layoutInflater.inflate(R.layout.galleryorcamera, null);
		bd.setView(mView);

		ImageButton camera = (ImageButton) mView
				.findViewById(R.id.imageButton1);
		ImageButton gallery = (ImageButton) mView
				.findViewById(R.id.imageButton2);

		// Created before the listeners so both can be handed the dialog, and shown only after they
		// are set.
		final Dialog dialog = bd.create();

		gallery.setOnClickListener(new GalleryPickListener(page,dialog));

		camera.setOnClickListener(new PhotoCaptureClickListener(this,dialog));

		dialog.show();

	}

}
