/*
 * Callback that ignores its result argument and rebuilds the delegate page's item views by calling
 * addDebtItems once for each list and layout pair: delegate, disposition and project.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class DelegateRefreshCallback implements Callback {
	final DelegateRefreshTask task;

	DelegateRefreshCallback(final DelegateRefreshTask task) {
		this.task = task;
	}

	@Override
	public void onResult(Object arg0) {
		this.task.delegatePage.addDebtItems(
				this.task.delegatePage.delegateList,
				this.task.delegatePage.delegateItemsLayout);
		this.task.delegatePage.addDebtItems(
				this.task.delegatePage.dispositionList,
				this.task.delegatePage.dispositionItemsLayout);
		this.task.delegatePage.addDebtItems(
				this.task.delegatePage.projectList,
				this.task.delegatePage.projectItemsLayout);
	}
}
