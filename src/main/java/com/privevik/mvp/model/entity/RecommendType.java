/*
 * Holds one home page section with its name, numeric type, layout type and comic list. There are
 * no null guards, so recommendComicList is null when the JSON has no comic_list.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

//首页的各个分区类别
public class RecommendType implements Serializable{

    @SerializedName("type_name")
    public String recommendTypeName;

    @SerializedName("type")
    public int recommendType;

    @SerializedName("comic_list")
    public ArrayList<ComicThumb> recommendComicList;

    @SerializedName("layout_type")
    public int layoutType;

}
