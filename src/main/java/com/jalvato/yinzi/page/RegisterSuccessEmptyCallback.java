/*
 * Failure callback that RegisterSuccessCallback passes to the automatic Account.login; its
 * onResult body is empty.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.Callback;

//注册成功，但是登录失败，什么也不做
class RegisterSuccessEmptyCallback implements Callback {
	
	final RegisterSuccessCallback owner;
	
	RegisterSuccessEmptyCallback(RegisterSuccessCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Object object) {
	
	}
}
