/*
 * Robolectric tests of the start from Page_Entry: the app fetches /APP/YinZi/Version.json, offers
 * a newer version to defer or to download and install, keeps retrying while no server answers,
 * then opens Page_LoginWay. They also cover the quit prompts and four AppConfig switches that
 * start off. Several tests change process-wide state (the jalvato.address system property,
 * AppConfig switches, LocationClient.deviceLatitude), and the switch test puts the switches back
 * in finally.
 */
package com.jalvato.yinzi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.jalvato.core.AppConfig;
import com.jalvato.core.LocationReceiver;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_LoginWay;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startAsksForTheVersionFileThenOpensTheLoginChoice() throws Exception
	{
		AppDriver app = AppDriver.start();
		app.awaitPage(Page_LoginWay.class);
		// The version file is the first request the Backend receives, fetched with GET.
		assertEquals("GET", app.backend.received.get(0).method);
		assertEquals("/APP/YinZi/Version.json", app.backend.received.get(0).path);
	}

	@Test
	public void newerVersionIsOfferedLaterOrDownloadedAndInstalled() throws Exception
	{
		Backend backend = new Backend();
		byte[] apk = "a newer app".getBytes("UTF-8");
		// The Backend now offers version 1.3.0 with these bytes as its package.
		backend.publishVersion(2, "1.3.0", apk);

		// Two starts against the same Backend: one declines the offer, the other accepts it.
		AppDriver later = new AppDriver(backend);
		later.open(Page_Entry.class);
		AlertDialog offer = TestApp.awaitDialog(later, "版本更新");
		assertEquals("发现新版本1.3.0.快来更新吧~", shadowOf(offer).getMessage());
		assertEquals("稍后再说", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// Declining goes on with the normal start.
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		later.awaitPage(Page_LoginWay.class);

		AppDriver now = new AppDriver(backend);
		now.open(Page_Entry.class);
		TestApp.awaitDialog(now, "版本更新").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AlertDialog progress = TestApp.awaitDialog(now, "正在下载");
		// Once the download ends the app asks another app to install it; the intent's file must
		// hold exactly the published bytes.
		now.await(() -> !now.externalIntents.isEmpty());
		Intent install = now.externalIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));

		// Cancelling the progress dialog also leads to the login choice.
		progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		now.awaitPage(Page_LoginWay.class);
	}

	@Test
	public void withoutAServerTheStartRetriesUntilItAnswers() throws Exception
	{
		Backend backend = new Backend();
		AppDriver app = new AppDriver(backend);
		// The property points the app at an address where this test expects no server.
		System.setProperty("jalvato.address", "127.0.0.1:9");
		app.open(Page_Entry.class);
		app.await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
		// After the error toast and another second the app is still on Page_Entry, neither giving
		// up nor moving on.
		app.run(1000);
		assertTrue(app.current instanceof Page_Entry);
		// With the Backend's address restored, a later retry gets the version file and the start
		// finishes.
		System.setProperty("jalvato.address", backend.address());
		app.awaitPage(Page_LoginWay.class);
	}

	@Test
	public void backKeyOnTheLoginChoiceAndBackAtTheRootAskBeforeQuitting() throws Exception
	{
		AppDriver app = AppDriver.start();
		app.awaitPage(Page_LoginWay.class);
		// Back on the login choice asks first; only the positive button finishes the activity.
		app.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = TestApp.awaitDialog(app, "系统提示");
		assertEquals("确定要退出吗", shadowOf(exit).getMessage());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		app.step();
		assertTrue(app.current.isFinishing());

		AppDriver home = TestApp.loggedIn(new Backend());
		// On Page_Home, back shows a confirmation, and the activity keeps running until it is
		// accepted.
		home.current.onBackPressed();
		AlertDialog quit = TestApp.awaitDialog(home, "提示");
		assertEquals("确实要退出银资吗?", shadowOf(quit).getMessage());
		assertFalse(home.current.isFinishing());
		quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		home.step();
		assertTrue(home.current.isFinishing());
	}

	@Test
	public void switchesNobodyWritesAreOffAndDoTheirWorkWhenOn() throws Exception
	{
		// All four switches default to false.
		assertFalse(AppConfig.trackingEnabled || AppConfig.locationEnabled || AppConfig.shortcutEnabled || AppConfig.clearCacheOnStart);
		AppDriver app = AppDriver.start();
		app.awaitPage(Page_LoginWay.class);
		app.open(Page_Entry.class);
		app.awaitPage(Page_LoginWay.class);
		// With them off, opening Page_Entry again sends no second version request and nothing to
		// Count.AddOne.
		assertEquals(1, app.backend.received.stream().filter(r -> r.path.endsWith("Version.json")).count());
		assertTrue(app.backend.received("Count.AddOne").isEmpty());

		AppConfig.trackingEnabled = true;
		AppConfig.locationEnabled = true;
		AppConfig.shortcutEnabled = true;
		AppConfig.clearCacheOnStart = true;
		// LocationClient.start reports this latitude to each registered listener.
		LocationClient.deviceLatitude = 30.5;
		try
		{
			AppDriver on = new AppDriver(app.backend);
			on.open(Page_Entry.class);
			on.awaitPage(Page_LoginWay.class);
			on.await(() -> !on.backend.received("Count.AddOne").isEmpty());
			assertEquals("com.jalvato.yinzi.page.Page_LoginWay", on.backend.received("Count.AddOne").get(0).body.getString("page"));
			// With the switches on, this start adds one version request to the one already made.
			assertEquals(2, on.backend.received.stream().filter(r -> r.path.endsWith("Version.json")).count());
			// lastLocation is a private static field, read by reflection to see the fix the
			// listener kept.
			Field last = LocationReceiver.class.getDeclaredField("lastLocation");
			last.setAccessible(true);
			assertEquals(30.5, ((BDLocation) last.get(null)).getLatitude(), 0);
			// The first broadcast is the shortcut install, named after the app.
			Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
			assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
			assertEquals("银资", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		}
		finally
		{
			// Reset in finally so later tests in the same process see the switches off even when
			// an assertion fails.
			AppConfig.trackingEnabled = false;
			AppConfig.locationEnabled = false;
			AppConfig.shortcutEnabled = false;
			AppConfig.clearCacheOnStart = false;
		}
	}
}
