/*
 * Plays a local video whose path arrives in the "video_url" extra, scales the view to the video's
 * aspect ratio and lets a tap pause or resume it. The save button moves the file into
 * AppCommon.APP_DIRECTORY under external storage by copying it and deleting the source. It then
 * passes both files to AppCommon.notifyFile, posts message 2 to HomeActivity's handler so the home
 * screen switches to the collection tab, and finishes.
 */
package com.obvotec.audiostatus.views.activities;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.databinding.ActivitySaveAndShareVideoBinding;
import com.obvotec.audiostatus.utils.AppCommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class SaveAndShareVideoActivity extends AppCompatActivity implements View.OnClickListener{


    private static final String TAG = "SaveAndShareVideo";
    ActivitySaveAndShareVideoBinding binding;
    /**
     * Parsed from the extra in onCreate; the save path splits its string form on the last slash.
     */
    Uri VIDEO_URI = null;
    /**
     * True until the first play, which seeks to mStartPosition before starting; later plays resume
     * from where playback was paused.
     */
    boolean mResetSeekBar = true;
    /**
     * Position in milliseconds, passed to seekTo on the first play and on completion.
     */
    int mStartPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCommon.setStatusBarGradiant(SaveAndShareVideoActivity.this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_and_share_video);
        // The extra must be present, because Uri.parse throws on null.
        VIDEO_URI = Uri.parse(getIntent().getStringExtra("video_url"));
        Log.d(TAG, "onCreate: "+VIDEO_URI);
        binding.videoLoader.setVideoURI(VIDEO_URI);
        binding.videoLoader.requestFocus();
        binding.videoLoader.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });

        GestureDetector gestureDetector = new GestureDetector(SaveAndShareVideoActivity.this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) { onClickVideoPlayPause();return true;
                    }
                });
        binding.videoLoader.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error to VideoView's default handling.
                return false;
            }
        });
        binding.videoLoader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, @NonNull MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Consuming every event keeps the whole touch sequence flowing to the detector,
                // which needs it to confirm a single tap.
                return true;
            }
        });
        binding.videoLoader.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });
        binding.videoLoader.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoCompleted();
            }
        });
        binding.btnSave.setOnClickListener(this::onClick);
    }

    private void onVideoCompleted() {
        // Rewinds without restarting, so the video rests at the start until it is tapped again.
        binding.videoLoader.seekTo( mStartPosition );
    }

    private void onVideoPrepared(@NonNull MediaPlayer mp) {
        // Adjust surface view size to keep the video aspect ratio
        float ratio = (float)mp.getVideoWidth() / (float)mp.getVideoHeight();
        int maxWidth = binding.layoutSurfaceView.getWidth();
        int maxHeight = binding.layoutSurfaceView.getHeight();
        float viewRatio = (float)maxWidth / (float)maxHeight;
        ViewGroup.LayoutParams layoutParams = binding.videoLoader.getLayoutParams();
        if ( ratio > viewRatio ) {
            layoutParams.width = maxWidth;
            layoutParams.height = (int) ((float) maxWidth / ratio);
        } else {
            layoutParams.width = (int) ((float) maxHeight * ratio);
            layoutParams.height = maxHeight;
        }
        binding.videoLoader.setLayoutParams(layoutParams);
        // The tap that starts playback hides this icon again.
        binding.iconVideoPlay.setVisibility( View.VISIBLE );
    }

    private void onClickVideoPlayPause() {
        if ( binding.videoLoader.isPlaying()) {
            binding.iconVideoPlay.setVisibility( View.VISIBLE );
            binding.videoLoader.pause();
        } else {
            binding.iconVideoPlay.setVisibility( View.GONE );
            if ( mResetSeekBar ) {
                mResetSeekBar = false;
                binding.videoLoader.seekTo( mStartPosition );
            }
            binding.videoLoader.start();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnSave) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), AppCommon.APP_DIRECTORY);
            // A false result comes only from an exception thrown inside copyFile.
            if (!copyFile(String.valueOf(VIDEO_URI),mediaStorageDir.getPath()))
                Toast.makeText(SaveAndShareVideoActivity.this, "Could not save the video", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean copyFile(final String inputPath,
                            final String outputPath)
    {

        try
        {
            final boolean isSDPresent = android.os.Environment.getExternalStorageDirectory().canWrite();
            if (isSDPresent)
            {
                // Example: "/storage/x/clip.mp4" gives folder "/storage/x" and name "clip.mp4",
                // and the copy goes to outputPath/clip.mp4. A string with no slash makes substring
                // throw, which the outer catch turns into false.
                int index = inputPath.lastIndexOf("/");
                String pathFolder = inputPath.substring(0, index);
                String fileName = inputPath.substring(index + 1, inputPath.length());

                //copy file
                File sourceLocation = new File(pathFolder, fileName);
                // The output directory must already exist; otherwise FileOutputStream throws and
                // the method returns false.
                File destinationLocation = new File(outputPath, fileName);
                if (sourceLocation.exists())
                {
                    try (FileChannel src = new FileInputStream(sourceLocation).getChannel();
                         FileChannel dst = new FileOutputStream(destinationLocation).getChannel()) {
                        // Copies from position 0 up to the source's size; try-with-resources
                        // closes both channels even if the transfer throws.
                        dst.transferFrom(src, 0, src.size());
                    }
                }
                // remove old file
                File deletedFile = new File(inputPath);
                // Deleting the source after the copy turns the save into a move.
                boolean isDeleted = deletedFile.delete();
                Log.v(TAG, "deleted: " + isDeleted);

                AppCommon.notifyFile(SaveAndShareVideoActivity.this,destinationLocation);

                AppCommon.notifyFile(SaveAndShareVideoActivity.this,deletedFile);

                if (HomeActivity.handler != null)
                    HomeActivity.handler.sendEmptyMessage(2);
                finish();
            }
        }
        catch (final Exception e)
        {
            return false;
        }

        return true;
    }

}
