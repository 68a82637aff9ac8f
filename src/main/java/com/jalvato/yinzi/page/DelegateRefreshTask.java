/*
 * Background task that asks Page_Entry to reload the detail lists with a DelegateRefreshCallback
 * and waits two seconds. Then, in onPostExecute on the UI thread, it ends the delegate page's
 * refreshing state.
 */
package com.jalvato.yinzi.page;

import android.os.AsyncTask;

class DelegateRefreshTask extends AsyncTask<Void, Integer, String[]> {
	final Page_delegate delegatePage;

	DelegateRefreshTask(final Page_delegate page) {
		this.delegatePage = page;
	}

	@Override
	protected String[] doInBackground(Void... params) {
		try {

			Page_Entry.loadDetailPages(
					new DelegateRefreshCallback(this));
			// An interrupt ends the wait early. The task still returns null, and onPostExecute
			// runs as usual.
			Thread.sleep(2000);
		} catch (InterruptedException ex) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(String[] result) {
		this.finishRefresh(result); // 执行完毕后完成
	}

	protected void finishRefresh(String[] result) {
		this.delegatePage.refreshScrollView.finishRefresh();
		super.onPostExecute(result);
	}
}
