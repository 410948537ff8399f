/*
 * Builds one TextView per TagItem and places them in wrapping rows, with a fixed gap between tags
 * and between rows. onMeasure and onLayout run the same flow pass: the first only totals the size
 * and the second places the children, so both wrap at the same points. Each tag's background shows
 * its checked or unchecked resource, and a toggle changes the TagItem itself.
 */
package com.privevik.mvp.ui.widget.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays its tags out left to right, wrapping to a new row when one does not fit. A tap flips the
 * tag's check and then tells the click listener.
 */
class TagView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    interface TagClickListener<T> {
        fun onTagClick(item: T)
    }

    /**
     * An 8 dp gap in pixels, for example 16 at density 2; it is also the base for the tag padding.
     */
    private val spacing = (8 * resources.displayMetrics.density).toInt()
    private var clickListener: TagClickListener<TagItem>? = null

    fun setClickListener(listener: TagClickListener<TagItem>) {
        clickListener = listener
    }

    fun setTags(tags: List<TagItem>, transform: DataTransform<TagItem>) {
        // Earlier tags are dropped, so each call shows only the given list.
        removeAllViews()
        // With 16 px spacing, the padding is 24 px on each side and 8 px above and below.
        val padH = spacing * 3 / 2
        val padV = spacing / 2
        for (tag in tags) {
            val view = TextView(context)
            view.text = transform.transfer(tag)
            view.gravity = Gravity.CENTER
            view.setPadding(padH, padV, padH, padV)
            view.setBackgroundResource(if (tag.check) tag.checkedIcon else tag.uncheckedIcon)
            if (!tag.readOnly) {
                view.setOnClickListener {
                    // The shared TagItem is changed before the listener runs, so the listener sees
                    // the new check.
                    tag.check = !tag.check
                    view.setBackgroundResource(if (tag.check) tag.checkedIcon else tag.uncheckedIcon)
                    clickListener?.onTagClick(tag)
                }
            }
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) {
            // Children get the parent's width spec but no height limit, so each tag takes its own
            // height.
            measureChild(getChildAt(i), widthMeasureSpec, unspecified)
        }
        // With no width limit, every tag fits in a single row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
                       else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val size = flow(maxWidth, false)
        setMeasuredDimension(resolveSize(size[0] + paddingLeft + paddingRight, widthMeasureSpec),
                             resolveSize(size[1] + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight, true)
    }

    /**
     * Places the measured children in rows no wider than maxWidth; returns the width and height
     * they take.
     */
    private fun flow(maxWidth: Int, layout: Boolean): IntArray {
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An overflowing tag wraps only when it is not the first in its row, so a tag wider
            // than maxWidth still gets a row to itself. For example, with maxWidth 200 and spacing
            // 16, a 120 px tag leaves x at 136, and since 136 + 90 > 200, a following 90 px tag
            // moves down.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            if (layout) {
                child.layout(paddingLeft + x, paddingTop + y,
                             paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            }
            x += child.measuredWidth
            // Taken before the gap is added, so a trailing gap never counts toward the width.
            widest = maxOf(widest, x)
            x += spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // With no children the size is 0 by 0.
        return intArrayOf(widest, y + rowHeight)
    }
}
