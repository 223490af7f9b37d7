/*
 * Maps the user card's root into mboundView0 and tracks a single dirty bit. invalidateAll sets the
 * bit and requests a rebind, and hasPendingBindings reports it. executeBindings only clears the
 * bit, since there is no view to update.
 */
package com.garrilix.tool2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.tool.binding.UserCardLayout;

/**
 * Binding of the included tool2_common_user_info card. The layout has no variables or
 * expressions, so it only maps the root.
 */
public class CommonUserInfoBinding extends UserCardLayout {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: only the root is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CommonUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x1, the only bit in use.
                mDirtyFlags = 0x1L;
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
        // Reports every id as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a rebind does, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
