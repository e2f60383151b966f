/*
 * Keeps a FrameLayout root and one FixedTextInputEditText as final fields. The binding does no
 * inflation, so the caller supplies both views already found in the inflated layout.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.ui.common.view.FixedTextInputEditText;

public final class BuilderItemUrlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixedTextInputEditText urlInput;

  public BuilderItemUrlBinding(@NonNull FrameLayout rootView,
      @NonNull FixedTextInputEditText urlInput) {
    this.rootView = rootView;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
