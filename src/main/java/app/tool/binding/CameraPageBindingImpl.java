/*
 * Binds the camera page. Five clickable views share one dispatcher, _internalCallbackOnClick, each
 * through a ViewClickListener that carries its own source id. The listeners are attached on the
 * first rebind after construction, and each click reads the current proxy from mClick, so a proxy
 * set later takes effect without a rebind. By source id, a click closes the activity, toggles the
 * torch, takes a picture, starts the photo pick through the permission aspect, or swaps the front
 * and back cameras. Each action does nothing while no proxy is set.
 */
package app.tool.binding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.permission.PermissionAspect;
import app.permission.RequirePermissions;
import app.camera.fragment.GalleryPickerTask;
import app.camera.fragment.ToolCameraFragment;
import app.ui.click.ViewClickListener;

import com.garrilix.tool2.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CameraPageBindingImpl extends CameraPageBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 6 to 9 are found by id. In the ten-slot array from mapBindings, slot 0 is the root
        // layout and slots 1 to 5 are the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.camera_view, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public CameraPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.otaliastudios.cameraview.CameraView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.lib_scan.common.widget.StatusBarHeightView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each mapped view's tag is reset to null once the view sits in its slot.
        this.backIv.setTag(null);
        this.lightSwitchIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoSelectTv.setTag(null);
        this.photoTv.setTag(null);
        this.takePhotoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ViewClickListener(this, 5);
        // The number given to each ViewClickListener is the source id it reports: 1 back, 2 light
        // switch, 3 take photo, 4 photo select, 5 photo view. These match the switch cases below
        // and the views each listener is attached to in executeBindings.
        mCallback5 = new ViewClickListener(this, 3);
        mCallback6 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 2);
        // Sets only flag 0x2, so the first executeBindings attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the click proxy. Any other id is refused by returning false.
        if (1 == variableId) {
            setClick((ToolCameraFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ToolCameraFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 marks the proxy as changed, but executeBindings acts only on 0x2. The
            // listeners stay as they are and read mClick at click time.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a flag set during this rebind is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all five
        // listeners are attached. After setClick alone the flags are 0x1, 0x1 & 0x2 is 0, and
        // nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
                this.backIv.setOnClickListener(mCallback3);
                this.lightSwitchIv.setOnClickListener(mCallback4);
                this.photoSelectTv.setOnClickListener(mCallback6);
                this.photoTv.setOnClickListener(mCallback7);
                this.takePhotoTv.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        try {
        switch(sourceId) {
        case 5: {
        // localize variables for thread safety
        // Click
        ToolCameraFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
                // switches between the back and the front camera
                CameraView cameraView = Click.getThis().getMDatabind().cameraView;
                Facing facing = Click.getThis().getMDatabind().cameraView.getFacing();
                Facing back = Facing.BACK;
                // Example: a facing of BACK becomes FRONT, and any other facing becomes BACK.
                cameraView.setFacing(facing == back ? Facing.FRONT : back);
            }
            break;
        }
        case 4: {
        // localize variables for thread safety
        // Click
        ToolCameraFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
                // picks a photo through the permission aspect's around advice
                Fragment fragment = Click.getThis();
                Context context = fragment.requireContext();
                JoinPoint.StaticPart pickPhotoStaticPart = ToolCameraFragment.pickPhotoStaticPart;
                // The join point records the fragment as both this and target, and the context as
                // its only argument, matching selectPhoto(Context).
                JoinPoint joinPoint = Factory.makeJP(pickPhotoStaticPart, fragment, fragment, new Object[]{context});
                PermissionAspect aspect = PermissionAspect.getInstance();
                Object[] closureState = {fragment, context, joinPoint};
                // GalleryPickerTask holds the fragment, context and join point as its closure
                // state. It links them to the proceeding join point that is handed to the aspect.
                ProceedingJoinPoint proceedingJoinPoint = new GalleryPickerTask(closureState).linkClosureAndJoinPoint(69648);
                // the advised method's annotation is looked up by name once and then cached
                Annotation annotation = ToolCameraFragment.pickPhotoAnnotation;
                // On a failed lookup, getDeclaredMethod throws NoSuchMethodException, which the
                // catch below rethrows.
                if (annotation == null) {
                    annotation = ToolCameraFragment.class
                            .getDeclaredMethod("selectPhoto", Context.class)
                            .getAnnotation(RequirePermissions.class);
                    ToolCameraFragment.pickPhotoAnnotation = annotation;
                }
                // The aspect receives the proceeding join point and the annotation cast to
                // RequirePermissions.
                aspect.aroundInitPermission(proceedingJoinPoint, (RequirePermissions) annotation);
            }
            break;
        }
        case 3: {
        // localize variables for thread safety
        // Click
        ToolCameraFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
                Click.getThis().getMDatabind().cameraView.takePicture();
            }
            break;
        }
        case 2: {
        // localize variables for thread safety
        // Click
        ToolCameraFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
                // toggles the torch and the icon that shows its state
                Click.getThis().getMDatabind().lightSwitchIv
                        .setImageResource(!Click.getThis().lightOn ? R.mipmap.custom_tool_icon_light_open
                        : R.mipmap.custom_tool_icon_light_close);
                ToolCameraFragment fragment = Click.getThis();
                if (fragment.lightOn) {
                    fragment.getMDatabind().cameraView.setFlash(Flash.OFF);
                } else {
                    fragment.getMDatabind().cameraView.setFlash(Flash.TORCH);
                }
                // XOR with true flips the flag. It must come after the reads above, which depend
                // on the old value.
                Click.getThis().lightOn ^= true;
            }
            break;
        }
        case 1: {
        // localize variables for thread safety
        // Click
        ToolCameraFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
                Activity activity = Click.getThis().getActivity();
                // getActivity is null while the fragment is not attached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
            }
            break;
        }
        }
        } catch (Throwable e) {
            // rethrow never returns. The throw keyword only lets this line stand as a throw
            // statement.
            throw rethrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes the
        // unchecked cast and is thrown as is, without wrapping.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
