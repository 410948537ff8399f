/*
 * Holds carousel comics and recommendation sections parsed by Gson, the same shape as
 * MainRecommendData but without reading history.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

//首页推荐列表
public class RecommendData implements Serializable
{

    @SerializedName("carousel")
    public ArrayList<ComicThumb> bannerList;

    @SerializedName("recommend_list")
    public ArrayList<RecommendType> recommendTypes;

    /**
     * Rebuilt on every call, so lists returned earlier do not change.
     */
    public ArrayList<String> urls = new ArrayList<>();


    public RecommendData() {
    }


    /**
     * Collects posterUrlB from each banner in order, and gives an empty list when bannerList is
     * null or empty.
     */
    public ArrayList<String> getBannnerPosterUrls(){
        urls = new ArrayList<>();
        if(bannerList != null && bannerList.size()>0){
            for(int i = 0; i< bannerList.size(); i++){
                urls.add(bannerList.get(i).posterUrlB);
            }
        }
        return urls;
    }

}
