/*
 * Checks collecting comics from their detail and the collection page of the book store tab. page
 * finds a page fragment by type among the children of the book store fragment, and the history and
 * download tests use it too. One test collects comics 1 and 2, sees them on the shelf and
 * uncollects them in edit mode. The other moves back a reading visit's start time and checks that
 * leaving the detail then offers to collect the comic.
 */
package com.privevik.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevik.JobTest;
import com.privevik.StartJobsTest;
import com.privevik.app.cache.ComicStore;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.ComicReaderActivity;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.ReaderJobsTest;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.fragment.TabFragmentBookCollect;
import com.privevik.mvp.ui.fragment.TabFragmentBookStore;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J15-J16: collect from a comic's detail, then the collection shelf of the book store tab. */
public class ShelfJobsTest extends JobTest {

    /**
     * Returns the first child of the given type under any TabFragmentBookStore, or null while the
     * book store or that page is not yet created, so callers wait on it.
     */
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
            // Each detail is started from main and its collect button tapped once.
            ComicDetailActivity.Companion.launch(main, comic, 0, null, null);
            Activity detail = launch(nextStarted());
            detail.findViewById(R.id.llCollect).performClick();
        }

        ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil(() -> page(main, TabFragmentBookCollect.class) != null);
        TabFragmentBookCollect shelf = page(main, TabFragmentBookCollect.class);
        // Two entries: the comics collected above.
        waitUntil(() -> shelf.getDataSource().size() == 2);

        // Edit mode: select all, none, all, then the panel's action uncollects them on the server.
        ReaderJobsTest.click(main, R.id.layoutFunction);
        View panel = shelf.getView();
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(2, shelf.getSelectedIds().size());
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(0, shelf.getSelectedIds().size());
        // The third tap selects all again, so the action applies to both comics.
        panel.findViewById(R.id.layoutAll).performClick();
        panel.findViewById(R.id.layoutFunAction).performClick();
        waitUntil(() -> shelf.getDataSource().isEmpty() && shelf.getSelectedIds().isEmpty());
        // Pulling to refresh reloads from the server; the empty view then shows the uncollect
        // reached it, not just the local list.
        StartJobsTest.pull(shelf.getView().findViewById(R.id.swipeRefreshLayout));
        waitUntil(() -> shelf.getView().findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
    }

    /** J15: after more than a minute in the reader, leaving the detail offers once to collect the comic. */
    @Test
    public void aMinuteOfReadingOffersToCollectOnLeavingTheDetail() throws Exception {
        ComicDetailActivity detail = ReaderJobsTest.openDetail(startApp(), 3);
        ActivityController<ComicReaderActivity> reader = HistoryJobTest.readFirstChapter(detail);
        // The reader times the visit by the wall clock: it began 61 s ago.
        Field started = reader.get().mPresenter.getClass().getDeclaredField("readStartTime");
        started.setAccessible(true);
        started.setLong(reader.get().mPresenter, started.getLong(reader.get().mPresenter) - 61_000);
        reader.pause().stop().destroy();

        detail.onBackPressed();
        // The first back does not finish the detail because the collect prompt shows instead.
        assertFalse(detail.isFinishing());
        waitUntil(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> shown = detail.getSupportFragmentManager().getFragments();
        // The prompt is taken as the last fragment added.
        DialogFragment prompt = (DialogFragment) shown.get(shown.size() - 1);
        StartJobsTest.clickText(prompt.getDialog().getWindow().getDecorView(), detail.getString(R.string.STRID_add_to_collect));
        waitUntil(() -> ComicStore.getInstance().isCollected(3));
        // The second back finishes, as the offer is made once.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
