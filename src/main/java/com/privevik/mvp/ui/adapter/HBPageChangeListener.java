/*
 * Keeps the title and last-read labels of an HBRecycleViewAdapter pager row in step with the
 * selected page, wrapping the virtual page index onto the thumb list.
 */
package com.privevik.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ComicThumb;
import f.a.b_2;

import java.util.ArrayList;

class HBPageChangeListener implements ViewPager.OnPageChangeListener {
    final HBRecycleViewAdapter adapter;
    /**
     * Untyped list whose elements are cast to ComicThumb on use; it must be non-empty, since the
     * modulo below throws on size zero.
     */
    final ArrayList list;
    final RecyclerView.ViewHolder holder;

    HBPageChangeListener(HBRecycleViewAdapter adapter, ArrayList list, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        /*
        SCROLL_STATE_IDLE：稳定状态，换页完成;
        SCROLL_STATE_DRAGGING：拖拽状态，正在换页中;
        SCROLL_STATE_SETTLING：屏幕正在滚动，释放中
         */
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        b_2.a("OnPageSelected:" + position, new Object[0]);
        // For example, page 10 with four thumbs selects thumb 2.
        ComicThumb comicThumb = (ComicThumb) this.list.get(position % this.list.size());
        // The holder passed in must be a ViewPagerHolder, or this cast throws.
        HBRecycleViewAdapter.ViewPagerHolder wrapper = (HBRecycleViewAdapter.ViewPagerHolder) this.holder;
        wrapper.tvComicName.setText(comicThumb.title);
        // The thumb's lastReaderChapterID fills the format argument of the read-to string.
        wrapper.tvComicLastRead.setText(adapter.context.getString(R.string.STRID_bookstore_read_to, comicThumb.lastReaderChapterID));
    }
}
