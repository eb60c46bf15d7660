package com.obvotec.audiostatus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.obvotec.audiostatus.views.activities.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adserver.AdSettingsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host would: from the launcher's start, following the activities it starts,
 * answering the storage prompt and running the services it starts. Used by the tests and Start.
 */
public class AppRun {
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The ad-settings stand-in on the port of the app's own base_url setting.
     */
    static AdSettingsServer server(String dataFile) throws Exception {
        return new AdSettingsServer(port(), new File(dataFile));
    }

    static int port() {
        return Uri.parse(app().getString(R.string.base_url)).getPort();
    }

    /**
     * The device: an x86 ABI, so that FFmpegAndroid takes its x86 binary (the stand-in script).
     */
    static void device() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86");
        ReflectionHelpers.setStaticField(FFmpeg.class, "instance", null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitWithoutIdle(() -> {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle();
            return false;
        });
    }

    /**
     * Waits for the app's background work while the main thread stays where it is.
     */
    static void waitWithoutIdle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 6000) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
        }
    }

    static <T extends Activity> T launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(launcher);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity that from starts next, once it has started one.
     */
    static <T extends Activity> T next(Activity from) throws InterruptedException {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(intent[0]);
    }

    static HomeActivity home() throws InterruptedException {
        return next(launch());
    }

    /**
     * Answers the storage prompt as a user tapping Allow (granted) or Deny would.
     */
    static void answerStorage(HomeActivity home, boolean granted) {
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (granted) {
            shadowOf(app()).grantPermissions(STORAGE);
        }
        home.onRequestPermissionsResult(HomeActivity.RC_PERMISSION, STORAGE, new int[]{result, result});
    }

    static HomeActivity homeWithStorage() throws InterruptedException {
        HomeActivity home = home();
        answerStorage(home, true);
        idle();
        return home;
    }

    static void tab(HomeActivity home, int id) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(id);
        idle();
    }

    static File storage(String path) {
        return new File(android.os.Environment.getExternalStorageDirectory(), path);
    }

    static RecyclerView list(Activity activity) {
        idle();
        return activity.findViewById(R.id.rc_view);
    }

    /**
     * The texts a person sees on the view, in order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
