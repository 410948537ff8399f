/*
 * Drives the app's start, main shell and Discovery tabs end to end under Robolectric, against the
 * test server's seeded comics. Tests start through startApp or startMain, then find views by the
 * text they show with findText and clickText, and check the started intents with
 * assertOpensDetail. The Discovery helpers tap the Discover bottom tab, move its ViewPager and
 * wait for the page fragment's list to fill. pull fires a SwipeRefreshLayout's listener directly.
 * A few tests use ReaderJobsTest's reflection helpers to change the server's seed or read the
 * reports it received, and one restores the seed list it empties.
 */
package com.privevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.downloader.DownloadManager;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.CommentsJobsTest;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.ReaderJobsTest;
import com.privevik.mvp.ui.activity.SplashActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.activity.comic.download.DownloadActivity;
import com.privevik.mvp.ui.fragment.TabFragmentDaily;
import com.privevik.mvp.ui.fragment.TabFragmentGenres;
import com.privevik.mvp.ui.fragment.TabFragmentRanking;
import com.privevik.shelf.DownloadJobsTest;
import com.privevik.shelf.HistoryJobTest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1-J6: the start, the main shell and the discovery tabs, from the launcher against the server. */
public class StartJobsTest extends JobTest {
    /**
     * Robolectric's application for the current test, used for the "config" preferences, the
     * package manager and the launcher intent.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks the clickable view that holds the given text. */
    public static void clickText(View root, String text) {
        // The search is depth first, so the first TextView in child order whose text matches wins.
        View v = findText(root, text);
        assertTrue("no view shows " + text, v != null);
        // The matched TextView is often a label inside a row; climbing parents until one is
        // clickable makes the click reach the row's own handler.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View findText(View view, String text) {
        // contentEquals compares characters, so styled text matches the plain string too; only a
        // match of the whole text counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for leaves that are not a matching TextView and for groups where no child
        // matched.
        return null;
    }

