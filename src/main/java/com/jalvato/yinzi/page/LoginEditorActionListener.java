/*
 * Handles the Done or Enter action on the login form: hides the soft keyboard, then either starts
 * Account.login with the phone number and password or shows a prompt toast when either field is
 * empty. The SharedPreferences editor is held so LoginResultCallback can save the credentials
 * after success.
 */
package com.jalvato.yinzi.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalvato.yinzi.api.Account;

class LoginEditorActionListener implements TextView.OnEditorActionListener {

    final Page_Login owner;
    final SharedPreferences.Editor editor;

    LoginEditorActionListener(Page_Login owner, SharedPreferences.Editor editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Key events other than ACTION_DOWN, such as the matching ACTION_UP, are consumed without
        // action, so one Enter press starts only one login.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            if (!owner.phoneNumberInput.getText().toString().equals("") && !owner.passwordInput.getText().toString().equals("")) {

                Account.login(owner.phoneNumberInput.getText().toString(),
                        owner.passwordInput.getText().toString(),
                        new LoginResultCallback(this),
                        new LoginFailureCallback(this));

            } else {

                owner.showToast("请完整填写登录信息");

            }
            return true;
        }
        // Other IME actions return false and are left to the system.
        return false;
    }
}
