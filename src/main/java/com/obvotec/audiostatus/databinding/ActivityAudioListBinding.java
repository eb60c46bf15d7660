package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Base type for the activity_audio_list layout, which binds no views.
 */
public abstract class ActivityAudioListBinding extends ViewDataBinding {
    protected ActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
