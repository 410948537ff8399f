package com.privevik.mvp.contract.comic.download;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.model.entity.responses.download.UnlockResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the chapter-download picker: a comic's chapters, and unlocking chapters.
 */
public interface DownloadModel extends IModel {

    /**
     * Emits the comic's chapters for the given id.
     */
    Observable<ComicRepo> loadComicRepo(int comicId);

    /**
     * chapterIds is a single String, so several chapters go in one request.
     */
    Observable<UnlockResp> unlockChapters(int comicId, String chapterIds);
}
