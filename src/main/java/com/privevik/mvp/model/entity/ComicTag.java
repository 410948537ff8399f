/*
 * Serializable tag of a comic: a numeric type and a display name, read from the tag_type and
 * tag_name keys.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComicTag implements Serializable {
    @SerializedName("tag_type")
    public int tagType;
    @SerializedName("tag_name")
    public String tagName;
}
