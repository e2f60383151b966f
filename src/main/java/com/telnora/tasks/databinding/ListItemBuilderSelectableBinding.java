/*
 * Holds a square text view as both rootView and textView. When a caller passes one instance for
 * both, setting text through either field changes the same widget, which is also the view getRoot
 * returns.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.square.UiSquareTextView;

public final class ListItemBuilderSelectableBinding implements ViewBinding {
  @NonNull
  public final UiSquareTextView rootView;

  @NonNull
  public final UiSquareTextView textView;

  public ListItemBuilderSelectableBinding(@NonNull UiSquareTextView rootView,
      @NonNull UiSquareTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
