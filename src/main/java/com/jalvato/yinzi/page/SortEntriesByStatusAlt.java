/*
 * Routes each PledgeRecord in one result batch into one of three static Page_Entry lists by its
 * reviewStatus, and counts batches in two one-element arrays shared across callbacks. When the
 * done count reaches exactly 4, all three lists are sorted by descending addTime and the listener
 * receives null.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.PledgeRecord;

import java.util.ArrayList;
import java.util.Collections;

final class SortEntriesByStatusAlt implements Callback {

    final int[] loadCounter;
    final int[] doneCounter;
    final Callback listener;

    SortEntriesByStatusAlt(int[] loadCounter, int[] doneCounter, Callback listener) {
        this.loadCounter = loadCounter;
        this.doneCounter = doneCounter;
        this.listener = listener;
    }

    @Override
    public void onResult(Object o) {

        loadCounter[0]++;

        ArrayList<PledgeRecord> resultList = (ArrayList<PledgeRecord>) o;

        // An empty batch skips the loop but still advances both counters, so it counts toward the
        // 4.
        if (resultList.size() > 0)
            for (PledgeRecord item : resultList) {
                if (item.reviewStatus.equals("未审核")) {
                    Page_Entry.detailItems.add(item);
                } else if (item.reviewStatus.equals("处置中")) {
                    Page_Entry.summaryItems.add(item);
                } else {
                    // Any status other than 未审核 or 处置中 lands in debtItems.
                    Page_Entry.debtItems.add(item);
                }
            }

        doneCounter[0]++;

        if (doneCounter[0] == 4) {

            EntryDateComparator c = new EntryDateComparator();
            Collections.sort(Page_Entry.summaryItems, c);
            Collections.sort(Page_Entry.detailItems, c);
            Collections.sort(Page_Entry.debtItems, c);

            listener.onResult(null);
        }

    }
}
