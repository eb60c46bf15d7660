/*
 * Exposes the fragment's RecyclerView as rcView, a final field the subclass fills once from slot 1
 * of its mapped views.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base type for the fragment_audio_list layout. It exposes the list.
 */
public abstract class FragmentAudioListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcView;

    protected FragmentAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcView = rcView;
    }
}
