/*
 * Wraps the splash payload: Gson reads the JSON array under start_up_info into a list of Comic
 * entries, which getUrls returns as stored.
 */
package com.privevik.mvp.model.entity.responses.splash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Data implements Serializable {

    @SerializedName("start_up_info")
    private List<Comic> urls;

    
    public final List<Comic> getUrls() {
        return urls;
    }

    
    public final void setUrls(List<Comic> list) {
        urls = list;
    }
}
