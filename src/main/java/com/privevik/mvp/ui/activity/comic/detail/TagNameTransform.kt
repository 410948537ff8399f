/*
 * Lets the tag view display each TagItem by its name string.
 */
package com.privevik.mvp.ui.activity.comic.detail

import com.privevik.mvp.ui.widget.tagview.DataTransform
import com.privevik.mvp.ui.widget.tagview.TagItem

class TagNameTransform internal constructor() : DataTransform<TagItem> {
    override fun transfer(item: TagItem): String {
        return item.name
    }

}
