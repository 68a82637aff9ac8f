/*
 * Holds the app's startup configuration and a set of static loaders that fill shared result lists.
 * onPreCreate writes global AppConfig values, and onAfterCreate hands off to AppStarter with a
 * load callback bound to this page. Each loader clears its own lists and then starts four
 * PledgeRecord requests, one per record kind. Every request shares one counter array and the
 * caller's callback, so the callbacks can track progress across all four.
 */
package com.jalvato.yinzi.page;

import com.jalvato.core.AppConfig;
import com.jalvato.core.AppLogger;
import com.jalvato.core.AppStarter;
import com.jalvato.core.BaseActivity;
import com.jalvato.core.Callback;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;
import com.jalvato.yinzi.api.PledgeRecord;

import java.util.ArrayList;

public class Page_Entry extends BaseActivity {


    /**
     * The lists are static, so their contents outlive any single page and persist between loader
     * calls. This is why each loader clears its lists before requesting again.
     */
    public static ArrayList detailItems = new ArrayList<>();
    public static ArrayList summaryItems = new ArrayList<>();
    public static ArrayList debtItems = new ArrayList<>();
    public static ArrayList fixedAssetItems = new ArrayList<>();
    public static ArrayList loanItems = new ArrayList<>();
    public static ArrayList assetPackageItems = new ArrayList<>();
    public static ArrayList recordItems = new ArrayList<>();


    /**
     * Clears the summary, detail and debt lists, then starts four record loads for the current
     * account. Account.currentAccount must already be set, or reading userId fails.
     */
    public static void loadDetailPages(final Callback callback) {

        // One-element arrays let all four callback objects share and change the same count, which
        // a plain local int could not do once captured.
        final int[] counter = {0};
        summaryItems.clear();
        detailItems.clear();
        debtItems.clear();

        final int[] doneCounter = {0};
        PledgeRecord.loadRecord("Zqxx", Account.currentAccount.userId, new SortEntriesByStatusChecked(counter, doneCounter, callback), new EmptyCallbackJ());
        PledgeRecord.loadRecord("Zcb", Account.currentAccount.userId, new SortEntriesByStatusCheckedAlt(counter, doneCounter, callback), new EmptyCallbackL());
        PledgeRecord.loadRecord("Gdzc", Account.currentAccount.userId, new SortEntriesByStatus(counter, doneCounter, callback), new EmptyCallbackN());
        PledgeRecord.loadRecord("Gjzk", Account.currentAccount.userId, new SortEntriesByStatusAlt(counter, doneCounter, callback), new EmptyCallback());
    }

    /**
     * Clears the loan, fixed-asset and asset-package lists, then requests applied records for four
     * category labels. Each request gets its own reader callback and a no-op callback.
     */
    public static void loadAssetPages(final Callback callback) {
        final int[] counter = {0};

        loanItems.clear();
        fixedAssetItems.clear();
        assetPackageItems.clear();

        PledgeRecord.loadApplied("债权处置", new ZqxxListReaderCallback(counter, callback), new ZqxxListNoOpCallback());
        PledgeRecord.loadApplied("固定资产", new GdzcListReaderCallback(counter, callback), new GdzcListNoOpCallback());
        PledgeRecord.loadApplied("国际帐款", new GjzcListReaderCallback(counter, callback), new GjzcListNoOpCallback());
        PledgeRecord.loadApplied("资产包", new ZcbListReaderCallback(counter, callback), new ZcbListNoOpCallback());
    }

    /**
     * Clears only recordItems, then lists all four record kinds, with every callback sharing one
     * counter.
     */
    public static void loadRecordPages(final Callback callback) {
        final int[] counter = {0};
        recordItems.clear();

        PledgeRecord.loadList("Zqxx", new EntryAllListCallback(counter, callback), new EmptyCallbackB());
        PledgeRecord.loadList("Gdzc", new CollectAllEntries(counter, callback), new EmptyCallbackD());
        PledgeRecord.loadList("Zcb", new CollectAllEntriesAlt(counter, callback), new EmptyCallbackF());
        PledgeRecord.loadList("Gjzk", new CollectAllEntriesAltTwo(counter, callback), new EmptyCallbackH());
    }



    public Page_Entry()
    {
        layoutRes = R.layout.pageentry;
        titleRes = R.string.app_name;
    }

    @Override
    public void onPreCreate()
    {
        // These are static AppConfig fields, so the values set here stay in effect for every page
        // opened later in the process.
        AppConfig.serverUrl = "http://www.app-backend.example/";

        AppConfig.apiPath = "Api.aspx";
        AppConfig.serverHost = "192.168.1.17";
        AppConfig.debugMode = true;
        AppConfig.verifyEnabled = false;

        AppConfig.uploadPath = "Upload.aspx";
        AppConfig.uploadFieldName = "FileUpload";

        AppConfig.appTag = "YZ";

        // The session-expiry handler is bound to this entry page.
        AppConfig.sessionExpiredCallback = new EntryEmptyCallback(this);

        AppConfig.stubImage = R.drawable.ic_stub;
        AppConfig.errorImage = R.drawable.ic_error;
        AppConfig.emptyImage = R.drawable.ic_empty;
        // pageSize is set to 128.
        AppConfig.pageSize = 128;

        AppConfig.appVersion = "1.2.8";

        AppConfig.progressBarRes = R.id.progress;
        AppConfig.progressLayoutRes = R.layout.progress;

        AppConfig.customBaseUrl = "http://203.0.113.10/";
        AppConfig.versionFile = "APP/YinZi/Version.json";

    }

    @Override
    public void onAfterCreate()
    {
        AppLogger.warn("PageEntry.onLoad()");
        // Startup continues inside AppStarter, and EntryLoadCallback receives this page to act on
        // once startup reports back.
        AppStarter.startApp(this, R.drawable.logo, R.string.app_name, new EntryLoadCallback(this));
    }

}
