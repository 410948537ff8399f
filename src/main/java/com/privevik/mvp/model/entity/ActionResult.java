/*
 * An empty type with no fields or methods, so it carries no data.
 */
package com.privevik.mvp.model.entity;

public class ActionResult {
}
