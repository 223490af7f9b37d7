/*
 * Reserves vertical space equal to the system status bar height, which is read once when the view
 * is built from XML attributes.
 */
package com.garrilix.lib_scan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 占位StatusBar高度View
 *
 * 根据状态栏高度设置自己高度
 *
 */
public class StatusBarHeightView extends LinearLayout {

  public int statusBarHeight = 0;

  public StatusBarHeightView(Context context, AttributeSet attrs) {
    super(context, attrs);

    loadStatusBarHeight();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    widthMeasureSpec = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    // The incoming height spec is ignored and the raw pixel height is used, so layout_height has
    // no effect; without a status_bar_height resource this stays 0.
    heightMeasureSpec = statusBarHeight;

    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * 获取状态栏的高度
   *
   */
  public final void loadStatusBarHeight() {
    int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(resId);
    }
  }
}
