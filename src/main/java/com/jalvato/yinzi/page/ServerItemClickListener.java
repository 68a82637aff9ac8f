/*
 * Opens one page of the service grid, chosen by the tile's position in ServerPage.
 */
package com.jalvato.yinzi.page;

import android.view.View;

class ServerItemClickListener implements View.OnClickListener {

    final ServerPage page;
    final int index;

    ServerItemClickListener(ServerPage page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Positions 0 to 4 open Page_Release, Page_delegate, Page_DebtSearch, Page_CZF and
        // Page_FAQ in that order.
        switch (index) {
            case 0:
                page.goToPage(Page_Release.class);
                break;
            case 1:
                page.goToPage(Page_delegate.class);
                break;
            case 2:
                page.goToPage(Page_DebtSearch.class);
                break;
            case 3:
                page.goToPage(Page_CZF.class);
                break;
            case 4:
                page.goToPage(Page_FAQ.class);
                break;
            // Index 5, the sixth tile that ServerPage creates, lands here and opens nothing.
            default:
                break;
        }
    }


}
