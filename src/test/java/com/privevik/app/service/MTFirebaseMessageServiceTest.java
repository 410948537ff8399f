/*
 * Starts the app and waits until the "Logger" tag logs a non-empty push token. It then checks that
 * the app's manifest resolves exactly one service, MTFirebaseMessageService, for the messaging
 * event action. Next it drives two fresh instances of that service directly, one given a data
 * message and one given a new token. Finally it expects three exact lines in the same log.
 */
package com.privevik.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.privevik.JobTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * J31: the main screen fetches the push token; the host hands the manifest's push service a
 * message and a new token.
 */
public class MTFirebaseMessageServiceTest extends JobTest {

    private static List<String> logged() {
        List<String> logged = new ArrayList<>();
        // ShadowLog keeps every item for the test, so each call rebuilds the full list in log
        // order. This lets the polling loop see lines logged since the last check.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger")) logged.add(item.msg);
        return logged;
    }

    @Test
    public void mainScreenFetchesTheTokenAndTheManifestServiceTakesAPushMessageAndANewToken() {
        startApp();
        // ".+" needs at least one character after the colon, so a logged empty token does not end
        // the wait.
        waitUntil(() -> logged().stream().anyMatch(m -> m.matches("fcm token:.+")));
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("from", "sender-1").putExtra("comic_id", "7");
        // setPackage limits resolution to the app's own package, so a second match anywhere in the
        // app would fail the size check.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(message, 0);
        assertEquals(1, found.size());
        assertEquals(MTFirebaseMessageService.class.getName(), found.get(0).serviceInfo.name);

        // Each buildService makes a separate instance, created and then given one start command,
        // with start ids 1 and 2.
        Robolectric.buildService(MTFirebaseMessageService.class, message).create().startCommand(0, 1);
        Robolectric.buildService(MTFirebaseMessageService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-9")).create().startCommand(0, 2);

        List<String> logged = logged();
        // The whole log is the failure message, so a mismatch shows what was actually logged.
        assertTrue(logged.toString(), logged.contains("From: sender-1"));
        assertTrue(logged.toString(), logged.contains("Message data payload:{comic_id=7}"));
        assertTrue(logged.toString(), logged.contains("Firebase Message service token:tok-9"));
    }
}
