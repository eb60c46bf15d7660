/*
 * Keeps the four views of the save-and-share screen as public final fields, assigned once when the
 * subclass constructor passes them in from its mapped slots.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Base type for the activity_save_and_share_video layout. It exposes the video, the frame it is
 * fitted in, the play icon and the save button.
 */
public abstract class ActivitySaveAndShareVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatImageView iconVideoPlay;

    @NonNull
    public final FrameLayout layoutSurfaceView;

    @NonNull
    public final VideoView videoLoader;

    /**
     * Views arrive already cast and in parameter order; the base hands the shared setup to
     * ViewDataBinding and only stores them.
     */
    protected ActivitySaveAndShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnSave
        , AppCompatImageView iconVideoPlay
        , FrameLayout layoutSurfaceView
        , VideoView videoLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.iconVideoPlay = iconVideoPlay;
        this.layoutSurfaceView = layoutSurfaceView;
        this.videoLoader = videoLoader;
    }
}
