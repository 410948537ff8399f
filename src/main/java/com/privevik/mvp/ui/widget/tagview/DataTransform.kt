package com.privevik.mvp.ui.widget.tagview

/**
 * Gives the text a tag shows for an item.
 */
interface DataTransform<T> {
    /**
     * Called once per tag each time setTags builds the views; later changes to the item do not
     * update the text.
     */
    fun transfer(item: T): String
}
