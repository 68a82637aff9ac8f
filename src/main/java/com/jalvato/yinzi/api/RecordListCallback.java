/*
 * Converts the response's "Table" array into an ArrayList of PledgeRecord, calling fromJson once
 * per row in order, for PledgeRecord.loadList.
 */
package com.jalvato.yinzi.api;

import java.util.ArrayList;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RecordListCallback implements Callback {
    final Callback callback;

    RecordListCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try
        {
            JSONArray table = object.getJSONArray("Table");
            ArrayList recList = new ArrayList();
            // With zero rows the loop is skipped, but the caller still gets an empty list, not
            // null.
            if(table.length() > 0)
            {
                for(int index = 0; index < table.length(); index++)
                    recList.add(PledgeRecord.fromJson(table.getJSONObject(index)));

            }
            if (callback != null)
                callback.onResult(recList);
        }
        catch(JSONException e)
        {
            // Reached when Table is absent or a row is not an object; the error is logged and no
            // list reaches the caller.
            AppLogger.error(e.toString());
        }
    }
}
