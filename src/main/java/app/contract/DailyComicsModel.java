/*
 * Model contract that loads daily comics for a page size and an int istoday argument.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.DailyComicsRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface DailyComicsModel extends IModel {
    Observable<DailyComicsRep> loadDailyComics(int pageSize, int istoday);
}
