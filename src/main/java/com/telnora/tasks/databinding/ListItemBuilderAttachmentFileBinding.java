/*
 * Wraps one row: a LinearLayout root with a TextView and two square image views of the same custom
 * type, set once at construction. getRoot returns the LinearLayout for the caller to attach.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.square.UiSquareImageView;

public final class ListItemBuilderAttachmentFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UiSquareImageView imageView1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UiSquareImageView imageView2;

  /**
   * imageView1 and imageView2 have the same type, so only argument position decides which view
   * each field refers to.
   */
  public ListItemBuilderAttachmentFileBinding(@NonNull LinearLayout rootView,
      @NonNull UiSquareImageView imageView1, @NonNull TextView textView,
      @NonNull UiSquareImageView imageView2, @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView = textView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
