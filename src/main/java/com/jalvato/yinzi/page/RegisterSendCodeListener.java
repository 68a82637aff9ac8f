package com.jalvato.yinzi.page;

import android.view.View;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.RegexUtil;

class RegisterSendCodeListener
        implements View.OnClickListener {

    final Page_Register page;

    RegisterSendCodeListener(Page_Register page) {
        this.page = page;
    }

    /*
     * Validate the phone number matches regex again before sending code.
     * Sends SMS via Account.sendSmsCode(phone, onSuccess, onFailure).
     * Success: toasts "验证码已发送", caches phone number in
     *   Page_Register.cachedText, and starts verifyTimer countdown.
     * Failure: toasts "网路错误".
     */
    @Override
    public void onClick(View view) {
        // Repeated here because the button can be enabled without a valid number, for example by
        // RegisterCountdownTimer.onFinish. An invalid number gets a format toast and no SMS
        // request.
        if (!RegexUtil.matchesRegex("^1[3587]{1}[0-9]{9}$",
                page.phoneNumberInput.getText().toString())) {
            page.showToast("手机号码格式不对");
        } else {
            Account.sendSmsCode(page.phoneNumberInput.getText().toString(),
                    new SendCodeSuccessCallback(this),
                    new SendCodeFailureCallback(this)
            );
        }
    }
}
