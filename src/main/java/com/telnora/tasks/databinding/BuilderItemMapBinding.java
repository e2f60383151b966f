/*
 * Binding with only a root view, a UiSquareFrameLayout from the app's view package, and no child
 * fields; getRoot returns that root as a View.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.square.UiSquareFrameLayout;

public final class BuilderItemMapBinding implements ViewBinding {
  @NonNull
  public final UiSquareFrameLayout rootView;

  public BuilderItemMapBinding(@NonNull UiSquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
