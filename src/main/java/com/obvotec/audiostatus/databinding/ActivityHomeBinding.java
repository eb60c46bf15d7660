package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

/**
 * Base type for the activity_home layout. It exposes the included app bar and the bottom
 * navigation.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarHomeBinding appbar;

    @NonNull
    public final BottomNavigationView navigation;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarHomeBinding appbar
        , BottomNavigationView navigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.navigation = navigation;
    }
}
