/*
 * Drives the comment screens against the shared API server. The helpers call the server over HTTP,
 * either as freshly logged-in other users or with the app's own session. They also find list rows
 * by their comment text and confirm dialogs. A typical test seeds data, starts the app, and opens
 * each screen through open, which asserts the class of the next started activity. It then waits
 * with waitUntil until the adapter or the server reaches the expected state. rows reads an
 * adapter's list by reflection, so model flags such as isLiked can be checked.
 */
package com.privevik.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.facebook.login.LoginManager;
import com.privevik.JobTest;
import com.privevik.StartJobsTest;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.utils.AppUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.model.entity.Message;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J11-J14: comments of a comic, a comment's detail, my comments and my messages. */
public class CommentsJobsTest extends JobTest {
    /** Signs in with Facebook (the stand-in) on the sign-in screen the app has just opened. */
    static void signInOnTheNextScreen() {
        // open takes the next started activity, so this must follow the action that sent the user
        // to sign-in. The nanoTime suffix gives each call in the JVM a different id.
        AccountBandingActivity screen = open(AccountBandingActivity.class);
        LoginManager.signInNextAs("fb" + System.nanoTime(), "token");
        screen.findViewById(R.id.llFB).performClick();
        // Waiting on both conditions means the session exists and the sign-in screen is gone
        // before the caller taps again.
        waitUntil(() -> AccountManager.isAnyLogin() && screen.isFinishing());
    }

    /** Taps an entry of the Mine tab (My comments, My messages). */
    static void tapOnMineTab(MainActivity main, int id) {
        // Tab 3 is the Mine tab. The wait needs the entry both attached and shown before it is
        // clicked.
        main.selectTab(3);
        waitUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        // Without this clear, the next nextStarted could return that earlier intent instead of the
        // screen the click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the tab's permission ask
        main.findViewById(id).performClick();
    }

    /** Signs in as a guest is sent to from the Mine tab's My comments. */
    static void signIn(MainActivity main) {
        tapOnMineTab(main, R.id.llComments);
        signInOnTheNextScreen();
    }

    /** Another user's call to the server (or a setup call with the app's own session). */
    public static JsonObject call(String session, String path, String form) throws Exception {
        // The gateway comes from the system property the runner set. An empty session is sent
        // as-is for a fresh login.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("session_key", session);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status, so a failing server answer surfaces as an
        // exception instead of as JSON.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static String otherUser() throws Exception {
        // Each call logs in under a new account name and returns that account's data.session_key.
        return call("", "/login?account_name=other-" + System.nanoTime(), "").getAsJsonObject("data").get("session_key").getAsString();
    }

    /**
     * pid=1 with a comic, a chapter and a message creates a comment; the result is the server's
     * data.review_id.
     */
    public static long post(String session, int comic, int chapter, String text) throws Exception {
        return call(session, "/review", "pid=1&comic_id=" + comic + "&chapter_id=" + chapter + "&message=" + text)
                .getAsJsonObject("data").get("review_id").getAsLong();
    }

    /** The comment's detail as the server has it, or null once it is gone. */
    static JsonObject detail(String session, long id) throws Exception {
        JsonObject r = call(session, "/review", "pid=5&review_id=" + id + "&first_reply_id=0&reply_count=20");
        // Only a code of "0" counts as found. Any other code gives null, which the delete checks
        // rely on.
        return r.get("code").getAsString().equals("0") ? r.getAsJsonObject("data") : null;
    }

