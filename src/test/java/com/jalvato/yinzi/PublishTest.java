/*
 * Robolectric tests that take a logged-in app through the release grid into each publishing form,
 * fill its option dialogs, spinners and fields, press confirm and check the JSON record the
 * Backend ends up holding. The helpers share one AppDriver per test and the Backend it wraps:
 * form() reaches a form, choose() and pick() answer dialogs and spinners, addPhoto() runs a camera
 * or gallery round trip, and publish() sends the form and reads back the newest record. Because
 * publish() takes the last record in platform.records, it must come after every field is set, and
 * each test builds a fresh Backend so no earlier records are there.
 */
package com.jalvato.yinzi;

import static com.jalvato.yinzi.TestApp.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvato.yinzi.page.Page_AddDelegate;
import com.jalvato.yinzi.page.Page_AddDelegate_;
import com.jalvato.yinzi.page.Page_AddDelegate_Gdzc;
import com.jalvato.yinzi.page.Page_AddDelegate_Gjzk;
import com.jalvato.yinzi.page.Page_AddDelegate_Zcb;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_Release;
import com.jalvato.yinzi.page.Page_delegate;
import com.jalvato.yinzi.page.PopUp_Disposition;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class PublishTest
{
	/** A one-pixel PNG, as a camera or the gallery would hand over. */
	private static final byte[] IMAGE = java.util.Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

	/** Logged in, on Page_Release, then the form of the given tile. */
	private static AppDriver form(Backend backend, int tile, Class page) throws Exception
	{
		// loggedIn() leaves the app on Page_Home; the first child of serverItemList leads to
		// Page_Release, and tile indexes the children of releaseItem, 0 to 5 in these tests.
		AppDriver app = TestApp.loggedIn(backend);
		((ViewGroup) app.view(R.id.serverItemList)).getChildAt(0).performClick();
		// The grid is only there once Page_Release is current, so this wait has to come before the
		// tile click.
		app.awaitPage(Page_Release.class);
		((GridLayout) app.view(R.id.releaseItem)).getChildAt(tile).performClick();
		app.awaitPage(page);
		return app;
	}

	/** Taps the row, then the option of that name in the dialog it opens. */
	static void choose(AppDriver app, int row, String option) throws InterruptedException
	{
		app.click(row);
		// getLatestDialog() is the most recently shown dialog, so the row click must have opened
		// one; its R.id.l1 group holds one TextView per option, matched here on the exact text.
		ViewGroup options = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.l1);
		for (int i = 0; i < options.getChildCount(); i++)
		{
			if (((TextView) options.getChildAt(i)).getText().toString().equals(option))
			{
				options.getChildAt(i).performClick();
				// step() lets the option's click handler finish before the caller reads the row's
				// new text, as the debt test does right after choosing a type.
				app.step();
				return;
			}
		}
		// Reached only when no option's text equals option, so a renamed or missing choice fails
		// with its name.
		throw new AssertionError(option + " not offered");
	}

	private static void pick(AppDriver app, int spinner, String value) throws InterruptedException
	{
		Spinner view = app.view(spinner);
		for (int i = 0; i < view.getCount(); i++)
		{
			// Items are compared with equals against a String, so this finds an entry only in a
			// spinner whose items are the strings themselves, such as the province lists.
			if (view.getItemAtPosition(i).equals(value))
			{
				view.setSelection(i);
				// The selection's listener has to have run before the next pick, since a city such
				// as 宁波 is picked right after its province.
				app.step();
				return;
			}
		}
		throw new AssertionError(value + " not offered");
	}

	private static String text(AppDriver app, int id)
	{
		return ((TextView) app.view(id)).getText().toString();
	}

	/** Sends the form and returns the record the stand-in keeps, once the app shows Page_delegate. */
	private static JSONObject publish(AppDriver app) throws Exception
	{
		app.click(R.id.confirmRelease);
		// ShadowToast.showedToast also counts an identical toast from an earlier publish in the
		// same test, so on a second publish it is the wait on Page_delegate that makes this call
		// wait.
		awaitToast(app, "发布成功，请等待审核！");
		app.awaitPage(Page_delegate.class);
		// The newest record is the one this form sent, provided nothing else adds records
		// meanwhile; after a first publish this is records.get(0).
		return app.backend.platform.records.get(app.backend.platform.records.size() - 1);
	}

	@Test
	public void releaseTilesOpenTheirForms() throws Exception
	{
		// One page class per release tile in grid order; tiles 0 to 2 all open Page_AddDelegate_.
		Class[] forms = {Page_AddDelegate_.class, Page_AddDelegate_.class, Page_AddDelegate_.class,
				Page_AddDelegate_Gdzc.class, Page_AddDelegate_Zcb.class, Page_AddDelegate_Gjzk.class};
		AppDriver app = form(new Backend(), 0, Page_AddDelegate_.class);
		// Each pass starts on a form and goback returns to Page_Release, so tile 0, already opened
		// by form(), is opened a second time.
		for (int i = 0; i < forms.length; i++)
		{
			app.click(R.id.goback);
			app.awaitPage(Page_Release.class);
			((GridLayout) app.view(R.id.releaseItem)).getChildAt(i).performClick();
			app.awaitPage(forms[i]);
		}
	}

	@Test
	public void debtInformationIsPublishedWithEveryChoiceMade() throws Exception
	{
		AppDriver app = form(new Backend(), 1, Page_AddDelegate_.class);
		// The province list is checked before any pick, in the order the spinner holds it.
		assertEquals(Arrays.asList("北京", "广东", "浙江", "江苏", "四川", "山东", "湖北"), items(app.view(R.id.province1)));
		choose(app, R.id.selectDebtType, "企业商账");
		assertEquals("债权类型：企业商账", text(app, R.id.t1));
		choose(app, R.id.pjyf, "已判决");
		choose(app, R.id.ssyf, "已诉讼");
		choose(app, R.id.zwflx, "企业");
		assertEquals("债务方类型：企业", text(app, R.id.zwflxText));

		// The disposal dialog takes numbers: e1, e2 and e4 are filled and come back in the record
		// as sscs_bcbl 30, fscs_bcbl 20 and zqzr_zkl 90.
		app.click(R.id.czfs);
		Dialog ways = ShadowDialog.getLatestDialog();
		((TextView) ways.findViewById(R.id.e1)).setText("30");
		((TextView) ways.findViewById(R.id.e2)).setText("20");
		((TextView) ways.findViewById(R.id.e4)).setText("90");
		ways.findViewById(R.id.confirm).performClick();
		assertEquals("处置方式：诉讼:30|非诉:20|转让:90", text(app, R.id.czfsText));

		// Guarantee options toggle: children 0 and 2 are selected once and child 4 twice, which
		// leaves it off; the summary lists the two chosen ones each followed by |, and only
		// dbfs_trdb and dbfs_dy are true in the record.
		app.click(R.id.dbfs);
		Dialog guarantees = ShadowDialog.getLatestDialog();
		ViewGroup options = (ViewGroup) guarantees.findViewById(R.id.l1);
		options.getChildAt(0).performClick();
		options.getChildAt(2).performClick();
		options.getChildAt(4).performClick();
		options.getChildAt(4).performClick();
		guarantees.findViewById(R.id.confirm).performClick();
		assertEquals("担保方式：他人担保|抵押|", text(app, R.id.dbfsText));

		// The first province and city pair end up in zqf_dz1 and zqf_dz2, the second in zwf_dz1
		// and zwf_dz2, checked below as one joined string.
		pick(app, R.id.province1, "浙江");
		pick(app, R.id.city1, "宁波");
		pick(app, R.id.province2, "广东");
		pick(app, R.id.city2, "深圳");
		// Amounts are typed as text; e1 120.5 comes back as the number zqje and e2 18 as the
		// integer yqsj.
		app.type(R.id.e1, "120.5");
		app.type(R.id.e2, "18");
		app.type(R.id.e4, "3");
		app.type(R.id.e3, "5");
		app.type(R.id.e5, "2");
		app.type(R.id.e21, "甲公司");
		app.type(R.id.e211, "乙");
		app.type(R.id.e311, "13600002222");
		app.type(R.id.e8, "货款逾期未付");
		JSONObject record = publish(app);
		assertEquals("企业商账", record.getString("zqlx"));
		assertEquals(120.5, record.getDouble("zqje"), 0);
		assertEquals(18, record.getInt("yqsj"));
		assertEquals(30, record.getDouble("sscs_bcbl"), 0);
		assertEquals(20, record.getDouble("fscs_bcbl"), 0);
		assertEquals(90, record.getDouble("zqzr_zkl"), 0);
		assertEquals("已判决", record.getString("pjyf"));
		assertEquals("已诉讼", record.getString("ssyf"));
		assertEquals("企业", record.getString("zwf_lx"));
		// Only the guarantees left selected above are true; getBoolean needs each key, so the
		// other three flags are present and false.
		assertTrue(record.getBoolean("dbfs_trdb") && record.getBoolean("dbfs_dy"));
		assertFalse(record.getBoolean("dbfs_dbgs") || record.getBoolean("dbfs_zy") || record.getBoolean("dbfs_qtdb"));
		assertEquals("浙江宁波广东深圳", record.getString("zqf_dz1") + record.getString("zqf_dz2") + record.getString("zwf_dz1") + record.getString("zwf_dz2"));
		assertEquals("3", record.getString("sdcs"));
		assertEquals("5", record.getString("dhcs"));
		assertEquals("2", record.getString("wtcs"));
		assertEquals("甲公司", record.getString("zqf_xm"));
		assertEquals("乙", record.getString("zwf_xm"));
		assertEquals("13600002222", record.getString("zwf_dh1"));
		assertEquals("货款逾期未付", record.getString("zqms"));
		// The record's uid is the id addUser gave the logged-in user, 100 for the first user
		// added.
		assertEquals(TestApp.PHONE, app.backend.platform.users.get(0).getString("tel"));
		assertEquals(app.backend.platform.users.get(0).getInt("id"), record.getInt("uid"));
		// After publishing, Page_delegate lists the new record first in debtTypeItem1, its type
		// shown behind a label.
		assertEquals("委托类型：企业商账", ((TextView) ((ViewGroup) app.view(R.id.debtTypeItem1)).getChildAt(0).findViewById(R.id.debtType)).getText().toString());
	}

	/**
	 * Collects every entry in position order; a spinner with no entries yields an empty list.
	 */
	private static java.util.List<Object> items(Spinner spinner)
	{
		java.util.List<Object> items = new java.util.ArrayList<Object>();
		for (int i = 0; i < spinner.getCount(); i++)
		{
			items.add(spinner.getItemAtPosition(i));
		}
		return items;
	}

	@Test
	public void fixedAssetIsPublishedWithItsOwnFields() throws Exception
	{
		// Tile 3 opens the fixed-asset form.
		AppDriver app = form(new Backend(), 3, Page_AddDelegate_Gdzc.class);
		// The chosen type switches sections: 土地 shows type1, 房产 then hides it and shows type2, and
		// the type chosen last is what gdzclx carries.
		choose(app, R.id.selectDebtType, "土地");
		assertEquals(View.VISIBLE, app.view(R.id.type1).getVisibility());
		choose(app, R.id.selectDebtType, "房产");
		assertEquals(View.GONE, app.view(R.id.type1).getVisibility());
		assertEquals(View.VISIBLE, app.view(R.id.type2).getVisibility());
		// e12, e22 and e32 become fcxz, fcmj and ysynx, the last two read back as numbers.
		app.type(R.id.e12, "住宅");
		app.type(R.id.e22, "120");
		app.type(R.id.e32, "8");
		// Each option row's choice is stored under its own key; syqz2's 有 lands in fcz.
		choose(app, R.id.syqz2, "有");
		choose(app, R.id.sfdy, "是");
		choose(app, R.id.zcly, "企业");
		assertEquals("是否抵押：是", text(app, R.id.sfdyText));
		assertEquals("资产来源：企业", text(app, R.id.zclyText));
		choose(app, R.id.ssyf, "未诉讼");
		choose(app, R.id.pjyf, "未判决");
		app.type(R.id.e3, "住宅用地");
		app.type(R.id.e7, "300");
		app.type(R.id.e8, "260");
		app.type(R.id.e9, "赵六");
		// The single province and city pair fill zcszd1 and zcszd2.
		pick(app, R.id.province1, "江苏");
		pick(app, R.id.city1, "苏州");
		JSONObject record = publish(app);
		assertEquals("房产", record.getString("gdzclx"));
		assertEquals("住宅", record.getString("fcxz"));
		assertEquals(120, record.getDouble("fcmj"), 0);
		assertEquals(8, record.getDouble("ysynx"), 0);
		assertEquals("有", record.getString("fcz"));
		assertEquals("是", record.getString("sfdy"));
		assertEquals("企业", record.getString("zcly"));
		assertEquals("未诉讼", record.getString("ssyf"));
		assertEquals("未判决", record.getString("pjyf"));
		assertEquals("住宅用地", record.getString("tdyt"));
		assertEquals(300, record.getDouble("zcze"), 0);
		assertEquals(260, record.getDouble("czjg"), 0);
		assertEquals("赵六", record.getString("lxrxm"));
		assertEquals("江苏苏州", record.getString("zcszd1") + record.getString("zcszd2"));
		// kind names the form that sent the record.
		assertEquals("Gdzc", record.getString("kind"));
	}

	@Test
	public void assetPackageIsPublishedWithItsDisposalWayAndPhotoList() throws Exception
	{
		// Tile 4 opens the asset-package form.
		AppDriver app = form(new Backend(), 4, Page_AddDelegate_Zcb.class);
		choose(app, R.id.selectDebtType, "债权资产包");
		choose(app, R.id.zcly, "银行类金融机构");
		// Here czfs is a single choice made through choose(), and 非诉催收 sets only ccfs_fscs of the
		// three disposal flags.
		choose(app, R.id.czfs, "非诉催收");
		assertEquals("处置方式：非诉催收", text(app, R.id.t11));
		// Gallery source; the returned URL is what zcbqd_url must hold.
		String url = addPhoto(app, 2);
		app.type(R.id.e7, "5000");
		app.type(R.id.e11, "13900000000");
		JSONObject record = publish(app);
		assertEquals("债权资产包", record.getString("zcblx"));
		assertEquals("银行类金融机构", record.getString("zcly"));
		assertTrue(record.getBoolean("ccfs_fscs"));
		assertFalse(record.getBoolean("ccfs_sscs") || record.getBoolean("ccfs_zr"));
		// Each uploaded URL is followed by a semicolon, so one photo gives the URL plus ;.
		assertEquals(url + ";", record.getString("zcbqd_url"));
		assertEquals(5000, record.getDouble("zcze"), 0);
		assertEquals("13900000000", record.getString("lxrdh"));

		// A second visit opens a new form with only e7 filled, showing that nothing chosen in the
		// first form is carried over.
		app.open(Page_Release.class);
		((GridLayout) app.view(R.id.releaseItem)).getChildAt(4).performClick();
		app.awaitPage(Page_AddDelegate_Zcb.class);
		app.type(R.id.e7, "700");
		JSONObject second = publish(app);
		assertEquals(700, second.getDouble("zcze"), 0);
		// optString yields an empty string for a missing key, so this holds whether each field is
		// absent or empty.
		assertEquals("", second.optString("zcblx") + second.optString("zcly") + second.optString("zcbqd_url") + second.optString("lxrdh"));
		// getBoolean needs the key, so the disposal flags are sent even when no way was chosen.
		assertFalse(second.getBoolean("ccfs_fscs"));
	}

	@Test
	public void internationalAccountIsPublishedAsItsKind() throws Exception
	{
		// Tile 5 opens the international-account form.
		AppDriver app = form(new Backend(), 5, Page_AddDelegate_Gjzk.class);
		choose(app, R.id.selectDebtType, "国际帐款");
		choose(app, R.id.zwflx, "个人");
		app.click(R.id.dbfs);
		Dialog guarantees = ShadowDialog.getLatestDialog();
		((ViewGroup) guarantees.findViewById(R.id.l1)).getChildAt(1).performClick();
		guarantees.findViewById(R.id.confirm).performClick();
		app.type(R.id.e1, "45");
		app.type(R.id.e3, "4");
		app.type(R.id.e5, "1");
		// assetDescription is stored under zqms, the key the debt form fills from e8.
		app.type(R.id.assetDescription, "海外客户欠款");
		app.type(R.id.e311, "13600003333");
		JSONObject record = publish(app);
		assertEquals("Gjzk", record.getString("kind"));
		assertEquals("国际帐款", record.getString("zqlx"));
		assertEquals("个人", record.getString("zwf_lx"));
		assertTrue(record.getBoolean("dbfs_dbgs"));
		assertEquals(45, record.getDouble("zqje"), 0);
		assertEquals("4", record.getString("dhcs"));
		assertEquals("1", record.getString("wtcs"));
		assertEquals("海外客户欠款", record.getString("zqms"));
		assertEquals("13600003333", record.getString("zwf_dh1"));
	}

	/** Adds a photo through the form's 上传凭证 dialog (button 1 camera, 2 gallery); returns its URL. */
	static String addPhoto(AppDriver app, int source) throws Exception
	{
		// Requests received before this call are skipped when waiting for the upload, so a second
		// photo in one test is not satisfied by the first upload.
		int uploads = app.backend.received.size();
		app.click(R.id.uploading);
		AlertDialog chooser = TestApp.awaitDialog(app, "上传凭证");
		// source 1 is the camera button; any other value means the gallery button.
		chooser.findViewById(source == 1 ? R.id.imageButton1 : R.id.imageButton2).performClick();
		app.step();
		// The intent the app started for another app is taken off the driver's list, so the next
		// call finds its own as the last entry.
		Intent asked = app.externalIntents.remove(app.externalIntents.size() - 1);
		Intent answer = new Intent();
		if (source == 1)
		{
			// The camera is asked for a file through EXTRA_OUTPUT; the image is written there as a
			// camera would, and the result intent stays empty.
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
			Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
			// The output path must hold no colon; the assertion message shows the path.
			assertFalse(output.getPath(), output.getPath().contains(":"));
			Files.write(new File(output.getPath()).toPath(), IMAGE);
		}
		else
		{
			assertEquals(Intent.ACTION_PICK, asked.getAction());
			// The content Uri is numbered by the request count, e.g. ending in /9 after nine
			// requests, so each pick in a test gets its own Uri, and the content resolver returns
			// the image bytes for it.
			Uri picked = Uri.parse("content://media/external/images/media/" + uploads);
			shadowOf(app.current.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(IMAGE));
			answer.setData(picked);
		}
		// receiveResult hands the answer back to the activity as the result of the intent it
		// started.
		shadowOf(app.current).receiveResult(asked, Activity.RESULT_OK, answer);
		// Waits for a request with a form field name that arrived after this call began, at an
		// index of at least uploads.
		app.await(() -> app.backend.received.stream().anyMatch(r -> r.field != null && app.backend.received.indexOf(r) >= uploads));
		// The last request with a field is taken as this photo's upload.
		Backend.Request upload = app.backend.received.stream().filter(r -> r.field != null).reduce((a, b) -> b).get();
		assertEquals("FileUpload", upload.field);
		// Gives the app time to handle the upload's answer, such as showing the photo, before the
		// URL is returned.
		app.run(200);
		return upload.answer.getString("FileUrl");
	}

	@Test
	public void photosFromTheGalleryAndTheCameraAreShownUploadedAndSentWithTheRecord() throws Exception
	{
		AppDriver app = form(new Backend(), 0, Page_AddDelegate_.class);
		String picked = addPhoto(app, 2);
		// With external storage reported removed, the camera button shows 无法读写SD卡.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		app.click(R.id.uploading);
		TestApp.awaitDialog(app, "上传凭证").findViewById(R.id.imageButton1).performClick();
		assertEquals("无法读写SD卡", ShadowToast.getTextOfLatestToast());
		// Storage is mounted again before the camera photo, whose image is written to the output
		// file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String taken = addPhoto(app, 1);
		// l222 holds one view per photo, here the gallery one and the camera one.
		assertEquals(2, ((ViewGroup) app.view(R.id.l222)).getChildCount());
		JSONObject record = publish(app);
		// xgpz_url joins both URLs in the order they were added, each with its own semicolon.
		assertEquals(picked + ";" + taken + ";", record.getString("xgpz_url"));
	}

	@Test
	public void aPhotoThatCannotBeReadIsNeitherShownNorUploaded() throws Exception
	{
		AppDriver app = form(new Backend(), 0, Page_AddDelegate_.class);
		// Mounted storage lets the camera button go on to the camera intent.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		int requests = app.backend.received.size();
		app.click(R.id.uploading);
		TestApp.awaitDialog(app, "上传凭证").findViewById(R.id.imageButton1).performClick();
		app.step();
		Intent asked = app.externalIntents.remove(app.externalIntents.size() - 1);
		// The camera reports success, but nothing was written to the output path it was given.
		shadowOf(app.current).receiveResult(asked, Activity.RESULT_OK, new Intent());
		// Half a second for any upload to start before checking that no request was added and no
		// photo shown.
		app.run(500);
		assertEquals(requests, app.backend.received.size());
		assertEquals(0, ((ViewGroup) app.view(R.id.l222)).getChildCount());
	}

	@Test
	public void textThatIsNotANumberKeepsTheDialogAndTheFormsOpenAndSendsNothing() throws Exception
	{
		AppDriver app = form(new Backend(), 5, Page_AddDelegate_Gjzk.class);
		// A lone dot in the disposal dialog is refused on confirm, and the dialog stays shown.
		app.click(R.id.czfs);
		Dialog ways = ShadowDialog.getLatestDialog();
		((TextView) ways.findViewById(R.id.e1)).setText(".");
		ways.findViewById(R.id.confirm).performClick();
		assertTrue(ways.isShowing());
		ways.dismiss();
		// Each row: release tile, the form it opens, and a numeric field to fill with a dot.
		Object[][] forms = {{5, Page_AddDelegate_Gjzk.class, R.id.e1}, {1, Page_AddDelegate_.class, R.id.e1},
				{3, Page_AddDelegate_Gdzc.class, R.id.e7}, {4, Page_AddDelegate_Zcb.class, R.id.e7}};
		for (Object[] form : forms)
		{
			app.open(Page_Release.class);
			((GridLayout) app.view(R.id.releaseItem)).getChildAt((Integer) form[0]).performClick();
			app.awaitPage((Class) form[1]);
			app.type((Integer) form[2], ".");
			app.click(R.id.confirmRelease);
			app.run(200);
			// After confirm and 200 ms the form is still the current page; the record count
			// checked at the end shows nothing was sent.
			assertTrue(((Class) form[1]).isInstance(app.current));
		}
		// Page_AddDelegate is opened directly and confirmed with its fields left empty.
		app.open(Page_AddDelegate.class);
		app.click(R.id.confirmRelease);
		app.run(200);
		// None of the five forms produced a record.
		assertEquals(0, app.backend.platform.records.size());
	}

	@Test
	public void simpleFormAndDispositionPopupDoWhatTheirCodeDoes() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		// Page_AddDelegate is opened by class, not through a release tile.
		app.open(Page_AddDelegate.class);
		app.type(R.id.e111, "丙");
		app.type(R.id.e1, "10");
		app.type(R.id.e2, "6");
		app.click(R.id.confirmRelease);
		// Waits on the record count rather than using publish(), which looks for a toast and
		// Page_delegate.
		app.await(() -> app.backend.platform.records.size() == 1);
		JSONObject record = app.backend.platform.records.get(0);
		assertEquals("丙", record.getString("zqf_xm"));
		assertEquals(10, record.getDouble("zqje"), 0);

		PopUp_Disposition popup = app.open(PopUp_Disposition.class);
		assertTrue(popup.findViewById(R.id.e1) != null);
		// A touch down finishes the popup; obtain takes the times, action, x, y and meta state,
		// all zero but the action.
		popup.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(popup.isFinishing());
	}
}
