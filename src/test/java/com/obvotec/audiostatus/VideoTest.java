/*
 * Robolectric tests that drive the Audio tab, MakeVideoService, the gallery,
 * SaveAndShareVideoActivity and the My Creation tab against files created in the app's storage.
 * Host ffmpeg and ffprobe binaries make real two-second audio files and check the finished video.
 * Progress is checked through the service start intents, toasts, media-scanner broadcasts and
 * files that are moved or deleted. The home field is set only by openFromGallery and is read
 * afterwards by the save test, so openFromGallery must run first.
 */
package com.obvotec.audiostatus;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.obvotec.audiostatus.service.MakeVideoService;
import com.obvotec.audiostatus.utils.AppCommon;
import com.obvotec.audiostatus.views.activities.HomeActivity;
import com.obvotec.audiostatus.views.activities.SaveAndShareVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import static com.obvotec.audiostatus.AppRun.app;
import static com.obvotec.audiostatus.AppRun.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Audio list, making the video, gallery, saving and my creations.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void theAudioTabListsTheAudioAndATapStartsMakeVideoService() throws Exception {
        // The file extension picks the container ffmpeg writes, so the list is tested with both an
        // mp3 and a wav.
        File song = audio("Music/song.mp3");
        audio("Download/voice.wav");
        HomeActivity home = AppRun.homeWithStorage();
        AppRun.tab(home, R.id.nav_audio);
        RecyclerView list = AppRun.list(home);
        // Compared as sets because the order of the rows is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("song", "voice")), new HashSet<>(AppRun.texts(list)));
        // The row is found by its label's position, which assumes the child views come in the same
        // order as the texts.
        list.getChildAt(AppRun.texts(list).indexOf("song")).findViewById(R.id.card_view).performClick();
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(MakeVideoService.class.getName(), service.getComponent().getClassName());
        // The output goes to the temp directory under the audio's base name with .mp4 ("song.mp3"
        // gives "song.mp4").
        assertEquals(storage(AppCommon.TEMP_DIRECTORY + "song.mp4").getPath(), service.getStringExtra(AppCommon.PATH));
        // The ffmpeg command only has to contain the input path somewhere; its other arguments are
        // not checked.
        assertTrue(Arrays.asList(service.getStringArrayExtra(AppCommon.COMMAND)).contains(song.getPath()));
        assertTrue(storage(AppCommon.APP_DIRECTORY).isDirectory());
    }

    @Test
    public void makeVideoServiceMakesTheMp4AndHandsItToTheMediaScanner() throws Exception {
        Intent start = tapAudio("Music/song.mp3").get(0);
        // Flags 0 and start id 1; the service does its work off the main thread, so the result is
        // polled for below.
        Robolectric.buildService(MakeVideoService.class, start).create().startCommand(0, 1);
        File video = new File(start.getStringExtra(AppCommon.PATH));
        // The video counts as done only once a scan broadcast for its exact file URI has been
        // sent.
        AppRun.waitFor(() -> scanned(video));
        List<String> probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "default=nw=1", video.getPath());
        assertTrue(probe.containsAll(Arrays.asList("codec_type=video", "codec_type=audio")));
        // The format duration comes after the stream lines, so it is read from the last line of
        // ffprobe's output.
        double seconds = Double.parseDouble(probe.get(probe.size() - 1).substring("duration=".length()));
        // The input sine lasts 2 seconds, and 0.3 leaves room for encoder padding.
        assertEquals(2.0, seconds, 0.3);
    }

    @Test
    public void theRestartAfterASwipeAwayRunsNothingAndTheNextVideoIsStillMade() throws Exception {
        Intent start = tapAudio("Music/song.mp3").get(0);
        MakeVideoService service = Robolectric.buildService(MakeVideoService.class).create().get();
        service.onTaskRemoved(null);
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The alarm's saved intent is delivered to the service as a start, the same way the
        // restart would arrive.
        service.onStartCommand(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent(), 0, 1);
        // A real start with id 2 after that restart must still end in a scanned video.
        service.onStartCommand(start, 0, 2);
        AppRun.waitFor(() -> scanned(new File(start.getStringExtra(AppCommon.PATH))));
    }

    @Test
    public void aSecondVideoAskedForWhileOneIsMadeIsToldToWait() throws Exception {
        List<Intent> starts = tapAudio("Music/song.mp3", "Music/tune.mp3");
        MakeVideoService service = Robolectric.buildService(MakeVideoService.class).create().get();
        service.onStartCommand(starts.get(0), 0, 1);
        service.onStartCommand(starts.get(1), 0, 2);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        FFmpeg ffmpeg = FFmpeg.getInstance(app());
        // Only the first main-looper task runs here, and the test then waits for FFmpeg to report
        // a running command, so the second start is handled while the first video is still being
        // made.
        AppRun.waitWithoutIdle(() -> !main.isIdle());
        main.runOneTask();
        AppRun.waitWithoutIdle(ffmpeg::isFFmpegCommandRunning);
        // Letting the rest of the main queue run shows the toast for the refused second start.
        AppRun.idle();
        assertEquals("A video is already being made, please try again when it is done", ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(() -> scanned(new File(starts.get(0).getStringExtra(AppCommon.PATH))));
    }

    @Test
    public void theGalleryListsMadeVideosAndATapOpensThemToPlay() throws Exception {
        // Holds a few text bytes rather than a real mp4; the gallery and player never decode it.
        File made = video(AppCommon.TEMP_DIRECTORY + "song.mp4");
        SaveAndShareVideoActivity save = openFromGallery();
        assertEquals(made.getPath(), save.getIntent().getStringExtra("video_url"));
        VideoView video = save.findViewById(R.id.video_loader);
        // Robolectric's VideoView shadow keeps the URI string, which here is the plain path.
        assertEquals(made.getPath(), shadowOf(video).getVideoURIString());
        // Each tap toggles playback, and the play icon is hidden while the video plays.
        tap(video);
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, save.findViewById(R.id.icon_video_play).getVisibility());
        tap(video);
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, save.findViewById(R.id.icon_video_play).getVisibility());
    }

    @Test
    public void saveMovesTheVideoIntoWAudioStatusAndHomeShowsMyCreation() throws Exception {
        File made = video(AppCommon.TEMP_DIRECTORY + "song.mp4");
        SaveAndShareVideoActivity save = openFromGallery();
        save.findViewById(R.id.btn_save).performClick();
        AppRun.idle();
        File kept = storage(AppCommon.APP_DIRECTORY + "song.mp4");
        assertTrue(kept.isFile());
        assertFalse(made.exists());
        // The media scanner is told about both the new path and the old one.
        assertTrue(scanned(kept) && scanned(made));
        assertTrue(save.isFinishing());
        // Reads the home field that openFromGallery set.
        assertEquals("My Creation", AppRun.texts(home.findViewById(R.id.appbar)).get(0));
    }

    @Test
    public void myCreationOpensSharesAndDeletesKeptVideos() throws Exception {
        File kept = video(AppCommon.APP_DIRECTORY + "song.mp4");
        HomeActivity home = AppRun.homeWithStorage();
        AppRun.tab(home, R.id.nav_collection);
        View row = AppRun.list(home).getChildAt(0);
        assertEquals(View.VISIBLE, rowButton(row, 3).getVisibility());
        assertEquals(View.VISIBLE, rowButton(row, 4).getVisibility());
        // The provider URI drops the first character of APP_DIRECTORY before appending the file
        // name.
        Uri uri = Uri.parse("content://com.obvotec.audiostatus.provider/external/" + AppCommon.APP_DIRECTORY.substring(1) + "song.mp4");
        rowButton(row, 1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(uri, open.getData());
        assertEquals("video/*", open.getType());
        rowButton(row, 4).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", share.getType());
        // Delete removes the file, asks for a rescan of its path and leaves the adapter empty.
        rowButton(row, 3).performClick();
        assertFalse(kept.exists());
        assertTrue(scanned(kept));
        assertEquals(0, AppRun.list(home).getAdapter().getItemCount());
    }

    /**
     * Shared between openFromGallery and saveMovesTheVideoIntoWAudioStatusAndHomeShowsMyCreation.
     */
    private HomeActivity home;

    private SaveAndShareVideoActivity openFromGallery() throws Exception {
        home = AppRun.homeWithStorage();
        View row = AppRun.list(home).getChildAt(0);
        // Gallery rows hide delete and share, unlike the rows in My Creation.
        assertEquals(View.GONE, rowButton(row, 3).getVisibility());
        assertEquals(View.GONE, rowButton(row, 4).getVisibility());
        rowButton(row, 1).performClick();
        // Tapping the thumbnail of the first row starts the save-and-share screen.
        return AppRun.next(home);
    }

    /**
     * The row's views in adapter_video_list's order: 1 the thumbnail, 3 delete, 4 share.
     */
    private static View rowButton(View row, int index) {
        return ((android.view.ViewGroup) row).getChildAt(index);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (10, 10) make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advancing the main looper one second lets work posted with a delay run.
        shadowOf(view.getContext().getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * On an x86 device with these audio files, taps each in the Audio tab: the services' start intents.
     */
    private static List<Intent> tapAudio(String... paths) throws Exception {
        AppRun.device();
        for (String path : paths) {
            audio(path);
        }
        HomeActivity home = AppRun.homeWithStorage();
        AppRun.tab(home, R.id.nav_audio);
        RecyclerView list = AppRun.list(home);
        List<Intent> starts = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            // Rows are tapped in list order, so the intents follow the list and not necessarily
            // the order of the paths.
            list.getChildAt(i).findViewById(R.id.card_view).performClick();
            starts.add(shadowOf(app()).getNextStartedService());
        }
        // Runs the main-thread work that the taps posted.
        AppRun.idle();
        return starts;
    }

    private static boolean scanned(File file) {
        // Searches every broadcast sent during the test, so a scan sent earlier still counts.
        return shadowOf(app()).getBroadcastIntents().stream().anyMatch(intent ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()) && Uri.fromFile(file).equals(intent.getData()));
    }

    private static File audio(String path) throws Exception {
        File file = storage(path);
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", file.getPath());
        return file;
    }

    private static File video(String path) throws Exception {
        File file = storage(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "a video".getBytes());
        return file;
    }

    private static List<String> run(String... command) throws Exception {
        // Merging stderr puts ffmpeg's error text into the assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot stall the process.
        List<String> lines = new BufferedReader(new InputStreamReader(process.getInputStream())).lines().collect(Collectors.toList());
        // A nonzero exit code fails the test, with the output shown as the message.
        assertEquals(lines.toString(), 0, process.waitFor());
        return lines;
    }
}
