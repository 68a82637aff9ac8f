/*
 * A callback whose onResult does nothing. SaveAddClickListener passes it to the bond submit, so
 * the result it is given is ignored.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class SaveAddNoOpCallback implements Callback {
    final SaveAddClickListener listener;

    SaveAddNoOpCallback(SaveAddClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public void onResult(Object obj) {
    }
}
