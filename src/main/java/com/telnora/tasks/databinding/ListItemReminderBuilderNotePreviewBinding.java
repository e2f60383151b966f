/*
 * Holds a card row made of a MaterialCardView root, a content LinearLayout, a footer LinearLayout,
 * a second card, three text views and three images, all set once in the constructor. getRoot
 * returns the card passed as rootView, not cardView.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemReminderBuilderNotePreviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * The positional order is rootView, contentLayout, cardView, textView1, imageView1,
   * footerLayout, textView2, textView3, imageView2, imageView3. Because textView2 and textView3
   * sit side by side and share TextView, swapping them at a call site compiles and binds each
   * field to the other view.
   */
  public ListItemReminderBuilderNotePreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView textView1, @NonNull AppCompatImageView imageView1,
      @NonNull LinearLayout footerLayout, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.footerLayout = footerLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
