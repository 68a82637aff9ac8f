/*
 * Runs after a login with remembered details succeeds. It shows a toast, starts loading user info
 * and schedules the home page two seconds later.
 */
package com.jalvato.yinzi.page;

import android.os.Handler;
import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

/**
 * 成功使用本地保存信息登录时执行的操作
 */
class LoginSuccessCallback implements Callback {

    final EntryLoadCallback parent;


    LoginSuccessCallback(EntryLoadCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onResult(Object code) {
        // Unboxing needs an Integer, so null or any other type throws here, before the toast.
        int i = (Integer) code;
        parent.page.showToast("登录成功");
        Account.loadUserInfo(
                Account.currentAccount,
                new PostLoginCallback(this)
        );
        // The jump to home is not tied to loadUserInfo finishing, so the two run independently.
        new Handler().postDelayed(new HomeDelayRunnable(this), 2000);
    }

}
