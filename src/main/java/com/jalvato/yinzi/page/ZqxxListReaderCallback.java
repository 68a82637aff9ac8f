package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;
import java.util.ArrayList;

/**
 * 对 Zqxx 列表中的每个项目，启动加载其详细信息。
 */

final class ZqxxListReaderCallback implements Callback {

    final int[] counter;
    final Callback callback;


    ZqxxListReaderCallback(int[] counter, Callback callback) {
        this.counter = counter;
        this.callback = callback;
    }


    @Override
    public void onResult(Object result) {
        // The counter is the lists answered less the details still awaited, so it reaches 4 only
        // when all four lists and all their details are in.
        counter[0] += 1 - ((ArrayList<?>) result).size();
        // A 3-record list shifts the count by 1 - 3 = -2, and its three detail replies add 3.
        // Checking before the requests lets an empty final list finish.
        if (counter[0] == 4) {
            callback.onResult(null);
        }
        for (Object obj : (ArrayList<?>) result) {
            // 依次载入每个项目的详情。
            final PledgeRecord record = (PledgeRecord) obj;
            // Each record gets its own success callback. A failed detail still counts through the
            // error callback.
            PledgeRecord.loadDetail(
                    RequestBuilder.buildRawRequest("Zqxx_Details_Reader", "Zqxx_id", record.recordId),
                    new ZqxxRecordReaderCallback(this, record),
                    new ZqxxListReaderErrorCallback(this));
        }
    }

}
