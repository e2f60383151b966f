/*
 * Binds a list item rooted at a MaterialCardView that holds two LinearLayouts, an icon, a title
 * and a second card. inflate creates the item from one layout resource, looks up the five children
 * by id and passes them to the constructor. getRoot then hands back the outer card.
 */
package com.github.cyvidor.appwidgets.databinding;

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

public final class ListItemWidgetNoteSelectableBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView checkCard;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleText;

  public ListItemWidgetNoteSelectableBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView checkCard, @NonNull LinearLayout actionLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.checkCard = checkCard;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWidgetNoteSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies LayoutParams for the card, and the caller adds
    // the returned root itself. A null parent is allowed but leaves the card's layout_ attributes
    // unapplied.
    View root = inflater.inflate(R.layout.list_item_widget_note_selectable, parent, false);
    // The layout's root must be a MaterialCardView, and each id must name a view of its
    // parameter's type. checkCard is a second MaterialCardView, separate from the root card.
    return new ListItemWidgetNoteSelectableBinding((MaterialCardView) root,
      root.findViewById(R.id.contentLayout),
      root.findViewById(R.id.icon),
      root.findViewById(R.id.checkCard),
      root.findViewById(R.id.actionLayout),
      root.findViewById(R.id.titleText));
  }
}
