/*
 * Exercises the downloaded-comics page of the book store tab and the Wi-Fi-only download setting,
 * reusing DownloadJobsTest's setup and helpers. The first test covers a failed chapter: chapter 1
 * downloads, chapter 2 from a dead address fails, and the page is opened. A tap must send the
 * failed chapter again under a new address, and edit mode must delete the comic's tasks and
 * chapter folders. The second test sets the active network through Robolectric's
 * ConnectivityManager shadow. It checks that a download accepted off Wi-Fi stays queued until a
 * later start on Wi-Fi.
 */
package com.privevik.shelf;

import static com.privevik.mvp.ui.activity.ReaderJobsTest.click;
import static com.privevik.shelf.DownloadJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privevik.JobTest;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.DownloadStore;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.app.downloader.model.DownloadRecord;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadListActivity;
import com.privevik.mvp.ui.fragment.TabFragmentBookCollect;
import com.privevik.mvp.ui.fragment.TabFragmentBookDownload;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J20 the downloaded-comics shelf of the book store tab, and the Wi-Fi-only rule of J18/J2. */
public class DownloadShelfJobTest extends JobTest {

    /**
     * Each test starts from the download state DownloadJobsTest prepares, so tasks and files do
     * not carry over between tests.
     */
    @Before
    public void freshDownloads() throws Exception {
        new DownloadJobsTest().freshDownloads();
    }

    @Test
    public void downloadedComicsAreListedFailedOnesRefreshedAndDeleted() throws Exception {
        MainActivity main = startWithDownloads();
        downloadFirstChapter(main);

        // Chapter 2 queued under an address the server no longer serves fails (state 4).
        DownloadRecord stale = new DownloadRecord();
        stale.setComicId(1);
        stale.setChapterId(2);
        // Queued with state 1; the wait below expects the manager to move it to 4 once the fetch
        // fails.
        stale.setState(1);
        // The 0 in the path is the old address; after the retry the task's URL must end in
        // /zip/1/2.zip instead.
        stale.setUrl(System.getProperty("app.gateway") + "/zip/0/2.zip");
        DownloadManager.getInstance().enqueueChapters(Arrays.asList(stale));
        waitUntil(() -> DownloadStore.getInstance().findTask(1, 2).getState() == 4);

        // Main tab 2, page "Download".
        ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(2).performClick();
        // Bottom tab 2 opens the book store, whose collection page appears first; its parent
        // fragment owns the page tabs.
        waitUntil(() -> ShelfJobsTest.page(main, TabFragmentBookCollect.class) != null);
        TabLayout tabs = ShelfJobsTest.page(main, TabFragmentBookCollect.class).getParentFragment().getView().findViewById(R.id.tabLayout);
        // Page tab 2 is the download page.
        tabs.getTabAt(2).view.performClick();
        waitUntil(() -> ShelfJobsTest.page(main, TabFragmentBookDownload.class) != null);
        TabFragmentBookDownload shelf = ShelfJobsTest.page(main, TabFragmentBookDownload.class);
        RecyclerView rows = shelf.getView().findViewById(R.id.recyclerView);
        // Both chapters belong to comic 1, and the page shows a single entry for it.
        waitUntil(() -> shelf.getDataSource().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        // A tap opens the comic's downloads and sends the failed chapter again under the address of /user?pid=1.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlRecycleBody).performClick();
        Intent list = nextStarted();
        assertEquals(DownloadListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("intent_param_comic_id", 0));
        // The isDownloaded wait below relies on this helper having run the unzip step.
        runUnzipService();
        waitUntil(() -> DownloadManager.getInstance().isDownloaded(1, 2));
        // The retried task now carries the address with 1 in place of the failed one's 0.
        assertTrue(DownloadStore.getInstance().findTask(1, 2).getUrl().endsWith("/zip/1/2.zip"));

        // Edit mode (the first tap after a tab switch only leaves it): a tap selects, the panel deletes all.
        click(main, R.id.layoutFunction);
        // The first tap only leaves the mode set by the tab switch; the second enters edit mode,
        // shown by the visible panel.
        click(main, R.id.layoutFunction);
        assertEquals(View.VISIBLE, shelf.getView().findViewById(R.id.framePanel).getVisibility());
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlRecycleBody).performClick();
        // With the comic's row selected, the panel action deletes it. The wait covers both the
        // list and the stored tasks, and the asserts below check that both chapter folders are
        // gone.
        shelf.getView().findViewById(R.id.layoutFunAction).performClick();
        waitUntil(() -> shelf.getDataSource().isEmpty() && DownloadStore.getInstance().getTasksForComic(1).isEmpty());
        assertFalse(new File(DownloadPaths.getChapterDir(1, 1)).exists());
        assertFalse(new File(DownloadPaths.getChapterDir(1, 2)).exists());
    }

    /**
     * Sets a connected network of the given ConnectivityManager TYPE_ constant as the active one,
     * through Robolectric's shadow.
     */
    static void network(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Off Wi-Fi, with Wi-Fi-only switched on after the start had set the downloads going, an
     * accepted download is queued but not started; on Wi-Fi the next start restores it.
     */
    @Test
    public void wifiOnlyDownloadWaitsForWifi() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Mobile data from the start, so no download may run once Wi-Fi-only is on.
        network(app, ConnectivityManager.TYPE_MOBILE);
        MainActivity main = startWithDownloads();
        // Switches the setting on only after the manager has started, so the rule is tested on a
        // newly accepted download rather than at startup.
        waitUntil(() -> DownloadManager.getInstance().started);
        SettingsPrefs.setWifiDownload(app, true);
        DownloadActivity picker = openPicker(main);
        tapChapter(picker, 0);
        click(picker, R.id.layoutFunAction);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        open(DownloadListActivity.class);
        // A fixed pause, since the test asserts that nothing happens and there is no state to wait
        // for.
        Thread.sleep(1000);
        // State 0 means the task is stored but not started, and no zip file may exist yet.
        assertEquals(0, DownloadStore.getInstance().findTask(1, 1).getState());
        assertFalse(new File(DownloadPaths.getChapterZipPath(1, 1)).exists());

        network(main, ConnectivityManager.TYPE_WIFI);
        // A new MainActivity start on Wi-Fi must pick the waiting task up again.
        launch(new Intent(main, MainActivity.class));
        runUnzipService();
        waitUntil(() -> DownloadManager.getInstance().isDownloaded(1, 1));
    }
}
