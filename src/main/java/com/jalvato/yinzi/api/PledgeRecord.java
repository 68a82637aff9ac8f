/*
 * Holds one record's data as flat public fields and offers static calls that post requests and
 * return parsed results through callbacks. fromJson maps a server JSON object onto the fields. The
 * list callbacks call fromJson once per Table row, and RecordCallback calls it on the flagName
 * object. Each request method pairs an HttpUtil call with a wrapper callback that decides what the
 * caller gets: a list of records, one record, a status string or null. uploadFile, submitRecord
 * and queryRecords also hand failCallback to HttpUtil.
 */
package com.jalvato.yinzi.api;

import java.io.File;
import java.io.UnsupportedEncodingException;

import com.jalvato.core.Callback;
import com.jalvato.core.HttpUtil;

import org.json.JSONObject;

/**
 * Flat model of one record, plus static request helpers that post to the server with a 36000
 * cache time.
 */
public class PledgeRecord {
    /**
     * Filled from the "id" key by fromJson but from "gzid" by FollowListCallback, so its meaning
     * depends on which request produced the record.
     */
    public String recordId;
    public String reviewStatus;
    public String assetType;
    public String evaluation;
    public String creditorType;
    public String accountNumber;
    public String guarantorIndustry;
    public String guarantorIncome;
    public String mortgagorDuty;
    public String repaymentMonth;
    public String averageRepayment;
    public String inspectionPlace;
    public String phoneCallRecord;
    public String entrustedPlace;
    public String personChannel;
    /**
     * Unlike the other String fields, which stay null on a new record, these two start as empty
     * strings; fromJson overwrites both.
     */
    public String configUrl = "";
    public String assetListUrl = "";

    public String personAddress1;
    public String personAddress2;
    public String personType;
    public String personDetailAddress;
    public String personPhone1;
    public String personPhone2;
    public String personPhone3;
    public String personAssetRented;
    public String personAssetIdle;
    public String personAssetInUse;
    public String personSecurities;
    public String personInheritance;
    public String personOtherDebt;
    public String personBadDebt;
    public String personMarriage;
    public String personEducation;
    public String personSchool;
    public String personHealth;
    public String personFamily;
    public String personJob;
    public String personWorkAddress;
    public String personIdNumber;
    public String personRelation;
    public String personEmployer;
    public String personPosition;
    public String personNfType;
    public String personNfName;
    public String debtDescription;
    public String creditorName;
    public String creditorAddress1;
    public String creditorAddress2;
    public String creditorPhone;
    public String creditorIdNumber;
    public String creditorContact;
    public String creditorContactPhone;
    public String personName;

    public String collateralType;
    public String landOwnerRight;
    public String landOwnerEnd;
    public String mortgageFlag;
    public String landAcquisition;
    public String landUse;
    public String assetLocation1;
    public String assetLocation2;
    /**
     * fromJson fills this from "zcly", while FollowListCallback fills it from "class".
     */
    public String assetSource;
    public String assetDescription;
    public String contactName;
    public String contactAddress1;
    public String contactAddress2;
    public String contactPhone;
    public String houseType;
    public String houseLocation;
    public String deviceName;
    public String receipt;

    /**
     * Booleans stay false on a new record; fromJson sets them with optBoolean, which also yields
     * false for an absent key.
     */
    public boolean tradeGuarantee;
    public boolean guaranteeCompany;
    public boolean mortgage;
    public boolean mortgageHouse;
    public boolean mortgageLandUse;
    public boolean mortgageVehicle;
    public boolean mortgageConstruction;
    public boolean mortgageEquipment;
    public boolean mortgageOther;
    public boolean pledge;
    public boolean pledgeStock;
    public boolean pledgeBond;
    public boolean pledgeReceivable;
    public boolean pledgeDeposit;
    public boolean pledgeAccount;
    public boolean pledgeRights;
    public boolean pledgeOther;
    public boolean otherGuarantee;
    public boolean fsInspection;
    public boolean ssInspection;
    public boolean onSiteInspection;

    /**
     * On a record built by fromJson, optDouble gives NaN for an absent or non-numeric key, so
     * these doubles can be NaN rather than 0.0; a record made with new keeps 0.0.
     */
    public double ssRatio;
    public double fsRatio;
    public double creditorDiscount;
    public double creditorAmount;
    /**
     * optInt yields 0 when the key is absent, so 0 overdue days and a missing value look the same.
     */
    public int overdueDays;
    public double usefulLife;
    public double landArea;
    public double houseArea;
    public double totalAssets;
    public double disposalPrice;
    public double discountAmount;
    public double purchasePrice;

    public String assetPropertyType;
    public String personPhoneAlt1;
    public String personPhoneAlt2;
    public String addTime;
    /**
     * fromJson never sets this field; only FollowListCallback fills it, so records from the other
     * paths keep it null.
     */
    public String state;

