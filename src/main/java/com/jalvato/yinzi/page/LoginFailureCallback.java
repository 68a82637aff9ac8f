/*
 * Shows an error toast on the Page_Login reached through the owning LoginEditorActionListener.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

class LoginFailureCallback implements Callback {

    final LoginEditorActionListener owner;

    LoginFailureCallback(LoginEditorActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o) {
        owner.owner.showToast("用户名或密码错误");
    }
}
