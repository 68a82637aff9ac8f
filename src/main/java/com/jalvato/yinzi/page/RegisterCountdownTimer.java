/*
 * Resend wait for the verification code on Page_Register. Each tick keeps the get-code button
 * disabled and shows the remaining seconds in the code field's hint.
 */
package com.jalvato.yinzi.page;

import android.os.CountDownTimer;

class RegisterCountdownTimer extends CountDownTimer {
	
	final Page_Register page;
	
	RegisterCountdownTimer(Page_Register page, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.page = page;
	}
	
	@Override
	public void onFinish() {
		page.verifyCodeInput.setHint("验证码");
		page.getVerifyButton.setEnabled(true);
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		page.getVerifyButton.setEnabled(false);
		// Integer division truncates; for example, 59999 ms left shows 59.
		page.verifyCodeInput.setHint((millisUntilFinished / 1000) + "秒后可重新获取验证码");
	}
}
