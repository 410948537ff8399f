/*
 * Gson-mapped result of a bind request: account id, account name and a result code.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class BindResult {
    @SerializedName("account_id")
    public int accountId;
    @SerializedName("account_name")
    public String accountName;
    /**
     * The JSON key is error_code even though the field is named result, so trace server responses
     * by the key.
     */
    @SerializedName("error_code")
    public String result;
}
