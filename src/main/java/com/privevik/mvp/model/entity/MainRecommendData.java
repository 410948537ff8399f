/*
 * Holds the home page payload parsed by Gson: carousel comics, recommendation sections and reading
 * history. The getters turn these into the lists the views use, giving empty lists when a key was
 * absent. The reading-history getter also writes into the ComicThumb objects it returns.
 */
package com.privevik.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

//首页推荐列表
public class MainRecommendData implements Serializable {

    @SerializedName("carousel")
    public ArrayList<ComicThumb> bannerList;

    @SerializedName("recommend_list")
    public ArrayList<RecommendType> recommendTypes;

    @SerializedName("reading_history")
    public ArrayList<BriefInfo> readingHistoryList;

    /**
     * Replaced on every getBannnerPosterUrls call, so any list handed out earlier is not updated.
     */
    public ArrayList<String> urls = new ArrayList<>();


    public MainRecommendData() {
    }


    /**
     * Collects posterUrlB from each banner in order, null values included. Three banners give
     * three URLs.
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

    public ArrayList<RecommendType> getRecomendTypes(){
        if(recommendTypes != null)
            return recommendTypes;
        else return new ArrayList<>();
    }

    /**
     * Copies each entry's lastReadChapterId into its comicThumb. It changes those same ComicThumb
     * objects rather than copies, then collects them into a new list. A null comicThumb throws
     * NullPointerException.
     */
    public ArrayList<ComicThumb> getReadingHistoryList() {
        if (readingHistoryList != null) {
            ArrayList<ComicThumb> list = new ArrayList<>();
            for (int i = 0; i < readingHistoryList.size(); i++) {
                ComicThumb thumb = readingHistoryList.get(i).comicThumb;
                thumb.lastReaderChapterID = readingHistoryList.get(i).lastReadChapterId;
                list.add(thumb);
            }

            return list;
        } else {
            return new ArrayList<>();
        }
    }

}
