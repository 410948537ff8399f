/*
 * Holds a user profile parsed by Gson, including a Wallet for coins and a nested TagInfo for tags.
 * The nested classes are static, so they can be created without an outer UserInfo instance.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 这个类实用于存储用户信息。
 */
public class UserInfo implements Serializable {
    @SerializedName("gender")
    public int gender;

    @SerializedName("nick_name")
    public String nickName;

    @SerializedName("head_icon")
    public String headIcon;

    @SerializedName("sign")
    public String sign;

    @SerializedName("age_group")
    public int ageGroup;

    /**
     * The JSON key buy_chapters_auto is stored under the name isAutoCharge.
     */
    @SerializedName("buy_chapters_auto")
    public boolean isAutoCharge;

    @SerializedName("setting_flag")
    public int settingFlag;

    @SerializedName("property_info")
    public Wallet wallet;

    /**
     * Kept as the raw string from JSON, without parsing.
     */
    @SerializedName("birth_day")
    public String birthday;

    @SerializedName("user_tag_info")
    public TagInfo userTagInfo;

    public static class TagInfo implements Serializable {
        @SerializedName("tag_infos")
        public List<Tag> tagInfos;
        /**
         * Holds plain integers, not Tag objects.
         */
        @SerializedName("favorite_tags")
        public List<Integer> favoriteTags;
    }

    public static class Tag implements Serializable {
        @SerializedName("tag_type")
        public int tagType;
        @SerializedName("tag_name")
        public String tagName;
    }
}
