/*
 * Typed holder pairing a FrameLayout root with one VerticalWheelSelector from the app's view
 * package.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.VerticalWheelSelector;

public final class BuilderItemPriorityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VerticalWheelSelector priorityWheel;

  /**
   * Stores both views unchecked; getRoot returns the FrameLayout as a plain View.
   */
  public BuilderItemPriorityBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalWheelSelector priorityWheel) {
    this.rootView = rootView;
    this.priorityWheel = priorityWheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
