/*
 * Static helpers and constants shared across the app. The ad helpers read the ad response cached
 * in AppPref through BaseApp.getInstance(), so BaseApp must already be created. getAdId picks
 * Type1 ad IDs, and showCustomAd builds a dialog from the first Type2 entry. COMMAND and PATH are
 * the extra keys MakeVideoService reads, and notifyFile is what that service calls after a
 * successful run. SCREEN_WIDTH and SCREEN_HEIGHT are never assigned in this class, yet
 * showCustomAd sizes its image from them.
 */
package com.obvotec.audiostatus.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.model.Type1Item;
import com.obvotec.audiostatus.model.Type2Item;

import java.io.File;

public class AppCommon {


    public static Location location;
    /**
     * Matched case-insensitively against each Type1 item's platform type in getAdId.
     */
    public static final String FULL_SCREEN = "Full Screen";
    public static final String BANNER = "Banner";

    public static final int TYPE_OPEN = 0;
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_SHARE = 2;

    public static final String APP_DIRECTORY =  "/WAudioStatus/";
    /**
     * The working folder for made videos, inside APP_DIRECTORY so that making it makes both.
     */
    public static final String TEMP_DIRECTORY = APP_DIRECTORY + ".temp/";

    public static final String COMMAND = "COMMAND";
    /**
     * MakeVideoService does nothing unless PATH is present, and it reads COMMAND as a string
     * array.
     */
    public static final String PATH = "PATH";
    public static final String TRACK = "TRACK";
    public static final String VIDEO_LENGTH = "VIDEO_LENGTH";

    public static final int REFRESH = 201;
    /**
     * BaseApp sends REDIRECT to SplashActivity.handler once ad setup ends, whichever way it ends.
     */
    public static final int REDIRECT = 202;

    public static int SCREEN_HEIGHT,SCREEN_WIDTH;
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarGradiant(Activity activity) {
        // Below Lollipop nothing changes. Otherwise the window draws the system bar backgrounds
        // itself, both bars turn transparent, and the gradient becomes the whole window
        // background, so it shows through behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        // A missing ConnectivityManager or no active network gives false; otherwise it returns
        // true.
        return activeNetwork != null;
    }


    public static void showAlert(Activity activity,String title, String message) {

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void noInternet(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.check_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static String getAdId(String adType){

        // Returns the ad ID of the first Type1 item, in stored order, whose platform type equals
        // adType ignoring case, so "full screen" matches FULL_SCREEN; it returns null when nothing
        // is cached or nothing matches.
        if (BaseApp.getInstance().getPref().getAdsResponse()!=null){
            for (Type1Item type1Item : BaseApp.getInstance().getPref().getAdsResponse().getData().getType1()) {
                if (type1Item.getPlatformType().equalsIgnoreCase(adType)){
                    return  type1Item.getAdsid();
                }
            }
        }
        return null;
    }

    public static void showCustomAd(final Activity context){
        // Returns early with no cached response or an empty Type2 list; otherwise only the first
        // Type2 item is used.
        if (BaseApp.getInstance().getPref().getAdsResponse()==null || BaseApp.getInstance().getPref().getAdsResponse().getData().getType2().size()<=0)
            return;
        Type2Item type2Item = BaseApp.getInstance().getPref().getAdsResponse().getData().getType2().get(0);
        final String img_url = type2Item.getImagePath();
        final String link = type2Item.getLink();

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside tap won't close it; only the three views wired
        // below dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_type_2_ad);
        AppCompatImageView img_ad = dialog.findViewById(R.id.img_ad);
        AppCompatTextView txt_exit = dialog.findViewById(R.id.txt_exit);
        AppCompatTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);

        if (!context.isFinishing()){
            // The image is requested at 560/720 of the screen width and 880/1280 of the height,
            // multiplying first so integer division truncates only once; a 1080 by 1920 screen
            // gives 840 by 1320. Both callbacks return false, so Glide still puts the image or
            // error into img_ad.
            Glide.with(context.getApplicationContext()).load(img_url).apply(new RequestOptions().override((SCREEN_WIDTH * 560 / 720), (SCREEN_HEIGHT * 880 / 1280)).fitCenter()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The dialog shows whether or not the image loads, and the isShowing check
                    // lets only the first of these calls and the one at the end of the method show
                    // it.
                    if (!dialog.isShowing() && !context.isFinishing())
                        dialog.show();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (!dialog.isShowing() && !context.isFinishing())
                        dialog.show();
                    return false;
                }
            }).into(img_ad);
        }


        img_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                context.startActivity(intent);
            }
        });

        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Exit dismisses the dialog and also finishes the calling activity.
                if (!context.isFinishing())
                    context.finish();
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing() && !context.isFinishing())
            dialog.show();
    }


    /**
     * createBitmap sizes the result to the rotated bounds, so a 100 by 50 source turned 90 degrees
     * gives 50 by 100; filtering smooths other angles.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public static void notifyFile(Context context, File file){
        // From API 19 only this file is scanned, since apps may no longer send the media-mounted
        // broadcast there; older versions send that broadcast for the whole external storage root.
        if (Build.VERSION.SDK_INT >= 19) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(file));
            context.sendBroadcast(mediaScanIntent);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }
}
