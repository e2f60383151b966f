/*
 * Stores a FrameLayout root and the ValueAndTypePickerView inside it. There is no inflate method
 * here, so the constructor's caller must find both views first; getRoot returns the FrameLayout.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.ValueAndTypePickerView;

public final class BuilderItemValueAndTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ValueAndTypePickerView picker;

  public BuilderItemValueAndTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ValueAndTypePickerView picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
