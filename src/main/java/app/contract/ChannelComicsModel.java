/*
 * Model contract that fetches the comics of one channel, by int channel id, as an RxJava
 * Observable.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ChannelComicsModel extends IModel {
    Observable<ChannelComicsRep> loadChannelComics(int channelId);
}
