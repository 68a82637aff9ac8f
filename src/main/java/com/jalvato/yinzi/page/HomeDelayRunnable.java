/*
 * Scheduled by LoginSuccessCallback two seconds after a remembered login succeeds; it then opens
 * the home page.
 */
package com.jalvato.yinzi.page;

/**
 * 延时后跳转到主页。
 */

class HomeDelayRunnable implements Runnable {

    final LoginSuccessCallback parent;


    HomeDelayRunnable(LoginSuccessCallback parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        // Follows the chain of parent links back to the entry page that started the login.
        parent.parent.page.goToPageWithId(Page_Home.class,0);
    }

}
