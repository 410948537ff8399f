/*
 * View contract that receives one channel's comics response to display.
 */
package app.contract;

import com.privevik.mvp.model.entity.responses.ChannelComicsRep;
import com.jess.arms.mvp.IView;

public interface ChannelComicsView extends IView {

    void showChannelComics(ChannelComicsRep channelComicsRep);
}
