package com.jalvato.yinzi.api;

import com.jalvato.core.Callback;
import com.jalvato.core.HttpUtil;

import java.util.ArrayList;

/**
 * Account fields plus static entry points for the account requests; every request uses a 36000
 * cache time and a result callback that wraps the caller's one.
 */
public class Account extends HttpUtil {
    public int userId;
    public String name;
    public String password;
    public String phone;
    public String email;
    public String companyName;
    public String addTime;
    public String region1;
    public String region2;
    public String introduction;
    public String companyScale;
    public String staffNumber;
    public String industryType;
    public String businessScope;
    public String legalRepresentative;
    public String idNumber;
    public String licenseUrl;
    public String contactPhone1;
    public String contactName1;
    public String contactPhone2;
    public String contactName2;
    public String contactPhone3;
    public String contactName3;
    public String status;

    /**
     * Static and shared by every caller in the process.
     */
    public static ArrayList accountList = new ArrayList();
    public static ArrayList pendingAccounts = new ArrayList();
    /**
     * Starts as an empty Account, so userId is 0 until a login or a user-info load sets it.
     */
    public static Account currentAccount = new Account();

    /**
     * Sends currentAccount's userId, so it must follow a login to ask for a real user;
     * failCallback is not passed on.
     */
    public static void loadCurrentUser(Callback callback, Callback failCallback) {
        postData("", RequestBuilder.buildSysInfoRequest(currentAccount.userId), 36000,
                new CurrentUserCallback(callback));
    }

    public static void loadUserInfo(Account account, Callback callback) {
        postData("", RequestBuilder.buildUserRequest(account.userId), 36000,
                new AccountInfoCallback(account, callback));
    }

    /**
     * Posts the profile request as the raw body, then also fires a separate getAsync with no
     * callback.
     */
    public static void saveProfile(String request, Callback callback) {
        postData("", request, 36000, new ForwardCallback(callback));
        getAsync("", 36000);
    }

    public static void updatePassword(String newPassword, Callback callback, Callback failCallback) {
        postData("", RequestBuilder.buildPasswordUpdateRequest(newPassword),
                36000, new ByCodeCallback(callback));
    }

    public static void login(String phone, String password, Callback callback, Callback failCallback) {
        postDataWithCallback("", RequestBuilder.buildLoginRequest(phone, password),
                36000, new LoginCallback(callback, failCallback), failCallback);
    }

    public static void register(String code, String phone, String password, String name,
                                Callback callback, Callback failCallback) {
        postDataWithCallback("", RequestBuilder.buildRegisterRequest("Reg", phone, password, name, code),
                36000, new RegisterCallback(callback), failCallback);
    }

    public static void sendSmsCode(String phone, Callback callback, Callback failCallback) {
        postDataWithCallback("", RequestBuilder.buildSmsCodeRequest("Sms_Yzm", phone),
                36000, new SmsCallback(callback), failCallback);
    }

    public static void sendMessage(String name, String tel, String email, String text,
                                Callback callback, Callback failCallback) {
        postData("", RequestBuilder.buildMessageRequest(name, tel, email, text),
                36000, new SaveInfoCallback(callback));
    }
}
