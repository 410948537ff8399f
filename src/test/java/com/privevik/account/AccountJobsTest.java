/*
 * Runs the account flows reached from the Mine tab end to end under Robolectric, against the test
 * server. mineTab must run first: it grants storage access, starts the app, opens the Mine tab and
 * keeps the window's decor view in mine, which the other helpers search. click idles the main
 * looper before each tap and launches the screen the tap starts; signIn arms a Facebook sign-in
 * and completes it through the binding screen. reloaded switches tabs away and back and waits for
 * a new UserInfo object, so tests read what the server saved rather than local edits.
 */
package com.privevik.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jess.arms.utils.ArmsUtils;
import com.privevik.JobTest;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.SettingsPrefs;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.UserInfo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, profile, gender and tags, settings, the Mine tab and about (J21-J25, J28). */
public class AccountJobsTest extends JobTest {
    /**
     * The main window's decor view, set by mineTab; every helper that looks up views by id starts
     * from it, so it is null until mineTab has run.
     */
    private View mine;

    /**
     * Starts the app as a new device's guest (storage access granted) and opens the Mine tab,
     * which loads the profile.
     */
    private void mineTab() {
        // Storage access is granted before the app starts, as on a device that allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = startApp();
        mine = main.getWindow().getDecorView();
        ((ViewGroup) main.findViewById(R.id.llBottomTabLayout)).getChildAt(3).performClick();
        // The profile is in once AccountManager holds a user.
        waitUntil(() -> user() != null);
    }

    /** Goes to another tab and back to the Mine tab, which loads the profile again. */
    private void reloadMine() {
        ViewGroup tabs = mine.findViewById(R.id.llBottomTabLayout);
        // Leaving to tab 0 and coming back makes the Mine tab load again.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(3).performClick();
    }

    private UserInfo reloaded() {
        UserInfo before = user();
        reloadMine();
        // Compares references: the wait ends only when a new UserInfo object replaces the one
        // before, even if its values are the same.
        waitUntil(() -> user() != before);
        return user();
    }

    private static UserInfo user() {
        return AccountManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    /** Clicks a Mine tab entry (after the last click's debounce) and opens the screen it starts. */
    private Activity click(int id) {
        // Idling lets the previous click's debounce pass, otherwise this tap could be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(id).performClick();
        return launch(nextStarted());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs the guest in with Facebook from the Mine tab. */
    private void signIn() {
        Activity binding = click(R.id.llUnlogin);
        // nanoTime makes each sign-in's Facebook id new; the stored id then starts with fb-and_fb,
        // as the first test checks.
        LoginManager.signInNextAs("fb" + System.nanoTime(), "token");
        binding.findViewById(R.id.llFB).performClick();
        // The binding screen finishes once the login answer is in.
        waitUntil(binding::isFinishing);
    }

    @Test
    public void signInWithFacebookShowsTheAccountOnTheMineTab() {
        mineTab();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llUnlogin).getVisibility());
        signIn();
        // The Mine tab swaps to the signed-in layout only on its next load.
        reloadMine();
        waitUntil(() -> mine.findViewById(R.id.llLogin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.llUnlogin).getVisibility());
        assertTrue(AccountManager.isFacebookLoggedIn());
        assertTrue(AccountManager.getInstance(mine.getContext()).getFacebookId().startsWith("fb-and_fb"));
    }

