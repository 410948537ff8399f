/*
 * Runs the reading flows end to end: comic detail, chapter list, the reader's paging, local pages,
 * the paywall and the end card. Tests reach the test server's state by reflection: gateway reads
 * ApiServer's static gateway field, field reads a declared field of any object, and account
 * combines them to read a field of the server account behind the app's session. openDetail and
 * openReader launch the screens and wait for their first answers. giveCoins changes the server's
 * wallet and, given the main screen, waits for the app's copy to match. Other test classes use
 * these helpers too.
 */
package com.privevik.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.privevik.JobTest;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.ComicStore;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.comic.detail.ChapterActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** J7-J10, J29, J30: comic detail, chapter list, reading, the paywall, share and the end card. */
public class ReaderJobsTest extends JobTest {
    /** A field of the server's account behind the app's session (the test's own look into the server). */
    public static Object account(String name) throws Exception {
        // The gateway's sessions map is looked up with the value returned for sp_session_key.
        String key = com.jess.arms.e.m.a(RuntimeEnvironment.getApplication()).a("sp_session_key");
        Object session = ((Map<?, ?>) field(gateway(), "sessions")).get(key);
        return field(field(session, "account"), name);
    }

    public static Object gateway() throws Exception {
        // gateway is static, so get is called with a null receiver.
        Field f = ApiServer.class.getDeclaredField("gateway");
        f.setAccessible(true);
        return f.get(null);
    }

