/*
 * Posts the index of each newly selected book store page on the default EventBus, where any
 * subscriber can react to the tab change.
 */
package com.privevik.mvp.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import com.privevik.app.event.BookStoreTabChangedEvent;

import org.simple.eventbus.EventBus;

/**
 * Tells the book store pages which one is now shown.
 */
class BookStorePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final TabFragmentBookStore fragment;

    BookStorePageChangeListener(TabFragmentBookStore fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new BookStoreTabChangedEvent(position));
    }
}
