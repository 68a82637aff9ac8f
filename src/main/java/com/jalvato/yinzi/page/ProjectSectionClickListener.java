/*
 * Click handler for the two bottom tiles of SectionProjectFragment. Index 0 opens Page_Release,
 * index 1 opens Page_delegate, and any other index does nothing.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ProjectSectionClickListener implements View.OnClickListener {
	private final int index;
	private final SectionProjectFragment fragment;

	ProjectSectionClickListener(final SectionProjectFragment fragment,
			final int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		switch (this.index) {
		case 0:
			this.fragment.goToPage(Page_Release.class);
			break;
		case 1:
			this.fragment.goToPage(Page_delegate.class);
			break;
		default:
			break;
		}
	}
}
