/*
 * Success handler for moving back one chapter from local files. It hides comments, decrements
 * currentPage and shows the files through loadChapterEnd under the new label. It then passes a
 * message to b_2.a.
 */
package com.privevik.mvp.presenter;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalPreviousChapterConsumer implements Consumer<File[]> {
    final ComicReadPresenter presenter;

    LocalPreviousChapterConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(File[] localFiles) throws Exception {
        presenter.mRootView.hideComments();

        // The decrement comes first so that the label and chapter number match the chapter read as
        // currentPage - 1. For example, 4 becomes 3 and the label is title plus " 3".
        presenter.currentPage--;
        List fileAssetList = new ArrayList<>();
        Collections.addAll(fileAssetList, localFiles);
        presenter.loadChapterEnd(fileAssetList, presenter.chapterList.getTitle() + " " + presenter.currentPage, presenter.comicId, presenter.currentPage);
        b_2.a(ComicReadPresenter.TAG + "读取本地章节 " + presenter.currentPage, new Object[0]);
    }
}
