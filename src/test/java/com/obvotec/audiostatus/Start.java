/*
 * Drives the app from the launcher activity in a loop, printing each screen's class, action-bar
 * title and visible texts. Each round sleeps, idles the main looper, runs at most one newly
 * started service and handles at most one newly started activity. A permission request is granted
 * in full, and an activity of this package becomes the new screen. The loop ends after 100 rounds
 * with neither, about seven seconds at 20 ms of sleep plus 50 ms of idle per round, and the
 * finally block stops the server.
 */
package com.obvotec.audiostatus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import adserver.AdSettingsServer;

import static com.obvotec.audiostatus.AppRun.app;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would, from the launcher's activity, with the ad-settings stand-in
 * running, and prints what each screen shows as the app goes on. It answers the storage prompt as
 * a user tapping Allow would and runs the services the app starts. Not a test: the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        AdSettingsServer server = AppRun.server("stubs/data/ads.json");
        try {
            // Runs before launch so the app sees the x86 ABI and no FFmpeg instance left from an
            // earlier run.
            AppRun.device();
            Activity screen = AppRun.launch();
            print(screen);
            for (int quiet = 0; quiet < 100; quiet++) {
                Thread.sleep(20);
                AppRun.idle();
                Intent service = shadowOf(app()).getNextStartedService();
                if (service != null) {
                    System.out.println("-- service " + service.getComponent().getShortClassName());
                    // The service is created and given one start command, with flags 0 and start
                    // id 1.
                    Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
                }
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
                    System.out.println("-- Allow: " + String.join(", ", request.requestedPermissions));
                    shadowOf(app()).grantPermissions(request.requestedPermissions);
                    // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every
                    // requested permission is reported as granted.
                    int[] granted = new int[request.requestedPermissions.length];
                    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                    AppRun.idle();
                    print(screen);
                    quiet = 0;
                } else if (next != null && next.getComponent() != null && app().getPackageName().equals(next.getComponent().getPackageName())) {
                    screen = AppRun.start(next);
                    print(screen);
                    quiet = 0;
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        // Only AppCompat screens with an action bar have a title to print.
        if (screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null) {
            System.out.println("title: " + ((AppCompatActivity) screen).getSupportActionBar().getTitle());
        }
        for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
