/*
 * Parses the single record under "flagName" with PledgeRecord.fromJson and hands that PledgeRecord
 * to the caller; used by PledgeRecord.loadDetail.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;

import org.json.JSONException;
import org.json.JSONObject;

final class RecordCallback implements Callback {
    final Callback callback;

    RecordCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try
        {
            // getJSONObject throws when flagName is absent or not an object; the catch prints the
            // trace and the caller is not called.
            PledgeRecord record = PledgeRecord.fromJson(object.getJSONObject("flagName"));
            if (callback != null)
                callback.onResult(record);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }
}
