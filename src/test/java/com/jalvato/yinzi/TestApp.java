/*
 * Setup shared by the tests: it seeds users and listings into backend.platform, stores remembered
 * credentials in the userInfo preferences, brings the app to a logged-in Page_Home, and waits for
 * toasts and titled dialogs through AppDriver.await. loggedIn() depends on addUser() and
 * remember() having run before Page_Entry is opened.
 */
package com.jalvato.yinzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_Home;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

/** What several tests set up: a user the stand-in knows, remembered credentials, a logged-in app. */
class TestApp
{
	static final String PHONE = "13800000000";
	static final String PASSWORD = "secret1";

	static JSONObject addUser(Backend backend, String phone, String password) throws JSONException
	{
		// Ids are 100 plus the users already held: the first user gets 100, the second 101.
		JSONObject user = new JSONObject().put("id", 100 + backend.platform.users.size()).put("tel", phone).put("pwd", password);
		backend.platform.users.add(user);
		return user;
	}

	static void remember(String phone, String password)
	{
		// commit() writes at once, so the credentials are in place before Page_Entry reads them;
		// mode 0 is MODE_PRIVATE.
		RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
				.putBoolean("isRemember", true).putString("userName", phone).putString("password", password).commit();
	}

	/** Started with remembered credentials: logged in, user info and lists loaded, on Page_Home. */
	static AppDriver loggedIn(Backend backend) throws Exception
	{
		addUser(backend, PHONE, PASSWORD);
		remember(PHONE, PASSWORD);
		AppDriver app = new AppDriver(backend);
		app.open(Page_Entry.class);
		app.awaitPage(Page_Home.class);
		// Waits until the current account has this phone and four Zwxx_List_Reader requests have
		// arrived, then runs 500 ms more for their answers.
		app.await(() -> PHONE.equals(Account.currentAccount.phone) && backend.received("Zwxx_List_Reader").size() == 4);
		app.run(500);
		return app;
	}

	/** A listing past review, as another user would have published it. */
	static JSONObject addListing(Backend backend, String kind, String typeKey, String type) throws JSONException
	{
		// Ids are 1000 plus the records held, and uid 999 is not an id addUser gives the first
		// users; the seconds of addtime are the record count padded to two digits, e.g. :02 for
		// the third listing.
		JSONObject record = new JSONObject().put("id", String.valueOf(1000 + backend.platform.records.size())).put("kind", kind)
				.put(typeKey, type).put("uid", 999).put("shzt", "处置中").put("zqje", 50).put("zcze", 80)
				.put("zwf_dz1", "广东").put("zwf_dz2", "广州").put("zcszd1", "浙江").put("zcszd2", "杭州")
				.put("addtime", String.format("2026-01-01 00:00:%02d.000", backend.platform.records.size()));
		backend.platform.records.add(record);
		return record;
	}

	static void awaitToast(AppDriver app, String text) throws InterruptedException
	{
		// showedToast is true for any toast of that text shown so far in the test, not only the
		// latest.
		app.await(() -> ShadowToast.showedToast(text));
	}

	static AlertDialog awaitDialog(AppDriver app, String title) throws InterruptedException
	{
		// The latest alert dialog must be showing and carry exactly this title; String.valueOf
		// turns a missing title into text before the comparison.
		app.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
