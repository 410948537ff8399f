/*
 * Row item for a comic detail list. Its type selects header, tab or body, and it can carry an
 * optional string value and attached detail data.
 */
package com.privevik.mvp.model.entity;

public class ComicDetailItem {

    /**
     * The item types are header 0, tab 1 and body 2; isHeader, isTab and isBody compare against
     * these exact numbers.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_BODY = 2;
    public static final int ITEM_TYPE_TAB = 1;

    /**
     * TAB_DETAIL and TAB_CLASS reuse 0 and 1, but they are a separate set from the item types, so
     * keep the two apart.
     */
    public static final int TAB_DETAIL = 0;
    public static final int TAB_CLASS = 1;

    private String value;
    public ComicDetailData comicDetailItem;
    /**
     * Both constructors set type, so this header default is always overwritten.
     */
    public int type = ITEM_TYPE_HEADER;


    public ComicDetailItem(int type) {
        this.type = type;
    }

    public ComicDetailItem(int type, String value) {
        this.type = type;
        this.value = value;
    }


    public String getValue() {
        return value;
    }


    public boolean isBody() {
        return type == ITEM_TYPE_BODY;
    }

    public boolean isHeader() {
        return type == ITEM_TYPE_HEADER;
    }

    public boolean isTab() {
        return type == ITEM_TYPE_TAB;
    }

    /**
     * Stores into the field named comicDetailItem, which has no matching getter, so readers use
     * the field directly.
     */
    public void setComicDetailData(ComicDetailData detailData) {
        this.comicDetailItem = detailData;
    }


    public void setValue(String value) {
        this.value = value;
    }
}
