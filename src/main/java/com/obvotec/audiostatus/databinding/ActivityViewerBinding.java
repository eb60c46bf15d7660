package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Base type for the activity_viewer layout. It exposes the included app bar, the progress bar and
 * the web view.
 */
public abstract class ActivityViewerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarHomeBinding appbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webview;

    protected ActivityViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarHomeBinding appbar
        , ProgressBar progressBar
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.progressBar = progressBar;
        this.webview = webview;
    }
}
