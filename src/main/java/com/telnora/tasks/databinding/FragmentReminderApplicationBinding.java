/*
 * Inflates the reminder application fragment layout into a tree rooted at a LinearLayout and binds
 * twenty-two child views. Most are custom pickers and editors from the project's views package,
 * alongside a button toggle group, text inputs, a title and an icon. inflate does every lookup and
 * the constructor only stores the results. The binding configures none of the views, so any setup
 * is left to whoever holds it.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.R;

import com.telnora.tasks.core.views.AttachmentView;
import com.telnora.tasks.core.views.BeforePickerView;
import com.telnora.tasks.core.views.ClosableTooltipView;
import com.telnora.tasks.core.views.DateTimeView;
import com.telnora.tasks.core.views.ExportToCalendarView;
import com.telnora.tasks.core.views.ExportToGoogleTasksView;
import com.telnora.tasks.core.views.FixedTextInputEditText;
import com.telnora.tasks.core.views.GroupView;
import com.telnora.tasks.core.views.LedPickerView;
import com.telnora.tasks.core.views.LoudnessPickerView;
import com.telnora.tasks.core.views.MelodyView;
import com.telnora.tasks.core.views.PriorityPickerView;
import com.telnora.tasks.core.views.RepeatLimitView;
import com.telnora.tasks.core.views.RepeatView;
import com.telnora.tasks.core.views.TuneExtraView;
import com.telnora.tasks.core.views.WindowTypeView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is public and final, so the binding is a fixed map from names to views in one
 * inflated tree, and a second inflate yields a separate tree with its own binding.
 */
public final class FragmentReminderApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final BeforePickerView beforePickerView;

  @NonNull
  public final DateTimeView dateTimeView;

  @NonNull
  public final ClosableTooltipView tooltipView;

  @NonNull
  public final ExportToCalendarView exportToCalendarView;

  @NonNull
  public final ExportToGoogleTasksView exportToGoogleTasksView;

  @NonNull
  public final GroupView groupView;

  @NonNull
  public final LedPickerView ledPickerView;

  @NonNull
  public final LoudnessPickerView loudnessPickerView;

  @NonNull
  public final MelodyView melodyView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final PriorityPickerView priorityPickerView;

  @NonNull
  public final RepeatLimitView repeatLimitView;

  @NonNull
  public final RepeatView repeatView;

  @NonNull
  public final FixedTextInputEditText textInput1;

  @NonNull
  public final TuneExtraView tuneExtraView;

  @NonNull
  public final FixedTextInputEditText textInput2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final WindowTypeView windowTypeView;

  /**
   * textInput1 and textInput2 share FixedTextInputEditText, and rootView and contentLayout share
   * LinearLayout, so swapping either pair compiles but binds the wrong view. The other parameters
   * have distinct types, so a misplaced lookup among them fails its cast in inflate.
   */
  public FragmentReminderApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView titleText, @NonNull AttachmentView attachmentView,
      @NonNull BeforePickerView beforePickerView, @NonNull DateTimeView dateTimeView,
      @NonNull ClosableTooltipView tooltipView, @NonNull ExportToCalendarView exportToCalendarView,
      @NonNull ExportToGoogleTasksView exportToGoogleTasksView, @NonNull GroupView groupView,
      @NonNull LedPickerView ledPickerView, @NonNull LoudnessPickerView loudnessPickerView,
      @NonNull MelodyView melodyView, @NonNull AppCompatImageView iconView,
      @NonNull PriorityPickerView priorityPickerView, @NonNull RepeatLimitView repeatLimitView,
      @NonNull RepeatView repeatView, @NonNull FixedTextInputEditText textInput1,
      @NonNull TuneExtraView tuneExtraView, @NonNull FixedTextInputEditText textInput2,
      @NonNull TextInputLayout textInputLayout, @NonNull WindowTypeView windowTypeView) {
    this.rootView = rootView;
    this.toggleGroup = toggleGroup;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.attachmentView = attachmentView;
    this.beforePickerView = beforePickerView;
    this.dateTimeView = dateTimeView;
    this.tooltipView = tooltipView;
    this.exportToCalendarView = exportToCalendarView;
    this.exportToGoogleTasksView = exportToGoogleTasksView;
    this.groupView = groupView;
    this.ledPickerView = ledPickerView;
    this.loudnessPickerView = loudnessPickerView;
    this.melodyView = melodyView;
    this.iconView = iconView;
    this.priorityPickerView = priorityPickerView;
    this.repeatLimitView = repeatLimitView;
    this.repeatView = repeatView;
    this.textInput1 = textInput1;
    this.tuneExtraView = tuneExtraView;
    this.textInput2 = textInput2;
    this.textInputLayout = textInputLayout;
    this.windowTypeView = windowTypeView;
  }

  /**
   * Returns the LinearLayout root, which the caller must attach because inflate never does.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater accepts a null parent here, and in that case the root's layout_ attributes are
   * not applied. A non-null parent only supplies layout params, because attachToRoot is false.
   */
  @NonNull
  public static FragmentReminderApplicationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_reminder_application, parent, false);
    // The root cast requires a LinearLayout at the top of the layout. Each lookup's result is cast
    // to its parameter's type, so the view declared under each id must be that class or a
    // subclass, or a ClassCastException is thrown here.
    return new FragmentReminderApplicationBinding((LinearLayout) root, root.findViewById(R.id.toggleGroup),
        root.findViewById(R.id.contentLayout), root.findViewById(R.id.titleText),
        root.findViewById(R.id.attachmentView), root.findViewById(R.id.beforePickerView),
        root.findViewById(R.id.dateTimeView), root.findViewById(R.id.tooltipView),
        root.findViewById(R.id.exportToCalendarView), root.findViewById(R.id.exportToGoogleTasksView),
        root.findViewById(R.id.groupView), root.findViewById(R.id.ledPickerView),
        root.findViewById(R.id.loudnessPickerView), root.findViewById(R.id.melodyView),
        root.findViewById(R.id.iconView), root.findViewById(R.id.priorityPickerView),
        root.findViewById(R.id.repeatLimitView), root.findViewById(R.id.repeatView),
        root.findViewById(R.id.textInput1), root.findViewById(R.id.tuneExtraView),
        root.findViewById(R.id.textInput2), root.findViewById(R.id.textInputLayout),
        root.findViewById(R.id.windowTypeView));
  }
}
