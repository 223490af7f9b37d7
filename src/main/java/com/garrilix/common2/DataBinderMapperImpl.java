/*
 * Answers every lookup with no binding: both getDataBinder forms give null, getLayoutId gives 0
 * for any tag and convertBrIdToString gives null for any id.
 */
package com.garrilix.common2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The common2 module's mapper: the module ships no bound layout, so every lookup gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a real resource id, so callers read it as no layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
