/*
 * Success handler for moving to the next chapter from local files. It hides comments, advances
 * currentPage by one and copies it into chapterOffset. It then clears loadingMore and shows the
 * files through loadChapterEnd under the new chapter label. Finally it passes a message to b_2.a.
 */
package com.privevik.mvp.presenter;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalNextChapterConsumer implements Consumer<File[]> {
    final ComicReadPresenter presenter;

    LocalNextChapterConsumer(ComicReadPresenter c) {
        presenter = c;
    }

    @Override
    public void accept(File[] localFiles) throws Exception {
        presenter.mRootView.hideComments();

        // The files were read for currentPage + 1 at subscribe time. For example, currentPage 4
        // becomes 5 and chapterOffset becomes 5, which matches the chapter read, provided
        // currentPage did not change in between.
        presenter.currentPage++;
        presenter.chapterOffset = presenter.currentPage;


        presenter.loadingMore = false;
        List fileAssetList = new ArrayList<>();
        Collections.addAll(fileAssetList, localFiles);
        presenter.loadChapterEnd(fileAssetList, presenter.chapterList.getTitle() + " " + presenter.currentPage, presenter.comicId, presenter.currentPage);
        b_2.a(ComicReadPresenter.TAG + "读取本地章节 " + presenter.currentPage, new Object[0]);
    }
}