    /**
     * The checked exception is wrapped because waitUntil's BooleanSupplier lambdas cannot throw
     * one.
     */
    static int unread(String session) {
        try {
            return call(session, "/active", "").getAsJsonObject("data").get("un_read_msg_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows it lays out, so the row is scrolled into view and the loop
        // waits until its holder exists.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int indexOf(RecyclerView list, String text) {
        // Scans positions in order, scrolling each into view, and returns the first exact text
        // match or -1. Rows without tvCommentContent are passed over.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView content = row(list, i).findViewById(R.id.tvCommentContent);
            if (content != null && content.getText().toString().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    static void confirmDialog() {
        // Waits until the latest dialog is a showing AlertDialog, then presses its positive
        // button.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static <T extends Activity> T open(Class<T> type) {
        // The class is checked before launching, so a wrong screen fails here with both class
        // names.
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /**
     * Fills the input box and taps send. A guest's tap leads to sign-in, and the text stays in the
     * box.
     */
    static void send(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.edtInputComment)).setText(text);
        screen.findViewById(R.id.btnSendComment).performClick();
    }

    @Test
    public void commentsOfAComicGuestSignsInToPostThenLikesAndDeletesOwn() throws Exception {
        // Another user's comment is seeded first, so the list has a row whose delete button must
        // stay hidden.
        post(otherUser(), 2, 2, "Other J11");
        ComicDetailActivity.Companion.launch(startApp(), 2, 0, null, null);
        // Companion.launch only records the start on the main screen; the test builds that
        // activity itself.
        ComicDetailActivity comic = launch(nextStarted());
        waitUntil(() -> ((TextView) comic.findViewById(R.id.tvComicName)).getText().length() > 0);
        comic.findViewById(R.id.layoutJoinUs).performClick();
        CommentsActivity screen = open(CommentsActivity.class);
        waitUntil(() -> indexOf(screen.swipe_target, "Other J11") >= 0);
        int others = indexOf(screen.swipe_target, "Other J11");
        assertEquals(View.GONE, row(screen.swipe_target, others).findViewById(R.id.llDelete).getVisibility());

        send(screen, "Lantern J11");
        signInOnTheNextScreen();
        // Signing in did not post, so the second tap on send is what posts the comment.
        assertEquals(-1, indexOf(screen.swipe_target, "Lantern J11"));
        screen.btnSendComment.performClick();
        // A new comment lands at row 0.
        waitUntil(() -> indexOf(screen.swipe_target, "Lantern J11") == 0);
        assertEquals("", screen.edtInputComment.getText().toString());

        // The new comment at the top pushes the other user's row down by one, to others + 1. The
        // like count on that row goes from 0 to 1.
        row(screen.swipe_target, others + 1).findViewById(R.id.llLike).performClick();
        waitUntil(() -> ((Comment) rows(screen.adapter).get(others + 1)).isLiked);
        assertEquals("1", ((TextView) row(screen.swipe_target, others + 1).findViewById(R.id.tvCommentLikeCount)).getText().toString());

        screen.tvLatest.performClick();
        // Under the latest sort, the test's own comment is still first. Only the user's own row
        // shows a delete button.
        waitUntil(() -> screen.sortType == CommentsActivity.SORT_LATEST && indexOf(screen.swipe_target, "Lantern J11") == 0);
        View mine = row(screen.swipe_target, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llDelete).getVisibility());
        mine.findViewById(R.id.llDelete).performClick();
        confirmDialog();
        waitUntil(() -> indexOf(screen.swipe_target, "Lantern J11") < 0);
    }

    @Test
    public void commentDetailGuestSignsInToReplyThenLikesAndDeletesOwn() throws Exception {
        String other = otherUser();
        long id = post(other, 3, 3, "Atlas J12");
        // pid=4 with the review id adds a reply "First" by the same other user. The detail then
        // shows three items.
        call(other, "/review", "pid=4&comic_id=3&chapter_id=3&message=First&review_id=" + id);
        MainActivity main = startApp();
        CommentsActivity.start(main, 3, 3);
        CommentsActivity comments = open(CommentsActivity.class);
        waitUntil(() -> indexOf(comments.swipe_target, "Atlas J12") >= 0);
        row(comments.swipe_target, indexOf(comments.swipe_target, "Atlas J12")).findViewById(R.id.rlRecycleBody).performClick();
        CommentDetailActivity screen = open(CommentDetailActivity.class);
        waitUntil(() -> screen.adapter.getItemCount() == 3);
        Comment comment = (Comment) rows(screen.adapter).get(0);
        assertEquals(View.GONE, row(screen.swipe_target, 0).findViewById(R.id.llDelete).getVisibility());
        assertEquals(View.GONE, row(screen.swipe_target, 1).findViewById(R.id.llDelete).getVisibility());

        send(screen, "Reply J12");
        signInOnTheNextScreen();
        // The guest's first send only led to sign-in, so the item count is still 3.
        assertEquals(3, screen.adapter.getItemCount());
        screen.btnSendComment.performClick();
        // The new reply lands at row 1, pushing "First" down to row 2.
        waitUntil(() -> indexOf(screen.swipe_target, "Reply J12") == 1);
        row(screen.swipe_target, 0).findViewById(R.id.llLike).performClick();
        waitUntil(() -> comment.isLiked);
        row(screen.swipe_target, 2).findViewById(R.id.llLike).performClick();
        waitUntil(() -> ((CommentReply) rows(screen.adapter).get(2)).isLiked);
        // The server reads "liked" per session, so the check uses the signed-in session. Its
        // reply_items index 1 matches screen row 2, because row 0 is the comment itself.
        String session = AppUtils.getSessionKey(main);
        JsonObject server = detail(session, comment.commentId);
        assertTrue(server.getAsJsonObject("review_item").get("liked").getAsBoolean());
        assertTrue(server.getAsJsonArray("reply_items").get(1).getAsJsonObject().get("liked").getAsBoolean());

        View mine = row(screen.swipe_target, 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llDelete).getVisibility());
        mine.findViewById(R.id.llDelete).performClick();
        confirmDialog();
        waitUntil(() -> indexOf(screen.swipe_target, "Reply J12") < 0);
        // After the own reply is deleted, the server keeps only "First".
        assertEquals(1, detail(session, comment.commentId).getAsJsonArray("reply_items").size());
    }

    @Test
    public void myCommentsLikeOpenItsComicAndDelete() throws Exception {
        MainActivity main = startApp();
        // Signing in first makes the comment posted with the app's session count among My
        // comments.
        signIn(main);
        String session = AppUtils.getSessionKey(main);
        long id = post(session, 2, 3, "Garden J13");
        tapOnMineTab(main, R.id.llComments);
        MyCommentsActivity screen = open(MyCommentsActivity.class);
        waitUntil(() -> screen.adapter.getItemCount() == 2);
        View item = row(screen.swipe_target, 0);
        assertEquals("Garden J13", ((TextView) item.findViewById(R.id.tvCommentContent)).getText().toString());

        item.findViewById(R.id.llLike).performClick();
        waitUntil(() -> ((Comment) rows(screen.adapter).get(0)).isLiked);
        // The like is checked on the server too: its like_count must be 1.
        assertEquals(1, detail(session, id).getAsJsonObject("review_item").get("like_count").getAsInt());

        row(screen.swipe_target, 0).findViewById(R.id.tvCommentComicChapter).performClick();
        Intent reader = nextStarted();
        assertEquals(ComicReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader gets comic 2 and chapter 3, the same ids the comment was posted with.
        assertEquals(2, reader.getIntExtra("intent_param_comic_id", 0));
        assertEquals(3, reader.getIntExtra("intent_param_chapter_id", 0));

        // Delete on this list opens the comment's detail instead of a dialog. The deletion is
        // confirmed there and the detail screen then finishes.
        row(screen.swipe_target, 0).findViewById(R.id.llDelete).performClick();
        CommentDetailActivity detail = open(CommentDetailActivity.class);
        waitUntil(() -> detail.adapter.getItemCount() == 2);
        row(detail.swipe_target, 0).findViewById(R.id.llDelete).performClick();
        confirmDialog();
        waitUntil(detail::isFinishing);
        assertNull(detail(session, id));
    }

    @Test
    public void myMessagesRepliesAndLikesOfMyComment() throws Exception {
        // A controller is kept so the main screen can later be paused and resumed, making it show
        // the unread dot again.
        ActivityController<MainActivity> controller = StartJobsTest.startMain();
        MainActivity main = controller.get();
        signIn(main);
        String session = AppUtils.getSessionKey(main);
        long id = post(session, 4, 1, "Laugh J14");
        String other = otherUser();
        // Two calls by another user on the test's comment, one with no message and one with "Ha",
        // leave two unread messages.
        call(other, "/review", "pid=3&comic_id=4&chapter_id=1&review_id=" + id);
        call(other, "/review", "pid=4&comic_id=4&chapter_id=1&message=Ha&review_id=" + id);
        assertEquals(2, unread(session));
        controller.pause().resume();
        View tabDot = ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(3).findViewById(R.id.viewRedDot);
        waitUntil(() -> tabDot.getVisibility() == View.VISIBLE);

        tapOnMineTab(main, R.id.llMessage);
        View rowDot = main.findViewById(R.id.llMessage).findViewById(R.id.viewRedDot);
        assertEquals(View.VISIBLE, rowDot.getVisibility());
        MyMessageActivity screen = open(MyMessageActivity.class);
        // Three items: the reply first, then the like, then the LastPageTip row.
        waitUntil(() -> screen.adapter.getItemCount() == 3);
        List<?> items = rows(screen.adapter);
        assertTrue(((Message) items.get(0)).isMessageTypeReply());
        assertTrue(((Message) items.get(1)).isMessageTypeLike());
        assertTrue(items.get(2) instanceof LastPageTip);
        // Opening the list clears the unread count on the server, which is then polled until it
        // reaches 0.
        waitUntil(() -> unread(session) == 0);
        controller.pause().resume(); // back on the main screen: both dots go
        waitUntil(() -> tabDot.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, rowDot.getVisibility());

        // The like's chapter label opens the reader. The reply's body opens the comment's detail
        // with the test's comment id.
        row(screen.swipe_target, 1).findViewById(R.id.tvCommentComicChapter).performClick();
        assertEquals(ComicReaderActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(screen.swipe_target, 0).findViewById(R.id.rlRecycleBody).performClick();
        Intent opened = nextStarted();
        assertEquals(CommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("intent_param_comments_id", 0));
    }

    @Test
    public void commentsAndMyCommentsPageByTheLastCommentShown() throws Exception {
        MainActivity main = startApp();
        signIn(main);
        String session = AppUtils.getSessionKey(main);
        // Posts 25 comments, more than one page of 20.
        for (int i = 1; i <= 25; i++) {
            post(session, 6, 3, "Page" + i);
        }
        CommentsActivity.start(main, 6, 3);
        CommentsActivity comments = open(CommentsActivity.class);
        waitUntil(() -> comments.adapter.getItemCount() == 20);
        assertTrue(comments.swipeToLoadLayout.isLoadMoreEnabled());
        // Setting loading-more starts the next page. The second page adds 5 comments and a
        // LastPageTip: 20 + 6 = 26 rows, after which load-more is off.
        comments.swipeToLoadLayout.setLoadingMore(true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitUntil(() -> comments.adapter.getItemCount() == 26);
        assertFalse(comments.swipeToLoadLayout.isLoadMoreEnabled());
        assertDistinctPages(rows(comments.adapter));

        tapOnMineTab(main, R.id.llComments);
        MyCommentsActivity mine = open(MyCommentsActivity.class);
        waitUntil(() -> mine.adapter.getItemCount() == 20);
        mine.swipeToLoadLayout.setLoadingMore(true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitUntil(() -> mine.adapter.getItemCount() == 26);
        assertDistinctPages(rows(mine.adapter));
    }

    /**
     * The list must hold at least 26 items, or subList or get throws. A second page repeating any
     * earlier comment leaves fewer than 25 distinct messages, and the size check fails.
     */
    static void assertDistinctPages(List<?> list) {
        Set<String> texts = new HashSet<>();
        for (Object o : list.subList(0, 25)) {
            texts.add(((Comment) o).message);
        }
        assertEquals(25, texts.size());
        assertTrue(list.get(25) instanceof LastPageTip);
    }

    @Test
    public void aNewUserHasAnEmptyMessageList() {
        // A fresh device's guest has no messages. The list holds a single tip row with the
        // no-messages text, and load-more is off.
        MainActivity main = startApp();
        tapOnMineTab(main, R.id.llMessage);
        MyMessageActivity screen = open(MyMessageActivity.class);
        waitUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals(main.getString(R.string.STRID_no_messages),
                ((TextView) row(screen.swipe_target, 0).findViewById(R.id.tvLastPageTip)).getText().toString());
        assertFalse(screen.swipeToLoadLayout.isLoadMoreEnabled());
    }

    /** The rows an adapter shows (its list). */
    static List<?> rows(RecyclerView.Adapter<?> adapter) {
        try {
            // Takes the first declared field typed exactly List. A field declared as ArrayList, or
            // one inherited from a superclass, is not found, and that gives "no rows". The
            // adapter's own list object is returned, so later changes show through.
            for (Field f : adapter.getClass().getDeclaredFields()) {
                if (f.getType() == List.class) {
                    f.setAccessible(true);
                    return (List<?>) f.get(adapter);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no rows");
    }
}
