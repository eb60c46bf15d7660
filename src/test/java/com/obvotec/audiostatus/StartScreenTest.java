/*
 * Checks the splash screen's ad-settings request and what home does with the result, along with
 * the back-press dialogs and the More apps screen. A test either starts an AdSettingsServer with a
 * JSON file, taken from stubs or written to a temp file, or runs with no server so the request
 * fails. stopServer frees the port after each test. Most tests then go from the launcher to home
 * with AppRun.home and check what AppPref and BaseApp hold.
 */
package com.obvotec.audiostatus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.obvotec.audiostatus.apicall.ApiUtils;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.utils.BaseApp;
import com.obvotec.audiostatus.views.activities.HomeActivity;
import com.obvotec.audiostatus.views.activities.MoreActivity;
import com.obvotec.audiostatus.views.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import adserver.AdSettingsServer;

import static com.obvotec.audiostatus.AppRun.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start and ad settings, leaving home, more apps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private AdSettingsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void onlineTheAdSettingsAreStoredAndTheLoadedAdOpensHome() throws Exception {
        server = AppRun.server("stubs/data/ads.json");
        HomeActivity home = AppRun.home();
        // The stored response keeps both type3 apps from ads.json.
        assertEquals(2, BaseApp.getInstance().getPref().getAdsResponse().getData().getType3().size());
        assertEquals("stand-in/full-screen", AppCommon.getAdId(AppCommon.FULL_SCREEN));
        assertTrue(BaseApp.getInstance().mInterstitialAd.isLoaded());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anUnknownAppCodeOrNoServerOpensHomeWithNothingStored() throws Exception {
        // An empty object has no entry for the app's code.
        File unknown = File.createTempFile("ads", ".json");
        Files.write(unknown.toPath(), "{}".getBytes());
        server = AppRun.server(unknown.getPath());
        AppRun.home();
        // With the server stopped, the next request fails, and home still opens.
        server.stop();
        AppRun.home();
        // Neither run stores a response or creates an interstitial.
        assertNull(BaseApp.getInstance().getPref().getAdsResponse());
        assertNull(BaseApp.getInstance().mInterstitialAd);
    }

    @Test
    public void aResponseWithoutDataOrAdListsOpensHomeAndBackAsksBeforeExiting() throws Exception {
        // The first body has success but no data; the second has data with an empty type3 list.
        // Both must still reach home.
        for (String data : new String[]{"", ",\"data\":{\"type3\":[]}"}) {
            File ads = File.createTempFile("ads", ".json");
            Files.write(ads.toPath(), ("{\"24OA1\":{\"success\":true" + data + "}}").getBytes());
            server = AppRun.server(ads.getPath());
            HomeActivity home = AppRun.home();
            server.stop();
            home.onBackPressed();
            // Without type2 ads, back brings up the support AlertDialog asking before exit, not
            // the custom ad dialog.
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        }
    }

    @Test
    public void offlineHomeOpensAfterOneSecond() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash makes no request and opens home on a delay.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = AppRun.launch();
        // Nothing has started at 900 ms; the further 100 ms brings the total to 1000 ms, and home
        // starts.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTimeoutIsToldToTheSplashWhichOpensHomeOnce() throws Exception {
        // TIMEOUT is static, so the finally block puts it back to 30; otherwise every later test
        // would keep the value 1.
        ApiUtils.TIMEOUT = 1;
        // The socket takes connections on the app's port but never replies, so the request can
        // only end by timing out.
        try (ServerSocket silent = new ServerSocket(AppRun.port())) {
            SplashActivity splash = AppRun.launch();
            // Waits for the splash's first started activity.
            AppRun.next(splash);
            Thread.sleep(300);
            AppRun.idle();
            // Drains every activity started since then; none may be a second HomeActivity.
            for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
                assertFalse(started.getComponent() != null && started.getComponent().getClassName().equals(HomeActivity.class.getName()));
            }
        } finally {
            ApiUtils.TIMEOUT = 30;
        }
    }

    @Test
    public void backWithType2AdsShowsTheCustomAd() throws Exception {
        server = AppRun.server("stubs/data/ads.json");
        HomeActivity home = AppRun.home();
        home.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        ImageView image = ad.findViewById(R.id.img_ad);
        // The ad image loads off the main thread, so the test polls until a drawable is set.
        AppRun.waitFor(() -> image.getDrawable() != null);
        image.performClick();
        // Tapping the image opens the ad's store link.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.status", shadowOf(home).getNextStartedActivity().getDataString());
        home.onBackPressed();
        ad = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps home, while Exit, on the third back press, finishes
        // it.
        ad.findViewById(R.id.txt_cancel).performClick();
        assertFalse(ad.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backWithoutType2AdsAsksBeforeExiting() throws Exception {
        HomeActivity home = AppRun.home();
        home.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the question and keeps home; the positive one below
        // finishes it.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(question.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsListsTheType3AppsInTwoColumns() throws Exception {
        server = AppRun.server("stubs/data/ads.json");
        HomeActivity home = AppRun.homeWithStorage();
        AppRun.tab(home, R.id.nav_menu);
        // Row 1 of the Settings list is More apps.
        AppRun.list(home).getChildAt(1).performClick();
        MoreActivity more = AppRun.next(home);
        assertEquals(getString(R.string.more_apps), more.getSupportActionBar().getTitle());
        RecyclerView list = AppRun.list(more);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("Status Saver", "Photo Frames")));
        // The first app has a store link, which its install button opens; the second has none and
        // shows a toast instead.
        list.getChildAt(0).findViewById(R.id.btn_install).performClick();
        Intent install = shadowOf(more).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.saver", install.getDataString());
        list.getChildAt(1).findViewById(R.id.btn_install).performClick();
        assertEquals("No playstore link found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, more.findViewById(R.id.txt_no_data).getVisibility());
    }

    @Test
    public void moreAppsWithoutType3AppsShowsTheNoDataText() throws Exception {
        File noApps = File.createTempFile("ads", ".json");
        // All three ad lists are empty, so More apps has nothing to show.
        Files.write(noApps.toPath(), "{\"24OA1\":{\"success\":true,\"data\":{\"type1\":[],\"type2\":[],\"type3\":[]}}}".getBytes());
        server = AppRun.server(noApps.getPath());
        AppRun.home();
        // Started directly, after home has stored the empty response.
        MoreActivity more = AppRun.start(new Intent(app(), MoreActivity.class));
        assertEquals(View.VISIBLE, more.findViewById(R.id.txt_no_data).getVisibility());
        // With no apps the list is GONE and the no-data text VISIBLE, the reverse of the previous
        // test.
        assertEquals(View.GONE, more.findViewById(R.id.rc_view).getVisibility());
    }

    private static String getString(int id) {
        return app().getString(id);
    }
}
