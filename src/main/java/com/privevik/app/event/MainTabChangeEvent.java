/*
 * Event carrying a page index, set through its constructor.
 */
package com.privevik.app.event;

public class MainTabChangeEvent {

    public int pageIndex = 0;

    public MainTabChangeEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}
