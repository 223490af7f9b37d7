/*
 * Maps the scan page's layout into fields. mapBindings fills three slots: the root at 0 and the
 * two views found by id at 1 and 2. The constructor keeps the views and tags the root. With
 * nothing to bind, a rebind changes no view.
 */
package com.garrilix.lib_scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.lib_scan.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding of libscan_activity_scan: the camera preview and the container of the scan overlay.
 * It binds no variables; both views are found by id.
 */
public class ActivityScanBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the bindings array, not ids; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.scan_container, 2);
    }

    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final FrameLayout scanContainer;

    public ActivityScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cameraView = (CameraView) bindings[1];
        this.scanContainer = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings never finds work here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: this layout declares no variable, so a caller learns the value was
        // not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
