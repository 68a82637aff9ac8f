/*
 * Click handler on Page_Release that opens an add-delegate form, chosen by the type fixed at
 * construction.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ReleaseTypeListener
        implements View.OnClickListener {
	
	final Page_Release page;
	final int type;
	
	ReleaseTypeListener(Page_Release page, int type) {
		this.page = page;
		this.type = type;
	}
	
	@Override
	public void onClick(View view) {
		// Types 3, 4 and 5 open the Gdzc, Zcb and Gjzk forms. Any other value, for example 1,
		// opens the general Page_AddDelegate_.
		switch (type) {
			case 3:
				page.goToPage(Page_AddDelegate_Gdzc.class);
				break;
			case 4:
				page.goToPage(Page_AddDelegate_Zcb.class);
				break;
			case 5:
				page.goToPage(Page_AddDelegate_Gjzk.class);
				break;
			default:
				page.goToPage(Page_AddDelegate_.class);
				break;
		}
	}
}
