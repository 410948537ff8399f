/*
 * Model contract for a user's collected comics: adding takes comic ids packed into one String,
 * removal takes a single int id, and listing returns the collected comics.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.privevik.mvp.model.entity.responses.CollectedComicsRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CollectionModel extends IModel {
    Observable<BaseResponse> addCollection(String comicIds);

    Observable<BaseResponse> removeCollection(int comicId);

    Observable<CollectedComicsRep> loadCollectedComics();
}
