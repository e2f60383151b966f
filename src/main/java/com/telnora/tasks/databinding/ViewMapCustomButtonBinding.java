/*
 * Keeps a reference to the MaterialCardView root of a custom map button. The constructor sets it,
 * and getRoot returns it.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewMapCustomButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ViewMapCustomButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iconLeft) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
