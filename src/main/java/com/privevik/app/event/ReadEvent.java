/*
 * Event carrying one text string, set through its constructor.
 */
package com.privevik.app.event;

public class ReadEvent {

    public String text;

    public ReadEvent(String text) {
        this.text = text;
    }

}