    /**
     * Takes the next started intent and requires it to target ComicDetailActivity with the given
     * comic id; the -1 default makes a missing extra fail for any real id.
     */
    public static void assertOpensDetail(int comicId) {
        Intent detail = nextStarted();
        assertEquals(ComicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(comicId, detail.getIntExtra("intent_param_comic_id", -1));
    }

    @Test
    public void j1GuestLoginStoresTheSessionAndTheSplashImage() {
        MainActivity main = startApp();
        AccountManager account = AccountManager.getInstance(main);
        // A guest login leaves a non-empty session key, and the same key must be stored under
        // sp_session_key in the "config" preferences (mode 0 is private).
        assertFalse(account.getSessionKey().isEmpty());
        assertEquals(account.getSessionKey(), app().getSharedPreferences("config", 0).getString("sp_session_key", null));
        // Only the end of the splash image's path is checked, so the host the server runs on does
        // not matter.
        assertTrue(app().getSharedPreferences("config", 0).getString("splash_images_url", "").endsWith("/img/splash/1.png"));
    }

    @Test
    public void j1SkipOpensMainAtOnceAndTheCoverOpensItsComicOverMain() {
        SplashActivity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        splash.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Removing the stored splash URL and waiting for it to come back makes sure this second
        // splash has its cover before the cover is tapped.
        app().getSharedPreferences("config", 0).edit().remove("splash_images_url").commit();
        splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        waitUntil(() -> !app().getSharedPreferences("config", 0).getString("splash_images_url", "").isEmpty());
        splash.findViewById(R.id.imgCover).performClick();
        // The cover tap starts both comic 1's detail and the main screen; the test takes the
        // detail intent first, then main, and the splash still finishes.
        assertOpensDetail(1);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
    /** The Discovery tab's page of the given class, once its list has items. */
    static <T extends Fragment> T discoveryPage(MainActivity main, Class<T> type, int page) {
        // Waits for the first bound row of the page's list (swipe_target), so callers can read
        // titles or click rows at once.
        T found = discoveryTab(main, type, page);
        waitUntil(() -> ((RecyclerView) found.getView().findViewById(R.id.swipe_target)).getChildCount() > 0);
        return found;
    }

    /** The Discovery tab's page of the given class, once its view is made. */
    static <T extends Fragment> T discoveryTab(MainActivity main, Class<T> type, int page) {
        // The bottom bar is searched by its label, so this depends on the "Discover" string.
        clickText(main.findViewById(R.id.llBottomTabLayout), "Discover");
        // Index 1 of the activity's fragments is the Discovery tab; j2 checks that this is the
        // fragment shown after the Discover tap.
        Fragment discovery = main.getSupportFragmentManager().getFragments().get(1);
        ((ViewPager) discovery.getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        // A one-slot array carries the match out of the lambda, which can only capture effectively
        // final locals.
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : discovery.getChildFragmentManager().getFragments()) {
                // A fragment counts only once its view exists; if several match, the last one in
                // the child manager's list is kept.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Where a user's pull ends: the layout shows its spinner and calls its listener. */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            // SwipeRefreshLayout calls its listener only from a drag, so the private mListener
            // field is read by reflection to fire it directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Turning the spinner on first lets tests wait for the answer to turn it off again.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A renamed or hidden field becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    static String titles(Fragment page) {
        // Only rows attached to the RecyclerView are read, so the result covers the laid-out part
        // of the list.
        RecyclerView list = page.getView().findViewById(R.id.swipe_target);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvComicName);
            // Rows without a tvComicName view are skipped; each title is followed by a newline, so
            // two rows give e.g. "Sky Atlas\nPocket Detective\n".
            if (name != null) {
                out.append(name.getText()).append('\n');
            }
        }
        return out.toString();
    }

    @Test
    public void j2TabsSwitchByTabAndTheForcedUpdateClosesTheApp() {
        // A version name of 0.0.1 is set before start so the startup update check asks for a
        // forced update, as the about test shows for 0.0.1.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.0.1";
        MainActivity main = startApp();
        java.util.List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        clickText(main.findViewById(R.id.llBottomTabLayout), "Discover");
        // Switching tabs hides the first tab's fragment and shows the second rather than replacing
        // them.
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
        // The update dialog is added after the tabs, so it is the last fragment in the manager.
        androidx.fragment.app.DialogFragment update = (androidx.fragment.app.DialogFragment) tabs.get(tabs.size() - 1);
        clickText(update.getDialog().getWindow().getDecorView(), main.getString(R.string.STRID_confirm));
        waitUntil(main::isFinishing);
    }

    @Test
    public void j3RecommendedComicOpensItsDetailAndReadComicsComeBackAsHistory() {
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitUntil(() -> findText(list, "Iron Lantern") != null);
        clickText(list, "Iron Lantern");
        assertOpensDetail(1);

        HistoryJobTest.read(main, 1, false); // the reader posts what was read as it closes
        HistoryJobTest.read(main, 3, false); // the row shows from two comics on
        SwipeRefreshLayout refresh = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipeRefreshLayout);
        String guess = main.getString(R.string.STRID_guess_your_reading);
        waitUntil(() -> { // pulls until the history row shows, each pull's spinner stopped by its answer
            // While the spinner shows, the last pull's answer is awaited before anything else is
            // checked.
            if (refresh.isRefreshing()) {
                return false;
            }
            if (findText(list, guess) != null) {
                return true;
            }
            // Neither busy nor done: start another pull and poll again.
            pull(refresh);
            return false;
        });
    }

