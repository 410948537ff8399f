/*
 * Immutable event that carries the index of a main tab that was touched twice.
 */
package com.privevik.app.event

data class MainTabDoubleTouchEvent(val index: Int) {

    companion object
}
