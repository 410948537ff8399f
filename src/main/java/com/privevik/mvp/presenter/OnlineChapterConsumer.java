/*
 * Handles the server's chapter URL response for chapterIndex. On success it makes that chapter
 * current and shows its image URLs followed by a ChapterEnd entry. It then passes the URL list to
 * downloadChapters. For response codes 1050 or 1001, it shows the response data through
 * showChapterUrls at most once every five seconds. An exception in either branch becomes a message
 * on the view, and loadingMore is cleared after the try block.
 */
package com.privevik.mvp.presenter;

import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.ChapterEnd;
import com.privevik.mvp.model.entity.responses.ComicChapterUrlsRep;

import f.a.b_2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class OnlineChapterConsumer implements Consumer<ComicChapterUrlsRep> {
    final ComicReadPresenter presenter;
    final int chapterIndex;

    OnlineChapterConsumer(ComicReadPresenter c, int index) {
        presenter = c;
        chapterIndex = index;
    }

    @Override
    public void accept(ComicChapterUrlsRep response) throws Exception {
        try {
            if (response.isSuccess()) {
                List fileAssetList = new ArrayList<>();
                Collections.addAll(fileAssetList, response.getData().comicChapterUrlList.toArray());
                // currentPage and chapterOffset are both set to chapterIndex before showing, so
                // the end check below uses the new chapter.
                presenter.currentPage = chapterIndex;
                presenter.mRootView.hideComments();

                presenter.chapterOffset = chapterIndex;
                // The flag given to ChapterEnd is true when currentPage is at or past
                // getLastChapter(). For example, 7 with a last chapter of 7 gives true, and 6
                // gives false.
                boolean isEnd = presenter.currentPage < presenter.chapterList.getLastChapter();
                fileAssetList.add(new ChapterEnd(response, !isEnd));
                presenter.showChapters(fileAssetList, response.getData().chapterName);
                b_2.a(ComicReadPresenter.TAG + "显示在线章节 " + presenter.currentPage, new Object[0]);
                presenter.downloadChapters(response.getData().comicChapterUrlList);

            } else if (response.equalCode(1050) || response.equalCode(1001)) {
                // For example, lastSyncTime 0 shows at once. A second response 3000 ms later is
                // skipped, and one 6000 ms later is shown and restarts the interval.
                if (presenter.lastSyncTime == 0 || System.currentTimeMillis() - presenter.lastSyncTime > 5 * 1000) {
                    presenter.lastSyncTime = System.currentTimeMillis();
                    presenter.mRootView.showChapterUrls(response.getData());
                }
            }
        } catch (Exception e) {
            // Any exception thrown in the try block, from either branch, ends here and shows the
            // STRID_data_not_find string.
            presenter.mRootView.showMessage(presenter.mRootView.getActivity().getString(R.string.STRID_data_not_find));
        }
        presenter.loadingMore = false;
    }
}
