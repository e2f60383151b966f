/*
 * Holds one card row: a MaterialCardView root, a second MaterialCardView, three TextViews and
 * three AppCompatImageViews, each stored by the constructor in a final field. cardView is a
 * separate field from rootView, and getRoot returns rootView, so a caller that needs the second
 * card must use cardView.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemReminderBuilderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView textView3;

  /**
   * Texts and images are numbered but not strictly alternating in the signature: textView1,
   * imageView1, textView2, then imageView2 and imageView3 before textView3. Callers must follow
   * this exact order, since same-typed neighbours can be swapped without a compile error.
   */
  public ListItemReminderBuilderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView textView1,
      @NonNull AppCompatImageView imageView1, @NonNull TextView textView2,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
