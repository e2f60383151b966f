/*
 * Wraps a FrameLayout root and the VerticalWheelSelector it contains in final fields. No lookup is
 * done in this class, so both views must be located by the caller before the binding is
 * constructed.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.VerticalWheelSelector;

public final class BuilderItemVerticalSelectableBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VerticalWheelSelector wheelSelector;

  public BuilderItemVerticalSelectableBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalWheelSelector wheelSelector) {
    this.rootView = rootView;
    this.wheelSelector = wheelSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
