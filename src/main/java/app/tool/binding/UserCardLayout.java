/*
 * Forwards the component, the root view and the observable-field count to ViewDataBinding, and
 * adds nothing else.
 */
package app.tool.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for tool2_common_user_info, the user card included in tool2_fragment_mine. It
 * declares no variables and no views with ids.
 */
public abstract class UserCardLayout extends ViewDataBinding {
  public UserCardLayout(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
