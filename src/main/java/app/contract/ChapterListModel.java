/*
 * Model contract that loads a chapter response for a given sort id through an Observable.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.selection.ChapterRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ChapterListModel extends IModel {
    Observable<ChapterRep> loadChapter(int sortId);
}
