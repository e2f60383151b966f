/*
 * Pairs a root LinearLayout with one ValueSliderView. No inflate method exists here, so a caller
 * supplies both views to the constructor and later reads them back through the fields or getRoot.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.ValueSliderView;

public final class DialogRecurSingleIntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ValueSliderView valueSlider;

  public DialogRecurSingleIntBinding(@NonNull LinearLayout rootView,
      @NonNull ValueSliderView valueSlider) {
    this.rootView = rootView;
    this.valueSlider = valueSlider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
