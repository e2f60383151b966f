/*
 * Typed holder for a LinearLayout root with a leading TextView, seven ToggleButtons and a trailing
 * TextView. The toggles are separate numbered fields rather than an array, so code that walks them
 * must name each one.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BuilderItemDaysOfWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstLabel;

  /**
   * The seven toggles are independent ToggleButtons; this class keeps no shared state or link
   * between them.
   */
  @NonNull
  public final ToggleButton dayToggle1;

  @NonNull
  public final ToggleButton dayToggle2;

  @NonNull
  public final ToggleButton dayToggle3;

  @NonNull
  public final ToggleButton dayToggle4;

  @NonNull
  public final ToggleButton dayToggle5;

  @NonNull
  public final ToggleButton dayToggle6;

  @NonNull
  public final ToggleButton dayToggle7;

  @NonNull
  public final TextView footerText;

  /**
   * Assigns all ten views in parameter order, without checks. The seven toggles share one type, so
   * the compiler cannot catch swapped arguments, and the order must match the fields.
   */
  public BuilderItemDaysOfWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView firstLabel,
      @NonNull ToggleButton dayToggle1, @NonNull ToggleButton dayToggle2,
      @NonNull ToggleButton dayToggle3, @NonNull ToggleButton dayToggle4,
      @NonNull ToggleButton dayToggle5, @NonNull ToggleButton dayToggle6,
      @NonNull ToggleButton dayToggle7, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.dayToggle1 = dayToggle1;
    this.dayToggle2 = dayToggle2;
    this.dayToggle3 = dayToggle3;
    this.dayToggle4 = dayToggle4;
    this.dayToggle5 = dayToggle5;
    this.dayToggle6 = dayToggle6;
    this.dayToggle7 = dayToggle7;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
