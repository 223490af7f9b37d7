/*
 * Builds a WebFragmentBinding only when the root view carries the expected layout tag, and maps
 * that tag back to the layout id.
 */
package com.garrilix.toolweblib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.web.databinding.WebFragmentBinding;

/**
 * Binds the web library's layout, lib_tool_fragment_web; other layouts give null or 0 here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String TAG_WEB_FRAGMENT = "layout/lib_tool_fragment_web_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.zhaoxin.ydxj.R.layout.lib_tool_fragment_web) {
      final Object tag = view.getTag();
      if (TAG_WEB_FRAGMENT.equals(tag)) {
        return new WebFragmentBinding(component, view);
      }
      // A view of this layout with another root tag is an error rather than a miss, so the caller
      // gets an exception instead of null.
      throw new IllegalArgumentException("The tag for lib_tool_fragment_web is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_WEB_FRAGMENT.equals(tag) ? com.zhaoxin.ydxj.R.layout.lib_tool_fragment_web : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the catch-all name "_all" and 1 is the page's click variable; any other id has no
    // name here.
    return localId == 0 ? "_all" : localId == 1 ? "click" : null;
  }
}
