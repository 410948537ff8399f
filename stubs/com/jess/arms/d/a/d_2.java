// Stands in for an obfuscated MVPArms-build client event (only this name is used): one event of
// the client report, tagged with the signed-in account.
package com.jess.arms.d.a;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    private static String accountId = "";
    final String type;
    final int code;
    final String message;
    final String account;
    final long time;

    public d_2(String type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.account = accountId;
        this.time = System.currentTimeMillis();
    }

    /** Sets the account that later events belong to. */
    public static void a(String id) {
        accountId = id == null ? "" : id;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("code", code).put("msg", message == null ? "" : message)
                    .put("account", account).put("time", time);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
