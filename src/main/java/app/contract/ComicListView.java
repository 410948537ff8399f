/*
 * View contract for a selectable comic list. The presenter reads the displayed BookItem data and
 * the selected int ids, pushes new items, toggles a panel, shows an empty state and ends a
 * refresh. It can also reach two separate FragmentManagers and a Context.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;

import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Set;

public interface ComicListView extends IView {

    androidx.fragment.app.FragmentManager getFragmentManager();

    Activity getActivity();

    List<BookItem<ComicThumb>> getDataSource();

    Set<Integer> getSelectedIds();

    void setAdapterData(BookItem<ComicThumb> itemList);

    void setPanelVisible(boolean visible);

    void showEmpty();

    Context getContext2();

    androidx.fragment.app.FragmentManager getTabFragmentManager();

    void stopRefreshing();
}
