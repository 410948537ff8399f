package app.contract;

import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract that pages through the comics of one ranking.
 */
public interface ChannelModel extends IModel {
    Observable<ChannelComicsRep> loadChannelComics(int rankingType, int index, int count);
}
