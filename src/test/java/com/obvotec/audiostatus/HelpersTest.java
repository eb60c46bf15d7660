/*
 * Checks utility code directly, without going through the app's screens. One test covers date
 * conversion, bitmap rotation, AppPref round trips, ad-id lookups and the alert helpers. A second
 * covers the generated data-binding mapper, and a third the live binding between a menu row and
 * its MenuItem. Each builds what it needs from the Robolectric application.
 */
package com.obvotec.audiostatus;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvotec.audiostatus.databinding.AdapterMenuListBinding;
import com.obvotec.audiostatus.databinding.AdapterMenuListBindingImpl;
import com.obvotec.audiostatus.model.AdsResponse;
import com.obvotec.audiostatus.model.MenuItem;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.utils.AppPref;
import com.obvotec.audiostatus.utils.BaseApp;
import com.obvotec.audiostatus.utils.Params;
import com.obvotec.audiostatus.views.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import static com.obvotec.audiostatus.AppRun.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The helpers nothing calls yet, the mapper's lookups and a row that follows its model.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void theHelpersKeepTheirRules() throws Exception {
        // The default zone is global to the JVM, so it is saved here and put back in the finally
        // block; otherwise later tests would format times in this zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // The input is read as UTC and shown at UTC+5:30: 18:45 plus 5:30 passes midnight,
            // giving 12:15 AM on the following day.
            assertEquals("1/2/2020 12:15 AM", Params.convertInLocalTime("2020-01-01 18:45:00", Params.FULL_DATE_FORMAT));
            // Text that does not match the expected pattern gives an empty string rather than an
            // exception.
            assertEquals("", Params.convertInLocalTime("01/01/2020", Params.FULL_DATE_FORMAT));
        } finally {
            TimeZone.setDefault(zone);
        }

        // A quarter turn swaps the sides, so 400 by 300 becomes 300 by 400.
        Bitmap turned = AppCommon.rotateBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 90);
        assertEquals(300, turned.getWidth());
        assertEquals(400, turned.getHeight());

        AppPref pref = BaseApp.getInstance().getPref();
        // A fresh preference store starts with notifications on, which SettingsFragment shows as a
        // checked switch.
        assertTrue(pref.getEnableNotification());
        pref.setEnableNotification(false);
        pref.setAppOpenCount(3);
        pref.setAPIToken("token");
        pref.setDeviceToken("device");
        pref.setPackAdded(true);
        pref.setSavedFileNames(new ArrayList<>(Arrays.asList("a.mp4", "b.mp4")));
        assertFalse(pref.getEnableNotification());
        assertEquals(3, pref.getAppOpenCount());
        assertEquals("token", pref.getAPIToken());
        assertEquals("device", pref.getDeviceToken());
        assertTrue(pref.isPackAdded());
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), pref.getSavedFileNames());
        // With no ad response stored, the lookup returns null.
        assertNull(AppCommon.getAdId(AppCommon.FULL_SCREEN));
        // Gson's lenient parsing accepts the unquoted keys. FULL_SCREEN finds the type1 entry
        // whose platformType is 'full screen', and BANNER, with no matching entry, still gives
        // null.
        pref.setAdsResponse(new Gson().fromJson("{success:true,data:{type1:[{platformType:'full screen',adsid:'id1'}]}}", AdsResponse.class));
        assertEquals("id1", AppCommon.getAdId(AppCommon.FULL_SCREEN));
        assertNull(AppCommon.getAdId(AppCommon.BANNER));
        // Writes cut-off JSON straight into AppPref's own preferences file under its keys. commit,
        // not apply, makes sure the reads below see it, and both getters then return null instead
        // of throwing.
        app().getSharedPreferences(AppPref.APP_DATA, Context.MODE_PRIVATE).edit()
                .putString(AppPref.ADS_DATA, "{success:").putString(AppPref.SAVED_PACK, "[a,").commit();
        assertNull(pref.getAdsResponse());
        assertNull(pref.getSavedFileNames());

        // The dialog helpers need an activity as their context, so a HomeActivity is built
        // directly, without the splash screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppCommon.showAlert(home, "Title", "Message");
        assertEquals("Message", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText());
        AppCommon.noInternet(home);
        AlertDialog noInternet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.check_connection), ((TextView) noInternet.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void theMapperBindsATaggedLayoutAndRefusesAWrongTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View row = LayoutInflater.from(app()).inflate(R.layout.adapter_menu_list, null);
        assertTrue(mapper.getDataBinder(null, row, R.layout.adapter_menu_list) instanceof AdapterMenuListBindingImpl);
        View wrong = LayoutInflater.from(app()).inflate(R.layout.adapter_menu_list, null);
        // This root tag names a different layout, so the mapper must refuse to bind the view.
        wrong.setTag("layout/adapter_audio_list_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.adapter_menu_list);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A layout id the mapper has no binding for gives null.
        assertNull(mapper.getDataBinder(null, row, R.layout.layout_type_2_ad));
        assertEquals(R.layout.activity_home, mapper.getLayoutId("layout/activity_home_0"));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("model", mapper.convertBrIdToString(BR.model));
    }

    @Test
    public void aMenuRowFollowsItsItemWithoutANewModel() {
        AdapterMenuListBinding row = AdapterMenuListBinding.inflate(LayoutInflater.from(app()));
        MenuItem notifications = new MenuItem(R.drawable.ic_notification, "Notifications", 0, true);
        row.setModel(notifications);
        row.executePendingBindings();
        SwitchCompat menuSwitch = row.menuSwitch;
        assertTrue(menuSwitch.isChecked());
        assertEquals(View.VISIBLE, menuSwitch.getVisibility());
        assertEquals("Notifications", row.txtLabel.getText().toString());
        // Changing the bound item schedules a rebind on the main looper, which idle then runs.
        notifications.setEnable(false);
        AppRun.idle();
        assertFalse(menuSwitch.isChecked());
        row.setModel(new MenuItem(R.drawable.ic_more_apps, "More apps", 1, false));
        row.executePendingBindings();
        // A non-notification item hides the switch with INVISIBLE, not GONE, so the switch still
        // takes up its space in the row.
        assertEquals(View.INVISIBLE, menuSwitch.getVisibility());
        // The row stopped following the first item when its model was replaced, so this change
        // leaves the switch unchecked.
        notifications.setEnable(true);
        AppRun.idle();
        assertFalse(menuSwitch.isChecked());
    }
}
