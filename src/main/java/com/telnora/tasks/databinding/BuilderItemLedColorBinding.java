/*
 * Typed holder for a FrameLayout root with one RadioGroup; the group's buttons get no fields here.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BuilderItemLedColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioGroup colorGroup;

  /**
   * Stores both views unchecked; getRoot returns the FrameLayout.
   */
  public BuilderItemLedColorBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup colorGroup) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
