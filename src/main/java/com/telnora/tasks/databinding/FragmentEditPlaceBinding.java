/*
 * Keeps a RelativeLayout root, a TextInputLayout and its TextInputEditText as final fields; no
 * inflation happens here, so the caller must pass all three views from an inflated layout.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditPlaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressInput;

  /**
   * Stores the three views unchanged; the order puts addressLayout before addressInput.
   */
  public FragmentEditPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText addressInput) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