    /**
     * Uses only the opt getters, so missing or mistyped keys never throw. Absent strings become
     * "", booleans false, ints 0 and doubles NaN. For example, {"id":"7"} yields recordId "7",
     * every other String "", mortgage false and ssRatio NaN. A null object throws
     * NullPointerException at the first getter.
     */
    public static PledgeRecord fromJson(JSONObject object) {
        PledgeRecord record = new PledgeRecord();
        record.tradeGuarantee = object.optBoolean("dbfs_trdb");
        record.guaranteeCompany = object.optBoolean("dbfs_dbgs");
        record.mortgage = object.optBoolean("dbfs_dy");
        record.mortgageHouse = object.optBoolean("dbfs_dy_fc");
        record.mortgageLandUse = object.optBoolean("dbfs_dy_gytdsyq");
        record.mortgageVehicle = object.optBoolean("dbfs_dy_qc");
        record.mortgageConstruction = object.optBoolean("dbfs_dy_zjgc");
        record.mortgageEquipment = object.optBoolean("dbfs_dy_sb");
        record.mortgageOther = object.optBoolean("dbfs_dy_qt");
        record.pledge = object.optBoolean("dbfs_zy");
        record.pledgeStock = object.optBoolean("dbfs_zy_gp");
        record.pledgeBond = object.optBoolean("dbfs_zy_gq");
        record.pledgeReceivable = object.optBoolean("dbfs_zy_yszk");
        record.pledgeDeposit = object.optBoolean("dbfs_zy_zq");
        record.pledgeAccount = object.optBoolean("dbfs_zy_ckd");
        record.pledgeRights = object.optBoolean("dbfs_zy_zl");
        record.pledgeOther = object.optBoolean("dbfs_zy_qt");
        record.otherGuarantee = object.optBoolean("dbfs_qtdb");
        record.fsInspection = object.optBoolean("ccfs_fscs");
        record.ssInspection = object.optBoolean("ccfs_sscs");
        record.onSiteInspection = object.optBoolean("ccfs_zr");
        record.ssRatio = object.optDouble("sscs_bcbl");
        record.fsRatio = object.optDouble("fscs_bcbl");
        record.creditorDiscount = object.optDouble("zqzr_zkl");
        record.creditorAmount = object.optDouble("zqje");
        record.overdueDays = object.optInt("yqsj");
        // optString turns a numeric id into its text, so an id of 7 is stored as "7".
        record.recordId = object.optString("id");
        record.reviewStatus = object.optString("shzt");
        record.assetType = object.optString("zclx");
        record.evaluation = object.optString("zlmnpj");
        record.creditorType = object.optString("zqlx");
        record.accountNumber = object.optString("zh");
        record.guarantorIndustry = object.optString("dbrnflx");
        record.guarantorIncome = object.optString("dbrjjzk");
        record.mortgagorDuty = object.optString("dzywfgzw");
        record.repaymentMonth = object.optString("ssyf");
        record.averageRepayment = object.optString("pjyf");
        record.inspectionPlace = object.optString("sdcs");
        record.phoneCallRecord = object.optString("dhcs");
        record.entrustedPlace = object.optString("wtcs");
        record.personChannel = object.optString("zwfchnl");
        // Becomes "" when the key is absent, the same as the field's starting value.
        record.configUrl = object.optString("xgpz_url");

        record.personAddress1 = object.optString("zwf_dz1");
        record.personAddress2 = object.optString("zwf_dz2");
        record.personType = object.optString("zwf_lx");
        record.personDetailAddress = object.optString("zwf_xzdz");
        record.personPhone1 = object.optString("zwf_dh_a");
        record.personPhone2 = object.optString("zwf_dh_b");
        record.personPhone3 = object.optString("zwf_dh_c");
        record.personAssetRented = object.optString("zwf_zczk_yfc");
        record.personAssetIdle = object.optString("zwf_zczk_wzc");
        record.personAssetInUse = object.optString("zwf_zczk_ycl");
        record.personSecurities = object.optString("zwf_zczk_zqymx");
        record.personInheritance = object.optString("zwf_zczk_ygdsrly");
        record.personOtherDebt = object.optString("zwf_zczk_qtzq");
        record.personBadDebt = object.optString("zwf_zczk_bqc");
        record.personMarriage = object.optString("zwf_hyzk");
        record.personEducation = object.optString("zwf_xlzk");
        record.personSchool = object.optString("zwf_schy");
        record.personHealth = object.optString("zwf_stzk");
        record.personFamily = object.optString("zwf_jtzk");
        record.personJob = object.optString("zwf_jyzk");
        record.personWorkAddress = object.optString("zwf_sjjydz");
        record.personIdNumber = object.optString("zwf_zjh");
        record.personRelation = object.optString("zwf_shgx");
        record.personEmployer = object.optString("zwf_gzdw");
        record.personPosition = object.optString("zwf_zw");
        record.personNfType = object.optString("zwfnflx");
        record.personNfName = object.optString("zwfnfch");
        record.debtDescription = object.optString("zqms");
        record.creditorName = object.optString("zqf_xm");
        record.creditorAddress1 = object.optString("zqf_dz1");
        record.creditorAddress2 = object.optString("zqf_dz2");
        record.creditorPhone = object.optString("zqf_dh");
        record.creditorIdNumber = object.optString("zqf_zjh");
        record.creditorContact = object.optString("zqf_lxrxm");
        record.creditorContactPhone = object.optString("zqf_lxrdh");
        record.personName = object.optString("zwf_xm");

        record.collateralType = object.optString("gdzclx");
        record.landOwnerRight = object.optString("tdsyqr");
        record.landOwnerEnd = object.optString("tdsyqz");
        record.mortgageFlag = object.optString("sfdy");
        record.landAcquisition = object.optString("tdqdfs");
        record.landUse = object.optString("tdyt");
        record.usefulLife = object.optDouble("ysynx");
        record.landArea = object.optDouble("tdmj");
        record.assetLocation1 = object.optString("zcszd1");
        record.assetLocation2 = object.optString("zcszd2");
        record.totalAssets = object.optDouble("zcze");
        record.disposalPrice = object.optDouble("czjg");
        record.assetSource = object.optString("zcly");
        record.assetDescription = object.optString("zcms");
        record.contactName = object.optString("lxrxm");
        record.contactAddress1 = object.optString("lxrdz1");
        record.contactAddress2 = object.optString("lxrdz2");
        record.contactPhone = object.optString("lxrdh");
        record.houseType = object.optString("fcxz");
        record.houseArea = object.optDouble("fcmj");
        record.houseLocation = object.optString("fcz");
        record.deviceName = object.optString("sbmc");
        record.purchasePrice = object.optDouble("gmjg");
        record.discountAmount = object.optDouble("zkje");
        record.receipt = object.optString("fp");
        record.assetPropertyType = object.optString("zcblx");
        record.personPhoneAlt1 = object.optString("zwf_dh1");
        record.personPhoneAlt2 = object.optString("zwf_dh2");
        record.addTime = object.optString("addtime");
        record.assetListUrl = object.optString("zcbqd_url");
        // Each call builds a new record, and no state is shared between calls.
        return record;
    }

