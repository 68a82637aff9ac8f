/*
 * Turns the response's "Table" array into a list of partly filled PledgeRecord objects for
 * PledgeRecord.loadApplied. Each row supplies only the three keys read here, and every other field
 * keeps its default.
 */
package com.jalvato.yinzi.api;

import java.util.ArrayList;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FollowListCallback implements Callback {
    final Callback callback;

    FollowListCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        PledgeRecord record;
        JSONObject object = (JSONObject) result;
        // Built before parsing, so a JSONException partway through the table drops the partial
        // list.
        ArrayList followList = new ArrayList();
        try
        {
            JSONArray table = object.getJSONArray("Table");
            for(int i = 0; i < table.length(); i++)
            {
                JSONObject obj = table.getJSONObject(i);
                record = new PledgeRecord();
                record.recordId = obj.getString("gzid");
                // Here assetSource takes the "class" value, while fromJson fills it from a
                // different key.
                record.assetSource = obj.getString("class");
                record.state = obj.getString("state");
                followList.add(record);
            }
            if (callback != null)
                callback.onResult(followList);
        }
        catch(JSONException e)
        {
            // Only a log entry is written; the caller's callback is not called on a parse error.
            AppLogger.error(e.toString());
        }
    }
}
