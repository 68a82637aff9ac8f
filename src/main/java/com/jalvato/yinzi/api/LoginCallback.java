/*
 * Reads the user id from a login response, stores it in Account.currentAccount and passes it to
 * the caller. When User_id is absent, failCallback receives the exception text instead.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginCallback implements Callback {
    final Callback callback;
    final Callback failCallback;

    LoginCallback(Callback callback, Callback failCallback) {
        this.callback = callback;
        this.failCallback = failCallback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        // This local Account only carries the id; only userId is copied into the shared current
        // account, and its other fields are left as they were.
        Account account = new Account();
        try
        {
            account.userId = object.getInt("User_id");
            Account.currentAccount.userId = account.userId;
            if (callback != null)
                callback.onResult(account.userId);
        }
        catch(JSONException e)
        {
            // A missing User_id is logged and goes to the caller's failure callback.
            AppLogger.debug("" + e);
            if (failCallback != null)
                failCallback.onResult(e.toString());
        }
    }
}
