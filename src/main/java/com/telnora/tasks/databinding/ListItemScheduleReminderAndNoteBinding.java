/*
 * Holds the views of a schedule row that pairs a reminder with a note and an extra card. The
 * ConstraintLayout root contains a LinearLayout container and separate LinearLayout containers for
 * the note and the reminder. It also has three MaterialCardViews and title and text views. The
 * caller builds every view and passes it in; the binding only stores the references and returns
 * the root from getRoot.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemScheduleReminderAndNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final MaterialCardView extraCard;

  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final MaterialCardView noteCard;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final MaterialCardView reminderCard;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView reminderTitle;

  /**
   * The eleven views are taken by position, and several share a type: four TextViews, three
   * LinearLayouts and three MaterialCardViews. A call that mixes up noteTitle and reminderTitle
   * still compiles but binds the wrong view. Each field takes the parameter of the same name.
   */
  public ListItemScheduleReminderAndNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout noteContainer,
      @NonNull MaterialCardView extraCard, @NonNull LinearLayout reminderContainer,
      @NonNull TextView extraText, @NonNull MaterialCardView noteCard,
      @NonNull TextView extraTitle, @NonNull MaterialCardView reminderCard,
      @NonNull TextView noteTitle, @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.container = container;
    this.noteContainer = noteContainer;
    this.extraCard = extraCard;
    this.reminderContainer = reminderContainer;
    this.extraText = extraText;
    this.noteCard = noteCard;
    this.extraTitle = extraTitle;
    this.reminderCard = reminderCard;
    this.noteTitle = noteTitle;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
