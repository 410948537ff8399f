// Replaces AndroidEventBus's org.simple.eventbus.Subscriber (not served): marks a method of a
// registered object that receives posted events of its one parameter's type.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no tag or mode element, unlike AndroidEventBus's Subscriber, so every method here is
 * untagged and runs on the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
}
