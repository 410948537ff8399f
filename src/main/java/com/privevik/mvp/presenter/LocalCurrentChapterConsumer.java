/*
 * Success handler for reading the current chapter from local files. It wraps the files in a list
 * and passes them to loadChapterEnd under the label title plus currentPage. It then hides comments
 * and passes a tag-prefixed message to b_2.a. currentPage itself is not changed.
 */
package com.privevik.mvp.presenter;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalCurrentChapterConsumer implements Consumer<File[]> {
    final ComicReadPresenter presenter;

    LocalCurrentChapterConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(File[] localFiles) throws Exception {
        List fileAssetList = new ArrayList<>();
        Collections.addAll(fileAssetList, localFiles);
        // For example, title "X" with currentPage 5 gives "X 5". The label and the chapter number
        // come from the same field.
        presenter.loadChapterEnd(fileAssetList, presenter.chapterList.getTitle() + " " + presenter.currentPage, presenter.comicId, presenter.currentPage);
        presenter.mRootView.hideComments();
        b_2.a(ComicReadPresenter.TAG + "读取本地章节 " + presenter.currentPage, new Object[0]);
    }
}
