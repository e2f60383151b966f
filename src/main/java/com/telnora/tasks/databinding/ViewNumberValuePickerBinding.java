/*
 * Binds the views of a NumberValuePickerView: minus and plus buttons around a TextInputEditText
 * that holds the typed value. The root is the custom picker view itself, so getRoot returns that
 * view. The constructor only stores references; it attaches no listeners.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.common.NumberValuePickerView;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewNumberValuePickerBinding implements ViewBinding {
  @NonNull
  public final NumberValuePickerView rootView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextInputEditText input;

  /**
   * Both buttons share the Button type, so passing plus and minus in the wrong order compiles but
   * swaps their roles for whoever wires them up.
   */
  public ViewNumberValuePickerBinding(@NonNull NumberValuePickerView rootView,
      @NonNull Button minusButton, @NonNull Button plusButton, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.input = input;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
