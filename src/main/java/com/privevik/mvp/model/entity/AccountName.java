/*
 * Gson-mapped holder for the account_name value of a response.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class AccountName {
    @SerializedName("account_name")
    public String accountName;
}
