/*
 * Holds one settings row: a drawable resource id, a label, a type and an on/off state. Only enable
 * can change. setEnable raises BR.enable, so a binding that reads isEnable updates when it is
 * toggled.
 */
package com.obvotec.audiostatus.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;

import com.obvotec.audiostatus.BR;

/**
 * A row of the Settings tab. Type 0 has a switch that shows enable.
 */
public class MenuItem extends BaseObservable {
    private final int icon;
    private final String label;
    private final int type;
    private boolean enable;

    public MenuItem(int icon, String label, int type, boolean enable) {
        this.icon = icon;
        this.label = label;
        this.type = type;
        this.enable = enable;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // BR.enable exists because isEnable is @Bindable; without this call, bound views would
        // keep the old state.
        notifyPropertyChanged(BR.enable);
    }

    /**
     * Lets a layout give an AppCompatImageView its picture from an int drawable resource id, such
     * as icon, through the loadImage attribute.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(AppCompatImageView view, int icon) {
        view.setImageResource(icon);
    }
}
