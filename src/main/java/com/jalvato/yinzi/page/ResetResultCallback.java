/*
 * Shows an error toast for a null result and a success toast otherwise, then opens Page_LoginWay
 * either way.
 */
package com.jalvato.yinzi.page;

import android.os.Handler;

import com.jalvato.core.Callback;

class ResetResultCallback implements Callback {

    final EntryLoadCallback owner;

    ResetResultCallback(EntryLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o) {

        String name = (String) o;

        if (name == null) {
            owner.page.showToast("网络错误");
        } else {
            owner.page.showToast("密码已更改，请重新登录！");
        }

        // new Handler() binds to the calling thread's Looper; the page opens 2000 ms later.
        new Handler().postDelayed(new LoginWayNavigator(this), 2000);
    }
}
