/*
 * Binds list_item_note_selectable, whose top view is a MaterialCardView containing two
 * LinearLayouts, an image view, a second card and a text view. inflate casts the root, finds the
 * five children by id and passes all six views to the constructor in order; getRoot returns the
 * outer card.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.telnora.tasks.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemNoteSelectableBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A separate MaterialCardView found by R.id.secondCard inside the tree; it is not the root card.
   */
  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView textView;

  public ListItemNoteSelectableBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout firstLayout, @NonNull AppCompatImageView imageView,
      @NonNull MaterialCardView secondCard, @NonNull LinearLayout secondLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.secondCard = secondCard;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoteSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.list_item_note_selectable, parent, false);
    // The five lookups must follow the constructor's parameter order, because each result's type
    // is inferred from the parameter it is passed to.
    return new ListItemNoteSelectableBinding((MaterialCardView) root,
      root.findViewById(R.id.firstLayout),
      root.findViewById(R.id.imageView),
      root.findViewById(R.id.secondCard),
      root.findViewById(R.id.secondLayout),
      root.findViewById(R.id.textView));
  }
}
