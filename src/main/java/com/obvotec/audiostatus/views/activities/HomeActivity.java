/*
 * Hosts the main screen. A bottom navigation bar swaps one of four tab fragments into
 * main_container, sliding left or right depending on which tab was active, and puts the tab's
 * title in the app bar. Nothing is added to the container until both storage permissions are
 * granted. The grant path can run from onCreate, from EasyPermissions after a request, or after
 * returning from the settings screen; it loads an ad and adds the video tab. Other screens post to
 * the static handler to jump to the collection tab, and back shows either a custom ad or an exit
 * prompt.
 */
package com.obvotec.audiostatus.views.activities;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.ActivityHomeBinding;
import com.obvotec.audiostatus.model.AdsResponse;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.utils.BaseApp;
import com.obvotec.audiostatus.views.fragments.AudioListFragment;
import com.obvotec.audiostatus.views.fragments.MyCollectionFragment;
import com.obvotec.audiostatus.views.fragments.SettingsFragment;
import com.obvotec.audiostatus.views.fragments.VideoListFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {

    public static final int RC_PERMISSION = 101;
    private static final String TAG = "HomeActivity";
    ActivityHomeBinding binding;
    FragmentManager fm;
    FragmentTransaction ft;
    /**
     * The last fragment switched in; onNavigationItemSelected reads it to pick the slide direction
     * before overwriting it.
     */
    Fragment activeFragment;
    /**
     * One instance per tab, created with the activity and reused on every selection of that tab;
     * the transactions tag them "1" to "4" in this order.
     */
    final Fragment videoListFragment = new VideoListFragment();
    final Fragment audioListFragment = new AudioListFragment();
    final Fragment myCollectionFragment = new MyCollectionFragment();
    final Fragment menuFragment = new SettingsFragment();
    /**
     * Static so other screens can post to it. A message with what == 2 selects the collection tab.
     * Each onCreate replaces it, so it points at the latest instance, and onDestroy clears it.
     */
    public static Handler handler;
    /**
     * Animation resource ids for the switch in progress, reassigned in each branch that uses them.
     */
    int enter = 0;
    int exit = 0;
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommon.setStatusBarGradiant(HomeActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initHandler();
        fm = getSupportFragmentManager();
        // Matches the fragment that the permission path adds, so the first animated switch has a
        // known origin.
        activeFragment = videoListFragment;
        binding.navigation.setOnNavigationItemSelectedListener(this);
        setTitle(getString(R.string.gallery));
        // Runs last so that fm and the binding are ready if the permissions are already held and
        // the first fragment is added at once.
        methodRequiresTwoPermission();
    }


    private void initHandler() {
        // Created in onCreate, so it runs on the main thread's looper; setSelectedItemId fires
        // onNavigationItemSelected just as a tap would.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 2) {
                    Log.d(TAG, "handleMessage: MY COLLECTION");
                    binding.navigation.setSelectedItemId(R.id.nav_collection);
                }
                return false;
            }
        });
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Each case replaces whatever is in the container, records the new active fragment and
        // sets the title, and returning true marks the item selected. For example, moving to audio
        // from collection uses enter_from_left/exit_to_right, while moving there from any other
        // tab uses enter_from_right/exit_to_left.
        switch (item.getItemId()) {
            case R.id.nav_video:
                // commitAllowingStateLoss lets a switch that arrives after state is saved go
                // through instead of throwing, such as one from a handler message while stopped,
                // at the cost of the switch not being restored.
                fm.beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.main_container, videoListFragment, "1").commitAllowingStateLoss();
                activeFragment = videoListFragment;
                setTitle(getString(R.string.gallery));
                return true;
            case R.id.nav_audio:
                enter = R.anim.enter_from_right;
                exit = R.anim.exit_to_left;
                if (activeFragment instanceof MyCollectionFragment) {
                    enter = R.anim.enter_from_left;
                    exit = R.anim.exit_to_right;
                }
                fm.beginTransaction().setCustomAnimations(enter, exit).replace(R.id.main_container, audioListFragment, "2").commitAllowingStateLoss();
                activeFragment = audioListFragment;
                setTitle(getString(R.string.lbl_audio));

                return true;
            case R.id.nav_collection:
                enter = R.anim.enter_from_right;
                exit = R.anim.exit_to_left;
                // Returning from settings slides the other way, mirroring the audio case.
                if (activeFragment instanceof SettingsFragment) {
                    enter = R.anim.enter_from_left;
                    exit = R.anim.exit_to_right;
                }
                fm.beginTransaction().setCustomAnimations(enter, exit).replace(R.id.main_container, myCollectionFragment, "3").commitAllowingStateLoss();
                activeFragment = myCollectionFragment;
                setTitle(getString(R.string.my_creation));

                return true;
            case R.id.nav_menu:
                fm.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.main_container, menuFragment, "4").commitAllowingStateLoss();
                activeFragment = menuFragment;
                setTitle(getString(R.string.setting));
                return true;
        }

        return false;
    }

    public void clearAllNotifications() {
        // cancelAll removes every notification this app has posted.
        NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    @Override
    protected void onDestroy() {
        clearAllNotifications();
        super.onDestroy();
        // Drops the static handler's reference to this activity and its pending messages.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    @Override
    public void onBackPressed() {
        // If the cached ad response has type2 entries, back shows a custom ad instead of the exit
        // prompt.
        AdsResponse adsResponse = BaseApp.getInstance().getPref().getAdsResponse();
        if (adsResponse != null && adsResponse.getData() != null && adsResponse.getData().getType2() != null && adsResponse.getData().getType2().size() > 0) {
            if (adsResponse.getData().getType2().size() > 0) {
                AppCommon.showCustomAd(HomeActivity.this);
            }
        } else {
            // Only reached when no type2 ad is cached. Yes finishes through the default back
            // handling; No just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.exit))
                    .setMessage(getString(R.string.are_you_sure_you_want_to_exit))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> HomeActivity.super.onBackPressed())
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    }


    /**
     * Overloads Activity.setTitle(CharSequence). Calls with a String, such as every getString
     * result here, land here and write to the app bar's text view instead of the window title.
     */
    public void setTitle(String title) {
        binding.appbar.txtTitle.setText(title);
    }

    @AfterPermissionGranted(RC_PERMISSION)
    private void methodRequiresTwoPermission() {

        if (EasyPermissions.hasPermissions(this, perms)) {
            BaseApp.getInstance().loadAd();
            // Plain commit(), so it must run while state can still be saved. After a recreation
            // the fragment manager has already restored the tab that was shown.
            if (fm.findFragmentById(R.id.main_container) == null)
                fm.beginTransaction().add(R.id.main_container, videoListFragment, "1").commit();
        } else {
            // Shows the rationale text, then the system dialog; the outcome comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    this, getString(R.string.need_permission), RC_PERMISSION, perms);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AppSettingsDialog opens settings with this code, so on return the permissions are
        // checked again and setup finishes if they were granted there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            methodRequiresTwoPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions dispatches to onPermissionsGranted or onPermissionsDenied and, once all
        // are granted, to the method annotated with RC_PERMISSION.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty because the annotated method already handles the grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a never-ask-again denial opens the settings dialog. A plain denial does nothing
        // more here, so the container stays empty until a tab is picked.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
