/*
 * Describes one group of comics on a recommendation page: a display name, its thumbnails, a layout
 * number in comicGroupType and a content number in type. getTypeIconRes turns the content number
 * into a drawable. A group is built from a layout number alone, from explicit values, or from a
 * RecommendType whose layout, name, list and type fields are copied. The layout and content
 * numbers use separate constant sets and must not be mixed.
 */
package com.privevik.mvp.model.entity;

import com.privevik.mobile.R;

import java.util.ArrayList;

public class ComicGroup {

    //为你着迷
    public static final int TYPE_BEST_FOR_YOU = 9;
    //每日精选
    public static final int TYPE_DAILY_SELECTION = 1;

    //猜你喜欢
    public static final int TYPE_GUESS_YOU_READING = 0;

    //热血动作
    public static final int TYPE_GENRES_ACTION = 3;
    //爱情邂逅
    public static final int TYPE_GENRES_ROMANCE = 8;
    /**
     * Fantasy is 4, the same number as the default comicGroupType and COMIC_GROUP_FOOTER, but
     * those belong to the layout set, not this one.
     */
    public static final int TYPE_GENRES_FANTASY = 4;
    //欢乐搞笑
    public static final int TYPE_GENRES_COMEDY = 6;

    //推荐漫画
    public static final int TYPE_RECOMMEND = 5;

    public String comicGroupName;
    public ArrayList<ComicThumb> comicThumbs = new ArrayList<>();
    /**
     * The default of 4 equals COMIC_GROUP_FOOTER, but every constructor overwrites it.
     */
    public int comicGroupType = 4;

    public static int COMIC_GROUP_TYPE_ITEM5 = 1;
    //ScrollView
    public static int COMIC_GROUP_TYPE_SCROLLVIEW = 2;
    //ViewPager
    public static int COMIC_GROUP_VIEWPAGER = 3;
    /**
     * Has no initializer, so its value is 0. These layout values are not final, so they cannot
     * serve as switch case labels.
     */
    public static int COMIC_GROUP_TYPE_ITEM4;
    //footer
    public static int COMIC_GROUP_FOOTER = 4;

    public int type = 0;

    public ComicGroup(int comicGroupType) {
        this.comicGroupType = comicGroupType;
    }

    public ComicGroup(int comicGroupType, int type, String comicGroupName, ArrayList<ComicThumb> comicThumbs) {
        this.comicGroupType = comicGroupType;
        this.type = type;
        this.comicGroupName = comicGroupName;
        // Copies the thumbnails into this group's own list, so later changes to the argument don't
        // affect it; the argument must be non-null.
        this.comicThumbs.addAll(comicThumbs);
    }

    public ComicGroup(RecommendType recommendType) {
        this.comicGroupType = recommendType.layoutType;
        this.comicGroupName = recommendType.recommendTypeName;
        // The RecommendType's recommendComicList must be non-null, since addAll copies from it.
        this.comicThumbs.addAll(recommendType.recommendComicList);
        this.type = recommendType.recommendType;
    }

    public ArrayList<ComicThumb> getComics() {
        return comicThumbs != null ? comicThumbs : new ArrayList<>();
    }

    public int getTypeIconRes() {
        // Switches on the content type, not comicGroupType. Best-for-you and recommend share one
        // icon, romance uses the default icon, and any unlisted value such as 2 falls to the
        // default.
        switch (type) {
            case TYPE_BEST_FOR_YOU:
                return R.drawable.icon_recommend_bestforyou;
            case TYPE_DAILY_SELECTION:
                return R.drawable.icon_recommend_daily;
            case TYPE_GENRES_COMEDY:
                return R.drawable.icon_recommend_genres_comedy;
            case TYPE_GENRES_ACTION:
                return R.drawable.icon_recommend_genres_action;
            case TYPE_GENRES_ROMANCE:
                return R.drawable.icon_recommend_default;
            case TYPE_RECOMMEND:
                return R.drawable.icon_recommend_bestforyou;
            case TYPE_GENRES_FANTASY:
                return R.drawable.icon_recommend_genres_fantasy;
            case TYPE_GUESS_YOU_READING:
                return R.drawable.icon_recommend_group_histroy;

            default:
                return R.drawable.icon_recommend_default;
        }
    }
}