    public static Object field(Object of, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own runtime class, not
        // inherited ones; setAccessible opens private ones.
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /** Seeds the server's wallet; with main, lets the app fetch it again as the Mine tab does. */
    public static void giveCoins(MainActivity main, int coins) throws Exception {
        Object session = ((Map<?, ?>) field(gateway(), "sessions")).get(com.jess.arms.e.m.a(RuntimeEnvironment.getApplication()).a("sp_session_key"));
        Object a = field(session, "account");
        Field f = a.getClass().getDeclaredField("coins");
        f.setAccessible(true);
        // Sets the server account's coin count directly, with no purchase involved.
        f.setInt(a, coins);
        if (main != null) {
            // Tab 3 is the Mine tab, whose load fetches the profile; the wait ends once the cached
            // wallet shows the new count.
            main.selectTab(3);
            waitUntil(() -> AccountManager.getInstance(main).getUserInfo().wallet.coins == coins);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the tab's permission ask
        }
    }

    public static ComicDetailActivity openDetail(Activity from, int comicId) {
        // The companion's launch starts the detail from the given activity; its started intent is
        // then launched.
        ComicDetailActivity.Companion.launch(from, comicId, 0, null, null);
        ComicDetailActivity detail = launch(nextStarted());
        TextView name = detail.findViewById(R.id.tvComicName);
        // Ready once the comic name and at least one chapter are shown.
        waitUntil(() -> name.getText().length() > 0 && detail.chapters.size() > 0);
        return detail;
    }

    /** The reader as the detail page's chapter strip opens it, with its first answer shown. */
    static ComicReaderActivity openReader(Activity from, int comicId, int chapterId) {
        ComicDetailActivity detail = openDetail(from, comicId);
        ComicReaderActivity.start(detail, comicId, chapterId, 0);
        ComicReaderActivity reader = launch(nextStarted());
        // More than two items means pages arrived; a locked chapter shows the charge dialog
        // instead, which also ends the wait.
        waitUntil(() -> reader.readerAdapter.getItemCount() > 2 || reader.isChargeDialogShowing());
        return reader;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce end
    }

    static View endCard(ComicReaderActivity reader, int id) {
        RecyclerView list = reader.findViewById(R.id.swipe_target);
        // The card is taken at the second to last adapter position: with 7 items it is position 5.
        int end = reader.readerAdapter.getItemCount() - 2;
        list.scrollToPosition(end);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // Scrolling only requests the position; the holder exists once the list has laid it out.
        waitUntil(() -> (holder[0] = list.findViewHolderForAdapterPosition(end)) != null);
        return holder[0].itemView.findViewById(id);
    }

    @Test
    public void detailShowsTheComicCollectsAndStartsReading() throws Exception {
        ComicDetailActivity detail = openDetail(startApp(), 1);
        assertEquals("Iron Lantern", ((TextView) detail.findViewById(R.id.tvComicName)).getText().toString());
        // The first listed chapter has id 5, while Read below starts chapter 1.
        assertEquals(5, detail.chapters.get(0).chapterId);
        TextView desc = detail.findViewById(R.id.tvDesc);
        desc.performClick();
        // Tapping the description toggles its max lines between 999 and 3.
        assertEquals(999, desc.getMaxLines());
        desc.performClick();
        assertEquals(3, desc.getMaxLines());

        detail.findViewById(R.id.llCollect).performClick();
        Set<?> collected = (Set<?>) account("collected");
        // Collected ids live in the server account's set, polled until it holds comic 1.
        waitUntil(() -> collected.contains(1));

        detail.findViewById(R.id.tvRead).performClick();
        Intent reader = nextStarted();
        assertEquals(ComicReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("intent_param_chapter_id", 0));

        // The toolbar is the action bar: its share action shares the store link, its arrow goes back.
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        waitUntil(() -> toolbar.getMenu().findItem(R.id.action_menu_share) != null);
        ShareLinkContent before = ShareDialog.getLastShown();
        toolbar.getMenu().performIdentifierAction(R.id.action_menu_share, 0);
        // A new share was shown, with the store link as its content URL.
        assertTrue(ShareDialog.getLastShown() != before);
        assertEquals("https://play.google.com/store/apps/details?id=com.privevik.mobile",
                ShareDialog.getLastShown().getContentUrl().toString());
        detail.findViewById(R.id.scrollView).scrollTo(0, 500);
        detail.onScrollChanged(); // as the view tree tells it of the scroll: the arrow shows
        // The toolbar's navigation arrow is an ImageButton child; clicking it finishes the detail.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }

    @Test
    public void chapterListSortsAndOpensTheReader() {
        ComicDetailActivity detail = openDetail(startApp(), 2);
        detail.findViewById(R.id.tvMore).performClick();
        ChapterActivity chapters = launch(nextStarted());
        // Comic 2 has four chapters, first id 1, the third one locked.
        waitUntil(() -> chapters.chapters.size() == 4);
        assertEquals(1, chapters.chapters.get(0).chapterId);
        assertTrue(chapters.chapters.get(2).isLocked());
        // The order menu reverses the list, so id 4 comes first and position 3 becomes chapter 1.
        shadowOf(chapters).clickMenuItem(R.id.action_menu_order);
        assertEquals(4, chapters.chapters.get(0).chapterId);

        RecyclerView list = chapters.findViewById(R.id.recyclerView);
        waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(1, nextStarted().getIntExtra("intent_param_chapter_id", 0));
    }

    @Test
    public void readerPagesNextChapterProgressCatalogAndShare() {
        ComicReaderActivity reader = openReader(startApp(), 3, 1);
        // Seven items for chapter 1 of comic 3, written as the sum used throughout: 1 + 4 + 1 + 1.
        assertEquals(1 + 4 + 1 + 1, reader.readerAdapter.getItemCount());
        click(reader, R.id.llRightArrow);
        waitUntil(() -> reader.mPresenter.currentPage == 2);

        leaveAndComeBack(reader); // the reader saves the place as it pauses
        // Progress index 0 is the chapter the store kept for comic 3.
        assertEquals(2, ComicStore.getInstance().getChapterProgress(3)[0]);
        // The last read place is also saved as JSON under sp_last_reader.
        assertTrue(com.jess.arms.e.m.a(reader).a("sp_last_reader").contains("\"currentChapter\":2"));
        ComicDetailActivity detail = openDetail(reader, 3);
        // The detail's read button then offers to continue at chapter 2.
        assertEquals(detail.getString(R.string.STRID_continue_reading, 2), ((TextView) detail.findViewById(R.id.tvRead)).getText().toString());

        click(reader, R.id.llCatalog);
        RecyclerView catalog = reader.findViewById(R.id.recyclerViewCatalog);
        waitUntil(() -> catalog.findViewHolderForAdapterPosition(0) != null);
        // The catalog's first row jumps back to page 1.
        catalog.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> reader.mPresenter.currentPage == 1);

        click(reader, R.id.llShare);
        assertEquals("https://play.google.com/store/apps/details?id=com.privevik.mobile",
                ShareDialog.getLastShown().getContentUrl().toString());
    }

    @Test
    public void scrollingToAChaptersEndAppendsTheNextChapter() {
        ComicReaderActivity reader = openReader(startApp(), 3, 1);
        RecyclerView pages = reader.findViewById(R.id.swipe_target);
        waitUntil(() -> {
            // Each poll scrolls 600 px until the next chapter is appended.
            pages.scrollBy(0, 600);
            return reader.readerAdapter.getItemCount() > 1 + 4 + 1 + 1;
        });
        // Chapter 2 adds four items, from 7 to 11.
        assertEquals(1 + 4 + 1 + 3 + 1 + 1, reader.readerAdapter.getItemCount());
    }

    @Test
    public void localPagesComeBeforeRemoteOnesAndNextStopsAtTheLast() throws Exception {
        // Two empty page files for comic 6, chapter 2 are on the device before the app starts.
        keepTwoLocalPages(6, 2);
        MainActivity main = startApp();
        ComicReaderActivity reader = openReader(main, 6, 2);
        // The local pages alone give 1 + 2 + 1 + 1 = 5 items.
        assertTrue(reader.readerAdapter.getItemCount() == 1 + 2 + 1 + 1);

        // Coins on the server only; no main screen is passed to fetch them again.
        giveCoins(null, 30);
        click(reader, R.id.llRightArrow);
        waitUntil(() -> reader.mPresenter.currentPage == 3);
        // At page 3 the right arrow is disabled, and a further click changes neither the page nor
        // the items.
        assertFalse(reader.findViewById(R.id.llRightArrow).isEnabled());
        int items = reader.readerAdapter.getItemCount();
        click(reader, R.id.llRightArrow);
        assertEquals(3, reader.mPresenter.currentPage);
        assertEquals(items, reader.readerAdapter.getItemCount());
    }

    /** Kept pages of a chapter the server now refuses (locked for this account) are still shown, without an end card. */
    @Test
    public void localPagesShowWhenTheChapterEndIsRefused() throws Exception {
        keepTwoLocalPages(5, 3);
        ComicReaderActivity reader = openReader(startApp(), 5, 3);
        // Four items: the two kept pages with no end card, and no charge dialog despite the lock.
        assertEquals(1 + 2 + 1, reader.readerAdapter.getItemCount());
        assertFalse(reader.isChargeDialogShowing());
    }

    /** Two page files kept on the device for the chapter, as an earlier download leaves them. */
    static void keepTwoLocalPages(int comicId, int chapterId) throws Exception {
        // The chapter directory is made if needed; the files are empty, named a and b.
        File dir = new File(DownloadPaths.getChapterDir(comicId, chapterId));
        dir.mkdirs();
        new File(dir, "a").createNewFile();
        new File(dir, "b").createNewFile();
    }

    @Test
    public void lockedChapterAsksToPayAndShortCoinsSendToSignIn() throws Exception {
        MainActivity main = startApp();
        giveCoins(main, 10);
        ComicReaderActivity reader = openReader(main, 4, 3);
        // Ten coins are short for chapter 3 of comic 4, so the dialog's charge button goes to
        // sign-in; nothing unlocks and no coins are taken.
        assertTrue(reader.isChargeDialogShowing());
        View dialog = reader.chargeDialog.getWindow().getDecorView();
        assertEquals("Encore", ((TextView) dialog.findViewById(R.id.tvChargeTitle)).getText().toString());
        dialog.findViewById(R.id.btnCharge).performClick();
        assertEquals(AccountBandingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Unlocks are keyed comic:chapter.
        assertFalse(((Set<?>) account("unlocked")).contains("4:3"));
        assertEquals(10, account("coins"));
    }

    @Test
    public void unlockWithCoinsAndTheAutoBuySwitch() throws Exception {
        MainActivity main = startApp();
        ComicReaderActivity reader = openReader(main, 5, 2);
        View dialog = reader.chargeDialog.getWindow().getDecorView();
        // Unticking auto-buy in the dialog turns it off on the server and in the device settings.
        dialog.findViewById(R.id.cbAutoCharge).performClick();
        waitUntil(() -> {
            try {
                return !(boolean) account("autoBuy");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(SettingsPrefs.getAutoCharge(reader));

        giveCoins(main, 100);
        dialog.findViewById(R.id.btnCharge).performClick();
        waitUntil(() -> reader.readerAdapter.getItemCount() > 2);
        // Unlocking cost 35 of the 100 coins.
        assertEquals(65, account("coins"));

        // With auto-buy off the next locked chapter asks again (the dialog shows at most every 5 s).
        reader.mPresenter.lastSyncTime -= 5000;
        click(reader, R.id.llRightArrow);
        waitUntil(reader::isChargeDialogShowing);
        // No coins move while the dialog asks.
        assertEquals(65, account("coins"));
    }

    @Test
    public void autoBuyOpensTheLastChapterWhoseEndCardLikesAndAsksForUpdates() throws Exception {
        MainActivity main = startApp();
        // Auto-buy is on by default, so the 40 coins buy chapter 5 as it opens, leaving 0 and no
        // dialog.
        giveCoins(null, 40);
        ComicReaderActivity reader = openReader(main, 1, 5);
        assertFalse(reader.isChargeDialogShowing());
        assertEquals(0, account("coins"));

        endCard(reader, R.id.llLike).performClick();
        // The server entry at index 4 of comic 1's chapters holds the likes set.
        Object chapter = ((java.util.List<?>) field(((Map<?, ?>) field(gateway(), "comics")).get(1), "chapters")).get(4);
        waitUntil(() -> {
            try {
                return ((Set<?>) field(chapter, "likes")).contains(account("id"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        View notify = endCard(reader, R.id.tvSendNotification);
        // The notify button subscribes the account to comic 1 and is disabled once done.
        notify.performClick();
        waitUntil(() -> !endCard(reader, R.id.tvSendNotification).isEnabled());
        assertTrue(((Set<?>) account("subscribed")).contains(1));
    }

    @Test
    public void myCommentsOpensTheReaderOfAComicNeverOpenedInDetail() throws Exception {
        MainActivity main = startApp();
        CommentsJobsTest.signIn(main);
        // Posts on comic 3, chapter 2, a comic the app has not stored, as the assertNull below
        // confirms.
        CommentsJobsTest.post(com.privevik.app.utils.AppUtils.getSessionKey(main), 3, 2, "Cloud J9");
        CommentsJobsTest.tapOnMineTab(main, R.id.llComments);
        MyCommentsActivity mine = CommentsJobsTest.open(MyCommentsActivity.class);
        waitUntil(() -> mine.adapter.getItemCount() == 2);
        assertNull(ComicStore.getInstance().findComic(3));
        // The row's chapter link opens the reader without the detail having loaded the comic.
        CommentsJobsTest.row(mine.swipe_target, 0).findViewById(R.id.tvCommentComicChapter).performClick();
        ComicReaderActivity reader = launch(nextStarted());
        waitUntil(() -> reader.readerAdapter.getItemCount() > 2);
        // Chapter 2 of comic 3 gives 1 + 3 + 1 + 1 = 6 items, and next stays enabled.
        assertEquals(1 + 3 + 1 + 1, reader.readerAdapter.getItemCount());
        assertTrue(reader.findViewById(R.id.llRightArrow).isEnabled());
    }
}
