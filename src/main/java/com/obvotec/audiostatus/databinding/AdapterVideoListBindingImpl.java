/*
 * Concrete video row binding. The delete and share buttons are shown only when the model's
 * myCreation is true, and the whole model is handed to BindingAdapter.setThumbnail for the
 * thumbnail. setModel stores the model, sets flag 0x1 and requests a rebind. The model is not
 * observed, so later changes inside a VideoModel appear only after setModel is called again.
 * executeBindings copies and clears mDirtyFlags under lock and applies all three views on any pass
 * whose flags fall in 0x3.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvotec.audiostatus.R;

public class AdapterVideoListBindingImpl extends AdapterVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_bg and img_play have ids but no expressions, so they get fixed slots 4 and 5. The
        // other three views are found by binding tags at slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 4);
        sViewsWithIds.put(R.id.img_play, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterVideoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterVideoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btnDelete is 2, btnShare 3, imgBg 4, imgPlay 5
        // and imgThumbnail 1. The local field count is 0.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        // Only the tags of the three bound views are cleared here; imgBg and imgPlay are left as
        // they are.
        this.btnDelete.setTag(null);
        this.btnShare.setTag(null);
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all 0x2 lies inside the 0x3 mask, so an invalidation rewrites both
                // buttons and the thumbnail.
                mDirtyFlags = 0x2L;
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
            setModel((com.obvotec.audiostatus.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obvotec.audiostatus.model.VideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any setModel that arrives mid-rebind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.obvotec.audiostatus.model.VideoModel Model = mModel;
        int modelMyCreationAndroidVisibilityBoolean = 0;
        boolean modelMyCreation = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, myCreation stays false, so both buttons become GONE and
                // setThumbnail receives null.
                if (Model != null) {
                    // read model.myCreation
                    modelMyCreation = Model.isMyCreation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMyCreation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.myCreation ? View.VISIBLE : View.GONE
                modelMyCreationAndroidVisibilityBoolean = ((modelMyCreation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE, rather than INVISIBLE, takes the buttons out of the layout entirely. A model with
        // myCreation true makes both VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnDelete.setVisibility(modelMyCreationAndroidVisibilityBoolean);
            this.btnShare.setVisibility(modelMyCreationAndroidVisibilityBoolean);
            // setThumbnail receives the model object itself, so it runs on every flagged pass,
            // including with a null model.
            com.obvotec.audiostatus.utils.BindingAdapter.setThumbnail(this.imgThumbnail, Model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !model.myCreation
        flag 3 (0x8L): model.myCreation
    flag mapping end*/
}
