/*
 * Binds the scan overlay: mapBindings fills four slots (root, back, take-photo, frame), and the
 * one variable, ctrl, becomes the click listener of both buttons. Dirty bits record what changed,
 * and setCtrl and invalidateAll ask for a rebind. executeBindings reads and clears the bits under
 * the object's lock, then sets the listeners if any bit was set.
 */
package com.garrilix.lib_scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.lib_scan.R;

/**
 * Binding of libscan_view_default_scan_view, the overlay over the camera: the scan frame, back and
 * take-photo. Variable ctrl (BR id 1) is the click listener of both buttons.
 */
public class ViewDefaultScanViewBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // backTv and takePhotoTv take slots 1 and 2 without an id entry, so the frame gets 3.
        sViewsWithIds.put(R.id.scan_frame, 3);
    }

    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView takePhotoTv;
    @NonNull
    public final View scanFrame;
    @Nullable
    protected View.OnClickListener mCtrl;

    /**
     * Bit 0x1 marks ctrl and 0x2 marks a full rebind; the constructor's invalidateAll replaces
     * this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDefaultScanViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewDefaultScanViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backTv = (TextView) bindings[1];
        this.takePhotoTv = (TextView) bindings[2];
        this.scanFrame = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.backTv.setTag(null);
        this.takePhotoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setCtrl((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable View.OnClickListener ctrl) {
        this.mCtrl = ctrl;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits: after setCtrl alone the flags are 0x1, after invalidateAll 0x2,
        // and either makes both buttons take mCtrl, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backTv.setOnClickListener(mCtrl);
            this.takePhotoTv.setOnClickListener(mCtrl);
        }
    }
}
