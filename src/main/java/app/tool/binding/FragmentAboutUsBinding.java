/*
 * Holds typed references to the about-us page's views and its click handler variable. The views
 * are an app logo, a back button, a title bar, a list, app name and version texts, a record number
 * text and a top text. A subclass passes the views to the constructor. Each inflate overload
 * builds an instance from the tool2_fragment_about_us layout, and each bind overload attaches to a
 * view already inflated from it; both fill in DataBindingUtil's default component when none is
 * given. The handler is set through the abstract setClick and read through getClick.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tool.main.ui.page.mine.AboutUsFragment;

import com.garrilix.tool2.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvRecordNumber;

  @NonNull
  public final AppCompatTextView usersettingTop;

  /**
   * Public and not final, this holds the handler last stored and is null until one is stored.
   */
  public AboutUsFragment.AboutClickHandler mClick;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo, ImageView ivGoBack, RelativeLayout layoutTitle, RecyclerView rlvList,
      TextView tvAppName, TextView tvAppVersion, AppCompatTextView tvRecordNumber,
      AppCompatTextView usersettingTop) {
    // Each view argument is stored in its final field, with no null check made here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.ivGoBack = ivGoBack;
    this.layoutTitle = layoutTitle;
    this.rlvList = rlvList;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvRecordNumber = tvRecordNumber;
    this.usersettingTop = usersettingTop;
  }

  /**
   * A subclass implements this and decides how the new handler reaches the views.
   */
  public abstract void setClick(@Nullable AboutUsFragment.AboutClickHandler Click);

  @Nullable
  public AboutUsFragment.AboutClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false is used only for layout parameters. With true, the inflated
    // view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool2_fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned views have no parent.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool2_fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tool2_fragment_about_us.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.tool2_fragment_about_us);
  }
}
