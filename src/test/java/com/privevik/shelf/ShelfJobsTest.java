package com.privevik.shelf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevik.JobTest;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.fragment.TabFragmentBookCollect;
import com.privevik.mvp.ui.fragment.TabFragmentBookStore;

import org.junit.Test;

/** J15-J16: collect from a comic's detail, then the collection shelf of the book store tab. */
public class ShelfJobsTest extends JobTest {

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFragmentBookStore) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(p)) {
                        return type.cast(p);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void collectedComicsAreShelvedAndUncollectedInEditMode() {
        MainActivity main = startApp();
        for (int comic : new int[]{1, 2}) {
            ComicDetailActivity.Companion.launch(main, comic, 0, null, null);
            Activity detail = launch(nextStarted());
            detail.findViewById(R.id.llCollect).performClick();
        }

        ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil(() -> page(main, TabFragmentBookCollect.class) != null);
        TabFragmentBookCollect shelf = page(main, TabFragmentBookCollect.class);
        waitUntil(() -> shelf.getDataSource().size() == 2);

        // Edit mode: select all, none, all, then the panel's action uncollects them on the server.
        DownloadJobsTest.click(main, R.id.layoutFunction);
        View panel = shelf.getView();
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(2, shelf.getSelectedIds().size());
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(0, shelf.getSelectedIds().size());
        panel.findViewById(R.id.layoutAll).performClick();
        panel.findViewById(R.id.layoutFunAction).performClick();
        waitUntil(() -> shelf.getDataSource().isEmpty() && shelf.getSelectedIds().isEmpty());
        shelf.mPresenter.loadCollected();
        waitUntil(() -> shelf.getView().findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
    }
}
