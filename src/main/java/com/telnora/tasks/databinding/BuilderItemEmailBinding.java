/*
 * Typed holder pairing a FrameLayout root with one EmailAutoCompleteView from the app's view
 * package.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.EmailAutoCompleteView;

public final class BuilderItemEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmailAutoCompleteView emailInput;

  /**
   * Stores both views as passed; getRoot returns the FrameLayout as a View.
   */
  public BuilderItemEmailBinding(@NonNull FrameLayout rootView,
      @NonNull EmailAutoCompleteView emailInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
