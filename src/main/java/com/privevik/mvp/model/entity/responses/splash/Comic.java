/*
 * Holds one entry of the splash data as Gson maps it: an int id and two URL strings, filled from
 * the JSON keys ComicId, ChannelUrl and DetailInfoUrl, with plain getters and setters over those
 * fields.
 */
package com.privevik.mvp.model.entity.responses.splash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Comic implements Serializable {

    /**
     * Gson matches on the annotation's key, so renaming the Java field does not change the JSON it
     * reads.
     */
    @SerializedName("ComicId")
    private int omicId;
    @SerializedName("ChannelUrl")
    private String channelUrl;
    @SerializedName("DetailInfoUrl")
    private String detailInfoUrl;

    
    public final String getChannelUrl() {
        return channelUrl;
    }

    
    public final String getDetailInfoUrl() {
        return detailInfoUrl;
    }

    
    public final int getOmicId() {
        return omicId;
    }

    
    public final void setChannelUrl(String str) {
        channelUrl = str;
    }

    
    public final void setDetailInfoUrl(String str) {
        detailInfoUrl = str;
    }

    
    public final void setOmicId(int comicId) {
        omicId = comicId;
    }
}
