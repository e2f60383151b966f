/*
 * Typed holder for a LinearLayout root with a MaterialSwitch, a nested LinearLayout and a
 * ValueAndTypePickerView from the app's own view package. The fields are public and final, set
 * once in the constructor.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.ValueAndTypePickerView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class BuilderItemCalendarDurationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch enableSwitch;

  /**
   * A LinearLayout separate from rootView; getRoot returns only rootView.
   */
  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final ValueAndTypePickerView valuePicker;

  public BuilderItemCalendarDurationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch enableSwitch, @NonNull LinearLayout durationContainer,
      @NonNull ValueAndTypePickerView valuePicker) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.durationContainer = durationContainer;
    this.valuePicker = valuePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
