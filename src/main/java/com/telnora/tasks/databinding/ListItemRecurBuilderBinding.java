/*
 * Keeps the top MaterialCardView and one TextView of a list item. The class has no inflate method,
 * so whoever constructs it must supply views that have already been found.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemRecurBuilderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView textView;

  /**
   * rootView is the third argument here, whereas the other bindings take it first, so callers must
   * pass the card in that position.
   */
  public ListItemRecurBuilderBinding(@NonNull TextView textView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView rootView,
      @NonNull MaterialCardView secondCard) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
