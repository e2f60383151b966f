/*
 * Typed holder pairing a FrameLayout root with a single TimerPickerView from the app's view
 * package.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.TimerPickerView;

public final class BuilderItemCountdownTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TimerPickerView timerPicker;

  /**
   * Stores both views unchecked; getRoot returns the FrameLayout as a plain View.
   */
  public BuilderItemCountdownTimerBinding(@NonNull FrameLayout rootView,
      @NonNull TimerPickerView timerPicker) {
    this.rootView = rootView;
    this.timerPicker = timerPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
