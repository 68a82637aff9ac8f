/*
 * Takes the JSON reply of a file upload and reads its FileUrl value. Each call adds one entry plus
 * ';' to the shared record's configUrl, so successive uploads accumulate in order.
 */
package com.jalvato.yinzi.page;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvato.core.Callback;

class FileUrlUploadCallback implements Callback {
    final Page_AddDelegate_Zcb page;

    FileUrlUploadCallback(Page_AddDelegate_Zcb zcb) {
        page = zcb;
    }

    @Override
    public void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            String string = jSONObject.getString("FileUrl");
            // Appends the uploaded file's URL to the semicolon-separated list
            Page_AddDelegate_Zcb.sharedRecord.configUrl = Page_AddDelegate_Zcb.sharedRecord.configUrl + string + ";";
        } catch (JSONException e) {
            // A reply without a string FileUrl only prints the stack trace and leaves configUrl
            // unchanged.
            e.printStackTrace();
        }
    }
}
