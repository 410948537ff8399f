package com.privevik.mvp.contract.comic.download;

import android.app.Activity;

import com.privevik.mvp.ui.adapter.comic.download.DownloadAdapter;
import com.jess.arms.mvp.IView;

/**
 * View contract of the chapter-download picker: chapter grid, order, counts of chapters and of
 * selected ones.
 */
public interface DownloadModule extends IView {

    Activity getActivity();

    DownloadAdapter.OnChapterSelectedListener getAdapterCallback();

    void refreshList();

    /**
     * Separate from refreshList(); signals only that the chapter order changed.
     */
    void notifyOrderChanged();

    void setChapterCount(int count);

    /**
     * Gives both the number of selected chapters and their total size as a long.
     */
    void setSelectedCount(int count, long size);
}
