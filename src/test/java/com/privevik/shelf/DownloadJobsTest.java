/*
 * Robolectric tests that drive the chapter download flow through the app's screens: main screen,
 * comic 1's detail, the chapter picker, the downloads list, the unzip service and the reader. The
 * static helpers chain into that path: openPicker, then tapChapter, then a click on
 * layoutFunAction, then open for the downloads screen, then runUnzipService, then a wait until
 * DownloadManager reports the chapter downloaded. The DownloadManager and DownloadStore singletons
 * are the state that the screens and the assertions share. Some tests reach private
 * DownloadManager fields by reflection (the slots semaphore, the ready, blocked and running
 * queues, the paused flag) to hold a chapter in a waiting state before letting it go.
 */
package com.privevik.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.JobTest;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.DownloadStore;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.UnzipService;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.ComicReaderActivity;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.ReaderJobsTest;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Semaphore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J18-J19: picking chapters from a comic's detail, unlocking, downloading, managing, reading. */
public class DownloadJobsTest extends JobTest {

    /**
     * Sets the instance field of both singletons to null before each test, so tasks, queues and
     * semaphore permits left by one test are not seen by the next.
     */
    @Before
    public void freshDownloads() throws Exception {
        set(DownloadManager.class, "instance", null);
        set(DownloadStore.class, "instance", null);
    }

    /** Opens comic 1's detail from the main screen and its download picker through llDownload. */
    public static DownloadActivity openPicker(MainActivity main) {
        // Opens comic 1's detail; launch turns the intent the app just started into a live
        // activity, and the picker is reached the same way.
        ComicDetailActivity.Companion.launch(main, 1, 0, null, null);
        Activity detail = launch(nextStarted());
        detail.findViewById(R.id.llDownload).performClick();
        DownloadActivity picker = launch(nextStarted());
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // Waits for all five chapters and for the fifth view holder to be bound, because
        // findViewHolderForAdapterPosition returns null for an unbound position and tapChapter
        // would then throw on positions up to 4.
        waitUntil(() -> grid.getAdapter().getItemCount() == 5 && grid.findViewHolderForAdapterPosition(4) != null);
        return picker;
    }

