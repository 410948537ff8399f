/*
 * Event type with no state; only its class distinguishes it.
 */
package com.privevik.app.event;

public class PlaceholderEvent {

    public PlaceholderEvent() {
    }

}
