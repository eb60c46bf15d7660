package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base type for the fragment_moreapp layout. It exposes the list and the text shown when it is
 * empty.
 */
public abstract class FragmentMoreappBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final AppCompatTextView txtNoData;

    protected FragmentMoreappBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcView
        , AppCompatTextView txtNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcView = rcView;
        this.txtNoData = txtNoData;
    }
}
