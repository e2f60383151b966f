/*
 * Binds list_item_reminder, whose MaterialCardView root holds text views, linear layouts, an image
 * view and a MaterialSwitch. inflate builds the layout, then looks up each required child by id in
 * a fixed order inside a labeled block. The first miss breaks out of the block and the method
 * throws with that id's resource name, so a binding is returned only when every lookup succeeded.
 * The constructor stores the thirteen views it is given, and getRoot returns the card.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ListItemReminderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout badgesView;

  @NonNull
  public final AppCompatImageView buttonMore;

  /**
   * The same object as rootView: inflate assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialSwitch itemCheck;

  @NonNull
  public final TextView reminderPhone;

  @NonNull
  public final TextView reminderTypeGroup;

  @NonNull
  public final TextView repeatBadge;

  @NonNull
  public final LinearLayout switchWrapper;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView timeToBadge;

  @NonNull
  public final LinearLayout todoList;

  public ListItemReminderBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout badgesView, @NonNull AppCompatImageView buttonMore,
      @NonNull MaterialCardView itemCard, @NonNull MaterialSwitch itemCheck,
      @NonNull TextView reminderPhone, @NonNull TextView reminderTypeGroup,
      @NonNull TextView repeatBadge, @NonNull LinearLayout switchWrapper,
      @NonNull TextView taskDate, @NonNull TextView taskText, @NonNull TextView timeToBadge,
      @NonNull LinearLayout todoList) {
    this.rootView = rootView;
    this.badgesView = badgesView;
    this.buttonMore = buttonMore;
    this.itemCard = itemCard;
    this.itemCheck = itemCheck;
    this.reminderPhone = reminderPhone;
    this.reminderTypeGroup = reminderTypeGroup;
    this.repeatBadge = repeatBadge;
    this.switchWrapper = switchWrapper;
    this.taskDate = taskDate;
    this.taskText = taskText;
    this.timeToBadge = timeToBadge;
    this.todoList = todoList;
  }

  @NonNull
  public static ListItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.list_item_reminder, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgesView;
      LinearLayout badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      // The id is button_more while the field is buttonMore; likewise reminder_phone is stored as
      // reminderPhone.
      id = R.id.button_more;
      AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      // itemCard needs no lookup because it is the inflated root itself; if the root is not a
      // MaterialCardView, this cast throws ClassCastException before the later lookups run.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.itemCheck;
      MaterialSwitch itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // A missing linearLayout4 or reminderContainer still makes inflate throw, even though
      // neither view is passed to the constructor.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.reminderContainer;
      ConstraintLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.reminder_phone;
      TextView reminderPhone = ViewBindings.findChildViewById(rootView, id);
      if (reminderPhone == null) {
        break missingId;
      }

      id = R.id.reminderTypeGroup;
      TextView reminderTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeGroup == null) {
        break missingId;
      }

      id = R.id.repeatBadge;
      TextView repeatBadge = ViewBindings.findChildViewById(rootView, id);
      if (repeatBadge == null) {
        break missingId;
      }

      id = R.id.switchWrapper;
      LinearLayout switchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (switchWrapper == null) {
        break missingId;
      }

      id = R.id.taskDate;
      TextView taskDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.taskText;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.timeToBadge;
      TextView timeToBadge = ViewBindings.findChildViewById(rootView, id);
      if (timeToBadge == null) {
        break missingId;
      }

      id = R.id.todoList;
      LinearLayout todoList = ViewBindings.findChildViewById(rootView, id);
      if (todoList == null) {
        break missingId;
      }

      // itemCard is passed fourth and is the same card as the first argument. Both the lookups and
      // these arguments run in alphabetical order of id or field name.
      return new ListItemReminderBinding((MaterialCardView) rootView, badgesView, buttonMore,
          itemCard, itemCheck, reminderPhone, reminderTypeGroup, repeatBadge, switchWrapper,
          taskDate, taskText, timeToBadge, todoList);
    }
    // Reached only through a break, so id holds the first missing id. For example, if every view
    // up to repeatBadge exists but switchWrapper does not, id is R.id.switchWrapper and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
