/*
 * Keeps a LinearLayout root, two image views and a text view of a list item, all handed in by the
 * caller; getRoot returns the root.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ListItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final TextView textView;

  /**
   * firstLayout is the second parameter, between the root and the two images, so callers must pass
   * arguments in that order.
   */
  public ListItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
