/*
 * Holds a card row with a MaterialCardView root, an image, a content layout, a second card, a
 * MaterialSwitch, a footer layout and three TextViews. All nine references are final and set once
 * by the constructor, and getRoot returns rootView, which is a separate field from cardView.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ListItemReminderNewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialSwitch switchView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView textView3;

  /**
   * The signature has two MaterialCardView and two LinearLayout parameters, so a call that swaps
   * rootView with cardView, or contentLayout with footerLayout, still compiles. The switch state
   * is read from switchView, not from the root.
   */
  public ListItemReminderNewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull TextView textView1, @NonNull MaterialCardView cardView,
      @NonNull MaterialSwitch switchView, @NonNull TextView textView2,
      @NonNull LinearLayout footerLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.cardView = cardView;
    this.switchView = switchView;
    this.textView2 = textView2;
    this.footerLayout = footerLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
