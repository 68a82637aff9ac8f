/*
 * Pull-to-refresh worker for the home section. On a background thread it starts
 * Page_Entry.loadRecordPages with a PreloadCallback and waits two seconds. Then, on the UI thread,
 * it ends the refresh.
 */
package com.jalvato.yinzi.page;

import android.os.AsyncTask;

class PreloadTask extends AsyncTask<Void, Void, String[]> {

    final SectionHomeFragment page;

    PreloadTask(SectionHomeFragment page) {
        this.page = page;
    }

    @Override
    protected void onPostExecute(String[] result) {
        page.refreshScrollView.finishRefresh();
        super.onPostExecute(result);
    }

    @Override
    protected String[] doInBackground(Void... params) {

        try {
            Page_Entry.loadRecordPages(new PreloadCallback(this));
            // The 2000 ms sleep keeps the refresh indicator up for at least that long; an
            // interrupt cuts it short and is ignored.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }

        // The result is always null, and onPostExecute does not read it.
        return null;
    }

}