    @Test
    public void aPagerGroupWithoutComicsIsListedWithoutPages() throws Exception {
        // The home screen's groups are taken from the server's seed by reflection.
        List<?> groups = (List<?>) ReaderJobsTest.field(ReaderJobsTest.field(ReaderJobsTest.gateway(), "seed"), "recommend");
        @SuppressWarnings("unchecked")
        List<Integer> comics = (List<Integer>) ReaderJobsTest.field(groups.get(4), "comics"); // "Best for you", the pager layout
        // The seeded ids are copied so the group can be emptied for this test and refilled
        // afterwards.
        List<Integer> seeded = new ArrayList<>(comics);
        comics.clear();
        try {
            RecyclerView list = startApp().findViewById(R.id.recyclerView);
            waitUntil(() -> findText(list, "Iron Lantern") != null);
            // Scrolling to the last adapter position makes the list bind its bottom groups, where
            // the emptied group sits.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil(() -> findText(list, "Best for you") != null);
        } finally {
            // Refilled in finally, so later tests see the seeded group even when this one fails.
            comics.addAll(seeded);
        }
    }

    /** The launcher makes a second main screen, which then closes: the first one's list still binds its rows. */
    @Test
    public void aClosedSecondMainScreenLeavesTheFirstOneWorking() {
        RecyclerView list = startApp().findViewById(R.id.recyclerView);
        waitUntil(() -> findText(list, "Iron Lantern") != null);
        ActivityController<MainActivity> second = startMain();
        waitUntil(() -> findText(second.get().findViewById(R.id.recyclerView), "Iron Lantern") != null);
        // After the second screen is destroyed, scrolling the first list to its end must still
        // bind its last group.
        second.pause().stop().destroy();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> findText(list, "Best for you") != null);
    }

    @Test
    public void j4DailyUpdatesEndOnAShortPageAndOpenTheirComic() {
        TabFragmentDaily daily = discoveryPage(startApp(), TabFragmentDaily.class, 0);
        SwipeToLoadLayout paging = daily.getView().findViewById(R.id.swipeToLoadLayout);
        // The daily list pages until a short page, so load more switching off means every page has
        // arrived.
        waitUntil(() -> !paging.isLoadMoreEnabled());
        clickText(daily.getView(), "Red Dojo");
        assertOpensDetail(5);
    }

    @Test
    public void j5GenresFollowTheChannelAndSort() {
        TabFragmentGenres genres = discoveryPage(startApp(), TabFragmentGenres.class, 1);
        clickText(genres.getView(), "Fantasy");
        // Fantasy holds two comics, and the first sort may list them in either order.
        waitUntil(() -> titles(genres).equals("Sky Atlas\nPocket Detective\n") || titles(genres).equals("Pocket Detective\nSky Atlas\n"));
        String hot = titles(genres);
        genres.getView().findViewById(R.id.tvNew).performClick();
        // The New sort must change the order but not the set: a different string of the same
        // length, e.g. the two titles swapped.
        waitUntil(() -> !titles(genres).equals(hot) && titles(genres).length() == hot.length());
        clickText(genres.getView(), "Sky Atlas");
        assertOpensDetail(3);
    }

    @Test
    public void j6RankingListsTheRankAndOpensItsComic() {
        TabFragmentRanking ranking = discoveryPage(startApp(), TabFragmentRanking.class, 2);
        waitUntil(() -> titles(ranking).startsWith("Iron Lantern"));
        // Ranking does not page further: load more is off after its first answer.
        assertFalse(((SwipeToLoadLayout) ranking.getView().findViewById(R.id.swipeToLoadLayout)).isLoadMoreEnabled());
        clickText(ranking.getView(), "Moon Garden");
        assertOpensDetail(2);
    }

    @Test
    public void anExpiredSessionShowsTheRegionErrorInsteadOfTheList() {
        // A stored Facebook-type login (type 2 with an id) is put in place before start; the app
        // then reports the session as expired and shows the region error instead of the list.
        app().getSharedPreferences("config", 0).edit().putInt("sp_login_type", 2).putString("sp_fb_id", "fb-1").commit();
        MainActivity main = startApp();
        assertTrue(AccountManager.getInstance(main).getSessionExpired());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRegionError).getVisibility());
    }

    @Test
    public void aFailedAnswerKeepsTheDiscoveryListsPagingAndStopsTheirSpinners() {
        app().getSharedPreferences("config", 0).edit().putInt("sp_login_type", 2).putString("sp_fb_id", "fb-1").commit();
        MainActivity main = startApp(); // the sign-in has expired: every call answers -23
        Class<?>[] tabs = {TabFragmentDaily.class, TabFragmentGenres.class, TabFragmentRanking.class};
        for (int page = 0; page < tabs.length; page++) {
            // asSubclass turns the raw Class<?> into a Fragment subtype, as discoveryTab's bound
            // needs.
            View tab = discoveryTab(main, tabs[page].asSubclass(Fragment.class), page).getView();
            SwipeRefreshLayout refresh = tab.findViewById(R.id.swipeRefreshLayout);
            pull(refresh);
            // The failed answer must still stop the spinner, or this wait does not end.
            waitUntil(() -> !refresh.isRefreshing());
            // A failed answer leaves each list empty.
            assertEquals(0, ((RecyclerView) tab.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
            // Paging ends on a short page, not on a failed one (genres turns it on with its first full page).
            assertEquals(page != 1, ((SwipeToLoadLayout) tab.findViewById(R.id.swipeToLoadLayout)).isLoadMoreEnabled());
        }
    }

    /** Logs in through the splash and makes the main screen, whose lifecycle the test drives. */
    public static ActivityController<MainActivity> startMain() {
        // The splash started from the launcher intent logs in and starts MainActivity; that intent
        // is built into a controller instead of being launched.
        launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        // setup() runs create, start and resume, so the screen is live and its later pause or
        // destroy is up to the test.
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
    }

    @Test
    public void aReplyToMyCommentShowsTheUnreadDotOnMine() throws Exception {
        ActivityController<MainActivity> main = startMain();
        // Posts "Hi" on comic 1, chapter 1 with this app's session; the returned id is the comment
        // to reply to.
        long comment = CommentsJobsTest.post(AccountManager.getInstance(main.get()).getSessionKey(), 1, 1, "Hi");
        // Another account replies to it through the server's /review call.
        CommentsJobsTest.call(CommentsJobsTest.otherUser(), "/review", "pid=4&message=Hello&review_id=" + comment);
        // A pause and resume makes the main screen check again, which is when the dot can show.
        main.pause().resume();
        // Child 3 of the bottom bar is the Mine tab.
        View dot = ((ViewGroup) main.get().findViewById(R.id.llBottomTabLayout)).getChildAt(3).findViewById(R.id.viewRedDot);
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
    }

    /** The bodies the server's report URL has received. */
    static String reports() {
        try {
            Object g = ReaderJobsTest.gateway();
            // The field is read while holding the gateway's monitor and turned into one string for
            // contains checks.
            synchronized (g) {
                return ReaderJobsTest.field(g, "reports").toString();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFinishedDownloadIsReportedWhenTheMainScreenComesBack() throws Exception {
        new DownloadJobsTest().freshDownloads(); // the previous test's download queues and store
        ActivityController<MainActivity> main = startMain();
        // Waits for the download manager's data manager before the picker is used.
        waitUntil(() -> DownloadManager.getInstance().getDataManager() != null);
        DownloadActivity picker = DownloadJobsTest.openPicker(main.get());
        DownloadJobsTest.tapChapter(picker, 0);
        picker.findViewById(R.id.layoutFunAction).performClick();
        // The body is the queued events' JSON array, sent as a JSON string.
        String event = "{\\\"type\\\":\\\"Download\\\",\\\"code\\\":100,";
        String account = "\\\"account\\\":\\\"" + AccountManager.getInstance(main.get()).getAccountId() + "\\\"";
        waitUntil(() -> {
            // Each poll pauses and resumes main, since the report goes out when the main screen
            // comes back.
            main.pause().resume();
            return reports().contains(event) && reports().contains(account);
        });
    }
}
