/*
 * Drives HomeActivity through AppRun, starting from the launcher. It covers the storage prompt and
 * its two kinds of denial, the default Gallery tab, recreation, switching tabs with their titles,
 * and the two rows of the Settings tab. Tests that need ad settings start an AdSettingsServer on
 * the app's base_url port, and the @After method stops it. Assertions read the fragment in
 * main_container and pick views in the Settings list by position.
 */
package com.obvotec.audiostatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvotec.audiostatus.utils.BaseApp;
import com.obvotec.audiostatus.views.activities.HomeActivity;
import com.obvotec.audiostatus.views.activities.MoreActivity;
import com.obvotec.audiostatus.views.activities.SplashActivity;
import com.obvotec.audiostatus.views.fragments.AudioListFragment;
import com.obvotec.audiostatus.views.fragments.MyCollectionFragment;
import com.obvotec.audiostatus.views.fragments.SettingsFragment;
import com.obvotec.audiostatus.views.fragments.VideoListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import adserver.AdSettingsServer;
import pub.devrel.easypermissions.AppSettingsDialog;

import static com.obvotec.audiostatus.AppRun.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Storage permission, tabs and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AdSettingsServer server;

    /**
     * Runs after every test, so the port is free for the next server. JUnit makes a new instance
     * per test, so server is null in tests that start none.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void grantingStorageAddsTheGalleryAndShowsTheLoadedAd() throws Exception {
        server = AppRun.server("stubs/data/ads.json");
        HomeActivity home = AppRun.home();
        // Home asks for both storage permissions as soon as it opens.
        assertArrayEquals(AppRun.STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // No tab fragment is added until storage is answered.
        assertNull(container(home));
        // The interstitial is already loaded by the time home opens.
        assertTrue(BaseApp.getInstance().mInterstitialAd.isLoaded());
        AppRun.answerStorage(home, true);
        // Granting shows the interstitial, after which isLoaded reports false.
        assertFalse("shown", BaseApp.getInstance().mInterstitialAd.isLoaded());
        AppRun.idle();
        assertTrue(container(home) instanceof VideoListFragment);
        // The default Gallery fragment is added with the tag "1".
        assertEquals("1", container(home).getTag());
    }

    @Test
    public void denyingLeavesHomeEmptyAndDenyingForGoodOffersTheSettingsScreen() throws Exception {
        HomeActivity home = AppRun.home();
        for (String permission : AppRun.STORAGE) {
            // While a rationale can still be shown, a denial is an ordinary one: home stays empty
            // and no dialog appears.
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        AppRun.answerStorage(home, false);
        AppRun.idle();
        assertNull(container(home));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (String permission : AppRun.STORAGE) {
            // No rationale after a denial is how EasyPermissions tells a permanent denial, so this
            // second denial brings up the app-settings dialog.
            shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        AppRun.answerStorage(home, false);
        AppRun.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, settings.requestCode);
        // Coming back from the settings screen, even with a cancel, makes home ask for storage
        // again.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertArrayEquals(AppRun.STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void recreatingHomeKeepsOneTabInTheContainer() throws Exception {
        // Granted up front so home finds storage already allowed.
        shadowOf(app()).grantPermissions(AppRun.STORAGE);
        SplashActivity splash = AppRun.launch();
        // peek, not get, leaves the intent in place for the getNextStartedActivity call below.
        AppRun.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        home.recreate();
        AppRun.idle();
        // Exactly one child shows the restored tab was not stacked with a second copy on
        // recreation.
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.main_container)).getChildCount());
    }

    @Test
    public void eachTabShowsItsFragmentAndTitle() throws Exception {
        HomeActivity home = AppRun.homeWithStorage();
        // Each row holds a tab id, the expected fragment class and the title. nav_video comes
        // last, so the loop also returns to the Gallery tab that was shown first.
        Object[][] tabs = {{R.id.nav_audio, AudioListFragment.class, "Audio"}, {R.id.nav_collection, MyCollectionFragment.class, "My Creation"},
                {R.id.nav_menu, SettingsFragment.class, "Settings"}, {R.id.nav_video, VideoListFragment.class, "Gallery"}};
        for (Object[] tab : tabs) {
            AppRun.tab(home, (int) tab[0]);
            assertEquals(tab[1], container(home).getClass());
            assertEquals(tab[2], ((TextView) home.findViewById(R.id.txt_title)).getText().toString());
        }
        // Sending message what 2 to HomeActivity's static handler switches to the My Creation tab.
        HomeActivity.handler.sendEmptyMessage(2);
        AppRun.idle();
        assertTrue(container(home) instanceof MyCollectionFragment);
    }

    @Test
    public void notificationsSwitchFlipsTheStoredValueAndMoreAppsOpens() throws Exception {
        HomeActivity home = AppRun.homeWithStorage();
        AppRun.tab(home, R.id.nav_menu);
        RecyclerView list = AppRun.list(home);
        assertEquals(Arrays.asList("Notifications", "More apps"), AppRun.texts(list));
        assertTrue(switchOf(list).isChecked());
        // A tap anywhere on the row toggles the stored value, because the listener sits on the
        // row's root view.
        list.getChildAt(0).performClick();
        AppRun.idle();
        assertFalse(BaseApp.getInstance().getPref().getEnableNotification());
        assertFalse(switchOf(AppRun.list(home)).isChecked());
        // A second home opened from the launcher reads the stored false, so the value outlives the
        // first activity.
        HomeActivity again = AppRun.home();
        AppRun.tab(again, R.id.nav_menu);
        assertFalse(switchOf(AppRun.list(again)).isChecked());
        AppRun.list(again).getChildAt(1).performClick();
        Intent more = shadowOf(again).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
    }

    /**
     * The switch is the third child of the first row, so this breaks if the child order in
     * adapter_menu_list changes.
     */
    private static SwitchCompat switchOf(RecyclerView list) {
        return (SwitchCompat) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(2);
    }

    private static Fragment container(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
