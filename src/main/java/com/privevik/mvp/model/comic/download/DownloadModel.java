/*
 * Loads a comic's download repository and unlocks chapters, forwarding each call to the ApiService
 * from the repository manager. The two calls share no state and can be made in any order.
 */
package com.privevik.mvp.model.comic.download;


import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.privevik.mvp.model.entity.responses.download.UnlockResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class DownloadModel extends BaseModel implements com.privevik.mvp.contract.comic.download.DownloadModel {
    public DownloadModel(IRepositoryManager l) {
        super(l);
    }

    @Override
    public Observable<ComicRepo> loadComicRepo(int comicId) {
        // Always sends the fixed value 1 before the comic id; the caller has no way to change it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchComicRepo(1, comicId);
    }

    @Override
    public Observable<UnlockResp> unlockChapters(int chapterId, String chapterIds) {
        // Forwards both arguments unchanged. chapterIds travels as one string, so any joining of
        // several ids has to be done by the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unlockChapters(chapterId, chapterIds);
    }
}
