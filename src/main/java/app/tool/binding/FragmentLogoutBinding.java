/*
 * Holds typed references to the logout page's views and its click listener variable. The views are
 * the texts cencalBtn and okBtn, an image, a top text and a JlWebView. A subclass supplies the
 * views through the constructor. Each inflate overload builds an instance from the
 * tool2_fragment_logout layout, and each bind overload attaches to a view already inflated from
 * it; both fill in DataBindingUtil's default component when none is given. The listener is set
 * through the abstract setClick and read through getClick.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mine.logout.LogoutWebFragment;

import com.garrilix.tool2.R;
import com.garrilix.toolweblib.widget.JlWebView;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cencalBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView usersettingTop;

  @NonNull
  public final JlWebView webviewId;

  /**
   * Public and not final, this is null until a listener is stored.
   */
  public LogoutWebFragment.ClickListener mClick;

  public FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cencalBtn, ImageView imageView4, TextView okBtn, TextView usersettingTop,
      JlWebView webviewId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cencalBtn = cencalBtn;
    this.imageView4 = imageView4;
    this.okBtn = okBtn;
    this.usersettingTop = usersettingTop;
    this.webviewId = webviewId;
  }

  /**
   * A subclass implements this and decides how the listener reaches the views.
   */
  public abstract void setClick(@Nullable LogoutWebFragment.ClickListener Click);

  @Nullable
  public LogoutWebFragment.ClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false is used only for layout parameters. With true, the inflated
    // view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.tool2_fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned views have no parent.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.tool2_fragment_logout, null, false, component);
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tool2_fragment_logout.
    return (FragmentLogoutBinding)bind(component, view, R.layout.tool2_fragment_logout);
  }
}
