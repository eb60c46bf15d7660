/*
 * Binds a row_more_app row to one Type3Item. mapBindings fills four slots. Only the name text view
 * has an expression, so it alone is written, with appName. setType3item stores the item, raises
 * flag 0x1 and schedules a rebind. invalidateAll raises flag 0x2. executeBindings takes and clears
 * both flags under the lock, then writes the name if either was set. No field of the item is
 * observed.
 */
package com.obvotec.audiostatus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.obvotec.audiostatus.R;

/**
 * Writes type3item.appName into the name. The item is not observed, so changes inside it appear
 * only after setType3item is called again.
 */
public class RowMoreAppBindingImpl extends RowMoreAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four slots: 0 is the root, 1 the name found by tag, 2 the logo and 3 the install button
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 2);
        sViewsWithIds.put(R.id.btn_install, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public RowMoreAppBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the tagged name view, the logo and the install button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMoreAppBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Clears the tag mapBindings used to find the name view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This flag alone still passes the 0x3 test, so the first pass after construction
                // writes the name even before any item is set.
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
        // 2 is the id of the "type3item" variable
        if (2 == variableId) {
            setType3item((com.obvotec.audiostatus.model.Type3Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; the next pass then writes null to the name.
     */
    public void setType3item(@Nullable com.obvotec.audiostatus.model.Type3Item Type3item) {
        this.mType3item = Type3item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself are told that type3item changed; the rebind request
        // that follows is what updates the view.
        notifyPropertyChanged(com.obvotec.audiostatus.BR.type3item);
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
        // Flags are copied and zeroed together. A setType3item that arrives after this raises a
        // fresh flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvotec.audiostatus.model.Type3Item Type3item = mType3item;
        java.lang.String type3itemAppName = null;

        // Mask 0x3 covers both flags. For example, after construction the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the name is read; with no item it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Type3item != null) {
                    // read type3item.appName
                    type3itemAppName = Type3item.getAppName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name leaves the view without text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type3itemAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type3item
        flag 1 (0x2L): null
    flag mapping end*/
}
