/*
 * Concrete menu row binding. It shows the item's icon and label, shows the switch only for type 0
 * items, and sets the switch's checked state from enable. Unlike the other row bindings, it
 * registers the MenuItem as observed field 0. The item's own change notifications therefore pass
 * through onFieldChange into mDirtyFlags and trigger a rebind. executeBindings copies and clears
 * the flags under lock, then uses the masks 0x5 and 0x7 to choose which views to rewrite.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AdapterMenuListBindingImpl extends AdapterMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id map is needed, because all three child views carry expressions and are found
        // by their tags at indices 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterMenuListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMenuListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, used for the MenuItem.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.imgMenuIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuSwitch.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all 0x4 falls inside both masks, 0x5 and 0x7, so a full invalidation
                // rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.obvotec.audiostatus.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obvotec.audiostatus.model.MenuItem Model) {
        // updateRegistration moves the slot-0 listener from the previous item to the new one, or
        // to none when the new item is null, before the field is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obvotec.audiostatus.model.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obvotec.audiostatus.model.MenuItem Model, int fieldId) {
        // field id 0 stands for "all properties", 1 for "enable"
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-item change sets 0x1, which lies in both masks and so refreshes the
                    // icon, label, switch visibility and checked state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // An enable-only change sets 0x2. This is inside 0x7 but not 0x5 (0x2 & 0x5 =
                    // 0), so only the switch's checked state is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvotec.audiostatus.model.MenuItem Model = mModel;
        int modelTypeMenuSwitchAndroidVisibilityBoolean = 0;
        int modelIcon = 0;
        boolean modelEnable = false;
        java.lang.String modelLabel = null;
        boolean modelTypeInt0 = false;
        int modelType = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read model.enable
                modelEnable = ((Model != null) ? Model.isEnable() : false);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelEnable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Mask 0x5 means the model was replaced or fully invalidated. Only then are icon, type
            // and label read.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model these keep their defaults: icon 0, label null and type 0.
                    // Type 0 still counts as a switch row, so the switch stays shown.
                    if (Model != null) {
                        // read model.icon
                        modelIcon = Model.getIcon();
                        // read model.type
                        modelType = Model.getType();
                        // read model.label
                        modelLabel = Model.getLabel();
                    }


                    // read model.type == 0
                    modelTypeInt0 = (modelType) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelTypeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.type == 0 ? View.VISIBLE : View.INVISIBLE
                    modelTypeMenuSwitchAndroidVisibilityBoolean = ((modelType) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // Any type other than 0 makes the switch INVISIBLE, so it keeps its space. For example,
        // type 2 gives INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // The static MenuItem.loadImage receives the icon view and the icon value read above,
            // which is 0 when there is no model.
            com.obvotec.audiostatus.model.MenuItem.loadImage(this.imgMenuIcon, modelIcon);
            this.menuSwitch.setVisibility(modelTypeMenuSwitchAndroidVisibilityBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, modelLabel);
        }
        // This test uses the wider mask so that an enable-only change (0x2) still updates the
        // checked state.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.menuSwitch, modelEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.enable
        flag 2 (0x4L): null
        flag 3 (0x8L): !model.enable
        flag 4 (0x10L): model.enable
        flag 5 (0x20L): model.type != 0
        flag 6 (0x40L): model.type == 0
    flag mapping end*/
}
