package com.privevik.app.event;

/**
 * tabIndex is always set by the constructor, so the 0 default never shows.
 */
public class BookStoreTabChangedEvent {

    public int tabIndex = 0;

    public BookStoreTabChangedEvent(int i) {
        tabIndex = i;
    }
}
