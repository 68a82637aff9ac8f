/*
 * Gathers record lists into the static Page_Entry.recordItems; several loads share one counter
 * array, and the call that brings it to 4 sorts the records.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 将列表中的所有记录加入 Page_Entry 的记录列表；计数到 4 时排序并通知回调。
 */

final class EntryAllListCallback implements Callback {
    final int[] counter;
    final Callback callback;


    EntryAllListCallback(int[] counter, Callback callback) {
        this.counter = counter;
        this.callback = callback;
    }


    @Override
    public void onResult(Object result) {
        // The result must be an ArrayList of PledgeRecord; any other type throws
        // ClassCastException before the counter moves.
        for (Object obj : (ArrayList<?>) result) {
            // 依次将记录加入列表。
            final PledgeRecord record = (PledgeRecord) obj;
            Page_Entry.recordItems.add(record);
        }

        counter[0]++;
        // Only the call that makes the count exactly 4 sorts and signals: 3 to 4 fires, 4 to 5
        // does not.
        if (counter[0] == 4) {
            EntryDateComparator comparator = new EntryDateComparator();
            Collections.sort(Page_Entry.recordItems, comparator);

            callback.onResult(null);
        }
    }
}
