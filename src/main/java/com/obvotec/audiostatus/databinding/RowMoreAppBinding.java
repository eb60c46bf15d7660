package com.obvotec.audiostatus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.obvotec.audiostatus.model.Type3Item;

/**
 * Base type for the row_more_app layout. It exposes the logo and the install button and holds the
 * Type3Item whose name it shows.
 */
public abstract class RowMoreAppBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final AppCompatButton btnInstall;

    @Bindable
    protected Type3Item mType3item;

    protected RowMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appLogo
        , AppCompatButton btnInstall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.btnInstall = btnInstall;
    }

    public abstract void setType3item(@Nullable Type3Item type3item);
}
