/*
 * Gson-mapped session status: the unread message count, the session expiry stamp and a
 * next-day-login flag.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class ActiveData {

    @SerializedName("un_read_msg_count")
    public int unReadMessageCount;
    @SerializedName("session_expire_time_stamp")
    public long sessionExpireTiimeStamp;
    @SerializedName("next_day_login")
    public boolean nextDayLogin;

    /**
     * Only a count above zero reports unread messages; zero and negative values both return false.
     */
    public boolean hasUnReadMessage() {
        return unReadMessageCount > 0;
    }

    public boolean isNextDayLogin() {
        return nextDayLogin;
    }
}
