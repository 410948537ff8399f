/*
 * Holds one item of a poster list. The item is either a comic poster or a channel title, and type
 * records which one it is.
 */
package com.privevik.mvp.model.entity;

public class Poster {

    public final static int TYPE_CHANNEL = 0;
    public final static int TYPE_POSTER = 1;

    /**
     * Both constructors overwrite this value. The field that a constructor does not set stays
     * null.
     */
    public int type = TYPE_POSTER;

    public ComicThumb comicThumb;

    public String channelValue;





    public Poster(ComicThumb comicThumb) {
        this.type = TYPE_POSTER;
        this.comicThumb = comicThumb;
    }




    public Poster(String channelTitle) {
        this.type = TYPE_CHANNEL;
        this.channelValue = channelTitle;
    }



}
