package app.core.mvp.contract.comic.detail;

import android.content.Context;

import com.jess.arms.mvp.IView;

/**
 * View contract of a comic's chapter list: total count, list and sort-menu refresh.
 */
public interface ChapterView extends IView {

    /**
     * Returns a Context even though the method is named getActivity.
     */
    Context getActivity();

    void showTotalEps(int total);

    void refreshChapters();

    void refreshMenu();
}
