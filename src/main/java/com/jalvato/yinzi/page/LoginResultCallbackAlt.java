/*
 * Treats a nonzero int result as a successful login and zero as failure, which shows an error
 * toast. On success it saves the entered credentials, reloads user data and opens Page_Home.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;
import com.jalvato.yinzi.api.Account;

class LoginResultCallbackAlt implements Callback {

    final LoginEditorActionListenerAlt parent;

    LoginResultCallbackAlt(LoginEditorActionListenerAlt parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {

        int current = (int) o;

        if (current != 0) {

            parent.owner.showToast("登录成功");

            parent.editor.putString("userName", parent.owner.phoneNumberInput.getText().toString());
            parent.editor.putString("password", parent.owner.passwordInput.getText().toString());
            parent.editor.commit();

            Account.loadUserInfo(Account.currentAccount, new LoginDataReloadCallbackAlt(this));

            // Navigation does not wait for the loadUserInfo callback, which may run after
            // Page_Home opens.
            parent.owner.goToPageWithId(Page_Home.class, 0);

        } else {
            parent.owner.showToast("用户名或密码错误");
        }
    }
}
