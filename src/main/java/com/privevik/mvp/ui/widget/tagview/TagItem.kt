package com.privevik.mvp.ui.widget.tagview

/**
 * One tag of a TagView: its background follows check; a read-only tag ignores taps.
 */
class TagItem(
    val type: Int,
    val name: String,
    val checkedIcon: Int,
    val uncheckedIcon: Int,
    var check: Boolean = false,
    val readOnly: Boolean = false
)
