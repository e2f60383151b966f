/*
 * Binds the views of a birthday entry in a schedule list. Its root is a MaterialCardView holding a
 * LinearLayout container and date, title and subtitle text views. Callers either pass views they
 * have already built to the constructor, or call inflate, which builds the layout from its
 * resource and finds each child by id.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemScheduleBirthdayBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ListItemScheduleBirthdayBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout container, @NonNull TextView date, @NonNull MaterialCardView card,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduleBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot set to false, parent only supplies layout parameters. The caller must add
    // the returned root to a parent itself, as a RecyclerView does with item views.
    View root = inflater.inflate(R.layout.list_item_schedule_birthday, parent, false);
    // The same root view is passed as both rootView and card, so the two fields refer to one card
    // object. A layout whose root is not a MaterialCardView throws ClassCastException at this
    // cast.
    return new ListItemScheduleBirthdayBinding((MaterialCardView) root,
        root.findViewById(R.id.container),
        root.findViewById(R.id.date),
        (MaterialCardView) root,
        root.findViewById(R.id.subtitle),
        root.findViewById(R.id.title));
  }
}
