/*
 * Holds the login response parsed by Gson: account identity, linked account names, session key and
 * flags, client IP and update flags. Two helpers scan the linked names for a prefix to tell
 * whether a given kind of login is bound.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginData {

    @SerializedName("account_id")
    public int accountId;


    @SerializedName("account_name")
    public String accountName;

    @SerializedName("account_name_info")
    public ArrayList<AccountName> accountNameList;


    @SerializedName("session_key")
    public String sessionKey;

    @SerializedName("is_in_white_list")
    public boolean isInWhiteList;


    @SerializedName("session_valid")
    public boolean sessionValid;

    @SerializedName("user_ip")
    public String userIp;

    @SerializedName("is_new_account")
    public boolean isNewAccount;


    @SerializedName("force_update")
    public boolean forceUpdate;

    @SerializedName("optional_update")
    public boolean optionalUpdate;


    /**
     * Returns true only when the list has at least two entries and one of them starts with "fb-".
     * For example, ["fb-x"] gives false while ["abc", "fb-x"] gives true. A null accountName in an
     * entry throws NullPointerException.
     */
    public boolean isFBBinded() {
        if (accountNameList != null && accountNameList.size() > 1) {
            for (AccountName wl : accountNameList) {
                if (wl.accountName.startsWith("fb-")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same rule of at least two entries, but checks for the prefix "gg_", which ends in
     * an underscore rather than a hyphen.
     */
    public boolean isGPBinded() {
        if (accountNameList != null && accountNameList.size() > 1) {
            for (AccountName wl : accountNameList) {
                if (wl.accountName.startsWith("gg_")) {
                    return true;
                }
            }
        }
        return false;
    }



}
