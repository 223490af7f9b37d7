/*
 * Declares the binding for a layout whose only exposed view is a FrameLayout named content. Its
 * static inflate and bind helpers resolve the layout tool2_activity_replace_fragment and cast the
 * result to this type. It declares no variables or handlers, so it serves only as typed access to
 * that container.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractReplaceFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout content;

    public AbstractReplaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        ) {
        // The observable field count is passed straight through; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
    }

    @NonNull
    public static AbstractReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractReplaceFragmentBinding>inflateInternal(inflater, com.garrilix.tool2.R.layout.tool2_activity_replace_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AbstractReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AbstractReplaceFragmentBinding>inflateInternal(inflater, com.garrilix.tool2.R.layout.tool2_activity_replace_fragment, null, false, component);
    }
    @NonNull
    public static AbstractReplaceFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AbstractReplaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated rather than creating a new one.
        return (AbstractReplaceFragmentBinding)bind(component, view, com.garrilix.tool2.R.layout.tool2_activity_replace_fragment);
    }
}
