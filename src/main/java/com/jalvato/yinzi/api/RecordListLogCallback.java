/*
 * Serves PledgeRecord.queryRecords by turning the "Table" rows of the response into PledgeRecord
 * objects with fromJson and handing the list to the caller.
 */
package com.jalvato.yinzi.api;

import java.util.ArrayList;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same list parsing as RecordListCallback.
 */
final class RecordListLogCallback implements Callback{
    final Callback callback;

    RecordListLogCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try
        {
            JSONArray table = object.getJSONArray("Table");
            // A two-row Table yields a two-element list in row order, and an empty Table yields an
            // empty list.
            ArrayList recList = new ArrayList();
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
            // Parse failures are logged through AppLogger.error and the caller's callback is
            // skipped; this class holds no failCallback, so nothing else is told.
            AppLogger.error(e.toString());
        }
    }
}
