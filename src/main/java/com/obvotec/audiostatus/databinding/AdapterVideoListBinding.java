/*
 * Declares the binding for a video list row with delete and share buttons, a background image, a
 * play image and a thumbnail, plus a bindable VideoModel slot. Every inflate and bind overload
 * targets R.layout.adapter_video_list, and the short forms supply DataBindingUtil's default
 * component. The subclass implements setModel and drives the button visibility and thumbnail from
 * the model.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.model.VideoModel;

public abstract class AdapterVideoListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnDelete;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final AppCompatImageView imgPlay;

    @NonNull
    public final AppCompatImageView imgThumbnail;

    /**
     * Holds the last VideoModel passed to setModel, null until then. getModel returns it
     * unchanged.
     */
    @Bindable
    protected VideoModel mModel;

    protected AdapterVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnDelete
        , AppCompatImageView btnShare
        , AppCompatImageView imgBg
        , AppCompatImageView imgPlay
        , AppCompatImageView imgThumbnail
    ) {
        // The video row subclass passes 0, so the model is not observed and only a new setModel
        // call refreshes the row.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.imgBg = imgBg;
        this.imgPlay = imgPlay;
        this.imgThumbnail = imgThumbnail;
    }
    public abstract void setModel(@Nullable VideoModel model);

    @Nullable
    public VideoModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the video row layout into root, attaching it only when attachToRoot is true,
        // and casts the resulting binding.
        return (AdapterVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the row is inflated without parent layout params and is not attached.
        return (AdapterVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_list, null, false, bindingComponent);
    }
    public static AdapterVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterVideoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the video row layout rather than inflating a new one.
        return (AdapterVideoListBinding)bind(bindingComponent, view, R.layout.adapter_video_list);
    }
}
