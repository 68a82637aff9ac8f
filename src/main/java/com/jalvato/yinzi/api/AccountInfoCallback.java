/*
 * Fills an Account from a user-info response and makes that instance the shared current account.
 * Account.loadUserInfo creates it with the account to fill and the caller's callback. onResult
 * reads the object at Data.flagName and copies each key into the matching public field. It then
 * points Account.currentAccount at that same instance and calls the caller with null.
 */
package com.jalvato.yinzi.api;

import com.jalvato.core.AppLogger;
import com.jalvato.core.Callback;

import org.json.JSONObject;

final class AccountInfoCallback implements Callback {
    final Account account;
    final Callback callback;

    AccountInfoCallback(Account account, Callback callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        // A null result skips all work and the caller is never called; a result that is not a
        // JSONObject throws ClassCastException at this cast.
        JSONObject object = (JSONObject) result;
        if (object != null)
            try
            {
                // getJSONObject, getString and getInt throw on an absent key, so one missing key
                // stops the copy partway: fields assigned before it keep their new values,
                // currentAccount is not replaced and the caller hears nothing.
                JSONObject flagName = object.getJSONObject("Data").getJSONObject("flagName");
                account.idNumber = flagName.getString("zjh");
                account.region2 = flagName.getString("szd2");
                account.region1 = flagName.getString("szd1");
                account.companyName = flagName.getString("qymc");
                account.industryType = flagName.getString("hylx");
                account.name = flagName.getString("name");
                account.password = flagName.getString("pwd");
                account.phone = flagName.getString("tel");
                account.email = flagName.getString("lxyx");
                account.staffNumber = flagName.getString("qygh");
                account.companyScale = flagName.getString("qygm");
                account.businessScope = flagName.getString("jyfw");
                account.legalRepresentative = flagName.getString("fddbr");
                account.licenseUrl = flagName.getString("yyzz_url");
                // Read as an int, so a non-numeric id aborts here after the earlier string fields
                // were already overwritten.
                account.userId = flagName.getInt("id");
                account.addTime = flagName.getString("addtime");
                account.status = flagName.getString("shzt");
                account.introduction = flagName.getString("qyjj");
                account.contactPhone1 = flagName.getString("lxrdh1");
                account.contactName1 = flagName.getString("lxrxm1");
                account.contactPhone2 = flagName.getString("lxrdh2");
                account.contactName2 = flagName.getString("lxrxm2");
                account.contactPhone3 = flagName.getString("lxrdh3");
                account.contactName3 = flagName.getString("lxrxm3");
                // The reference is replaced, not copied field by field, so later edits to this
                // account object show through Account.currentAccount.
                Account.currentAccount = account;
                if (callback != null)
                    callback.onResult(null);
            }
            catch(Exception e)
            {
                // Errors are logged; the callback is not called on failure.
                AppLogger.error(e.toString());
            }
    }
}
