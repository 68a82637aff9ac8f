/*
 * Extracts the "status" string from an upload response and passes it to the caller, for
 * PledgeRecord.uploadFile.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

import org.json.JSONException;
import org.json.JSONObject;

final class StatusQuietCallback implements Callback {
    final Callback callback;

    StatusQuietCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try
        {
            String stat = object.getString("status");
            if (callback != null)
                callback.onResult(stat);
        }
        catch(JSONException e)
        {
            // Without a status key it only prints the trace; unlike StatusCallback, it holds no
            // failure callback to call.
            e.printStackTrace();
        }
    }
}
