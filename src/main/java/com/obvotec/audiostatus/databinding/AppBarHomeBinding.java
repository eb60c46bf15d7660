/*
 * Exposes the app bar's title view to callers; the subclass supplies it from its mapping slot 1,
 * and the field never changes after construction.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

/**
 * Base type for the app_bar_home layout. It exposes the title.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtTitle;

    protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
}
