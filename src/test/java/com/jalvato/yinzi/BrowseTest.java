/*
 * Robolectric tests that drive the logged-in app through its browsing pages against a stub
 * Backend: the user's delegations, the disposal market, debt search, detail pages, applications
 * and dispositions, and the Page_Entry loaders. Each test seeds backend records first, then logs
 * in, opens a page (often by clicking a home service tile by index) and waits for it with
 * awaitPage before reading any view. Detail pages read static fields such as detail, showExtra and
 * delegateRecord, so those are assigned before the page is opened. Lists are read through
 * DebtItemView children of container views, and pull-to-refresh is simulated with a synthetic
 * down, move and up touch sequence.
 */
package com.jalvato.yinzi;

import static com.jalvato.yinzi.TestApp.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.api.PledgeRecord;
import com.jalvato.yinzi.control.DebtItemView;
import com.jalvato.yinzi.page.Page_Audit;
import com.jalvato.yinzi.page.Page_CZF;
import com.jalvato.yinzi.page.Page_DebtSearch;
import com.jalvato.yinzi.page.Page_DelegateDetails;
import com.jalvato.yinzi.page.Page_DelegationList;
import com.jalvato.yinzi.page.Page_Details_Gdzc;
import com.jalvato.yinzi.page.Page_Details_Gjzk;
import com.jalvato.yinzi.page.Page_Details_Zcb;
import com.jalvato.yinzi.page.Page_Details_Zqxx;
import com.jalvato.yinzi.page.Page_Entry;
import com.jalvato.yinzi.page.Page_Home;
import com.jalvato.yinzi.page.Page_MyApplication;
import com.jalvato.yinzi.page.Page_MyDisposition;
import com.jalvato.yinzi.page.Page_Release;
import com.jalvato.yinzi.page.Page_delegate;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest
{
	/**
	 * Logs in, clicks the child at index tile of the service tile grid and blocks until the given
	 * page is current; the indexes used here are 1 for Page_delegate, 2 for Page_DebtSearch and 3
	 * for Page_CZF.
	 */
	private static AppDriver tile(Backend backend, int tile, Class page) throws Exception
	{
		AppDriver app = TestApp.loggedIn(backend);
		((ViewGroup) app.view(R.id.serverItemList)).getChildAt(tile).performClick();
		app.awaitPage(page);
		return app;
	}

	private static String row(AppDriver app, int container, int index)
	{
		// Only works when that child is a DebtItemView; the no-result row of a search is a plain
		// TextView and would make this cast throw.
		return ((DebtItemView) ((ViewGroup) app.view(container)).getChildAt(index)).debtTypeText.getText().toString();
	}

	private static String text(AppDriver app, int id)
	{
		return ((TextView) app.view(id)).getText().toString();
	}

	/** A record of the logged-in user (its id is 100) in the given review state. */
	private static JSONObject mine(Backend backend, String kind, String typeKey, String type, String state) throws Exception
	{
		return TestApp.addListing(backend, kind, typeKey, type).put("uid", 100).put("shzt", state);
	}

	@Test
	public void myDelegationsByStatusRefreshAndOpenDetails() throws Exception
	{
		Backend backend = new Backend();
		// One record of the user's own in each review state; the test then expects each of them on
		// a separate tab (debtTypeItem1, 2 and 3).
		mine(backend, "Zqxx", "zqlx", "个人债权", "未审核");
		mine(backend, "Gdzc", "gdzclx", "设备", "处置中");
		mine(backend, "Zcb", "zcblx", "其他", "已完成");
		AppDriver app = tile(backend, 1, Page_delegate.class);
		// With three of the user's records seeded, one per state, the count shown is expected to
		// be 1.
		assertEquals("1", text(app, R.id.delegateCount));
		assertEquals("委托类型：个人债权", row(app, R.id.debtTypeItem1, 0));
		assertEquals("处置状态：未审核", ((DebtItemView) ((ViewGroup) app.view(R.id.debtTypeItem1)).getChildAt(0)).applyText.getText().toString());
		// Switching to case3 must show only the third list, hide the first and turn the t3 label
		// green.
		app.click(R.id.case3);
		assertEquals(View.VISIBLE, app.view(R.id.debtTypeItem3).getVisibility());
		assertEquals(View.GONE, app.view(R.id.debtTypeItem1).getVisibility());
		assertEquals(app.current.getResources().getColor(R.color.green), ((TextView) app.view(R.id.t3)).getCurrentTextColor());
		// The asset-package row has a space after the colon, unlike the other kinds, and is
		// asserted exactly as rendered.
		assertEquals("委托类型： 资产包", row(app, R.id.debtTypeItem3, 0));
		// The second tab holds the in-disposal Gdzc record; its first row opens the Gdzc details
		// page, where t12 shows the type.
		app.click(R.id.case2);
		((ViewGroup) app.view(R.id.debtTypeItem2)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Gdzc.class);
		assertEquals("设备", text(app, R.id.t12));
		app.click(R.id.goback);
		app.awaitPage(Page_delegate.class);

		// Added after the page loaded, so it can only appear through the refresh below.
		mine(backend, "Zqxx", "zqlx", "逾期贷款", "未审核");
		ViewGroup list = app.view(R.id.pull_refresh_scrollview);
		long now = SystemClock.uptimeMillis();
		// All three events share one down time, so they form a single gesture: a drag from y 10 to
		// y 400 on the pull-to-refresh view.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100, 400, 0));
		// The first list grows from one row to two, and the new record is expected on top.
		app.await(() -> ((ViewGroup) app.view(R.id.debtTypeItem1)).getChildCount() == 2);
		assertEquals("委托类型：逾期贷款", row(app, R.id.debtTypeItem1, 0));
		// The housekeeper button leads from this page to Page_Release.
		app.click(R.id.housekeeper);
		app.awaitPage(Page_Release.class);
	}

	@Test
	public void disposalManagementListsTheMarketPageByPageAndGoesBack() throws Exception
	{
		Backend backend = new Backend();
		// 22 records, two more than the 20 rows shown per page.
		for (int i = 0; i < 22; i++)
		{
			TestApp.addListing(backend, "Zqxx", "zqlx", "个人债权");
		}
		AppDriver app = tile(backend, 3, Page_CZF.class);
		assertEquals(TestApp.PHONE, text(app, R.id.userTel));
		// The first load shows 20 rows; showMore appends the remaining 2.
		assertEquals(20, ((ViewGroup) app.view(R.id.debtTypeItem)).getChildCount());
		app.click(R.id.showMore);
		assertEquals(22, ((ViewGroup) app.view(R.id.debtTypeItem)).getChildCount());
		((ViewGroup) app.view(R.id.debtTypeItem)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Zqxx.class);
		// Opened from the market, the details page offers the commit button and masks t132 as
		// "****".
		assertEquals(View.VISIBLE, app.view(R.id.commit).getVisibility());
		assertEquals("****", text(app, R.id.t132));
		app.click(R.id.goback);
		app.awaitPage(Page_CZF.class);
		app.click(R.id.searchBar);
		app.awaitPage(Page_DebtSearch.class);
		app.click(R.id.goback);
		app.awaitPage(Page_CZF.class);
		app.click(R.id.goback);
		app.awaitPage(Page_Home.class);

		app.open(Page_DelegationList.class);
		// This list shows all 22 records at once, without the 20-row page.
		assertEquals(22, ((ViewGroup) app.view(R.id.deletationItem)).getChildCount());
		((ViewGroup) app.view(R.id.deletationItem)).getChildAt(21).performClick();
		app.awaitPage(Page_Details_Zqxx.class);
		app.open(Page_DelegationList.class);
		app.click(R.id.function_pic);
		app.awaitPage(Page_DebtSearch.class);
	}

	@Test
	public void searchByTypeOverdueTimeAmountAndRegion() throws Exception
	{
		Backend backend = new Backend();
		// The two records differ only in yqsj (30 against 6); with the filters chosen below the
		// search is expected to return just one of them.
		TestApp.addListing(backend, "Zqxx", "zqlx", "企业商账").put("yqsj", 30).put("zqje", 150).put("zwf_dz1", "北京").put("zwf_dz2", "北京");
		TestApp.addListing(backend, "Zqxx", "zqlx", "企业商账").put("yqsj", 6).put("zqje", 150).put("zwf_dz1", "北京").put("zwf_dz2", "北京");
		AppDriver app = tile(backend, 2, Page_DebtSearch.class);
		PublishTest.choose(app, R.id.r1, "企业商账");
		PublishTest.choose(app, R.id.r2, "两年以上");
		PublishTest.choose(app, R.id.r3, "100万以上");
		assertEquals("债务类型：企业商账", text(app, R.id.zwlxText));
		app.click(R.id.commitSearch);
		app.await(() -> ((ViewGroup) app.view(R.id.searchResult)).getChildCount() == 1);
		// No region is chosen in the test, yet the Zwss request carries Lxrdz1 and Lxrdz2 with a
		// suffix character appended to each stored region name.
		JSONObject sent = backend.received("Zwss").get(0).body;
		assertEquals("北京省", sent.getString("Lxrdz1"));
		assertEquals("北京市", sent.getString("Lxrdz2"));
		assertEquals("委托类型：企业商账", row(app, R.id.searchResult, 0));
		((ViewGroup) app.view(R.id.searchResult)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Zqxx.class);
		// yqsj 30 is shown with a month suffix, as "30个月".
		assertEquals("30个月", text(app, R.id.t42));
	}

	@Test
	public void searchWithoutMatchesShowsNoResult() throws Exception
	{
		// With no records seeded, choosing the no-limit type must leave Zwlx out of the request
		// and show a single red no-result text.
		AppDriver app = tile(new Backend(), 2, Page_DebtSearch.class);
		PublishTest.choose(app, R.id.r1, "无限制");
		assertEquals("债务类型：无限制", text(app, R.id.zwlxText));
		app.click(R.id.commitSearch);
		app.await(() -> ((ViewGroup) app.view(R.id.searchResult)).getChildCount() == 1);
		TextView none = (TextView) ((ViewGroup) app.view(R.id.searchResult)).getChildAt(0);
		assertEquals("无结果", none.getText().toString());
		assertEquals(app.current.getResources().getColor(R.color.red), none.getCurrentTextColor());
		assertTrue(!backend(app).received("Zwss").get(0).body.has("Zwlx"));
	}

	/**
	 * Returns the Backend the driver holds, needed where the test created it inline.
	 */
	private static Backend backend(AppDriver app)
	{
		return app.backend;
	}

	@Test
	public void detailsPagesShowTheirRecord() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		// Traced through the assertion below: zqje 80 shows as "￥80.0万", yqsj 14 as "14个月", both
		// guarantee flags as "他人担保|其他" inside t52 alone, and sscs_bcbl 30 as "诉讼催收(30.0%)"; so
		// eight fields give nine pipe-separated parts.
		PledgeRecord debt = PledgeRecord.fromJson(new JSONObject().put("id", "7").put("zqlx", "逾期贷款").put("zqje", 80).put("yqsj", 14)
				.put("dbfs_trdb", true).put("dbfs_qtdb", true).put("sscs_bcbl", 30).put("ssyf", "已诉讼").put("zqf_xm", "甲"));
		Page_Details_Zqxx.detail = debt;
		// With showExtra true, t132 shows the name unmasked and the commit button is hidden.
		Page_Details_Zqxx.showExtra = true;
		app.open(Page_Details_Zqxx.class);
		assertEquals("逾期贷款|7|￥80.0万|14个月|他人担保|其他|诉讼催收(30.0%)|已诉讼|甲",
				String.join("|", text(app, R.id.t12), text(app, R.id.t22), text(app, R.id.t32), text(app, R.id.t42), text(app, R.id.t52),
						text(app, R.id.t62), text(app, R.id.t82), text(app, R.id.t132)));
		assertEquals(View.GONE, app.view(R.id.commit).getVisibility());

		Page_Details_Gjzk.detail = debt;
		// With showExtra false, the Gjzk page masks t132 as "****".
		Page_Details_Gjzk.showExtra = false;
		app.open(Page_Details_Gjzk.class);
		assertEquals("他人担保|其他", text(app, R.id.t52));
		assertEquals("****", text(app, R.id.t132));

		// zcze 900 shows as "￥900.0万", and the two location parts are joined with no separator,
		// giving "四川成都".
		Page_Details_Zcb.detail = PledgeRecord.fromJson(new JSONObject().put("id", "8").put("zcblx", "信用卡资产包").put("zcze", 900)
				.put("zcly", "个人").put("zcszd1", "四川").put("zcszd2", "成都"));
		app.open(Page_Details_Zcb.class);
		assertEquals("信用卡资产包|￥900.0万|个人|四川成都",
				String.join("|", text(app, R.id.t12), text(app, R.id.t32), text(app, R.id.t102), text(app, R.id.t112)));

		// A land record relabels rows t51 and t71, and tdmj 500 shows as "500.0平方米".
		Page_Details_Gdzc.detail = PledgeRecord.fromJson(new JSONObject().put("id", "9").put("gdzclx", "土地").put("tdsyqr", "丁").put("tdmj", 500));
		app.open(Page_Details_Gdzc.class);
		assertEquals("土地使用权人|丁|土地面积|500.0平方米",
				String.join("|", text(app, R.id.t51), text(app, R.id.t52), text(app, R.id.t71), text(app, R.id.t72)));
	}

	@Test
	public void applyingOnceIsAcceptedAndAgainRefused() throws Exception
	{
		Backend backend = new Backend();
		JSONObject listing = TestApp.addListing(backend, "Gdzc", "gdzclx", "房产");
		AppDriver app = tile(backend, 3, Page_CZF.class);
		((ViewGroup) app.view(R.id.debtTypeItem)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Gdzc.class);
		// The first commit is accepted; the second, for the same listing, is refused with a toast,
		// and the backend keeps a single application whose gzid is the listing id and whose class
		// is its kind.
		app.click(R.id.commit);
		awaitToast(app, "申请已提交，请等待审核");
		app.click(R.id.commit);
		awaitToast(app, "你已申请，请勿重复提交！");
		assertEquals(1, backend.platform.applications.size());
		JSONObject application = backend.platform.applications.get(0);
		assertEquals(listing.getString("id"), application.getString("gzid"));
		assertEquals("Gdzc", application.getString("class"));
	}

	@Test
	public void myApplicationsAndDispositionsByStateOpenDetails() throws Exception
	{
		Backend backend = new Backend();
		JSONObject pending = TestApp.addListing(backend, "Zqxx", "zqlx", "个人债权");
		JSONObject reviewed = TestApp.addListing(backend, "Gdzc", "gdzclx", "土地");
		JSONObject done = TestApp.addListing(backend, "Zcb", "zcblx", "其他");
		// Applications of user 100 are added straight to the backend, all unreviewed, with ids
		// formed as "a" plus the listing id.
		for (JSONObject listing : new JSONObject[] {pending, reviewed, done})
		{
			backend.platform.applications.add(new JSONObject().put("id", "a" + listing.getString("id")).put("uid", 100)
					.put("gzid", listing.getString("id")).put("class", listing.getString("kind")).put("state", "未审核"));
		}
		// Review is called once on the Gdzc application and twice on the Zcb one; the test then
		// expects them on different lists of the applications and dispositions pages.
		backend.platform.review("a" + reviewed.getString("id"));
		backend.platform.review("a" + done.getString("id"));
		backend.platform.review("a" + done.getString("id"));
		AppDriver app = tile(backend, 3, Page_CZF.class);
		// Waits until the entry loader holds the single Zcb listing before navigating.
		app.await(() -> Page_Entry.assetPackageItems.size() == 1);
		app.click(R.id.delegate);
		app.awaitPage(Page_MyApplication.class);
		assertEquals("1", text(app, R.id.delegateCount));
		assertEquals("申请状态：未审核", ((DebtItemView) ((ViewGroup) app.view(R.id.detyItem1)).getChildAt(0)).applyText.getText().toString());
		// Clicking disposition on Page_MyApplication switches to its second list, where the
		// reviewed Gdzc application opens details without a commit button.
		app.click(R.id.disposition);
		assertEquals(View.VISIBLE, app.view(R.id.detyItem2).getVisibility());
		((ViewGroup) app.view(R.id.detyItem2)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Gdzc.class);
		assertEquals(View.GONE, app.view(R.id.commit).getVisibility());
		app.click(R.id.goback);
		app.awaitPage(Page_MyApplication.class);
		app.click(R.id.function_pic);
		app.awaitPage(Page_DelegationList.class);

		app.open(Page_CZF.class);
		// From Page_CZF, disposition opens Page_MyDisposition; the second click switches that page
		// to its second list, showing the Zcb record.
		app.click(R.id.disposition);
		app.awaitPage(Page_MyDisposition.class);
		app.click(R.id.disposition);
		assertEquals("委托类型： 资产包", row(app, R.id.detyItem2, 0));
		((ViewGroup) app.view(R.id.detyItem2)).getChildAt(0).performClick();
		app.awaitPage(Page_Details_Zcb.class);
		assertEquals(View.GONE, app.view(R.id.commit).getVisibility());
	}

	@Test
	public void aRecordOfTwoKindsIsListedOnceAsTheFirstOnEveryList() throws Exception
	{
		Backend backend = new Backend();
		// One listing carries both the zqlx and gdzclx fields; every list below must show it once,
		// as the debt type, in first place.
		JSONObject listing = TestApp.addListing(backend, "Zqxx", "zqlx", "企业商账").put("gdzclx", "设备").put("zwf_dz1", "北京").put("zwf_dz2", "北京");
		mine(backend, "Zqxx", "zqlx", "企业商账", "未审核").put("gdzclx", "设备");
		backend.platform.applications.add(new JSONObject().put("id", "a1").put("uid", 100)
				.put("gzid", listing.getString("id")).put("class", "Zqxx").put("state", "已审核"));
		AppDriver app = TestApp.loggedIn(backend);
		// Waits for loanItems to hold exactly one entry before any list is read.
		app.await(() -> Page_Entry.loanItems.size() == 1);
		app.click(R.id.project);
		assertEquals("委托类型：企业商账", row(app, R.id.debtTypeItem, 0));
		app.open(Page_CZF.class);
		assertEquals("委托类型：企业商账", row(app, R.id.debtTypeItem, 0));
		app.click(R.id.delegate);
		app.awaitPage(Page_MyApplication.class);
		assertEquals("委托类型：企业商账", row(app, R.id.detyItem2, 0));
		app.open(Page_CZF.class);
		app.click(R.id.disposition);
		app.awaitPage(Page_MyDisposition.class);
		assertEquals("委托类型：企业商账", row(app, R.id.detyItem1, 0));
		app.open(Page_DelegationList.class);
		assertEquals("委托类型：企业商账", row(app, R.id.deletationItem, 0));
		app.open(Page_delegate.class);
		assertEquals("委托类型：企业商账", row(app, R.id.debtTypeItem1, 0));
		app.open(Page_DebtSearch.class);
		PublishTest.choose(app, R.id.r1, "企业商账");
		app.click(R.id.commitSearch);
		app.await(() -> ((ViewGroup) app.view(R.id.searchResult)).getChildCount() > 0);
		assertEquals("委托类型：企业商账", row(app, R.id.searchResult, 0));
	}

	@Test
	public void loadersCallBackOnceAllFourKindsHaveAnswered() throws Exception
	{
		Backend backend = new Backend();
		for (JSONObject listing : new JSONObject[] {TestApp.addListing(backend, "Zcb", "zcblx", "其他"),
				TestApp.addListing(backend, "Gjzk", "zqlx", "国际帐款")})
		{
			backend.platform.applications.add(new JSONObject().put("id", "a" + listing.getString("id")).put("uid", 100)
					.put("gzid", listing.getString("id")).put("class", listing.getString("kind")).put("state", "已审核"));
		}
		AppDriver app = TestApp.loggedIn(backend);
		AtomicInteger assets = new AtomicInteger();
		AtomicInteger details = new AtomicInteger();
		AtomicInteger records = new AtomicInteger();
		// Each loader gets a callback that only counts its calls.
		Page_Entry.loadAssetPages(ignored -> assets.incrementAndGet());
		Page_Entry.loadDetailPages(ignored -> details.incrementAndGet());
		Page_Entry.loadRecordPages(ignored -> records.incrementAndGet());
		app.await(() -> assets.get() == 1 && details.get() == 1 && records.get() == 1);
		// Runs the clock 1000 ms further, so a late second callback would still raise the asset
		// count above 1.
		app.run(1000);
		assertEquals(1, assets.get());
		// One Zcb and one Gjzk listing, each with a reviewed application, are expected to give two
		// loan items and two record items.
		assertEquals(2, Page_Entry.loanItems.size());
		assertEquals(2, Page_Entry.recordItems.size());
	}

	@Test
	public void delegateDetailsAndAuditPagesOpen() throws Exception
	{
		AppDriver app = TestApp.loggedIn(new Backend());
		// zqje 12 is shown here as a plain "12.0", without the currency and unit used on the
		// detail pages.
		Page_DelegateDetails.delegateRecord = PledgeRecord.fromJson(new JSONObject().put("zqlx", "个人债权").put("shzt", "处置中")
				.put("zqf_xm", "甲").put("zqje", 12).put("yqsj", 3));
		((BaseActivity) app.current).goToPage(Page_DelegateDetails.class);
		app.awaitPage(Page_DelegateDetails.class);
		assertEquals("个人债权|处置中|甲|12.0|3个月", String.join("|", text(app, R.id.t122), text(app, R.id.t22), text(app, R.id.t44),
				text(app, R.id.t66), text(app, R.id.t1111)));
		// Going back from these pages returns to Page_Home.
		app.click(R.id.goback);
		app.awaitPage(Page_Home.class);
		((BaseActivity) app.current).goToPage(Page_Audit.class);
		app.awaitPage(Page_Audit.class);
		assertEquals("审核", text(app, R.id.title));
		app.click(R.id.goback);
		app.awaitPage(Page_Home.class);
	}
}
