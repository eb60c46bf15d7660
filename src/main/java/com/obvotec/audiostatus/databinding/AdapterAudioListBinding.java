/*
 * Declares the binding for the audio list row layout: public handles to its card and title text
 * view, plus a bindable AudioModel slot. Every static inflate and bind overload resolves to
 * R.layout.adapter_audio_list. The short forms fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that take an explicit component. A concrete subclass supplies
 * setModel, which is where the model reaches the title text.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.model.AudioModel;

public abstract class AdapterAudioListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView txtAudioTitle;

    /**
     * Only the subclass's setModel writes this field. getModel returns it as is, which is null
     * until a model is set.
     */
    @Bindable
    protected AudioModel mModel;

    protected AdapterAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatTextView txtAudioTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register. The audio row passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.txtAudioTitle = txtAudioTitle;
    }
    public abstract void setModel(@Nullable AudioModel model);

    @Nullable
    public AudioModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the row layout into root, attaching it only if attachToRoot is
        // true, and returns its binding cast to this type.
        return (AdapterAudioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_audio_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false inflates the view without parent layout params and leaves it
        // unattached.
        return (AdapterAudioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_audio_list, null, false, bindingComponent);
    }
    public static AdapterAudioListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAudioListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the audio row layout rather than inflating a new one.
        return (AdapterAudioListBinding)bind(bindingComponent, view, R.layout.adapter_audio_list);
    }
}
