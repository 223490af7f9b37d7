/*
 * Binds the mine page layout, which embeds the tool2_common_user_info layout as the nested binding
 * clUser beside a list and a record-number text. Apart from that child, it binds nothing itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * clUser, so the nested card is invalidated, checked, given an owner and executed along with this
 * binding.
 */
package app.tool.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.tool2.R;

public class UserInfoBinding extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 4 is the number of binding slots. The include inside root slot 0 fills slot 1
        // with the child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tool2_common_user_info"},
            new int[] {1},
            new int[] {com.garrilix.tool2.R.layout.tool2_common_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_data, 2);
        sViewsWithIds.put(R.id.tv_record_number, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the framework watch clUser as local field 0.
        super(bindingComponent, root, 1
            , (UserCardLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers clUser as a child binding, so that its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.clUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also reaches the nested card.
        clUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so anything waiting for this binding also waits
        // for the card.
        if (clUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware observation inside the card
        // follows this screen's lifecycle.
        clUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClUser((UserCardLayout) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClUser(UserCardLayout ClUser, int fieldId) {
        // Field id 0 means the whole object changed. Setting 0x1 and returning true makes the
        // framework schedule another binding pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, during this pass, rather than waiting for the
        // child to schedule its own.
        executeBindingsOn(clUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clUser
        flag 1 (0x2L): null
    flag mapping end*/
}
