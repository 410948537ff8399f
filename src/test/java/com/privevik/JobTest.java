package com.privevik;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.simple.eventbus.EventBus;

import server.ApiServer;

/**
 * Base of the job tests: the API server runs once per JVM on a free loopback port (outside the
 * sandbox, so tests and app share it) and the app's gateway and report URLs point at it before
 * the first App starts. startApp() goes through the real launcher and login to MainActivity.
 */
@RunWith(JobTest.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            // The runner is built once per test class, but the server and the two properties are
            // set only by the first one, so every class in the JVM shares one server and one port.
            if (ApiServer.port() < 0) {
                String base = "http://127.0.0.1:" + ApiServer.start(0);
                // These properties have to be set before the first App starts so that it reads the
                // local server's addresses; the report URL is the same server under /report.
                System.setProperty("app.gateway", base);
                System.setProperty("app.report", base + "/report");
            }
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Classes under server. load outside Robolectric's sandbox. Tests and the app then see
            // the same ApiServer statics that this constructor started, and not a fresh copy per
            // sandbox.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("server.").build();
        }
    }

    /**
     * Each test is a new device (its own Android id, so its own guest account on the server);
     * singletons that keep the first test's context, database or subscribers start empty.
     */
    @Before
    public void newDevice() throws Exception {
        // nanoTime gives every test its own Android id, so the server makes a new guest account
        // for each test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        for (String name : new String[]{"com.privevik.app.cache.AccountManager", "com.privevik.app.cache.DownloadPaths"}) {
            set(Class.forName(name), "instance", null);
            set(Class.forName(name), "appContext", null);
        }
        set(Class.forName("com.privevik.app.cache.ComicStore"), "instance", null); // holds the first test's database
        set(Class.forName("com.privevik.app.utils.GlideCacheManager"), "instance", null); // measures the first test's cache folder
        // The default EventBus outlives a test. Activities from earlier tests stay registered
        // unless the map is emptied.
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /**
     * Writes a static field; the null receiver only works for static fields, whatever their
     * access.
     */
    public static void set(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The main looper runs its queued work before each check, so results that background
            // threads posted get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // This is checked after the condition, so a condition that holds on the last pass
            // still succeeds.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                // The short sleep lets the server and the app's worker threads progress between
                // idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started (waits for it), or fails. */
    public static Intent nextStarted() {
        // This is a one-slot array so the lambda can hand the intent back.
        Intent[] next = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity an intent names, through resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component. setup() takes the activity through
            // create, start and resume and makes it visible.
            return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the screen and comes back to it: its pause and resume run. */
    public static void leaveAndComeBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause runs before resume, the order a real leave and return would follow.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /**
     * Opens the manifest's launcher as a user does, lets the splash log in as the device's guest
     * and returns the screen it moves on to (the main screen).
     */
    public static <T extends Activity> T startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent main = nextStarted();
        // The splash ends itself as it starts the main screen.
        assertTrue(splash.isFinishing());
        return launch(main);
    }
}
