package app.core.mvp.contract.bookstore;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the bookstore history tab: collects a comic.
 */
public interface HistoryModelContract extends IModel {

    Observable<BaseResponse<Object>> collectComic(int comicId, int type);
}
