/*
 * Holds the entry page it was built for, but ignores every result and leaves that page untouched.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 忽略结果的回调。
 */

class EntryEmptyCallback implements Callback {

    final Page_Entry page;


    EntryEmptyCallback(Page_Entry page) {
        this.page = page;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
