/*
 * Holds one comic's summary, filled by Gson from the JSON keys in the annotations, or built by
 * hand from an id, title and poster URL, or copied from a ComicInfo. Three fields without
 * annotations record where the user last stopped reading. They start at zero and empty, and only
 * the ComicInfo constructor or outside callers set them. The getters turn the numeric counters
 * into display strings. Three of them join at most the first three tags into a single string, each
 * in its own format, and a null tag list gives an empty result.
 */
package com.privevik.mvp.model.entity;

import com.privevik.mvp.model.ComicInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ComicThumb implements Serializable {
    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier fail
     * to deserialize.
     */
    public static final long serialVersionUID = 1L;
    @SerializedName("channel_url")
    public String posterUrlV;

    @SerializedName("recommend_url")
    public String posterUrlH;

    /**
     * posterUrlB is the URL that getBannnerPosterUrls in the recommendation data classes collects
     * for the carousel.
     */
    @SerializedName("carousel_url")
    public String posterUrlB;

    @SerializedName("comic_id")
    public int comidId;

    @SerializedName("title")
    public String title;

    @SerializedName("comic_power")
    public int comicPower;

    @SerializedName("description")
    public String intro;

    @SerializedName("up")
    public Boolean up;

    @SerializedName("last_chapter")
    public int lastChapter;

    @SerializedName("like_count")
    public int likes;


    @SerializedName("tag_infos")
    public ArrayList<ComicTag> comicTags;


    /**
     * These have no SerializedName, so Gson can match them only by their Java field names.
     */
    public int lastReaderChapterID = 0;       // 上次阅读的章节ID
    public int lastReaderPositionInChapter = 0;     // 阅读章节内的位置
    public String lastReaderChapterTitle = "";      // 阅读章节名称

    public ComicThumb() {}

    public ComicThumb(int comicId, String title, String posterUrl) {
        this.comidId = comicId;
        this.title = title;
        this.posterUrlV = posterUrl;
    }

    /**
     * Maps readPosition to the chapter ID, pageCount to the in-chapter position and note to the
     * chapter title. A null comicInfo throws NullPointerException.
     */
    public ComicThumb(ComicInfo comicInfo) {
        this.comidId = comicInfo.getComicId();
        this.title = comicInfo.getTitle();
        this.posterUrlV = comicInfo.getPosterUrl();
        this.lastChapter = comicInfo.getLastChapter();
        this.lastReaderChapterID = comicInfo.getReadPosition();
        this.lastReaderPositionInChapter = comicInfo.getPageCount();
        this.lastReaderChapterTitle = comicInfo.getNote();
    }

    public String getLikeCountShow() {
        return String.valueOf(likes);
    }

    public String getLastChapterShow() {
        return String.valueOf(lastChapter);
    }

    public String getComicPowerShow() {
        return String.valueOf(comicPower);
    }

    /**
     * Returns the live list when one is present, so changes to it affect this object. Otherwise it
     * returns a new empty list that is not stored.
     */
    public ArrayList<ComicTag> getComicTagsList() {
        if (comicTags != null) {
            return comicTags;
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Trace for tags A and B: the loop builds "A / B / ". That ends with "/ ", so two characters
     * are cut, giving "A / B " with a trailing space. An empty list stays "".
     */
    public String getComicTags() {
        if (comicTags != null) {
            String tags = "";
            for (int i = 0; i< comicTags.size() && i < 3; i++) {
                tags += comicTags.get(i).tagName + " / ";
            }
            if (tags.endsWith("/ ")) {
                return tags.substring(0, tags.length() - 2);
            } else {
                return tags;
            }
        } else {
            return "";
        }
    }

    /**
     * The separator " · " is three characters, but only two are cut. Tags A and B give "A · B ",
     * which keeps a trailing space.
     */
    public String getComicTagsWithPoint() {
        if (comicTags != null) {
            String tags = "";
            for (int i = 0; i< comicTags.size() && i < 3; i++) {
                tags += comicTags.get(i).tagName + " · ";
            }
            if (tags.endsWith(" · ")) {
                return tags.substring(0, tags.length() - 2);
            } else {
                return tags;
            }
        } else {
            return "";
        }
    }

    /**
     * Each tag becomes its own line with a leading " · ", and the final newline is kept. For A and
     * B the result is " · A\n · B\n".
     */
    public String getComicTagsWithLine() {
        String tags = "";
        if (comicTags != null) {
            for (int i = 0; i< comicTags.size() && i < 3; i++) {
                tags += " · " + comicTags.get(i).tagName + "\n";
            }
        }
        return tags;
    }




}
