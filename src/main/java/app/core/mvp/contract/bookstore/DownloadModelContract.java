package app.core.mvp.contract.bookstore;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the bookstore "downloaded" tab: refreshes a comic's chapters.
 */
public interface DownloadModelContract extends IModel {

    /**
     * Loads one comic's data by its int id.
     */
    Observable<ComicRepo> loadComicRepo(int comicId);
}
