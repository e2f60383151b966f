/*
 * Binds a ValueAndTypePickerView root to its two child pickers: a NumberValuePickerView for the
 * numeric value and a VerticalWheelSelector for the type. The caller creates all three views and
 * passes them in. The binding only stores them, and getRoot hands back the custom root view so it
 * can be attached or inspected.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.NumberValuePickerView;
import com.telnora.tasks.core.views.common.ValueAndTypePickerView;
import com.telnora.tasks.core.views.common.VerticalWheelSelector;

public final class ViewValueAndTypePickerBinding implements ViewBinding {
  @NonNull
  public final ValueAndTypePickerView rootView;

  @NonNull
  public final NumberValuePickerView numberPicker;

  @NonNull
  public final VerticalWheelSelector wheelSelector;

  public ViewValueAndTypePickerBinding(@NonNull ValueAndTypePickerView rootView,
      @NonNull NumberValuePickerView numberPicker, @NonNull VerticalWheelSelector wheelSelector) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.wheelSelector = wheelSelector;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
