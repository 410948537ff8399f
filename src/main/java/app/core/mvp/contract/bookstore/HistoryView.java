package app.core.mvp.contract.bookstore;

import android.content.Context;

import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Set;

/**
 * View contract of the bookstore history tab: its rows, the ids selected in edit mode and the ids
 * already collected.
 */
public interface HistoryView extends IView {

    Context currentContext();

    List<BookItem<ComicInfo>> getDataSource();

    Set<Integer> getSelectedIds();

    /**
     * Collected ids live in their own set, apart from the edit-mode selection.
     */
    Set<Integer> getCollectedIds();

    void setPanelVisible(boolean visible);

    void refreshView();

    /**
     * Paired with hideEmpty; the caller chooses which one to call.
     */
    void showEmpty();

    void hideEmpty();
}