    /**
     * StatusQuietCallback passes on the response's "status" string, and failCallback goes straight
     * to HttpUtil.
     */
    public static void uploadFile(File file, Callback callback,  Callback failCallback) {
        HttpUtil.uploadFileWithCallback("", file, 36000,
                new StatusQuietCallback(callback), failCallback);
    }

    /**
     * The list arrives through RecordListQuietCallback, which prints a parse error rather than
     * logging it, and then skips the caller.
     */
    public static void loadRecord(String type, int userId, Callback callback, Callback failCallback) {
        HttpUtil.postData("", RequestBuilder.buildUserYfbRequest(userId, type),
                36000, new RecordListQuietCallback(callback));
    }

    /**
     * The callback receives an ArrayList of PledgeRecord, which is empty when Table has no rows;
     * on a parse error it is logged and the caller is not called.
     */
    public static void loadList(String type, Callback callback, Callback failCallback) {
        HttpUtil.postData("", RequestBuilder.buildZwxxListRequest(type),
                36000, new RecordListCallback(callback));
    }

    /**
     * The request is sent as the raw body; the callback receives the one record parsed from
     * flagName.
     */
    public static void loadDetail(String request, Callback callback, Callback failCallback) {
        // A response without an object under flagName prints a stack trace and the callback is not
        // called.
        HttpUtil.postData("", request, 36000,
                new RecordCallback(callback));
    }

    /**
     * The code string is posted unchanged as the request body; the callback receives null once a
     * response arrives.
     */
    public static void submitUtf8(String code, Callback callback, Callback failCallback) {
        try
        {
            new String(code.getBytes("UTF-8"), "UTF-8");
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        HttpUtil.postData("", code, 36000,
                new DetailForwardCallback(callback));
    }

    /**
     * FollowListCallback returns records with recordId, assetSource and state set and all other
     * fields at their defaults.
     */
    public static void loadApplied(String type, Callback callback, Callback failCallback) {
        HttpUtil.postData("", RequestBuilder.buildYsqRequest(type),
                36000, new FollowListCallback(callback));
    }

    /**
     * The callback gets the response's "status" string. A response without it sends the exception
     * text to failCallback, and failCallback is also handed to HttpUtil itself.
     */
    public static void submitRecord(String requestBody, Callback callback, Callback failCallback) {
        HttpUtil.postDataWithCallback("", requestBody,
                36000, new StatusCallback(callback, failCallback), failCallback);
    }

    /**
     * Same list parsing as loadList, with failures also routed to failCallback.
     */
    public static void queryRecords(String requestBody, Callback callback, Callback failCallback) {
        // Unlike loadList, the caller supplies the whole request body; parsed rows come back as an
        // ArrayList of PledgeRecord.
        HttpUtil.postDataWithCallback("", requestBody,
                36000, new RecordListLogCallback(callback), failCallback);
    }
}
