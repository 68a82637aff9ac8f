/*
 * Builds request bodies as JSON strings: each method fills a fresh JSONObject with a "run" or
 * "Run" key naming the server operation plus its parameters, then returns its text. Keys are sent
 * exactly as written, so each method's casing must stay as it is. put removes the key when given a
 * null value, so null fields drop out of the body. A JSONException from put is caught and printed,
 * and the method still returns the keys put before it. buildPasswordUpdateRequest, buildYsqRequest
 * and buildZwsqRequest read Account.currentAccount, which has to be set before they are called.
 */
package com.jalvato.yinzi.api;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

	/**
	 * Differs from buildCzfwdListRequest only in the "Wtlx" value; Article.loadFbfwdList sends
	 * this body.
	 */
	public static String buildFbfwdListRequest() {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "Wtbz_List_Reader");
			json.put("Wtlx", "fbfwd");
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * User_ID goes out as a JSON number, not a string.
	 */
	public static String buildSysInfoRequest(int userId) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "SysInfo_Reader");
			json.put("User_ID", userId);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Uses capital "Run" here, and type goes under "Class".
	 */
	public static String buildUserYfbRequest(int userId, String type) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "User_Yfb");
			json.put("Class", type);
			json.put("User_ID", userId);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Copies the account's profile fields under the server's key names; the id key here is
	 * "user_ID" with a lowercase u, unlike "User_ID" in buildSysInfoRequest and buildUserRequest.
	 */
	public static String buildUserProfileRequest(Account account) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "User_Sjczf");
			json.put("user_ID", account.userId);
			json.put("hylx", account.industryType);
			json.put("qymc", account.companyName);
			json.put("szd1", account.region1);
			json.put("szd2", account.region2);
			json.put("Zjh", account.idNumber);
			json.put("yyzz_url", account.licenseUrl);
			json.put("fddbr", account.legalRepresentative);
			json.put("jyfw", account.businessScope);
			json.put("qygm", account.companyScale);
			json.put("qygh", account.staffNumber);
			json.put("lxrdh1", account.contactPhone1);
			json.put("lxrdh2", account.contactPhone2);
			json.put("lxrdh3", account.contactPhone3);
			json.put("lxrxm1", account.contactName1);
			json.put("lxrxm2", account.contactName2);
			json.put("lxrxm3", account.contactName3);
			json.put("qyjj", account.introduction);
			json.put("lxyx", account.email);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * The phone is read from Account.currentAccount; a null current account throws
	 * NullPointerException, which the JSONException catch does not cover.
	 */
	public static String buildPasswordUpdateRequest(String newPassword) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "User_Update_Pwd");
			json.put("User_Tel", Account.currentAccount.phone);
			json.put("User_Pwd", newPassword);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * The caller supplies the operation name and user id; the record's creditor, guarantee,
	 * repayment and debtor fields follow under fixed keys. If any put throws, every key after it
	 * is missing from the returned text.
	 */
	public static String buildBondRequest(String run, int userId, PledgeRecord record) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", run);
			json.put("Uid", userId);
			json.put("Zqlx", record.creditorType);
			json.put("Zqje", record.creditorAmount);
			json.put("Sscs_bcbl", record.ssRatio);
			json.put("Fscs_bcbl", record.fsRatio);
			json.put("Zqzr_zkl", record.creditorDiscount);
			json.put("Zh", record.accountNumber);
			json.put("Yqsj", record.overdueDays);
			json.put("dbfs_trdb", record.tradeGuarantee);
			json.put("dbfs_dbgs", record.guaranteeCompany);
			json.put("dbfs_dy", record.mortgage);
			json.put("dbfs_dy_fc", record.mortgageHouse);
			json.put("dbfs_dy_gytdsyq", record.mortgageLandUse);
			json.put("dbfs_dy_qc", record.mortgageVehicle);
			json.put("dbfs_dy_zjgc", record.mortgageConstruction);
			json.put("dbfs_dy_sb", record.mortgageEquipment);
			json.put("dbfs_dy_qt", record.mortgageOther);
			json.put("dbfs_zy", record.pledge);
			json.put("dbfs_zy_gp", record.pledgeStock);
			json.put("dbfs_zy_gq", record.pledgeBond);
			json.put("dbfs_zy_yszk", record.pledgeReceivable);
			json.put("dbfs_zy_ckd", record.pledgeDeposit);
			json.put("dbfs_zy_zl", record.pledgeRights);
			json.put("dbfs_zy_qt", record.pledgeOther);
			json.put("dbfs_qtdb", record.otherGuarantee);
			json.put("dbrnflx", record.guarantorIndustry);
			json.put("dbrjjzk", record.guarantorIncome);
			json.put("dzywfgzy", record.mortgagorDuty);
			json.put("ssyf", record.repaymentMonth);
			json.put("pjyf", record.averageRepayment);
			json.put("sdcs", record.inspectionPlace);
			json.put("dhcs", record.phoneCallRecord);
			json.put("wtcs", record.entrustedPlace);
			json.put("zwfnflx", record.personNfType);
			json.put("zwfchnl", record.personChannel);
			json.put("xgpz_url", record.configUrl);
			json.put("zqms", record.debtDescription);
			json.put("zqf_xm", record.creditorName);
			json.put("zqf_dz1", record.creditorAddress1);
			json.put("zqf_dz2", record.creditorAddress2);
			json.put("zqf_dh", record.creditorPhone);
			json.put("zqf_zjh", record.creditorIdNumber);
			json.put("zqf_lxrxm", record.creditorContact);
			json.put("zwf_xm", record.personName);
			json.put("zwf_dz1", record.personAddress1);
			json.put("zwf_dz2", record.personAddress2);
			json.put("zwf_lx", record.personType);
			json.put("zwf_xzdz", record.personDetailAddress);
			json.put("zwf_dh_b", record.personPhone2);
			json.put("zwf_dh_a", record.personPhone1);
			json.put("zwf_dh_c", record.personPhone3);
			json.put("zwf_dh1", record.personPhoneAlt1);
			json.put("zwf_zczk_yfc", record.personAssetRented);
			json.put("zwf_zczk_ycl", record.personAssetInUse);
			json.put("zwf_zczk_wzc", record.personAssetIdle);
			json.put("zwf_zczk_zqymx", record.personSecurities);
			json.put("zwf_zczk_ygdsrly", record.personInheritance);
			json.put("zwf_zczk_qtzq", record.personOtherDebt);
			json.put("zwf_zczk_bqc", record.personBadDebt);
			json.put("zwf_hyzk", record.personMarriage);
			json.put("zwf_xlzk", record.personEducation);
			json.put("zwf_schy", record.personSchool);
			json.put("zwf_stzk", record.personHealth);
			json.put("zwf_jtzk", record.personFamily);
			json.put("zwf_jyzk", record.personJob);
			json.put("zwf_sjjydz", record.personWorkAddress);
			json.put("zwf_zjh", record.personIdNumber);
			json.put("zwf_shgx", record.personRelation);
			json.put("zwf_gzdw", record.personEmployer);
			json.put("zwf_zw", record.personPosition);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	public static String buildSmsCodeRequest(String content, String tel) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "Sms_Yzm");
			json.put("Tel", tel);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Generic one-parameter body: the caller chooses both key and value. A key of "run" replaces
	 * the operation name, and a null value leaves only "run" in the body.
	 */
	public static String buildRawRequest(String method, String key, String value) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", method);
			json.put(key, value);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	public static String buildMessageRequest(String name, String tel, String email, String text) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "Zxly");
			json.put("Name", name);
			json.put("Tel", tel);
			json.put("Email", email);
			json.put("NeiRong", text);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * The operation name comes from the caller, so the same five fields can be sent under
	 * different operations.
	 */
	public static String buildRegisterRequest(String method, String tel, String password, String name, String code) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", method);
			json.put("User_Tel", tel);
			json.put("User_Pwd", password);
			json.put("User_Name", name);
			json.put("Yzm", code);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Reads args by position: 0 goes to Zwlx, 1 to Yqsj, 2 and 3 to the two Lxrdz keys, and 4 to
	 * Zqje. Fewer than five entries throws ArrayIndexOutOfBoundsException, which the catch does
	 * not handle.
	 */
	public static String buildZwssRequest(String[] args) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "Zwss");
			json.put("Zwlx", args[0]);
			json.put("Lxrdz1", args[2]);
			json.put("Lxrdz2", args[3]);
			json.put("Yqsj", args[1]);
			json.put("Zqje", args[4]);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Differs from buildFbfwdListRequest only in the "Wtlx" value; Article.loadCzfwdList sends
	 * this body.
	 */
	public static String buildCzfwdListRequest() {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "Wtbz_List_Reader");
			json.put("Wtlx", "czfwd");
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	public static String buildUserRequest(int userId) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "User_Reader");
			json.put("User_ID", userId);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * type goes under "Zwlx", the same key that buildZwssRequest, buildYsqRequest and
	 * buildZwsqRequest use.
	 */
	public static String buildZwxxListRequest(String type) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "Zwxx_List_Reader");
			json.put("Zwlx", type);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Uses lowercase "run" and "uid", unlike buildBondRequest's "Run" and "Uid"; the caller
	 * chooses the operation. The record's configUrl goes under "xgpz_url", as in buildBondRequest.
	 */
	public static String buildAssetRequest(String method, int userId, PledgeRecord record) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", method);
			json.put("uid", userId);
			json.put("gdzclx", record.collateralType);
			json.put("tdsyqr", record.landOwnerRight);
			json.put("tdsyqz", record.landOwnerEnd);
			json.put("sfdy", record.mortgageFlag);
			json.put("tdqdfs", record.landAcquisition);
			json.put("tdyt", record.landUse);
			json.put("ysynx", record.usefulLife);
			json.put("tdmj", record.landArea);
			json.put("zcszd1", record.assetLocation1);
			json.put("zcszd2", record.assetLocation2);
			json.put("zcze", record.totalAssets);
			json.put("czjg", record.disposalPrice);
			json.put("zcly", record.assetSource);
			json.put("ssyf", record.repaymentMonth);
			json.put("pjyf", record.averageRepayment);
			json.put("xgpz_url", record.configUrl);
			json.put("zcms", record.assetDescription);
			json.put("lxrxm", record.contactName);
			json.put("lxrdz1", record.contactAddress1);
			json.put("lxrdz2", record.contactAddress2);
			json.put("lxrdh", record.contactPhone);
			json.put("fcxz", record.houseType);
			json.put("fcmj", record.houseArea);
			json.put("fcz", record.houseLocation);
			json.put("sbmc", record.deviceName);
			json.put("gmjg", record.purchasePrice);
			json.put("fp", record.receipt);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Keys are "Tel" and "Pwd" here, while buildRegisterRequest and buildPasswordUpdateRequest use
	 * "User_Tel" and "User_Pwd".
	 */
	public static String buildLoginRequest(String mobile, String password) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "Login");
			json.put("Tel", mobile);
			json.put("Pwd", password);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Uid comes from Account.currentAccount, which must be set first or a NullPointerException
	 * escapes the catch.
	 */
	public static String buildYsqRequest(String type) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "Czf_Ysq");
			json.put("Uid", Account.currentAccount.userId);
			json.put("Zwlx", type);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Sends the record's configUrl under "zcbqd_url", whereas buildBondRequest and
	 * buildAssetRequest send it as "xgpz_url".
	 */
	public static String buildLandRequest(String method, int userId, PledgeRecord record) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", method);
			json.put("uid", userId);
			json.put("zcblx", record.assetPropertyType);
			json.put("ccfs_sscs", record.ssInspection);
			json.put("ccfs_fscs", record.fsInspection);
			json.put("ccfs_zr", record.onSiteInspection);
			json.put("zcly", record.assetSource);
			json.put("zcszd1", record.assetLocation1);
			json.put("zcszd2", record.assetLocation2);
			json.put("zcze", record.totalAssets);
			json.put("czjg", record.disposalPrice);
			json.put("lxrxm", record.contactName);
			json.put("lxrdz1", record.contactAddress1);
			json.put("lxrdz2", record.contactAddress2);
			json.put("lxrdh", record.contactPhone);
			json.put("zcbqd_url", record.configUrl);
			json.put("zcms", record.assetDescription);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Uid comes from Account.currentAccount, and id is sent as a string under "Zwid".
	 */
	public static String buildZwsqRequest(String type, String id) {
		JSONObject json = new JSONObject();
		try {
			json.put("run", "Zwsq");
			json.put("Uid", Account.currentAccount.userId);
			json.put("Zwlx", type);
			json.put("Zwid", id);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Article.loadDetail sends this body and passes on the reply's "Data" string.
	 */
	public static String buildHtmlRequest(String html) {
		JSONObject json = new JSONObject();
		try {
			json.put("Run", "HtmlReader");
			json.put("Html", html);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return json.toString();
	}

}
