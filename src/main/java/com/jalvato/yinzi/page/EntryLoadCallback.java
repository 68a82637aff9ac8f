/*
 * Runs when the entry page has loaded. It reads the "userInfo" preferences and resets a stored
 * versionID. If login details were remembered, it logs in with them and LoginSuccessCallback
 * carries on. Otherwise, after two seconds, it opens the login way page.
 */
package com.jalvato.yinzi.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

/**
 * 入口页加载完成后：已记住登录信息则自动登录，否则延时跳转到登录方式页。
 */

class EntryLoadCallback implements Callback {

    final Page_Entry page;


    EntryLoadCallback(Page_Entry page) {
        this.page = page;
    }


    @Override
    public void onResult(Object ignored) {
        AppLogger.warn("PageEntry.onLoad()");

        // MODE_PRIVATE keeps this preferences file readable only by this app.
        final SharedPreferences sharedPreferences = page.getSharedPreferences(
                "userInfo", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing key reads as 0. Any value other than 118 is overwritten with 0, and commit()
        // writes it synchronously before login starts.
        if (sharedPreferences.getInt("versionID", 0) != 118) {
            editor.putInt("versionID", 0);
            editor.commit();
        }

        final boolean isRemember = sharedPreferences.getBoolean("isRemember", false);

        if (!isRemember) {
            // new Handler() posts to the looper of the calling thread, so the jump to the login
            // way page runs there 2000 ms later.
            new Handler().postDelayed(new LoginDelayRunnable(this), 2000);
        } else {
            // The stored userName and password go to Account.login as they are. Success is handled
            // by LoginSuccessCallback and the other outcome by ResetResultCallback.
            final String account = sharedPreferences.getString("userName", "");
            final String password = sharedPreferences.getString("password", "");
            Account.login(                          // 已记住登录信息，自动登录。
                    account,
                    password,
                    new LoginSuccessCallback(this),
                    new ResetResultCallback(this));
        }
    }

}
