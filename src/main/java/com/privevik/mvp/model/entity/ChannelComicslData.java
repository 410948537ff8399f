/*
 * Gson-mapped channel type together with that channel's comic list.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelComicslData {
    @SerializedName("channel_type")
    public int channelType;
    @SerializedName("comic_list")
    public ArrayList<ComicThumb> channelComicList;


    public ArrayList<ComicThumb> getChanelComic() {
        // A missing list yields a new empty list that is not stored, so adding to the returned
        // list leaves this object unchanged.
        return channelComicList != null ? channelComicList : new ArrayList<>();
    }
}
