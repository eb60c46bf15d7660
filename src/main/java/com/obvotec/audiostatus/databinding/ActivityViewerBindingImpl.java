/*
 * Binds the viewer activity layout: a root ConstraintLayout that holds an included app bar layout,
 * a WebView and a ProgressBar. The constructor maps the inflated view tree into a four-slot array,
 * hands slots 1 to 3 to the parent binding and then marks everything dirty. The layout has no
 * variables, so a rebind only forwards to the included app bar binding. Invalidation, the
 * pending-binding check and the lifecycle owner are all passed down to that child. mDirtyFlags is
 * shared by the change callback and executeBindings under this object's lock.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvotec.audiostatus.R;

public class ActivityViewerBindingImpl extends ActivityViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has four slots, the same count given to mapBindings. Slot 0,
        // the root, includes the app bar layout, whose binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {1},
            new int[] {R.layout.app_bar_home});
        // The webview and progress bar have ids but no binding expressions, so they are given
        // fixed indices 2 and 3 where mapBindings places them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Its single observed slot is the app bar child binding,
        // which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.obvotec.audiostatus.databinding.AppBarHomeBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. Assigning it, rather than OR-ing it in, drops older
                // bits because everything is redone anyway.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated as well, since executeBindings here does nothing but run
        // the child's bindings.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included app bar still has dirty
        // flags.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.obvotec.audiostatus.databinding.AppBarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.obvotec.audiostatus.databinding.AppBarHomeBinding Appbar, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Any property change in the app bar sets 0x1 and returns true, which
                    // schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so changes that arrive during the
            // rebind stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding action is running the included app bar's pending bindings.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
