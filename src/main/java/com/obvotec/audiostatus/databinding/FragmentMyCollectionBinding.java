/*
 * The binding Impl finds the RecyclerView by id and hands it to this constructor, which stores it
 * in rcView, the field MyCollectionFragment uses.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base type for the fragment_my_collection layout. It exposes the list.
 */
public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcView;

    /**
     * The Impl passes 0 observed local fields.
     */
    protected FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcView = rcView;
    }
}
