/*
 * Account flows driven end to end under Robolectric. Each test builds an AppDriver on a fresh
 * Backend and walks from Page_Entry through the login or register pages by typing and clicking. It
 * then checks toasts, the page reached, the userInfo preferences and which requests the backend
 * received.
 */
package com.jalvato.yinzi;

import static com.jalvato.yinzi.TestApp.PASSWORD;
import static com.jalvato.yinzi.TestApp.PHONE;
import static com.jalvato.yinzi.TestApp.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_ForgetPassword1;
import com.jalvato.yinzi.page.Page_ForgetPassword2;
import com.jalvato.yinzi.page.Page_Home;
import com.jalvato.yinzi.page.Page_Login;
import com.jalvato.yinzi.page.Page_LoginWay;
import com.jalvato.yinzi.page.Page_Register;
import com.jalvato.yinzi.page.Page_RegisterWay;
import com.jalvato.yinzi.page.Page_UpToDisposition;
import com.jalvato.yinzi.page.SectionProjectFragment;
import com.jalvato.yinzi.page.ServerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
	/**
	 * The preferences the login page uses, with keys userName, password and isRemember.
	 */
	private static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0);
	}

	/**
	 * With nothing remembered, Page_Entry leads to Page_LoginWay, whose loginButton opens
	 * Page_Login.
	 */
	private static AppDriver loginPage(Backend backend) throws Exception
	{
		AppDriver app = new AppDriver(backend);
		app.open(Page_Entry.class);
		app.awaitPage(Page_LoginWay.class);
		app.click(R.id.loginButton);
		app.awaitPage(Page_Login.class);
		return app;
	}

	/**
	 * Checks in order: the success toast, Page_Home, and the phone copied into
	 * Account.currentAccount. Only after that come the tab index and the fragment shown in
	 * R.id.maincontent.
	 */
	private static void assertLoggedInOnTab(AppDriver app, int tab, Class fragment) throws InterruptedException
	{
		awaitToast(app, "登录成功");
		app.awaitPage(Page_Home.class);
		app.await(() -> PHONE.equals(Account.currentAccount.phone));
		assertEquals(tab, BaseActivity.currentPage);
		assertTrue(fragment.isInstance(app.current.getFragmentManager().findFragmentById(R.id.maincontent)));
	}

	@Test
	public void rememberedCredentialsLogInAtStartAndLoadTheLists() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		assertTrue(ShadowToast.showedToast("登录成功"));
		// A remembered login loads each of the three lists, and each is expected four times.
		assertEquals(4, app.backend.received("User_Yfb").size());
		assertEquals(4, app.backend.received("Czf_Ysq").size());
		assertEquals(4, app.backend.received("Zwxx_List_Reader").size());
	}

	@Test
	public void loginButtonLogsInSavesTheCredentialsAndOpensTheFirstTab() throws Exception
	{
		Backend backend = new Backend();
		TestApp.addUser(backend, PHONE, PASSWORD);
		AppDriver app = loginPage(backend);
		app.type(R.id.phoneNumber, PHONE);
		app.type(R.id.password1, PASSWORD);
		app.click(R.id.loginButton);
		assertLoggedInOnTab(app, 0, ServerPage.class);
		assertEquals(PHONE, prefs().getString("userName", ""));
		assertEquals(PASSWORD, prefs().getString("password", ""));
		// The first tab's list requests follow the login; the wait lets all four arrive.
		app.await(() -> backend.received("Zwxx_List_Reader").size() == 4);
	}

	@Test
	public void keyboardActionOnEitherFieldLogsIn() throws Exception
	{
		// Repeats the whole login for each field with a fresh backend, because IME_ACTION_DONE on
		// either field must log in.
		for (int field : new int[] {R.id.phoneNumber, R.id.password1})
		{
			Backend backend = new Backend();
			TestApp.addUser(backend, PHONE, PASSWORD);
			// Resets the recorded toasts so the previous round's success toast cannot satisfy this
			// round.
			ShadowToast.reset();
			AppDriver app = loginPage(backend);
			app.type(R.id.phoneNumber, PHONE);
			app.type(R.id.password1, PASSWORD);
			((EditText) app.view(field)).onEditorAction(EditorInfo.IME_ACTION_DONE);
			assertLoggedInOnTab(app, 0, ServerPage.class);
			app.await(() -> backend.received("User_Yfb").size() == 4);
		}
	}

	@Test
	public void rememberMeTogglesTheTickAndRefillsTheFieldsNextTime() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = loginPage(backend);
		// r3 toggles remember-me. The first click shows the gou tick in R.id.agreement and stores
		// isRemember true, and the second shows white and stores false.
		app.click(R.id.r3);
		assertEquals(R.drawable.gou, shadowOf(((android.widget.ImageView) app.view(R.id.agreement)).getDrawable()).getCreatedFromResId());
		assertTrue(prefs().getBoolean("isRemember", false));
		// Credentials are written by hand, then the page is reopened; its two fields must refill
		// from them.
		prefs().edit().putString("userName", PHONE).putString("password", PASSWORD).commit();
		app.open(Page_Login.class);
		assertEquals(PHONE, ((TextView) app.view(R.id.phoneNumber)).getText().toString());
		assertEquals(PASSWORD, ((TextView) app.view(R.id.password1)).getText().toString());
		app.click(R.id.r3);
		assertEquals(R.drawable.white, shadowOf(((android.widget.ImageView) app.view(R.id.agreement)).getDrawable()).getCreatedFromResId());
		assertFalse(prefs().getBoolean("isRemember", true));
	}

	/**
	 * way is the button pressed on Page_RegisterWay; both ways lead to Page_Register.
	 */
	private static AppDriver registerPage(Backend backend, int way) throws Exception
	{
		AppDriver app = new AppDriver(backend);
		app.open(Page_Entry.class);
		app.awaitPage(Page_LoginWay.class);
		app.click(R.id.registerButton);
		app.awaitPage(Page_RegisterWay.class);
		app.click(way);
		app.awaitPage(Page_Register.class);
		return app;
	}

	private static void fill(AppDriver app, String phone, String password, String confirm, String code)
	{
		app.type(R.id.name, "张三");
		app.type(R.id.phoneNumber, phone);
		app.type(R.id.password1, password);
		app.type(R.id.password2, confirm);
		app.type(R.id.verify, code);
	}

	@Test
	public void registrationWithTheSentCodeLogsInAndOpensTheServiceTab() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = registerPage(backend, R.id.registerButton1);
		// getVerify stays disabled until a phone number is typed.
		assertFalse(app.view(R.id.getVerify).isEnabled());
		app.type(R.id.phoneNumber, PHONE);
		assertTrue(app.view(R.id.getVerify).isEnabled());
		app.click(R.id.getVerify);
		awaitToast(app, "验证码已发送");
		// Two seconds into the countdown the button is still disabled and the code field's hint
		// counts the seconds left.
		app.run(2000);
		assertFalse(app.view(R.id.getVerify).isEnabled());
		assertTrue(((TextView) app.view(R.id.verify)).getHint().toString().endsWith("秒后可重新获取验证码"));
		fill(app, PHONE, PASSWORD, PASSWORD, backend.platform.smsCodes.get(PHONE));
		app.click(R.id.registerButton);
		awaitToast(app, "注册成功");
		// A fresh registration by this way lands on tab 2 with SectionProjectFragment, not tab 0.
		assertLoggedInOnTab(app, 2, SectionProjectFragment.class);
		assertEquals(1, backend.platform.users.size());
	}

	@Test
	public void registrationChecksAndRefusals() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = registerPage(backend, R.id.registerButton2);
		// A 7-digit number is refused locally at getVerify, with different wording from the
		// register check.
		app.type(R.id.phoneNumber, "1380000");
		app.view(R.id.getVerify).performClick();
		assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());

		// Each row is phone, password, confirmation, code and the toast expected. Every row fails
		// a local check, so no Reg request is ever sent.
		String[][] checks = {
				{"1380000", PASSWORD, PASSWORD, "123456", "手机号码格式错误"},
				{PHONE, "12345", "12345", "123456", "请输入6-12位密码"},
				{PHONE, PASSWORD, "secret2", "123456", "两次密码不一致"},
				{PHONE, PASSWORD, PASSWORD, "12345", "验证码错误"}};
		for (String[] check : checks)
		{
			fill(app, check[0], check[1], check[2], check[3]);
			app.click(R.id.registerButton);
			assertEquals(check[4], ShadowToast.getTextOfLatestToast());
		}
		assertTrue(backend.received("Reg").isEmpty());
		// The last row left 12345 in the code field, shown red. The password field turns red at
		// five characters and black again at PASSWORD, through the text watchers.
		int red = app.current.getResources().getColor(R.color.red);
		assertEquals(red, ((TextView) app.view(R.id.verify)).getCurrentTextColor());
		app.type(R.id.password1, "12345");
		assertEquals(red, ((TextView) app.view(R.id.password1)).getCurrentTextColor());
		app.type(R.id.password1, PASSWORD);
		assertEquals(app.current.getResources().getColor(R.color.black), ((TextView) app.view(R.id.password1)).getCurrentTextColor());

		app.click(R.id.getVerify);
		awaitToast(app, "验证码已发送");
		String code = backend.platform.smsCodes.get(PHONE);
		// Picks a six-digit code that surely differs from the sent one. The server refuses it, the
		// app shows its communication-error toast and no user is created.
		fill(app, PHONE, PASSWORD, PASSWORD, code.equals("000000") ? "111111" : "000000");
		app.click(R.id.registerButton);
		awaitToast(app, "通信错误");
		assertTrue(backend.platform.users.isEmpty());

		// The correct code then registers, and this way ends on Page_UpToDisposition.
		fill(app, PHONE, PASSWORD, PASSWORD, code);
		app.click(R.id.registerButton);
		awaitToast(app, "注册成功");
		app.awaitPage(Page_UpToDisposition.class);
	}

	@Test
	public void refusedAndIncompleteLogins() throws Exception
	{
		Backend backend = new Backend();
		TestApp.addUser(backend, PHONE, PASSWORD);
		AppDriver app = loginPage(backend);
		app.type(R.id.phoneNumber, PHONE);
		// With only the phone filled, the app refuses locally with the fill-in-everything toast.
		app.click(R.id.loginButton);
		assertEquals("请完整填写登录信息", ShadowToast.getTextOfLatestToast());
		app.type(R.id.password1, "wrong");
		app.click(R.id.loginButton);
		awaitToast(app, "用户名或密码错误");
		assertTrue(app.current instanceof Page_Login);

		// The remembered password no longer matches, so a fresh start shows the password-changed
		// toast and falls back to Page_LoginWay.
		TestApp.remember(PHONE, "changed");
		AppDriver start = new AppDriver(backend);
		start.open(Page_Entry.class);
		awaitToast(start, "密码已更改，请重新登录！");
		start.awaitPage(Page_LoginWay.class);

		// Even an OK answer with no other fields is treated as a failed login and shows the same
		// toast.
		backend.handle("Login", request -> Backend.status("OK"));
		// Cleared so the earlier refusal toast cannot satisfy this check.
		ShadowToast.reset();
		app.click(R.id.loginButton);
		awaitToast(app, "用户名或密码错误");
	}

	@Test
	public void forgotPasswordPagesOpenAndGoBack() throws Exception
	{
		AppDriver app = loginPage(new Backend());
		app.click(R.id.forgetPassword);
		app.awaitPage(Page_ForgetPassword1.class);
		// goback on ForgetPassword1 returns to Page_Login.
		app.current.findViewById(R.id.goback).performClick();
		app.awaitPage(Page_Login.class);

		// Opened directly, this page's goback leads to Page_LoginWay rather than Page_Login.
		app.open(Page_ForgetPassword2.class);
		assertEquals("模板", ((TextView) app.view(R.id.title)).getText().toString());
		app.current.findViewById(R.id.goback).performClick();
		app.awaitPage(Page_LoginWay.class);
	}
}
