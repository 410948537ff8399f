/*
 * Receives a chapter listing response and copies each chapter's URL onto every download record
 * with the same chapter id. It then hands the whole record list to the store for size updates,
 * queues it in the download manager and starts dispatch. The list is changed in place, so the
 * record objects the caller holds get the new URLs.
 */
package com.privevik.mvp.presenter.bookstore;

import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

final class ChapterUrlUpdater<T> implements Consumer<ComicRepo> {
    final DownloadPresenter presenter;

    /**
     * Raw list whose elements are read as DownloadRecord, so any other element type fails with
     * ClassCastException in accept.
     */
    final List downloadTasks;

    ChapterUrlUpdater(DownloadPresenter presenter, List downloadTasks) {
        this.presenter = presenter;
        this.downloadTasks = downloadTasks;
    }

    @Override
    public final void accept(ComicRepo responses) {

        if (responses != null) {
            ComicRepo.ComicData comicData = responses.getData();
            // A null response, null data or null chapter list ends the call with nothing queued or
            // started.
            if (comicData != null && comicData.chapters != null) {
                // With duplicate chapter ids in the response, the later chapter's URL wins. A
                // record with no matching chapter keeps its old URL.
                for (ComicRepo.Chapter chapter : comicData.chapters) {
                    DownloadPresenter selectionPresenter = presenter;
                    Iterator<DownloadRecord> iterator = downloadTasks.iterator();
                    while (iterator.hasNext()) {
                        DownloadRecord di = iterator.next();
                        if (((DownloadRecord) di).getChapterId() == chapter.chapterId) {
                            ((DownloadRecord) di).setUrl(chapter.chapterUrl);
                        }
                    }
                }
                // Sizing, then enqueueing, then dispatch all act on the full list, including
                // records whose URL did not change.
                DownloadStore.getInstance().updateTaskSizes(this.downloadTasks);
                DownloadManager.getInstance().enqueueChapters(ChapterUrlUpdater.this.downloadTasks);
                DownloadManager.getInstance().startDispatch();
            }
        }
    }
}
