/*
 * Connects the image crop layout to a CropClickHandler. The back icon closes the hosting activity,
 * and the take-photo text crops the image in the uCrop view and saves it as PNG. The constructor
 * maps seven views, passes them to the abstract parent, creates two click listeners with source
 * ids 1 and 2, and marks everything dirty. executeBindings attaches both listeners on that first
 * pass. Later setClick calls only store the handler, which each tap reads at that moment.
 */
package app.tool.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool2.R;

import app.camera.fragment.BitmapCropListener;
import app.camera.fragment.ImageCropFragment;
import app.ui.click.ViewClickListener;

public class ImageCropBinding extends AbstractImageCropBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are located by id. Slots 0 to 2 (the root, the back icon and the take-photo
        // text) come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.uCropView, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ImageCropBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.garrilix.lib_scan.common.widget.StatusBarHeightView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.yalantis.ucrop.view.UCropView) bindings[5]
            );
        this.backIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhotoTv.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // back icon and 2 for the take-photo text.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 has an effect here: it makes the next executeBindings attach both
                // listeners.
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
        // Id 1 is the click variable; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClick((ImageCropFragment.CropClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ImageCropFragment.CropClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // A new handler does not cause the listeners to be attached again, since the existing
            // listeners already read mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes any change during this pass set fresh flags
            // for another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIv.setOnClickListener(mCallback1);
            this.takePhotoTv.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.camera.fragment.ImageCropFragment.CropClickHandler Click = mClick;
        // Until a handler is set, or after it is set to null, both taps are ignored.
        boolean ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // Click.getThis().getActivity()
                    android.app.Activity ClickGetThisGetActivity = Click.getThis().getActivity();
                    // getActivity returns null when the fragment is detached, so a back tap then
                    // does nothing instead of throwing.
                    if (ClickGetThisGetActivity != null) {
                        ClickGetThisGetActivity.finish();
                    }
                    break;
                }
                case 2: {
                    // crop the current image and save it as PNG
                    app.camera.fragment.ImageCropFragment ClickGetThis1 = Click.getThis();
                    // PNG is a lossless format and Bitmap.compress ignores the quality value for
                    // it, so 100 has no effect here. The crop result goes to a BitmapCropListener
                    // built on the same fragment.
                    ClickGetThis1.getCropView().getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, new BitmapCropListener(ClickGetThis1));
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
