/*
 * Final event type with no fields; only its class carries meaning.
 */
package com.privevik.app.event;

public final class CommentCreatedEvent {

}
