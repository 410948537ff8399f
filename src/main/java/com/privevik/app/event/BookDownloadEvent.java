/*
 * Event carrying no data; its type alone is the message.
 */
package com.privevik.app.event;

public class BookDownloadEvent {

    public BookDownloadEvent() {

    }

}
