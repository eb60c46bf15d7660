/*
 * Declares the binding for a menu row layout with an icon, a switch and a label, plus a bindable
 * MenuItem slot. Every inflate and bind overload targets R.layout.adapter_menu_list, and the short
 * forms supply DataBindingUtil's default component. The subclass implements setModel and decides
 * how the MenuItem's fields reach the three views.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvotec.audiostatus.R;
import com.obvotec.audiostatus.model.MenuItem;

public abstract class AdapterMenuListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgMenuIcon;

    @NonNull
    public final SwitchCompat menuSwitch;

    @NonNull
    public final AppCompatTextView txtLabel;

    /**
     * Holds the last MenuItem given to setModel, or null before any call. getModel returns it
     * unchanged.
     */
    @Bindable
    protected MenuItem mModel;

    protected AdapterMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgMenuIcon
        , SwitchCompat menuSwitch
        , AppCompatTextView txtLabel
    ) {
        // The menu row subclass passes 1 here because it observes the MenuItem for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMenuIcon = imgMenuIcon;
        this.menuSwitch = menuSwitch;
        this.txtLabel = txtLabel;
    }
    public abstract void setModel(@Nullable MenuItem model);

    @Nullable
    public MenuItem getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the menu row layout into root, attaching it only when attachToRoot is true, and
        // casts the resulting binding.
        return (AdapterMenuListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is inflated without parent layout params and is not attached.
        return (AdapterMenuListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_menu_list, null, false, bindingComponent);
    }
    public static AdapterMenuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMenuListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the menu row layout instead of inflating a new one.
        return (AdapterMenuListBinding)bind(bindingComponent, view, R.layout.adapter_menu_list);
    }
}
