package app.contract;

import com.privevik.mvp.model.entity.ComicThumb;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

/**
 * View contract for a thumbnail list with hide, refresh and sort states; clean replaces the data.
 */
public interface ComicThumbListView extends IView {
    void showThumbs(boolean clean, ArrayList<ComicThumb> data);

    void hideThumbs();

    void refreshThumbs();

    void applySortType();

    void showThumbsLoading();
}
