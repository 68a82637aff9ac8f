/*
 * Click handler for one grid tile of SectionProjectFragment, holding that tile's index. Every
 * index, including any past 2, reaches a bare break, so a click changes nothing.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ProjectItemClickListener implements View.OnClickListener {
	private final int index;
	private final SectionProjectFragment fragment;

	ProjectItemClickListener(final SectionProjectFragment fragment,
			final int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(View v) {

		switch (this.index) {
		case 0:// 失信查询
			break;
		case 1:
			break;
		case 2:// 知识产权
			break;
		default:
			break;
		}
	}
}
