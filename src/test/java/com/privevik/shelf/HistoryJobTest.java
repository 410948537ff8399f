/*
 * Checks the reading history page of the book store tab. read opens a comic's detail, optionally
 * collects it, then opens and closes the reader on the first chapter, and that visit is what puts
 * the comic into ComicStore's history. openHistory, titles and row let the tests reach the page,
 * read it as newline-joined titles and get its rows. The first test checks newest-first order,
 * opening a detail from a row, and deleting in edit mode. The second checks the collect checkbox
 * and deleting by long press.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.JobTest;
import com.privevik.StartJobsTest;
import com.privevik.app.cache.ComicStore;
import com.privevik.mobile.R;
import com.privevik.mvp.model.ComicInfo;
import com.privevik.mvp.ui.activity.ComicReaderActivity;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.ReaderJobsTest;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.adapter.bookstore.BookItem;
import com.privevik.mvp.ui.fragment.bookstore.HistoryFragment;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J17: the reading history page of the book store tab, fed by the reader through the local store. */
public class HistoryJobTest extends JobTest {

    /** Opens the comic's detail, optionally collects it there, reads its first chapter and closes the reader. */
    public static void read(Activity from, int comicId, boolean collect) {
        ComicDetailActivity detail = ReaderJobsTest.openDetail(from, comicId);
        if (collect) {
            detail.findViewById(R.id.llCollect).performClick();
            // Waits for the store to record the collection before reading, so the history row
            // later sees the comic as collected.
            waitUntil(() -> ComicStore.getInstance().isCollected(comicId));
        }
        // Takes the reader through the teardown a user leaving it would cause.
        readFirstChapter(detail).pause().stop().destroy();
    }

    /** The reader the detail's read button opens, once its pages show. */
    static ActivityController<ComicReaderActivity> readFirstChapter(ComicDetailActivity detail) {
        detail.findViewById(R.id.tvRead).performClick();
        // Builds the reader from the intent the read button started; setup() moves it through
        // create, start and resume.
        ActivityController<ComicReaderActivity> reader = Robolectric.buildActivity(ComicReaderActivity.class, nextStarted()).setup();
        RecyclerView pages = reader.get().findViewById(R.id.swipe_target);
        // More than two items is taken as the pages being shown; callers end the reader
        // themselves.
        waitUntil(() -> pages.getAdapter().getItemCount() > 2);
        return reader;
    }

    /**
     * Bottom tab 2 is the book store; page returns null until the history page exists, hence the
     * wait.
     */
    static HistoryFragment openHistory(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(2).performClick();
        waitUntil(() -> ShelfJobsTest.page(main, HistoryFragment.class) != null);
        return ShelfJobsTest.page(main, HistoryFragment.class);
    }

    /**
     * Joins the titles in list order with a newline after each, e.g. Iron Lantern then Sky Atlas
     * gives "Iron Lantern\nSky Atlas\n"; an empty list gives "".
     */
    static String titles(HistoryFragment history) {
        StringBuilder s = new StringBuilder();
        for (BookItem<ComicInfo> item : history.getItems()) {
            s.append(item.getTitle()).append('\n');
        }
        return s.toString();
    }

    static View row(HistoryFragment history, int position) {
        RecyclerView list = history.getView().findViewById(R.id.recyclerView);
        // Rows are bound later than the data, so this waits for the holder; a position past the
        // list end makes the wait fail.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void readComicsAreListedNewestFirstOpenTheirDetailAndAreDeletedInEditMode() {
        MainActivity main = startApp();
        HistoryFragment history = openHistory(main);
        read(main, 3, false);
        read(main, 1, false);
        // Comic 1 was read last, so it must come first.
        waitUntil(() -> titles(history).equals("Iron Lantern\nSky Atlas\n"));

        row(history, 0).findViewById(R.id.rlRecycleBody).performClick();
        StartJobsTest.assertOpensDetail(1);

        // Edit mode: select all, none, then Sky Atlas alone is deleted from the list and the store.
        ReaderJobsTest.click(main, R.id.layoutFunction);
        View panel = history.getView();
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(2, history.getSelectedIds().size());
        panel.findViewById(R.id.layoutAll).performClick();
        assertEquals(0, history.getSelectedIds().size());
        // Row 1 is comic 3, the one read first.
        row(history, 1).findViewById(R.id.rlRecycleBody).performClick();
        panel.findViewById(R.id.layoutFunAction).performClick();
        assertEquals("Iron Lantern\n", titles(history));
        assertEquals(1, ComicStore.getInstance().getHistory().size());
        // Comic 3 stays in the store but loses its history flag.
        assertFalse(ComicStore.getInstance().findComic(3).isHistory());
    }

    @Test
    public void theCheckboxCollectsUncollectedComicsAndALongPressDeletes() throws Exception {
        MainActivity main = startApp();
        read(main, 2, true);
        read(main, 3, false);
        HistoryFragment history = openHistory(main);
        waitUntil(() -> titles(history).equals("Sky Atlas\nMoon Garden\n"));

        // A comic collected in its detail offers no collect box and is not preselected for deleting.
        assertFalse(history.getItems().get(1).isCheck());
        assertTrue(history.getSelectedIds().isEmpty());
        // Row 0 is comic 3. Ticking its box collects it both in the account the server keeps and
        // in the local store, after which its item is no longer checked.
        row(history, 0).findViewById(R.id.cbCheck).performClick();
        Set<?> collected = (Set<?>) ReaderJobsTest.account("collected");
        waitUntil(() -> collected.contains(3) && ComicStore.getInstance().isCollected(3));
        assertFalse(history.getItems().get(0).isCheck());

        // A long press on comic 2 raises a confirm dialog as a child fragment of the page.
        row(history, 1).findViewById(R.id.rlRecycleBody).performLongClick();
        waitUntil(() -> history.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        // Confirms in every dialog fragment found, so the wait below sees comic 2 gone.
        for (Fragment f : history.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                StartJobsTest.clickText(((DialogFragment) f).getDialog().getWindow().getDecorView(), main.getString(R.string.STRID_confirm));
            }
        }
        waitUntil(() -> titles(history).equals("Sky Atlas\n"));
        assertFalse(ComicStore.getInstance().findComic(2).isHistory());
    }
}
