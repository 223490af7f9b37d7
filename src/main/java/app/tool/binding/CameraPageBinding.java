/*
 * The abstract data-binding class for the camera page; a generated subclass sets the views through
 * this constructor and implements setClick. The single-argument inflate and bind pass the default
 * component. Both paths reach ViewDataBinding, which picks the concrete class from the layout id.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the custom_fragment_tool_camera_page layout. The fields are the mapped views, assigned
 * in constructor order.
 */
public abstract class CameraPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final android.widget.ImageView lightSwitchIv;
    @NonNull
    public final android.widget.TextView photoSelectTv;
    @NonNull
    public final android.widget.TextView photoTv;
    @NonNull
    public final com.garrilix.lib_scan.common.widget.StatusBarHeightView statusBar;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView takePhotoTv;
    @NonNull
    public final android.view.View titleView;
    /**
     * Null until setClick stores a proxy; getClick only returns this field.
     */
    @Bindable
    public app.camera.fragment.ToolCameraFragment.ClickProxy mClick;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public CameraPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.view.View bottomView
        , com.otaliastudios.cameraview.CameraView cameraView
        , android.widget.ImageView lightSwitchIv
        , android.widget.TextView photoSelectTv
        , android.widget.TextView photoTv
        , com.garrilix.lib_scan.common.widget.StatusBarHeightView statusBar
        , com.hjq.shape.view.ShapeTextView takePhotoTv
        , android.view.View titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.bottomView = bottomView;
        this.cameraView = cameraView;
        this.lightSwitchIv = lightSwitchIv;
        this.photoSelectTv = photoSelectTv;
        this.photoTv = photoTv;
        this.statusBar = statusBar;
        this.takePhotoTv = takePhotoTv;
        this.titleView = titleView;
    }

    /**
     * Abstract, so the generated subclass decides how a new proxy reaches the views.
     */
    public abstract void setClick(@Nullable app.camera.fragment.ToolCameraFragment.ClickProxy Click);
    @Nullable
    public app.camera.fragment.ToolCameraFragment.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static CameraPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, and null when nothing was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout, adds it to root only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<CameraPageBinding>inflateInternal(inflater, com.garrilix.tool2.R.layout.custom_fragment_tool_camera_page, root, attachToRoot, component);
    }
    @NonNull
    public static CameraPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class through the merged mapper that
        // DataBinderMapperImpl registers, so the view must come from this layout.
        return (CameraPageBinding)bind(component, view, com.garrilix.tool2.R.layout.custom_fragment_tool_camera_page);
    }
}