    /** The next screen the app opened of the given kind (others it opened on the way are passed). */
    static <T extends Activity> T open(Class<T> type) {
        // Takes started intents in order and skips any whose component is missing or names another
        // class, so dialogs or screens opened on the way do not stop the search.
        while (true) {
            Intent next = nextStarted();
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return launch(next);
            }
            System.out.println("passed " + next);
        }
    }

    /**
     * The position must already have a bound view holder, or the click throws a
     * NullPointerException; picker position p is chapter p + 1.
     */
    public static void tapChapter(DownloadActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the unzip service the app started, as the system would. */
    static void runUnzipService() {
        // A one-element array lets the waitUntil lambda store the intent it polled, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // Creates the service with the polled intent and delivers one start command (flags 0,
        // startId 1), so the unzip runs as the system would run it.
        Robolectric.buildService(UnzipService.class, started[0]).create().startCommand(0, 1);
    }

    /** Picks comic 1's first chapter, downloads and unzips it; returns the downloads screen the picker opened. */
    static DownloadListActivity downloadFirstChapter(MainActivity main) {
        return downloadChapter(main, 0);
    }

    /** Picks comic 1's chapter at the picker's position, downloads and unzips it; returns the downloads screen. */
    static DownloadListActivity downloadChapter(MainActivity main, int position) {
        DownloadActivity picker = openPicker(main);
        tapChapter(picker, position);
        // layoutFunAction submits the selected chapters, and the app then opens the downloads
        // screen, which open waits for.
        picker.findViewById(R.id.layoutFunAction).performClick();
        DownloadListActivity list = open(DownloadListActivity.class);
        runUnzipService();
        // Chapter ids are the picker position plus one: for example, position 1 waits for chapter
        // 2.
        waitUntil(() -> DownloadManager.getInstance().isDownloaded(1, position + 1));
        return list;
    }

    static MainActivity startWithDownloads() {
        MainActivity main = startApp();
        // Waits until DownloadManager has its data manager before any test starts a download
        // through it.
        waitUntil(() -> DownloadManager.getInstance().getDataManager() != null);
        return main;
    }

    @Test
    public void chapterIsDownloadedUnzippedAndReadOffline() throws Exception {
        DownloadListActivity list = downloadFirstChapter(startWithDownloads());
        // State 3 is the state the task reaches once its chapter is downloaded and unzipped.
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 1).getState() == 3);
        File dir = new File(DownloadPaths.getChapterDir(1, 1));
        // Canonical paths resolve links in both paths, so the check that chapter files are written
        // under the JVM temp directory is not fooled by a linked temp path.
        assertTrue(dir.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath()));
        // The unzipped chapter directory holds four entries, matching the four pages the reader
        // loads below.
        assertEquals(4, dir.list().length);

        leaveAndComeBack(list); // the list reloads as it resumes
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // After the reload, the single row must show Done, which proves the list reads the
        // finished state from the store.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && "Done".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString()));

        ComicReaderActivity.start(list, 1, 1, 0);
        ComicReaderActivity reader = launch(nextStarted());
        // Asks the presenter directly for the offline pages, so the check does not depend on image
        // loading in the list.
        File[] pages = reader.mPresenter.loadDownloadedFiles(1, 1);
        assertEquals(4, pages.length);
        for (File page : pages) {
            assertTrue(page.isFile());
        }
        RecyclerView shown = reader.findViewById(R.id.swipe_target);
        waitUntil(() -> shown.getAdapter().getItemCount() > 2); // its answer lands in this test, not the next
    }

    @Test
    public void lockedChaptersAreUnlockedWithCoinsBeforeDownloadOrRefused() throws Exception {
        MainActivity main = startWithDownloads();
        DownloadActivity picker = openPicker(main);
        // The picker's range label covers the five chapters of comic 1.
        assertEquals("1-5", ((TextView) picker.findViewById(R.id.tvEps)).getText().toString());
        // Position 3 is chapter 4, a locked chapter that needs coins before it can be downloaded.
        tapChapter(picker, 3);
        picker.findViewById(R.id.layoutFunAction).performClick();
        // Runs the main looper's queued work so that the dialog fragment's commit has taken effect
        // before the fragment list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No coins: the recharge offer, nothing unlocked or queued.
        assertNotNull(((FragmentActivity) picker).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.privevik.app.utils.MTDialog).findFirst().orElse(null));
        assertEquals(null, DownloadStore.getInstance().findTask(1, 4));

        // The guest gets 100 coins on the server; the Mine tab brings the balance to the app.
        ReaderJobsTest.giveCoins(main, 100);
        // The same button, clicked again with coins, now unlocks the chapter and queues it instead
        // of offering a recharge.
        picker.findViewById(R.id.layoutFunAction).performClick();
        open(DownloadListActivity.class);
        // The balance drops from 100 to 70, so unlocking chapter 4 cost 30 coins.
        assertEquals(70, AccountManager.getInstance(main).getUserInfo().wallet.coins);
        assertNotNull(DownloadStore.getInstance().findTask(1, 4));
    }

    /** The recharge offer is open when the process is let go: the picker comes back from its saved state without it. */
    @Test
    public void thePickerIsRestoredWithTheOfferOpen() throws Exception {
        DownloadActivity picker = openPicker(startWithDownloads());
        tapChapter(picker, 3);
        picker.findViewById(R.id.layoutFunAction).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        ((ActivityController<?>) ReaderJobsTest.field(shadowOf(picker), "controller")).pause().saveInstanceState(state).stop();
        // A new picker is built from the old intent and the saved bundle, as it would be after the
        // process is recreated.
        FragmentActivity restored = Robolectric.buildActivity(DownloadActivity.class, picker.getIntent()).setup(state).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(restored.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.privevik.app.utils.MTDialog));
    }

    /** A chapter paused and resumed while it waits for a slot downloads once a slot is free. */
    @Test
    public void aChapterPausedWhileWaitingForASlotDownloadsAfterResume() throws Exception {
        // DownloadManager.getInstance is called before the app starts, so the manager built here,
        // with its slots already taken, is the one the app uses.
        Semaphore slots = (Semaphore) ReaderJobsTest.field(DownloadManager.getInstance(), "slots");
        slots.acquire(3); // three other downloads hold every slot
        BlockingQueue<?> ready = (BlockingQueue<?>) ReaderJobsTest.field(DownloadManager.getInstance(), "readyQueue");
        MainActivity main = startWithDownloads();
        DownloadActivity picker = openPicker(main);
        tapChapter(picker, 0);
        picker.findViewById(R.id.layoutFunAction).performClick();
        DownloadListActivity list = open(DownloadListActivity.class);
        // The single chapter sits in the ready queue because no slot is free.
        waitUntil(() -> ready.size() == 1);
        TextView toggle = list.findViewById(R.id.btnPause);
        ReaderJobsTest.click(list, R.id.btnPause);
        // Pausing puts the task in state 2 and flips the toggle to Start all; clicking the toggle
        // again resumes it to state 1.
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 1).getState() == 2 && "Start all".equals(toggle.getText().toString()));
        ReaderJobsTest.click(list, R.id.btnPause);
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 1).getState() == 1);
        // Freeing the three slots lets the resumed chapter run, and the unzip then finishes it.
        slots.release(3);
        runUnzipService();
        waitUntil(() -> DownloadManager.getInstance().isDownloaded(1, 1));
    }

    /** Four chapters wait for slots: the fourth, held until the ready queue has room, is deleted and never downloads. */
    @Test
    public void aChapterDeletedWhileHeldForAFullReadyQueueIsNotDownloaded() throws Exception {
        DownloadManager manager = DownloadManager.getInstance();
        Semaphore slots = (Semaphore) ReaderJobsTest.field(manager, "slots");
        slots.acquire(3); // three other downloads hold every slot
        MainActivity main = startWithDownloads();
        // Coins are needed because chapter 4, picked below, is locked.
        ReaderJobsTest.giveCoins(main, 100);
        DownloadActivity picker = openPicker(main);
        // Taps positions 0 to 3, selecting chapters 1 to 4.
        for (int i = 0; i < 4; i++) {
            tapChapter(picker, i);
            shadowOf(android.os.Looper.getMainLooper()).idle(); // the grid redraws the tapped cell
        }
        picker.findViewById(R.id.layoutFunAction).performClick();
        DownloadListActivity list = open(DownloadListActivity.class);
        BlockingQueue<?> ready = (BlockingQueue<?>) ReaderJobsTest.field(manager, "readyQueue");
        BlockingQueue<?> blocked = (BlockingQueue<?>) ReaderJobsTest.field(manager, "blockedQueue");
        // Waits for the state where three chapters are in the ready queue and four are in the
        // blocked queue at the same time.
        waitUntil(() -> ready.size() == 3 && blocked.size() == 4);

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int fourth = 0;
        // Finds chapter 4's index in the store's task order for comic 1; the row index is taken
        // from that order.
        while (DownloadStore.getInstance().getTasksForComic(1).get(fourth).getChapterId() != 4) {
            fourth++;
        }
        int row = fourth;
        waitUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.findViewHolderForAdapterPosition(row) != null);
        // Edit mode is switched on first so that tapping the row selects it for deletion instead
        // of acting on it.
        ReaderJobsTest.click(list, R.id.imgEdit);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        ReaderJobsTest.click(list, R.id.layoutDelete);
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 4) == null);

        slots.release(3);
        BlockingQueue<?> running = manager.getRunningQueue();
        // Once the slots are free, every queue has to drain; the missing zip then shows that the
        // deleted chapter was never fetched.
        waitUntil(() -> ready.isEmpty() && blocked.isEmpty() && running.isEmpty());
        assertFalse(new File(DownloadPaths.getChapterZipPath(1, 4)).exists());
    }

    @Test
    public void pauseAndResumeAllThenDeleteRemovesFilesAndRows() throws Exception {
        MainActivity main = startWithDownloads();
        // Position 1 downloads chapter 2, which becomes the finished row in this test.
        DownloadListActivity list = downloadChapter(main, 1);

        // A queued chapter that has not started (state 0) is paused and resumed by the toggle.
        DownloadRecord queued = new DownloadRecord();
        queued.setComicId(1);
        queued.setChapterId(3);
        DownloadStore.getInstance().saveTasks(Arrays.asList(queued));
        // Leaving and returning reloads the list from the store, which picks up the record saved
        // directly.
        leaveAndComeBack(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        TextView toggle = list.findViewById(R.id.btnPause);
        ReaderJobsTest.click(list, R.id.btnPause);
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 3).getState() == 2 && "Start all".equals(toggle.getText().toString()));
        ReaderJobsTest.click(list, R.id.btnPause);
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 3).getState() == 1 && "Pause all".equals(toggle.getText().toString()));

        // Edit mode: all, none, then the downloaded chapter alone is deleted with its files.
        ReaderJobsTest.click(list, R.id.imgEdit);
        // layoutAll selects every row and a second click clears them; tvDelete is enabled only
        // while something is selected.
        ReaderJobsTest.click(list, R.id.layoutAll);
        assertTrue(list.findViewById(R.id.tvDelete).isEnabled());
        ReaderJobsTest.click(list, R.id.layoutAll);
        assertFalse(list.findViewById(R.id.tvDelete).isEnabled());
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Row order is not fixed, so if the store lists chapter 2 first its row is 0, and
        // otherwise it is 1.
        int downloaded = DownloadStore.getInstance().getTasksForComic(1).get(0).getChapterId() == 2 ? 0 : 1;
        rows.findViewHolderForAdapterPosition(downloaded).itemView.performClick();
        ReaderJobsTest.click(list, R.id.layoutDelete);
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 2) == null);
        // Deleting removes the chapter's directory as well as its task, while the queued chapter 3
        // keeps its task.
        assertFalse(new File(DownloadPaths.getChapterDir(1, 2)).exists());
        assertNotNull(DownloadStore.getInstance().findTask(1, 3));
    }

    /** While the downloads screen is open, a chapter's row follows its task to the end. */
    @Test
    public void rowsFollowTheRunningDownload() throws Exception {
        MainActivity main = startWithDownloads();
        // The dispatcher holds the chapter before starting it until its row is shown.
        Field paused = DownloadManager.class.getDeclaredField("paused");
        paused.setAccessible(true);
        paused.setBoolean(DownloadManager.getInstance(), true);
        DownloadActivity picker = openPicker(main);
        tapChapter(picker, 0);
        picker.findViewById(R.id.layoutFunAction).performClick();
        RecyclerView rows = open(DownloadListActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && "Downloading".equals(status(rows)));
        // Clearing the flag lets the held chapter run, and the same row has to change to Done
        // without the screen being reopened.
        paused.setBoolean(DownloadManager.getInstance(), false);
        waitUntil(() -> "Done".equals(status(rows)));
    }

    /**
     * Reads the status text of the first row; the caller must make sure that row's view holder is
     * bound, or this throws.
     */
    private static String status(RecyclerView rows) {
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus)).getText().toString();
    }
}
