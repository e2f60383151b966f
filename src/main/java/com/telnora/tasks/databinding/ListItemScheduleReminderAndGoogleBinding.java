/*
 * Binds a schedule row whose ConstraintLayout root holds a LinearLayout container, three
 * MaterialCardViews (reminder, Google and additional) and text views for titles, date, time and
 * status. Views reach the binding either through the constructor or through inflate. inflate
 * builds the layout resource, looks up each child by id and passes them on in constructor order.
 * After that, callers read and write the public fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemScheduleReminderAndGoogleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView reminderCard;

  @NonNull
  public final MaterialCardView googleCard;

  @NonNull
  public final TextView googleStatus;

  @NonNull
  public final TextView googleTitle;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final MaterialCardView additionalCard;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final TextView reminderTitle;

  /**
   * The ten arguments are positional, and five of them are TextViews. Swapping, for example,
   * googleTitle and reminderTitle in a call still compiles but puts text into the wrong card. The
   * order here must match the order of the lookups in inflate.
   */
  public ListItemScheduleReminderAndGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull MaterialCardView reminderCard,
      @NonNull MaterialCardView googleCard, @NonNull TextView googleStatus,
      @NonNull TextView googleTitle, @NonNull TextView reminderDate,
      @NonNull MaterialCardView additionalCard, @NonNull TextView reminderTime,
      @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.container = container;
    this.reminderCard = reminderCard;
    this.googleCard = googleCard;
    this.googleStatus = googleStatus;
    this.googleTitle = googleTitle;
    this.reminderDate = reminderDate;
    this.additionalCard = additionalCard;
    this.reminderTime = reminderTime;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduleReminderAndGoogleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means the root is not added to parent. parent only provides
    // layout parameters, and the caller adds the returned root itself.
    View root = inflater.inflate(R.layout.list_item_schedule_reminder_and_google, parent, false);
    // findViewById is generic, so each result is cast to its constructor parameter type at this
    // call. A root that is not a ConstraintLayout, or a child with a different view type, throws
    // ClassCastException here.
    return new ListItemScheduleReminderAndGoogleBinding((ConstraintLayout) root,
        root.findViewById(R.id.container),
        root.findViewById(R.id.reminderCard),
        root.findViewById(R.id.googleCard),
        root.findViewById(R.id.googleStatus),
        root.findViewById(R.id.googleTitle),
        root.findViewById(R.id.reminderDate),
        root.findViewById(R.id.additionalCard),
        root.findViewById(R.id.reminderTime),
        root.findViewById(R.id.reminderTitle));
  }
}
