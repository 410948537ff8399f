/*
 * View contract that shows daily comic items with a clean flag, or hides them.
 */
package app.contract;

import com.privevik.mvp.model.entity.ComicDailyItem;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface DailyComicsView extends IView{
    void showDailyComics(boolean clean, ArrayList<ComicDailyItem> data);

    void hideDailyComics();
}
