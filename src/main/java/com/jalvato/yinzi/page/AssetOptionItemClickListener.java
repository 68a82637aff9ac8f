/*
 * Handles a tap on one option of Page_AddDelegate_Zcb's selection dialog. It colours the given
 * TextView green and dismisses the page's selectDialog. It then passes items[index] to the
 * callback, if there is one.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class AssetOptionItemClickListener implements View.OnClickListener {
    final Page_AddDelegate_Zcb page;
    final TextView textView;
    final Callback callback;
    final String[] items;
    final int index;

    AssetOptionItemClickListener(Page_AddDelegate_Zcb zcb, TextView textView2, Callback callback2, String[] ss, int i) {
        page = zcb;
        textView = textView2;
        callback = callback2;
        items = ss;
        index = i;
    }

    @Override
    public void onClick(View v) {
        textView.setTextColor(page.getResources().getColor(R.color.green));
        page.selectDialog.dismiss();
        // With a null callback the tap only recolours the view and closes the dialog. Otherwise
        // the callback runs after the dialog is already dismissed.
        if (callback != null) {
            callback.onResult(items[index]);
        }
    }
}
