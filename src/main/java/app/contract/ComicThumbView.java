/*
 * View contract that shows a batch of comic thumbnails, with a clean flag, or hides them.
 */
package app.contract;

import com.privevik.mvp.model.entity.ComicThumb;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface ComicThumbView extends IView {
    void showComicThumbs(boolean clean, ArrayList<ComicThumb> data);

    void hideComicThumbs();
}
