/*
 * Declares the binding for the image crop screen. It holds public references to the back icon,
 * status bar spacer, title and bottom areas, the uCrop view and the take-photo text, plus a
 * bindable click handler that subclasses set through setClick. Every static inflate and bind
 * method resolves the layout custom_fragment_tool_image_crop through ViewDataBinding and casts the
 * result to this type. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageCropBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final com.garrilix.lib_scan.common.widget.StatusBarHeightView statusBar;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView takePhotoTv;
    @NonNull
    public final android.view.View titleView;
    @NonNull
    public final com.yalantis.ucrop.view.UCropView uCropView;
    /**
     * Subclasses read this field when a tap arrives. Set it through setClick rather than by
     * assignment, so the dirty flag and the property notification follow.
     */
    @Bindable
    public app.camera.fragment.ImageCropFragment.CropClickHandler mClick;

    public AbstractImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.view.View bottomView
        , com.garrilix.lib_scan.common.widget.StatusBarHeightView statusBar
        , com.hjq.shape.view.ShapeTextView takePhotoTv
        , android.view.View titleView
        , com.yalantis.ucrop.view.UCropView uCropView
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the crop
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.backIv = backIv;
        this.bottomView = bottomView;
        this.statusBar = statusBar;
        this.takePhotoTv = takePhotoTv;
        this.titleView = titleView;
        this.uCropView = uCropView;
    }

    public abstract void setClick(@Nullable app.camera.fragment.ImageCropFragment.CropClickHandler Click);
    @Nullable
    public app.camera.fragment.ImageCropFragment.CropClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static AbstractImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractImageCropBinding>inflateInternal(inflater, com.garrilix.tool2.R.layout.custom_fragment_tool_image_crop, root, attachToRoot, component);
    }
    @NonNull
    public static AbstractImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must place the
        // returned root view itself.
        return ViewDataBinding.<AbstractImageCropBinding>inflateInternal(inflater, com.garrilix.tool2.R.layout.custom_fragment_tool_image_crop, null, false, component);
    }
    @NonNull
    public static AbstractImageCropBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractImageCropBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, and casts the
        // result to this type.
        return (AbstractImageCropBinding)bind(component, view, com.garrilix.tool2.R.layout.custom_fragment_tool_image_crop);
    }
}
