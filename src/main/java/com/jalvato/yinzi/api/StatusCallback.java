package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusCallback implements Callback {
    final Callback callback;
    final Callback failCallback;

    /**
     * Wraps the caller's callbacks, which may be null.
     */
    StatusCallback(Callback callback, Callback failCallback) {
        this.callback = callback;
        this.failCallback = failCallback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try
        {
            // A missing "status" key goes to failCallback; a null result throws
            // NullPointerException, which the catch does not handle.
            String stat = object.getString("status");
            if (callback != null)
                callback.onResult(stat);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            if (failCallback != null)
                failCallback.onResult(e.toString());
        }
    }
}
