package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.api.RequestBuilder;
import java.util.ArrayList;

/**
 * 对 Zcb 列表中的每个项目，启动加载其详细信息。
 */

final class ZcbListReaderCallback implements Callback  {

    final int[] counter;
    final Callback callback;


    ZcbListReaderCallback(int[] counter, Callback callback) {
        this.counter = counter;
        this.callback = callback;
    }


    @Override
    public void onResult(Object result) {
        for (Object obj : (ArrayList<?>) result) {
            // 依次载入每个项目的详情。
            final PledgeRecord record = (PledgeRecord) obj;
            PledgeRecord.loadByCode(
                    RequestBuilder.buildRawRequest("Zcb_Details_Reader", "Zcb_id", record.recordId),
                    new ZcbRecordReaderCallback(this, record),
                    new ZcbListReaderErrorCallback(this));
        }
    }

}
