/*
 * Binds the about page layout to an AboutClickHandler so that tapping the back image finishes the
 * hosting activity. The constructor maps the layout's views into a nine-slot array, passes them to
 * the parent binding, builds one click listener and marks everything dirty. The next
 * executeBindings then attaches that listener. Later setClick calls only store the handler and
 * request a rebind, because the listener reads mClick at the moment of each tap. Every read and
 * write of the dirty flags happens inside synchronized(this).
 */
package app.tool.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool2.R;

import app.tool.main.ui.page.mine.AboutUsFragment;
import app.ui.click.ViewClickListener;

public class AboutBinding extends FragmentAboutUsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by their id, each at the slot mapBindings fills for it.
        // Slots 0 and 1, the root and the back image, are not listed because they are found by
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.usersetting_top, 3);
        sViewsWithIds.put(R.id.ivAppLogo, 4);
        sViewsWithIds.put(R.id.tvAppName, 5);
        sViewsWithIds.put(R.id.tvAppVersion, 6);
        sViewsWithIds.put(R.id.rlvList, 7);
        sViewsWithIds.put(R.id.tv_record_number, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the size of the array and must cover the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // The second argument, 1, is the sourceId that _internalCallbackOnClick receives when the
        // back image is tapped.
        mCallback8 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it replaces the initial all-ones value, so only
                // the static-listener bit stays set.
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
        // Id 1 is the click variable. Other ids return false to tell the caller nothing was set. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setClick((AboutUsFragment.AboutClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable AboutUsFragment.AboutClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings never tests it, because clicks read mClick
            // directly.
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when 0x2 is set, which happens after construction or after another
            // invalidateAll.
            this.ivGoBack.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.tool.main.ui.page.mine.AboutUsFragment.AboutClickHandler Click = mClick;
        // With no handler set, a tap does nothing. With a handler set, requireActivity throws
        // IllegalStateException if the fragment is not attached.
        boolean ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            ((Click).getThis().requireActivity()).finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
