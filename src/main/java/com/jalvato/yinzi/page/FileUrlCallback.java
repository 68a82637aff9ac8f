/*
 * Receives an upload response as a JSONObject and appends its FileUrl to the record's configUrl.
 */
package com.jalvato.yinzi.page;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvato.core.Callback;

class FileUrlCallback implements Callback {

    final Page_AddDelegate_ delegate;

    FileUrlCallback(Page_AddDelegate_ delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        JSONObject js = (JSONObject) result;
        try {
            // A response without FileUrl throws JSONException, which is printed and leaves
            // configUrl unchanged.
            String fileUrl = js.getString("FileUrl");
            // Each upload appends its URL plus a semicolon, so uploads a and then b add "a;b;".
            delegate.record.configUrl += fileUrl + ";";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
