package com.privevik.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.JobTest;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.User;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J32: the first commit's leftover screens, each opened by an intent the manifest resolves. */
public class LeftoverScreensTest extends JobTest {

    static Intent intentFor(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, screen);
        // An explicit intent resolves only if the manifest declares the screen, so an undeclared
        // screen fails here.
        assertNotNull(intent.resolveActivity(app.getPackageManager()));
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void userListShowsTheServersUsersAndLoadsTheNextPageAtTheEnd() throws Exception {
        for (int i = 0; i < 12; i++) { // more users than one page of 10
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.gateway") + "/login?account_name=user-list-" + System.nanoTime()).openConnection();
            c.setRequestMethod("POST");
            // Each login creates a new account, and any answer other than 200 stops the test here.
            assertEquals(200, c.getResponseCode());
            c.disconnect();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserActivity activity = launch(intentFor(UserActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This is the presenter's own list, read live, so the waits see users as they arrive.
        List<User> users = (List<User>) ReaderJobsTest.field(activity.mPresenter, "users");
        waitUntil(() -> users.size() >= 10);
        // The screen opens with a refresh and, on its empty list, a load-more, both after user 1; a
        // load counts as running only once it has subscribed, so a page may come twice, as the
        // answers land (the app's race). Rows 0-9 are still the first page, and the end, scrolled
        // to until it shows a later user, pages on from the last user shown.
        List<Integer> ids = new ArrayList<>();
        for (User u : users.subList(0, 10)) ids.add(u.getId());
        // The first 10 ids rise strictly, so any page that came twice lies beyond row 9.
        for (int i = 1; i < ids.size(); i++) assertTrue(ids.toString(), ids.get(i) > ids.get(i - 1));
        assertEquals(2, (int) ids.get(0)); // paging starts after user 1
        // Each round scrolls to the last row to trigger the next load. The wait ends once the last
        // user's id passes row 9's.
        waitUntil(() -> {
            list.scrollToPosition(users.size() - 1);
            return users.get(users.size() - 1).getId() > ids.get(9);
        });
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Tom", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void testScreenShowsItsLayout() {
        TestActivity activity = launch(intentFor(TestActivity.class));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Test screen", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** A finger's drag on the view, from one height to another, released at the end. */
    static void drag(View view, float fromY, float toY) {
        // All events share downTime t. The up event repeats the last move's time and place, so the
        // layout sees a finished drag; for example, 100 to 400 passes through 250.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void justTestScreenRefreshesOnAClickOrAPullDownLoadsMoreOnAPullUpAndStopsByItself() {
        JustTestActivity activity = launch(intentFor(JustTestActivity.class));
        View header = activity.findViewById(R.id.swipe_refresh_header);
        activity.findViewById(R.id.tvTest).performClick();
        assertEquals(View.VISIBLE, header.getVisibility());
        // Two seconds of main-looper time cover the screen stopping the refresh by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, header.getVisibility());

        View layout = activity.findViewById(R.id.swipeToLoadLayout);
        // A 300 px pull down from y 100 to 400 starts a refresh; the reverse drag later starts a
        // load-more.
        drag(layout, 100, 400);
        assertEquals(View.VISIBLE, header.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, header.getVisibility());
        View footer = activity.findViewById(R.id.swipe_load_more_footer);
        drag(layout, 400, 100);
        assertEquals(View.VISIBLE, footer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, footer.getVisibility());
    }
}
