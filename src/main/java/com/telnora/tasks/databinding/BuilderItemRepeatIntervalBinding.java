/*
 * Holds the views of a layout whose root is a FrameLayout containing one NumberValuePickerView, so
 * callers reach the picker through a final field instead of looking it up each time.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.NumberValuePickerView;

public final class BuilderItemRepeatIntervalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NumberValuePickerView picker;

  public BuilderItemRepeatIntervalBinding(@NonNull FrameLayout rootView,
      @NonNull NumberValuePickerView picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
