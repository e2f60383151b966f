/*
 * Holds the root NestedScrollView and one TextView of a layout, stored as given by the
 * constructor. getRoot returns the scroll view as a View.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsWhatsNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView textView35;

  public FragmentSettingsWhatsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textView35) {
    this.rootView = rootView;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
