/*
 * Typed holder for a LinearLayout root with four MaterialSwitch fields, numbered first to fourth
 * and assigned once in the constructor.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class BuilderItemOtherParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch firstSwitch;

  @NonNull
  public final MaterialSwitch secondSwitch;

  @NonNull
  public final MaterialSwitch thirdSwitch;

  @NonNull
  public final MaterialSwitch fourthSwitch;

  /**
   * All four switches share one type, so the compiler cannot catch swapped arguments and the order
   * must match the fields. getRoot returns the LinearLayout root.
   */
  public BuilderItemOtherParamsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch firstSwitch, @NonNull MaterialSwitch secondSwitch,
      @NonNull MaterialSwitch thirdSwitch, @NonNull MaterialSwitch fourthSwitch) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
