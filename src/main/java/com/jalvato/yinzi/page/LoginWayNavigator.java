/*
 * Runnable that opens Page_LoginWay from the page reached through ResetResultCallback's owner.
 */
package com.jalvato.yinzi.page;

class LoginWayNavigator implements Runnable {

    final ResetResultCallback owner;

    LoginWayNavigator(ResetResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.page.goToPage(Page_LoginWay.class);
    }
}
