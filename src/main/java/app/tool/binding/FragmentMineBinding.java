/*
 * Holds typed references to the mine page: a user card layout, a ShapeRecyclerView and a record
 * number text. It declares no binding variables. A subclass supplies the three views through the
 * constructor. Each inflate overload builds an instance from the tool2_fragment_mine layout, and
 * each bind overload attaches to a view already inflated from it; both use DataBindingUtil's
 * default component when none is given.
 */
package app.tool.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.garrilix.tool2.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final UserCardLayout clUser;

  @NonNull
  public final ShapeRecyclerView rclData;

  @NonNull
  public final AppCompatTextView tvRecordNumber;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserCardLayout clUser, ShapeRecyclerView rclData, AppCompatTextView tvRecordNumber) {
    // The three views are stored in final fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.rclData = rclData;
    this.tvRecordNumber = tvRecordNumber;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false is used only for layout parameters. With true, the inflated
    // view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.tool2_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned hierarchy has no parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.tool2_fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tool2_fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.tool2_fragment_mine);
  }
}
