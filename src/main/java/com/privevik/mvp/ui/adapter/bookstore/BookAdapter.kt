/*
 * Renders BookItem rows in a RecyclerView with one layout and reports taps, long taps and check
 * changes through ItemListener, passing the item itself rather than a position. The adapter keeps
 * the list reference it is given, so the owner edits that list and then calls a notify method. On
 * bind, each holder loads the cover with Glide, fills the text views, and shows either cbCheck
 * outside edit mode or imgCheckLeft in edit mode.
 */
package com.privevik.mvp.ui.adapter.bookstore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privevik.mobile.R
import com.jess.arms.base.BaseHolder
import com.jess.arms.http.imageloader.glide.c_2
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.http.imageloader.glide.o
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_bookstore.view.*

class BookAdapter<T>(private val mContext: Context, private var dataSource: List<BookItem<T>>,
                     private val callback: ItemListener<T>) :
        RecyclerView.Adapter<BaseHolder<BookItem<T>>>() {

    companion object

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)


    interface ItemListener<T> {
        fun onItemClick(item: BookItem<T>)
        fun onItemLongClick(item: BookItem<T>)
        fun onItemCheckChange(item: BookItem<T>)
    }

    // Count and bind both read dataSource live, so any change to that list needs a following
    // notify call or RecyclerView's positions go stale.
    override fun getItemCount(): Int {
        return dataSource.size
    }

    // Binding passes the item and its position into the holder's setData(), which does all view setup.
    override fun onBindViewHolder(holder: BaseHolder<BookItem<T>>, position: Int) {
        holder.setData(dataSource[position], position)
    }

    // Every item uses the same layout, so a single fixed view type is returned
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<BookItem<T>> {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = mLayoutInflater.inflate(R.layout.item_bookstore, parent, false)
        return BookViewHolder(
                view
        )
    }

    inner class BookViewHolder(override val containerView: View) : BaseHolder<BookItem<T>>(containerView), LayoutContainer {

        /**
         * Holders are recycled, so every view and listener is reset here for the new item rather
         * than left from the previous one.
         */
        override fun setData(itemData: BookItem<T>, position: Int) {
            // The cover string is passed through c_2.a.a before loading, with the loading
            // placeholder shown meanwhile.
            GlideArms.with(mContext).load(c_2.a.a(itemData.cover)).apply {
                placeholder(R.drawable.placeholder_loading_1)
            }.apply(o.a(mContext, 4))
                    .thumbnail(o.a(mContext, R.drawable.placeholder_loading_1, 4))
                    .into(containerView.imgCover)
            // Both flags must be true for the marker, e.g. showUpFlag=true and up=false gives
            // GONE.
            containerView.imgNew.visibility = if (itemData.showUpFlag and itemData.up) View.VISIBLE else View.GONE
            containerView.tvComicName.text = itemData.title
            containerView.tvDesc1.text = itemData.desc1
            containerView.tvDesc2.text = itemData.desc2

            containerView.rlRecycleBody.setOnClickListener { callback.onItemClick(itemData) }
            // Returning true consumes the long click so no normal click follows it.
            containerView.rlRecycleBody.setOnLongClickListener {
                callback.onItemLongClick(itemData)
                true
            }

            // Here isCheck picks the box's background rather than its checked state; an icon id of
            // 0 clears the background.
            if (!itemData.editMode) {
                containerView.cbCheck.visibility = View.VISIBLE
                if (itemData.isCheck) {
                    if (itemData.checkIcon == 0) {
                        containerView.cbCheck.setBackgroundResource(0)
                    } else {
                        containerView.cbCheck.setBackgroundResource(itemData.checkIcon)
                    }
                } else {
                    if (itemData.unCheckIcon == 0) {
                        containerView.cbCheck.setBackgroundResource(0)
                    } else {
                        containerView.cbCheck.setBackgroundResource(itemData.unCheckIcon)
                    }
                }
                containerView.cbCheck.setOnCheckedChangeListener { _, _ -> callback.onItemCheckChange(itemData) }
            } else {
                containerView.cbCheck.visibility = View.GONE
            }

            // The mirror of the block above: exactly one of cbCheck and imgCheckLeft is visible on
            // each row.
            if (itemData.editMode) {
                containerView.imgCheckLeft.visibility = View.VISIBLE
                if (itemData.isCheck) {
                    containerView.imgCheckLeft.setBackgroundResource(itemData.checkIcon)
                } else {
                    containerView.imgCheckLeft.setBackgroundResource(itemData.unCheckIcon)
                }
            } else {
                containerView.imgCheckLeft.visibility = View.GONE
            }
        }

    }
}
