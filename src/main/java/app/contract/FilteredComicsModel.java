/*
 * Model contract that loads channel comics filtered by six int arguments, among them index, type,
 * size, time and options.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FilteredComicsModel extends IModel {
    Observable<ChannelComicsRep> loadFilteredComics( int index,  int type,  int size,  int index2,  int time,  int options);
}
