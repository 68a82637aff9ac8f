/*
 * Scheduled by EntryLoadCallback when no login was remembered; after the delay it opens the login
 * way page.
 */
package com.jalvato.yinzi.page;

/**
 * 延时后跳转到登录方式页。
 */

class LoginDelayRunnable implements Runnable {

    final EntryLoadCallback parent;


    LoginDelayRunnable(EntryLoadCallback parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        // Navigation goes through the entry page held by the parent callback.
        parent.page.goToPage(Page_LoginWay.class);
    }

}
