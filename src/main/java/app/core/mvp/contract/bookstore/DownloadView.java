package app.core.mvp.contract.bookstore;

import android.content.Context;

import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Set;

/**
 * View contract of the bookstore "downloaded" tab: its rows and the ids selected in edit mode.
 */
public interface DownloadView extends IView {

    Context getContext();

    /**
     * Rows are wrapped as BookItem of ComicInfo.
     */
    List<BookItem<ComicInfo>> getDataSource();

    /**
     * Edit-mode selection is a set of Integer ids, so an id is held at most once.
     */
    Set<Integer> getSelectedIds();

    /**
     * The panel's visibility is set by the caller.
     */
    void setPanelVisible(boolean visible);

    void refreshView();
}
