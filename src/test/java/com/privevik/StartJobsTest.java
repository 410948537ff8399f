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
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.event.ReadEvent;
import com.privevik.mobile.R;
import com.privevik.mvp.ui.activity.MainActivity;
import com.privevik.mvp.ui.activity.SplashActivity;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.fragment.TabFragmentRecommend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

/** J1-J6: the start, the main shell and the discovery tabs, from the launcher against the server. */
public class StartJobsTest extends JobTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks the clickable view that holds the given text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View findText(View view, String text) {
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
        return null;
    }

    public static void assertOpensDetail(int comicId) {
        Intent detail = nextStarted();
        assertEquals(ComicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(comicId, detail.getIntExtra("intent_param_comic_id", -1));
    }

    @Test
    public void j1GuestLoginStoresTheSessionAndTheSplashImage() {
        MainActivity main = startApp();
        AccountManager account = AccountManager.getInstance(main);
        assertFalse(account.getSessionKey().isEmpty());
        assertEquals(account.getSessionKey(), app().getSharedPreferences("config", 0).getString("sp_session_key", null));
        assertTrue(app().getSharedPreferences("config", 0).getString("splash_images_url", "").endsWith("/img/splash/1.png"));
    }

    @Test
    public void j1SkipOpensMainAtOnceAndTheCoverOpensItsComicOverMain() {
        SplashActivity splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        splash.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        app().getSharedPreferences("config", 0).edit().remove("splash_images_url").commit();
        splash = launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        waitUntil(() -> !app().getSharedPreferences("config", 0).getString("splash_images_url", "").isEmpty());
        splash.findViewById(R.id.imgCover).performClick();
        assertOpensDetail(1);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
    /** The Discovery tab's page of the given class, once its list has items. */
    static <T extends Fragment> T discoveryPage(MainActivity main, Class<T> type, int page) {
        clickText(main.findViewById(R.id.llBottomTabLayout), "Discover");
        Fragment discovery = main.getSupportFragmentManager().getFragments().get(1);
        ((ViewPager) discovery.getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : discovery.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((RecyclerView) f.getView().findViewById(R.id.swipe_target)).getChildCount() > 0) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static String titles(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.swipe_target);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvComicName);
            if (name != null) {
                out.append(name.getText()).append('\n');
            }
        }
        return out.toString();
    }

    @Test
    public void j2TabsSwitchByTabAndTheForcedUpdateClosesTheApp() {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.0.1";
        MainActivity main = startApp();
        java.util.List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        clickText(main.findViewById(R.id.llBottomTabLayout), "Discover");
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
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

        EventBus.getDefault().post(new ReadEvent("1|2|30"));
        EventBus.getDefault().post(new ReadEvent("3|1|30"));
        TabFragmentRecommend home = (TabFragmentRecommend) main.getSupportFragmentManager().getFragments().get(0);
        String guess = main.getString(R.string.STRID_guess_your_reading);
        waitUntil(() -> {
            home.mPresenter.refresh();
            return findText(list, guess) != null;
        });
    }

    @Test
    public void j4DailyUpdatesEndOnAShortPageAndOpenTheirComic() {
        com.privevik.mvp.ui.fragment.TabFragmentDaily daily = discoveryPage(startApp(), com.privevik.mvp.ui.fragment.TabFragmentDaily.class, 0);
        SwipeToLoadLayout paging = daily.getView().findViewById(R.id.swipeToLoadLayout);
        waitUntil(() -> !paging.isLoadMoreEnabled());
        String first = titles(daily);
        daily.onLoadMore();
        waitUntil(() -> true);
        assertEquals(first, titles(daily));
        clickText(daily.getView(), "Red Dojo");
        assertOpensDetail(5);
    }

    @Test
    public void j5GenresFollowTheChannelAndSort() {
        com.privevik.mvp.ui.fragment.TabFragmentGenres genres = discoveryPage(startApp(), com.privevik.mvp.ui.fragment.TabFragmentGenres.class, 1);
        genres.getView().findViewById(R.id.tvChannleTag1).performClick();
        waitUntil(() -> titles(genres).equals("Sky Atlas\nPocket Detective\n") || titles(genres).equals("Pocket Detective\nSky Atlas\n"));
        String hot = titles(genres);
        waitUntil(() -> true);
        genres.getView().findViewById(R.id.tvNew).performClick();
        waitUntil(() -> !titles(genres).equals(hot) && titles(genres).length() == hot.length());
        clickText(genres.getView(), "Sky Atlas");
        assertOpensDetail(3);
    }

    @Test
    public void j6RankingListsTheRankAndOpensItsComic() {
        com.privevik.mvp.ui.fragment.TabFragmentRanking ranking = discoveryPage(startApp(), com.privevik.mvp.ui.fragment.TabFragmentRanking.class, 2);
        waitUntil(() -> titles(ranking).startsWith("Iron Lantern"));
        clickText(ranking.getView(), "Moon Garden");
        assertOpensDetail(2);
    }

    @Test
    public void anExpiredSessionShowsTheRegionErrorInsteadOfTheList() {
        app().getSharedPreferences("config", 0).edit().putInt("sp_login_type", 2).putString("sp_fb_id", "fb-1").commit();
        MainActivity main = startApp();
        assertTrue(AccountManager.getInstance(main).getSessionExpired());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llRegionError).getVisibility());
    }
}
