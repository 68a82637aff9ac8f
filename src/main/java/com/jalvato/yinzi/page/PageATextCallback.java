/*
 * Callback bound to a Page_A_Text whose onResult ignores the result.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class PageATextCallback implements Callback {
	final Page_A_Text page;
	PageATextCallback(Page_A_Text page_A_Text) {
		this.page=page_A_Text;
	}

	@Override
	public void onResult(Object data) {

	}

}
