/*
 * Runs an FFmpeg command in a background service and registers its output file with the media
 * scanner. A start intent carrying PATH and COMMAND extras goes to loadFFMpegBinary. Its
 * asynchronous load callback hands the command, and a File for PATH, to execFFmpegBinary. On
 * success the file is broadcast for scanning and the service stops itself. The ffmpeg field is
 * created on the first start and reused by later ones, and removing the task schedules a restart
 * with no extras one second later.
 */
package com.obvotec.audiostatus.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.utils.AppCommon;

import java.io.File;

public class MakeVideoService extends Service {

    private static final String TAG = "MakeVideoService";
    /**
     * A fixed ID, so each notifyMessage call replaces the previous notification rather than adding
     * one; onTaskRemoved also reuses it as the PendingIntent request code.
     */
    private static final int MY_NOTIFICATION_ID=1;
    NotificationManager notificationManager;
    Notification myNotification;
    private FFmpeg ffmpeg;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once here so notifyMessage can post without looking the manager up each time.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY the system recreates the service after a kill and calls this with a
        // null intent, and the restart scheduled in onTaskRemoved carries no extras, so nothing is
        // rerun then.
        if(intent!=null && intent.getStringExtra(AppCommon.PATH)!=null){
            loadFFMpegBinary(intent);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    /**
     * Runs asynchronously; file is the output that gets scanned on success. Only one command runs
     * at a time: if one is already running, this one is dropped and the user is told so.
     */
    private void execFFmpegBinary(final String[] command, final File file) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    // Failure is only logged: no scan, and the service is not stopped here.
                    Log.d(TAG, "FAILED with output : "+s);
                }

                @Override
                public void onSuccess(String s) {
                    Log.d(TAG, "SUCCESS with output : "+s);
                    // The scan is requested only after success, and stopSelf() without a start ID
                    // ends the service even if other start requests arrived meanwhile.
                    AppCommon.notifyFile(MakeVideoService.this,file);
                    stopSelf();
                }

                @Override
                public void onProgress(String s) {
                    Log.d(TAG, "Started command : ffmpeg "+command);
                    Log.d(TAG, "Started command : ffmpeg "+command);
                    Log.d(TAG, "progress : "+s);
                    Log.d(TAG, "progress : "+s);
                }

                @Override
                public void onStart() {
                    Log.d(TAG, "Started command : ffmpeg "+command);
                }

                @Override
                public void onFinish() {
                    Log.d(TAG, "Finished command : ffmpeg "+command);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            Toast.makeText(MakeVideoService.this, "A video is already being made, please try again when it is done", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Auto-cancel makes the notification disappear once tapped.
     */
    private void notifyMessage(String desc_msg) {
        myNotification = new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle("Progress")
                .setContentText(desc_msg)
                .setTicker("Notification!")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();

        notificationManager.notify(MY_NOTIFICATION_ID, myNotification);
    }

    private void loadFFMpegBinary(final Intent intent) {
        try {
            // Created on first use because getInstance needs a Context, then kept across start
            // commands.
            if (ffmpeg == null) {
                Log.d(TAG, "ffmpeg : era nulo");
                ffmpeg = FFmpeg.getInstance(this);
            }
            // The binary load is requested on every start, and the command runs only from
            // onSuccess, so it never starts before the binary is ready.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {

                @Override
                public void onFailure() {
                    Log.d(TAG, "onFailure: ");
                }

                @Override
                public void onSuccess() {
                    // Reads the extras from the intent captured for this start, so each start runs
                    // its own command against its own output path.
                    execFFmpegBinary(intent.getStringArrayExtra(AppCommon.COMMAND), new File(intent.getStringExtra(AppCommon.PATH)));
                    Log.d(TAG, "ffmpeg : correct Loaded");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            // Unsupported devices and any other exception are only logged, so this start ends with
            // no command run and nothing shown to the user.
            Log.d(TAG, "loadFFMpegBinary: "+e.getLocalizedMessage());
        }catch (Exception e){
            Log.d(TAG, "EXception no controlada : "+e);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The restart intent names this class and carries no extras, so onStartCommand skips the
        // work when it arrives.
        Intent restartService = new Intent(getApplicationContext(),
                this.getClass());
        restartService.setPackage(getPackageName());
        PendingIntent restartServicePI = PendingIntent.getService(
                getApplicationContext(), MY_NOTIFICATION_ID, restartService,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME counts time since boot but does not wake the device, so the restart
        // fires 1000 ms later or at the next wake-up after that.
        alarmService.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                restartServicePI);
        super.onTaskRemoved(rootIntent);
    }
}
