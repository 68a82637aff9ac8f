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
        for (Object obj : (ArrayList<?>) result) {
            // 依次载入每个项目的详情。
            final PledgeRecord record = (PledgeRecord) obj;
            PledgeRecord.loadByCode(
                    RequestBuilder.buildRawRequest("Zqxx_Details_Reader", "Zqxx_id", record.recordId),
                    new ZqxxRecordReaderCallback(this, record),
                    new ZqxxListReaderErrorCallback(this));
        }
    }

}
