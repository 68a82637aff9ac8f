/*
 * Handles a tap on one entry of a choice dialog opened by Page_AddDelegate_. It recolors the
 * TextView given at construction green, dismisses the delegate's shared dialog and passes the
 * chosen string to an optional callback. Each listener is built for one fixed index.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.TextView;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;

class DialogItemClickListener
        implements View.OnClickListener {

    final Page_AddDelegate_ delegate;
    final TextView view;
    final Callback callback;
    final String[] items;
    final int index;

    DialogItemClickListener(Page_AddDelegate_ delegate, TextView view,
                            Callback callback, String[] items, int index) {
        this.delegate = delegate;
        this.view = view;
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // 设置选中文本颜色
        this.view.setTextColor(delegate.getResources().getColor(R.color.green));
        // 取消弹出框
        delegate.dialog.dismiss();
        // 回调函数使用
        if (callback != null) {
            // The entry is read at click time, so index must be within the bounds of items.
            callback.onResult(items[index]);
        }
    }
}
