/*
 * Resolves this module's two layouts to their binding classes. A layout resource id goes through
 * layoutIds to a local constant. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the reverse
 * path, from tag to resource id, through LayoutTagMap, and convertBrIdToString names variable ids
 * through BrIdNameMap. The static maps are filled once when the class loads and are shared by
 * every instance.
 */
package com.garrilix.lib_scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.garrilix.lib_scan.databinding.ActivityScanBinding;
import com.garrilix.lib_scan.databinding.ViewDefaultScanViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYSCAN = 1;

  private static final int LAYOUT_VIEWDEFAULTSCANVIEW = 2;

  /**
   * Keyed by layout resource id. SparseIntArray.get yields 0 for absent keys, which is why the
   * local constants start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.libscan_activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIds.put(R.layout.libscan_view_default_scan_view, LAYOUT_VIEWDEFAULTSCANVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding the base adapters mapper as this module's only
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is not one of this module's two layouts, so the method skips the tag check
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCAN: {
          // Only this exact tag string is accepted; any other tag throws IllegalArgumentException
          // naming the layout instead of returning null.
          if("layout/libscan_activity_scan_0".equals(tag)) {
            return new ActivityScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libscan_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEFAULTSCANVIEW: {
          if("layout/libscan_view_default_scan_view_0".equals(tag)) {
            return new ViewDefaultScanViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libscan_view_default_scan_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/libscan_view_default_scan_view_0" gives
    // R.layout.libscan_view_default_scan_view, while an unknown tag gives 0.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Every path ends in null; for a known layout this method only enforces that the first view is
    // tagged.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unregistered ids, so 1 gives "ctrl" and 5 gives null.
    return BrIdNameMap.brIdNames.get(localId);
  }

  public static class LayoutTagMap {

    public static final HashMap<String, Integer> layoutTags;

    static {
      layoutTags = new HashMap<String, Integer>(2);
      layoutTags.put("layout/libscan_activity_scan_0", R.layout.libscan_activity_scan);
      layoutTags.put("layout/libscan_view_default_scan_view_0", R.layout.libscan_view_default_scan_view);
    }
  }
  public static class BrIdNameMap {

    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(2);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "ctrl");
    }
  }
}
