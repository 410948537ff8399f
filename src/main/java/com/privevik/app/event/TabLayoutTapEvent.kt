/*
 * Immutable event that carries a tapped tab's index and the index of its parent tab.
 */
package com.privevik.app.event

data class TabLayoutTapEvent(val index: Int, val parentTab: Int) {

    companion object
}