    @Test
    public void googleSignInBindsTheGoogleIdAndACancelledOneChangesNothing() {
        mineTab();
        Activity binding = click(R.id.llUnlogin);
        binding.findViewById(R.id.llFB).performClick();
        // The Google button starts a sign-in screen for a result; answering it with
        // RESULT_CANCELED must leave the binding screen open and no login stored.
        binding.findViewById(R.id.llGP).performClick();
        waitUntil(() -> shadowOf(binding).peekNextStartedActivityForResult() != null);
        Intent cancelled = shadowOf(binding).getNextStartedActivityForResult().intent;
        shadowOf(binding).receiveResult(cancelled, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.isFinishing());
        assertFalse(AccountManager.isAnyLogin());

        // Armed with id g1, the same flow ends with an OK result, and the stored Google id is g1
        // with the gg_ prefix.
        GoogleSignIn.signInNextAs("g1", "id-token");
        binding.findViewById(R.id.llGP).performClick();
        waitUntil(() -> shadowOf(binding).peekNextStartedActivityForResult() != null);
        shadowOf(binding).receiveResult(shadowOf(binding).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        waitUntil(binding::isFinishing);
        assertTrue(AccountManager.isGoogleLoggedIn());
        assertEquals("gg_g1", AccountManager.getInstance(binding).getGoogleId());
    }

    @Test
    public void guestEntriesAskForSignInAndSignedInOnesOpenTheirScreens() {
        mineTab();
        // As a guest, each of these four entries opens the binding screen instead of its own.
        for (int id : new int[]{R.id.llHeader, R.id.llComments, R.id.tvPurchase, R.id.rlActionAccount}) {
            assertEquals("AccountBandingActivity", click(id).getClass().getSimpleName());
        }
        signIn();
        // Signed in, each entry opens its own screen, checked by simple class name.
        assertEquals("ProfileActivity", click(R.id.llHeader).getClass().getSimpleName());
        assertEquals("MyCommentsActivity", click(R.id.llComments).getClass().getSimpleName());
        assertEquals("RechargeActivity", click(R.id.tvPurchase).getClass().getSimpleName());
        assertEquals("RechargeDetailActivity", click(R.id.rlActionAccount).getClass().getSimpleName());
    }

    @Test
    public void editProfileSavesAvatarNicknameGenderAndBirthday() throws Exception {
        mineTab();
        signIn();
        Activity profile = click(R.id.llHeader);
        // The UID text fills when the profile answer arrives.
        waitUntil(() -> text(profile, R.id.tvUID).length() > 0);
        // The head icon the server held before the edit, compared at the end.
        String head = reloaded().headIcon;

        // Storage refused for good (no rationale left to show): the camera sends the user to the settings.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        // The denial is fed straight to the activity's result callback; with storage denied, the
        // app shows the go-to-settings toast.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Need to go to the settings", ShadowToast.getTextOfLatestToast());
        // Granted again so the gallery path below can go on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        profile.findViewById(R.id.imgAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        // An 8 by 8 PNG is written to the cache dir and handed back as the gallery's result Uri.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Tapping the name makes it editable before the new text is set.
        profile.findViewById(R.id.tvNickName).performClick();
        ((TextView) profile.findViewById(R.id.editNickName)).setText("Alice");
        // One tap on the gender row, which the saved profile then shows as gender 1.
        profile.findViewById(R.id.layoutGender).performClick();
        profile.findViewById(R.id.layoutBirthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the birthday reads 3-5; the year
        // is not shown.
        date.updateDate(2000, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3-5", text(profile, R.id.tvBirthday));

        shadowOf(profile).clickMenuItem(R.id.action_menu_save);
        // Saving is done when the success toast shows.
        waitUntil(() -> profile.getString(R.string.STRID_success).equals(ShadowToast.getTextOfLatestToast()));
        UserInfo saved = reloaded();
        assertEquals("Alice", saved.nickName);
        assertEquals(1, saved.gender);
        assertEquals("3-5", saved.birthday);
        // The uploaded avatar gives the account a new head icon.
        assertFalse(head.equals(saved.headIcon));
        assertEquals("Alice", ((TextView) mine.findViewById(R.id.tvAccountName)).getText().toString());
    }

    @Test
    public void leavingTheProfileWithUnsavedEditsAsksFirst() {
        mineTab();
        signIn();
        Activity unchanged = click(R.id.llHeader);
        waitUntil(() -> text(unchanged, R.id.tvUID).length() > 0);
        // With no edits, back closes at once.
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());

        Activity edited = click(R.id.llHeader);
        waitUntil(() -> text(edited, R.id.tvUID).length() > 0);
        ((TextView) edited.findViewById(R.id.editNickName)).setText("Bob");
        // With an edited nickname, back opens a confirm dialog instead of finishing; its positive
        // button then leaves.
        edited.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edited.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edited.isFinishing());
    }

    @Test
    public void genderAgeAndTagsAreAskedOnceAfterSignIn() {
        mineTab();
        signIn();
        // The reload after sign-in starts the gender screen, launched next.
        reloadMine();
        Activity gender = launch(nextStarted());
        gender.findViewById(R.id.layoutFemale).performClick();
        gender.findViewById(R.id.tvAge2635).performClick();
        gender.findViewById(R.id.imgNext).performClick();
        Activity tags = launch(nextStarted());
        assertTrue(gender.isFinishing());
        ((ViewGroup) tags.findViewById(R.id.tagView)).getChildAt(1).performClick();
        tags.findViewById(R.id.imgDone).performClick();
        waitUntil(tags::isFinishing);

        UserInfo saved = reloaded();
        // Female saves as gender 2, the 26-35 button as age group 3, and the second tag as
        // favorite tag 4.
        assertEquals(2, saved.gender);
        assertEquals(3, saved.ageGroup);
        assertEquals("[4]", saved.userTagInfo.favoriteTags.toString());
        // settingFlag is 1 after the flow, and the reload inside reloaded starts no further
        // screen.
        assertEquals(1, saved.settingFlag);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void settingsSwitchAutoBuyOnTheServerAndWifiOnlyOnTheDevice() {
        mineTab();
        Activity settings = click(R.id.llSetting);
        // Auto-buy starts on.
        assertTrue(SettingsPrefs.getAutoCharge(settings));
        settings.findViewById(R.id.switchAutoCharge).performClick();
        settings.findViewById(R.id.switchWifiDownload).performClick();
        assertFalse(SettingsPrefs.getAutoCharge(settings));
        assertTrue(SettingsPrefs.getWifiDownload(settings));
        // Auto-buy is switched on the server too, seen in the reloaded profile; Wifi-only is
        // checked on the device only.
        assertFalse(reloaded().isAutoCharge);
    }

    @Test
    public void mineTabShowsCoinsClearsTheImageCacheAndOpensItsEntries() throws Exception {
        mineTab();
        // A new guest has 0 coins.
        assertEquals("0", ((TextView) mine.findViewById(R.id.tvCoins)).getText().toString());
        // The tabs' images are in Glide's disk cache, which is what the tab measures and clears.
        File glide = new File(ArmsUtils.obtainAppComponentFromContext(mine.getContext()).cacheFile(), "Glide");
        waitUntil(() -> glide.list() != null && glide.list().length > 1); // its journal and an image
        // A late answer to the last test's Mine tab may have made the manager with that test's screen.
        set(com.privevik.app.utils.GlideCacheManager.class, "instance", null);
        mine.findViewById(R.id.rlActionClean).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(mine.getContext().getString(R.string.STRID_cleared)));
        // Something must have been cleared: the toast does not end with a zero size.
        assertFalse(ShadowToast.getTextOfLatestToast().endsWith(" 0.0 Byte"));
        // After the clean, the cache line shows the zero-byte text.
        assertEquals(mine.getContext().getString(R.string.STRID_zero_byte), ((TextView) mine.findViewById(R.id.tvCache)).getText().toString());
        assertEquals("SettingActivity", click(R.id.llSetting).getClass().getSimpleName());
        assertEquals("MyMessageActivity", click(R.id.llMessage).getClass().getSimpleName());
        assertEquals("AboutActivity", click(R.id.rlActionVersion).getClass().getSimpleName());
    }

    /** The dialog the about screen's version check shows when the app reports this version. */
    private static AlertDialog updateDialog(Activity about, String version) {
        // The version the app reports is set through the shadow package info before the check
        // runs.
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionName = version;
        Dialog before = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.llVersionUpdate).performClick();
        // Waits for a dialog other than the one shown before the tap.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aboutFindsNoUpdateForTheLatestAForcedOneBelowTheMinimumAndAnOptionalOneBetween() {
        mineTab();
        Activity about = click(R.id.rlActionVersion);
        // 1.0 is the version reported at first, and the check finds no update for it.
        assertEquals("1.0", text(about, R.id.tvVersionCode));
        about.findViewById(R.id.llVersionUpdate).performClick();
        waitUntil(() -> about.getString(R.string.STRID_app_update_no_need).equals(ShadowToast.getTextOfLatestToast()));

        AlertDialog optional = updateDialog(about, "0.5");
        // An optional update can be cancelled and shows its negative button.
        assertTrue(shadowOf(optional).isCancelable());
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        optional.dismiss();
        AlertDialog forced = updateDialog(about, "0.0.1");
        // A forced update cannot be dismissed and hides the negative button.
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(about::isFinishing); // the forced update exits the app from this screen too
    }
}
