/*
 * Robolectric tests for the me area and its sub-pages against a stub Backend: settings with the
 * update check and cache clearing, the about page, FAQ, feedback, a text page, my info, password
 * change, the company upgrade form and the update dialog. meRow logs in, opens the me tab, clicks
 * a row and waits for its page. Most tests check both what the user sees (a toast, dialog or view
 * state) and what reached the backend, either as a recorded request or as a record in
 * backend.platform.
 */
package com.jalvato.yinzi;

import static com.jalvato.yinzi.TestApp.PASSWORD;
import static com.jalvato.yinzi.TestApp.PHONE;
import static com.jalvato.yinzi.TestApp.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.page.Page_A_Text;
import com.jalvato.yinzi.page.Page_About;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_FAQ;
import com.jalvato.yinzi.page.Page_Feedback;
import com.jalvato.yinzi.page.Page_Home;
import com.jalvato.yinzi.page.Page_MyInfo;
import com.jalvato.yinzi.page.Page_Setting;
import com.jalvato.yinzi.page.Page_UpToDisposition;
import com.jalvato.yinzi.page.Page_UpdataPassword;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class MeTest
{
	private static AppDriver meRow(Backend backend, int row, Class page) throws Exception
	{
		AppDriver app = TestApp.loggedIn(backend);
		app.click(R.id.me);
		app.click(row);
		app.awaitPage(page);
		return app;
	}

	@Test
	public void settingsCheckForUpdatesAndClearTheCache() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = meRow(backend, R.id.r4, Page_Setting.class);
		app.click(R.id.checkNew);
		// With no published version, the check shows the up-to-date toast after exactly one
		// Version.json request.
		assertEquals("当前版本已是最新版！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, versionChecks(backend));
		// The YinZi folder with one file in external storage; clearing the cache must remove the
		// whole folder, not just its contents.
		File folder = new File(Environment.getExternalStorageDirectory(), "YinZi");
		folder.mkdirs();
		new File(folder, "p10000000.jpg").createNewFile();
		app.click(R.id.cleanCache);
		assertEquals("已为你清除缓存！", ShadowToast.getTextOfLatestToast());
		assertFalse(folder.exists());
	}

	@Test
	public void aboutShowsTheSiteAndGoesBack() throws Exception
	{
		AppDriver app = meRow(new Backend(), R.id.r5, Page_About.class);
		assertEquals("http://www.app.example", shadowOf((WebView) app.view(R.id.web)).getLastLoadedUrl());
		app.click(R.id.goback);
		app.awaitPage(Page_Home.class);
	}

	private static List<String> texts(ViewGroup content)
	{
		// Assumes every child is a TextView; any other child makes the cast throw.
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < content.getChildCount(); i++)
		{
			texts.add(((TextView) content.getChildAt(i)).getText().toString());
		}
		return texts;
	}

	@Test
	public void faqShowsBothQuestionListsWithTheirAnswers() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		((ViewGroup) app.view(R.id.serverItemList)).getChildAt(4).performClick();
		app.awaitPage(Page_FAQ.class);
		// Questions and answers are expected as adjacent children, so an answer sits at its
		// question's index plus one.
		app.await(() -> ((ViewGroup) app.view(R.id.contentItem)).getChildCount() == 8);
		List<String> texts = texts(app.view(R.id.contentItem));
		assertTrue(texts.toString(), texts.contains("Q：如何成为处置方？"));
		assertTrue(texts.toString(), texts.contains("A：在我的信息中升级处置方并填写企业资料"));
		int question = texts.indexOf("Q：发布后多久审核？");
		assertEquals("A：平台一般在一个工作日内完成审核。", texts.get(question + 1));
	}

	@Test
	public void feedbackIsSentWithNamePhoneAndEmail() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = meRow(backend, R.id.r6, Page_Feedback.class);
		app.type(R.id.name, "李四");
		app.type(R.id.phoneNumber, PHONE);
		app.type(R.id.e_mail, "li@example.com");
		app.type(R.id.feedbackText, "希望增加更多城市");
		app.click(R.id.commit);
		awaitToast(app, "提交成功！Thanks");
		// The four form fields arrive as name, tel, email and neirong in the first stored message.
		JSONObject message = backend.platform.messages.get(0);
		assertEquals("李四", message.getString("name"));
		assertEquals(PHONE, message.getString("tel"));
		assertEquals("li@example.com", message.getString("email"));
		assertEquals("希望增加更多城市", message.getString("neirong"));
	}

	@Test
	public void textPageLoadsItsList() throws Exception
	{
		Backend backend = new Backend();
		// A driver without login; opening the text page must request Wtbz_List_Reader with Wtlx
		// "fbfwd".
		AppDriver app = new AppDriver(backend);
		app.open(Page_A_Text.class);
		app.await(() -> backend.received("Wtbz_List_Reader").size() == 1);
		assertEquals("fbfwd", backend.received("Wtbz_List_Reader").get(0).body.getString("Wtlx"));
		assertEquals("模板", ((TextView) app.view(R.id.title)).getText().toString());
	}

	@Test
	public void myInfoLinksAndTheUpgradeRowOnlyForACompany() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = meRow(backend, R.id.myInfo, Page_MyInfo.class);
		// Hidden while the account has no company name.
		assertEquals(View.GONE, app.view(R.id.upTo).getVisibility());
		app.click(R.id.updatePassword);
		app.awaitPage(Page_UpdataPassword.class);
		app.click(R.id.goback);
		app.awaitPage(Page_MyInfo.class);

		backend.platform.users.get(0).put("qymc", "某某资产管理公司");
		// Reloads the account with no callback, so the test waits for companyName to change before
		// reopening the page to read it.
		Account.loadUserInfo(Account.currentAccount, null);
		app.await(() -> "某某资产管理公司".equals(Account.currentAccount.companyName));
		app.open(Page_MyInfo.class);
		assertEquals(View.VISIBLE, app.view(R.id.upTo).getVisibility());
		app.click(R.id.upTo);
		app.awaitPage(Page_UpToDisposition.class);
	}

	private static AppDriver passwordPage(Backend backend) throws Exception
	{
		AppDriver app = meRow(backend, R.id.myInfo, Page_MyInfo.class);
		app.click(R.id.updatePassword);
		app.awaitPage(Page_UpdataPassword.class);
		return app;
	}

	private static void changePassword(AppDriver app, String old, String password, String confirm) throws InterruptedException
	{
		// Fills the old password, the new password and its confirmation, then submits; callers
		// check the resulting toast.
		app.type(R.id.old_password, old);
		app.type(R.id.password1, password);
		app.type(R.id.password2, confirm);
		app.click(R.id.updata);
	}

	@Test
	public void changedPasswordIsTheOneTheNextLoginTakes() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = passwordPage(backend);
		changePassword(app, PASSWORD, "secret2", "secret2");
		awaitToast(app, "修改成功！");
		// The stored password changes, and a fresh driver that starts at Page_Entry with the new
		// credentials remembered must reach Page_Home.
		assertEquals("secret2", backend.platform.users.get(0).getString("pwd"));
		TestApp.remember(PHONE, "secret2");
		AppDriver again = new AppDriver(backend);
		again.open(Page_Entry.class);
		again.awaitPage(Page_Home.class);
	}

	@Test
	public void passwordChecks() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = passwordPage(backend);
		// A mismatched confirmation is checked first, then a wrong old password; in both cases the
		// stored password stays unchanged.
		changePassword(app, PASSWORD, "secret2", "secret3");
		awaitToast(app, "新密码不一致");
		changePassword(app, "wrong1", "secret2", "secret2");
		awaitToast(app, "原密码不对，修改失败！");
		assertEquals(PASSWORD, backend.platform.users.get(0).getString("pwd"));
	}

	@Test
	public void upgradeSendsTheCompanyFormAndTheReloadedInfoShowsIt() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = TestApp.loggedIn(backend);
		app.open(Page_UpToDisposition.class);
		Spinner province = app.view(R.id.province1);
		assertEquals("北京", province.getSelectedItem());
		// Selecting province 1 reloads the city spinner with 3 entries; step lets the selection
		// take effect before the city spinner is read.
		province.setSelection(1);
		app.step();
		Spinner city = app.view(R.id.city1);
		assertEquals(3, city.getCount());
		city.setSelection(1);
		app.step();
		app.type(R.id.e1, "某某资产管理公司");
		app.type(R.id.e2, "王五");
		app.type(R.id.e11, "13900000000");
		app.click(R.id.confirmRelease);
		awaitToast(app, "你的请求已提交，请等待审核");
		JSONObject sent = backend.received("User_Sjczf").get(0).body;
		assertEquals("广东", sent.getString("szd1"));
		assertEquals("深圳", sent.getString("szd2"));
		// Waits for the second User_Reader request, the reload after the upgrade, then runs 500 ms
		// more so the account fields are updated.
		app.await(() -> backend.received("User_Reader").size() == 2);
		app.run(500);
		assertEquals("某某资产管理公司", Account.currentAccount.companyName);
		assertEquals("广东", Account.currentAccount.region1);
		assertEquals("未审核", Account.currentAccount.status);
		app.open(Page_MyInfo.class);
		assertEquals(View.VISIBLE, app.view(R.id.upTo).getVisibility());
	}

	@Test
	public void updateCheckFromSettingsOffersTheKnownNewerVersion() throws Exception
	{
		Backend backend = new Backend();
		// A newer version is published before startup, so the update dialog appears on entry; its
		// negative button dismisses it and startup goes on to Page_Home.
		backend.publishVersion(3, "1.4.0", new byte[] {1});
		TestApp.addUser(backend, PHONE, PASSWORD);
		TestApp.remember(PHONE, PASSWORD);
		AppDriver app = new AppDriver(backend);
		app.open(Page_Entry.class);
		TestApp.awaitDialog(app, "版本更新").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		app.awaitPage(Page_Home.class);
		app.open(Page_Setting.class);
		app.click(R.id.checkNew);
		android.app.AlertDialog offer = TestApp.awaitDialog(app, "版本更新");
		assertEquals("发现新版本1.4.0.快来更新吧~", shadowOf(offer).getMessage());
		// After both the startup dialog and this check only one Version.json request is counted;
		// after cleanCache the next check makes a second one.
		assertEquals(1, versionChecks(backend));
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		app.click(R.id.cleanCache);
		app.click(R.id.checkNew);
		TestApp.awaitDialog(app, "版本更新");
		assertEquals(2, versionChecks(backend));
	}

	private static long versionChecks(Backend backend)
	{
		// Counts every recorded request whose path ends with Version.json.
		return backend.received.stream().filter(r -> r.path.endsWith("Version.json")).count();
	}
}
