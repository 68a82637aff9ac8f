/*
 * Click handler for the add-delegate dialog. It parses up to three ratio fields into the page's
 * record, writes a summary of the filled ones into the disposal label, and closes the dialog.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.EditText;

class AddDelegateSubmitListener implements View.OnClickListener {
	final EditText litigationEdit, nonLitigationEdit, transferEdit;
	final Page_AddDelegate_ delegatePage;

	AddDelegateSubmitListener(final Page_AddDelegate_ page,
			final EditText litigationEdit, final EditText nonLitigationEdit,
			final EditText transferEdit) {
		this.delegatePage = page;
		this.litigationEdit = litigationEdit;
		this.nonLitigationEdit = nonLitigationEdit;
		this.transferEdit = transferEdit;
	}

	@Override
	public void onClick(View v) {
		String text = "";
		// Empty fields are skipped and leave their record value unchanged. A field that fails to
		// parse ends the click after any earlier fields were already stored: litigation "30" with
		// non-litigation "abc" sets ssRatio to 30 yet keeps the dialog open.
		try {
			if (!this.litigationEdit.getText().toString().equals("")) {

				this.delegatePage.record.ssRatio = Double
						.parseDouble(this.litigationEdit.getText().toString());

				text = "诉讼:"
						+ this.litigationEdit.getText().toString() + "|";
			}
			if (!this.nonLitigationEdit.getText().toString().equals("")) {

				this.delegatePage.record.fsRatio = Double
						.parseDouble(this.nonLitigationEdit
								.getText().toString());

				text = text + "非诉:"
						+ this.nonLitigationEdit.getText().toString() + "|";
			}
			if (!this.transferEdit.getText().toString().equals("")) {

				this.delegatePage.record.creditorDiscount = Double
						.parseDouble(this.transferEdit.getText()
								.toString());

				text = text + "转让:" + this.transferEdit.getText().toString();
			}
		} catch (NumberFormatException e) {
			// Text that is not a number leaves the dialog open.
			return;
		}
		// With all three fields empty, the label gets only its prefix and the dialog still closes.
		this.delegatePage.czfsText.setText("处置方式：" + text);
		this.delegatePage.dialog.dismiss();
	}

}
