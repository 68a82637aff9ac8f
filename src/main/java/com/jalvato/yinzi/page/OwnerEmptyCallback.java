/*
 * Holds the SaveAddClickListener that made it, but ignores every result and leaves that owner
 * untouched.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

/**
 * 忽略结果的回调。
 */

class OwnerEmptyCallback implements Callback {

    final SaveAddClickListener owner;


    OwnerEmptyCallback(SaveAddClickListener owner) {
        this.owner = owner;
    }


    @Override
    public void onResult(Object ignored) {
        // Ignored
    }

}
