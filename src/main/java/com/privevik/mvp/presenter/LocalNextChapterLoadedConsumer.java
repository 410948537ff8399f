/*
 * Success handler that moves forward one chapter from local files. It hides comments, increments
 * currentPage and shows the files through loadChapterEnd under the new label. It then passes a
 * message to b_2.a. It does not touch chapterOffset or loadingMore.
 */
package com.privevik.mvp.presenter;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalNextChapterLoadedConsumer implements Consumer<File[]> {
    final ComicReadPresenter presenter;

    LocalNextChapterLoadedConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(File[] localFiles) throws Exception {
        presenter.mRootView.hideComments();

        // This must be incremented before the label is built. For example, currentPage 2 becomes 3
        // and the chapter is shown as title plus " 3".
        presenter.currentPage++;
        List fileAssetList = new ArrayList<>();
        Collections.addAll(fileAssetList, localFiles);
        presenter.loadChapterEnd(fileAssetList, presenter.chapterList.getTitle() + " " + presenter.currentPage, presenter.comicId, presenter.currentPage);
        b_2.a(ComicReadPresenter.TAG + "读取本地章节 " + presenter.currentPage, new Object[0]);
    }
}
