package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the /users list: the id is the paging cursor, the login and avatar are shown.
 */
public class User {
    @SerializedName("id")
    public int id;
    @SerializedName("login")
    public String login;
    /**
     * The JSON key avatar_url maps to avatarUrl. The other two keys match their field names.
     */
    @SerializedName("avatar_url")
    public String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
