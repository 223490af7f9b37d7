/*
 * Binds the web fragment's layout: mapBindings fills a two-slot array with the root and the web
 * view found by id, and the constructor keeps the web view as webviewId and tags the root. The
 * layout's one variable, the click handler, is stored through setVariable or setClick. No
 * expression reads a variable, so executeBindings and onFieldChange do nothing and a rebind
 * changes no view. inflate goes through the default component, and the web library's mapper then
 * builds this class from the inflated view.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.toolweblib.widget.JlWebView;
import com.zhaoxin.ydxj.R;

import app.web.fragment.WebFragment;

/**
 * Binding for lib_tool_fragment_web: the page's web view and the fragment's click handler.
 */
public class WebFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array; slot 0 holds the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.webview_id, 1);
    }

    @NonNull
    public final JlWebView webviewId;

    @Nullable
    public WebFragment.ClickHandler mClick;

    public WebFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webviewId = (JlWebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setClick(@Nullable WebFragment.ClickHandler Click) {
        // Only stores the handler: no dirty flag is set and no rebind is requested.
        this.mClick = Click;
    }

    @Nullable
    public WebFragment.ClickHandler getClick() {
        return mClick;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is "click", as in the other modules' BR tables.
        if (1 == variableId) {
            setClick((WebFragment.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there is never a binding waiting to run.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WebFragmentBinding>inflateInternal(inflater, R.layout.lib_tool_fragment_web,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
