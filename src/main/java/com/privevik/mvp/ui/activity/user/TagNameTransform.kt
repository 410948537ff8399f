/*
 * Gives the tag view each TagItem's name as the text to show for it.
 */
package com.privevik.mvp.ui.activity.user

import com.privevik.mvp.ui.widget.tagview.DataTransform
import com.privevik.mvp.ui.widget.tagview.TagItem

class TagNameTransform: DataTransform<TagItem> {
    override fun transfer(item: TagItem): String {
        return item.name
    }

}
