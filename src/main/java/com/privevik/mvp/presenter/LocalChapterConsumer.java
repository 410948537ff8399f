/*
 * Success handler for reading a downloaded chapter at an explicit index. It wraps the files in a
 * list and gives it to loadChapterEnd with a label of the title plus the index. It then hides
 * comments and passes a tag-prefixed message to b_2.a. Last, it makes chapterIndex the presenter's
 * current page.
 */
package com.privevik.mvp.presenter;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LocalChapterConsumer implements Consumer<File[]> {
    final ComicReadPresenter presenter;
    final int chapterIndex;

    LocalChapterConsumer(ComicReadPresenter c, int index) {
        presenter = c;
        chapterIndex = index;
    }

    @Override
    public void accept(File[] localFiles) throws Exception {
        List fileAssetList = new ArrayList<>();
        Collections.addAll(fileAssetList, localFiles);
        // For example, title "X" and chapterIndex 3 give the label "X 3".
        presenter.loadChapterEnd(fileAssetList, presenter.chapterList.getTitle() + " " + chapterIndex, presenter.comicId, chapterIndex);
        presenter.mRootView.hideComments();
        b_2.a(ComicReadPresenter.TAG + "读取本地章节 " + presenter.currentPage, new Object[0]);
        // currentPage is assigned last. The message above still carries the page number from
        // before this jump.
        presenter.currentPage = chapterIndex;
    }
}
