/*
 * Binds the account logout page to a LogoutWebFragment click listener through three tappable
 * views: one sends a logout request and the other two close the hosting activity. The constructor
 * maps six views, among them a web view and a title text, creates listeners with source ids 1 to
 * 3, and marks everything dirty. The first executeBindings attaches all three listeners. The
 * handler passed to setClick is read again on each tap, so changing it needs no rebind.
 */
package app.tool.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool2.R;
import com.garrilix.tool2.base.module.mine.destory.LogoutViewModel;

import app.camera.api.ServiceCreator;
import app.mine.api.LogoutApi;
import app.mine.logout.SetLogoutFalseAction;
import app.mine.logout.SetLogoutTrueAction;
import app.net.callback.ApiCallback;
import app.net.callback.LambdaResultListener;
import app.ui.click.ViewClickListener;
import retrofit2.Call;

public class WebLogoutBinding extends FragmentLogoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view and the title text are located by id. The root and the three tappable
        // views come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.webview_id, 4);
        sViewsWithIds.put(R.id.usersetting_top, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public WebLogoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebLogoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.garrilix.toolweblib.widget.JlWebView) bindings[4]
            );
        this.cencalBtn.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        setRootTag(root);
        // Source ids are 1 for cencalBtn, 2 for okBtn and 3 for imageView4, matching the cases in
        // _internalCallbackOnClick.
        mCallback10 = new ViewClickListener(this, 2);
        mCallback11 = new ViewClickListener(this, 3);
        mCallback9 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 leaves only the static-listener bit, so the next
                // pass attaches all three listeners.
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
        // Id 1 is the click listener; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClick((app.mine.logout.LogoutWebFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable app.mine.logout.LogoutWebFragment.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests this bit; only the stored reference matters to later
            // taps.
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cencalBtn.setOnClickListener(mCallback9);
            this.imageView4.setOnClickListener(mCallback11);
            this.okBtn.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.mine.logout.LogoutWebFragment.ClickListener Click = mClick;
        boolean ClickJavaLangObjectNull = (Click) != (null);
        // A tap before setClick, or after it is set to null, does nothing.
        if (ClickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // ask the server to log the account out and report the outcome to the view model
                    LogoutViewModel value = Click.getThis().getViewModel();
                    // A new Retrofit call is created on each tap and enqueued asynchronously.
                    // Repeated taps therefore send repeated requests, and this method returns
                    // before any response arrives.
                    Call call = ServiceCreator.create(LogoutApi.class).logout();
                    SetLogoutTrueAction onSuccess = new SetLogoutTrueAction(value);
                    SetLogoutFalseAction onFailure = new SetLogoutFalseAction(value);
                    // The two actions, both built on the same view model, go to the listener in
                    // success-then-failure order. ApiCallback wraps that listener as the callback
                    // Retrofit invokes.
                    LambdaResultListener listener = new LambdaResultListener(onSuccess, onFailure);
                    call.enqueue(new ApiCallback(listener));
                    break;
                }
                case 2: {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // unlike the null check a getActivity call would need.
                    Click.getThis().requireActivity().finish();
                    break;
                }
                case 3: {
                    // Tapping imageView4 also closes the hosting activity, the same as okBtn.
                    Click.getThis().requireActivity().finish();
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
