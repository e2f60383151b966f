/*
 * Wraps a row whose root is a single AppCompatTextView. The constructor also takes a second text
 * view, stored as first, and getRoot returns the root.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ListItemTestsObjectBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView first;

  public ListItemTestsObjectBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
