/*
 * Runs when Page_Entry.loadRecordPages reports back: it clears the home list container, sets
 * pageOffset to 20 and re-adds the page's items.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PreloadCallback implements Callback {

    final PreloadTask task;

    PreloadCallback(PreloadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object result) {
        // Views are cleared before re-adding, so a reload does not duplicate rows.
        task.page.itemContainer.removeAllViews();
        task.page.pageOffset = 20;
        task.page.addItems(task.page.items, task.page.itemContainer);
    }

}
