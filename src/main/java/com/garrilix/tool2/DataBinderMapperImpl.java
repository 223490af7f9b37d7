/*
 * Maps the eight layouts of this module to their binding classes, several of which sit in
 * app.tool.binding rather than this module's databinding package. getDataBinder turns a layout
 * resource id into a local constant through layoutIds, checks the root view's tag against
 * "layout/<name>_0" and constructs the binding. getLayoutId goes from tag back to resource id
 * through LayoutTagMap. collectDependencies names the mappers of six other modules, lib_scan among
 * them, and BrIdNameMap gives this module's own variable ids, which differ from lib_scan's.
 */
package com.garrilix.tool2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tool.binding.ActivityMainBindingImpl;
import app.tool.binding.WebLogoutBinding;
import app.tool.binding.ReplaceFragmentBinding;
import app.tool.binding.UserInfoBinding;
import app.tool.binding.AboutBinding;
import com.garrilix.tool2.databinding.CommonUserInfoBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 8 in the order the layouts are registered below, and the
   * switch in getDataBinder keys on them.
   */
  private static final int LAYOUT_CUSTOMFRAGMENTTOOLCAMERAPAGE = 1;

  private static final int LAYOUT_CUSTOMFRAGMENTTOOLIMAGECROP = 2;

  private static final int LAYOUT_TOOL2ACTIVITYMAIN = 3;

  private static final int LAYOUT_TOOL2ACTIVITYREPLACEFRAGMENT = 4;

  private static final int LAYOUT_TOOL2COMMONUSERINFO = 5;

  private static final int LAYOUT_TOOL2FRAGMENTABOUTUS = 6;

  private static final int LAYOUT_TOOL2FRAGMENTLOGOUT = 7;

  private static final int LAYOUT_TOOL2FRAGMENTMINE = 8;

  /**
   * Absent keys read as 0, so no constant may be 0. For example, R.layout.tool2_fragment_mine maps
   * to 8.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.custom_fragment_tool_camera_page, LAYOUT_CUSTOMFRAGMENTTOOLCAMERAPAGE);
    layoutIds.put(R.layout.custom_fragment_tool_image_crop, LAYOUT_CUSTOMFRAGMENTTOOLIMAGECROP);
    layoutIds.put(R.layout.tool2_activity_main, LAYOUT_TOOL2ACTIVITYMAIN);
    layoutIds.put(R.layout.tool2_activity_replace_fragment, LAYOUT_TOOL2ACTIVITYREPLACEFRAGMENT);
    layoutIds.put(R.layout.tool2_common_user_info, LAYOUT_TOOL2COMMONUSERINFO);
    layoutIds.put(R.layout.tool2_fragment_about_us, LAYOUT_TOOL2FRAGMENTABOUTUS);
    layoutIds.put(R.layout.tool2_fragment_logout, LAYOUT_TOOL2FRAGMENTLOGOUT);
    layoutIds.put(R.layout.tool2_fragment_mine, LAYOUT_TOOL2FRAGMENTMINE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list of the six dependency mappers; lib_scan's two layouts are not
    // in layoutIds here and are held by its own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garrilix.common2.DataBinderMapperImpl());
    result.add(new com.garrilix.lib_scan.DataBinderMapperImpl());
    result.add(new com.garrilix.toolweblib.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is not one of the eight layouts above, and null is returned without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMFRAGMENTTOOLCAMERAPAGE: {
          if("layout/custom_fragment_tool_camera_page_0".equals(tag)) {
            // Binding class names do not follow the layout names: custom_fragment_tool_camera_page
            // binds to CameraPageBindingImpl, and tool2_fragment_mine further down binds to
            // UserInfoBinding.
            return new app.tool.binding.CameraPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fragment_tool_camera_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFRAGMENTTOOLIMAGECROP: {
          if("layout/custom_fragment_tool_image_crop_0".equals(tag)) {
            return new app.tool.binding.ImageCropBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fragment_tool_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2ACTIVITYMAIN: {
          if("layout/tool2_activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2ACTIVITYREPLACEFRAGMENT: {
          if("layout/tool2_activity_replace_fragment_0".equals(tag)) {
            return new ReplaceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_activity_replace_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2COMMONUSERINFO: {
          if("layout/tool2_common_user_info_0".equals(tag)) {
            return new CommonUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_common_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2FRAGMENTABOUTUS: {
          if("layout/tool2_fragment_about_us_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2FRAGMENTLOGOUT: {
          if("layout/tool2_fragment_logout_0".equals(tag)) {
            return new WebLogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOL2FRAGMENTMINE: {
          if("layout/tool2_fragment_mine_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tool2_fragment_mine is invalid. Received: " + tag);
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
    // For example, "layout/tool2_fragment_about_us_0" returns R.layout.tool2_fragment_about_us,
    // which getDataBinder then maps to 6; null or unknown tags return 0.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays return null. For a known layout the first view must be tagged, and
    // every path still ends in null.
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
    // These ids belong to this module: 1 is "click" and 3 is "ctrl", while lib_scan uses 1 for
    // "ctrl". Unregistered ids give null.
    return BrIdNameMap.brIdNames.get(localId);
  }

  public static class LayoutTagMap {

    /**
     * Holds the same eight layouts as layoutIds, keyed by the tag strings that getDataBinder
     * checks.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      layoutTags = new HashMap<String, Integer>(8);
      layoutTags.put("layout/custom_fragment_tool_camera_page_0", R.layout.custom_fragment_tool_camera_page);
      layoutTags.put("layout/custom_fragment_tool_image_crop_0", R.layout.custom_fragment_tool_image_crop);
      layoutTags.put("layout/tool2_activity_main_0", R.layout.tool2_activity_main);
      layoutTags.put("layout/tool2_activity_replace_fragment_0", R.layout.tool2_activity_replace_fragment);
      layoutTags.put("layout/tool2_common_user_info_0", R.layout.tool2_common_user_info);
      layoutTags.put("layout/tool2_fragment_about_us_0", R.layout.tool2_fragment_about_us);
      layoutTags.put("layout/tool2_fragment_logout_0", R.layout.tool2_fragment_logout);
      layoutTags.put("layout/tool2_fragment_mine_0", R.layout.tool2_fragment_mine);
    }
  }
  public static class BrIdNameMap {

    /**
     * Index 0 holds "_all" alongside the named variables, and the ids run from 0 to 3 without
     * gaps.
     */
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(4);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "click");
      brIdNames.put(2, "controller");
      brIdNames.put(3, "ctrl");
    }
  }
}
