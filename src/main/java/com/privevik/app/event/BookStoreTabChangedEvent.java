package com.privevik.app.event;

/**
 * comicId is always set by the constructor, so the 0 default never shows.
 */
public class BookStoreTabChangedEvent {

    public int comicId = 0;

    public BookStoreTabChangedEvent(int i) {
        comicId = i;
    }
}
