/*
 * Keeps a named reference to each view of a layout whose top view is a LinearLayout, so callers
 * reach widgets through fields instead of id lookups. The constructor takes every view already
 * resolved, in its exact parameter order, and stores each one unchanged in a public final field.
 * getRoot returns that LinearLayout widened to View, as ViewBinding requires. No state changes
 * after construction.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.ActionView;
import com.telnora.tasks.core.views.AttachmentView;
import com.telnora.tasks.core.views.BeforePickerView;
import com.telnora.tasks.core.views.ClosableTooltipView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only the public constructor creates instances. This class has no inflate helper, so the caller
 * must find every view before building the binding.
 */
public final class FragmentReminderMonthBinding implements ViewBinding {
  /**
   * Because the root is typed as LinearLayout, callers can use LinearLayout methods on rootView
   * directly. getRoot exposes the same object only as a View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final BeforePickerView beforePickerView;

  /**
   * choiceTitle, monthlyType and titleText all have the type AppCompatTextView. The compiler
   * cannot catch two of them being passed to the constructor in swapped positions, and each would
   * then show text meant for another.
   */
  @NonNull
  public final AppCompatTextView choiceTitle;

  /**
   * This is a group of toggle buttons. Which buttons are checked is read through the group's own
   * checked-id methods, because this class keeps no field for the individual buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup daysCheck;

  @NonNull
  public final MaterialCardView exportCardView;

  @NonNull
  public final ClosableTooltipView galleryTooltipView;

  @NonNull
  public final ExportToCalendarView gcalDateExport;

  @NonNull
  public final ExportToGoogleTasksView gtasksReminderExport;

  @NonNull
  public final GroupView groupView;

  @NonNull
  public final LedPickerView ledPickerView;

  @NonNull
  public final LoudnessPickerView loudnessPickerView;

  @NonNull
  public final MelodyView melodyView;

  @NonNull
  public final AppCompatTextView monthlyType;

  @NonNull
  public final PriorityPickerView priorityPickerView;

  @NonNull
  public final RepeatLimitView repeatLimitView;

  @NonNull
  public final RepeatView repeatView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final FixedTextInputEditText titleEditText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TuneExtraView tuneExtraView;

  @NonNull
  public final WindowTypeView windowTypeView;

  /**
   * Stores what it is given without any check. A null or misplaced view therefore surfaces later,
   * when that field is first used, rather than here.
   */
  public FragmentReminderMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ActionView actionView, @NonNull AttachmentView attachmentView,
      @NonNull BeforePickerView beforePickerView, @NonNull AppCompatTextView choiceTitle,
      @NonNull MaterialButtonToggleGroup daysCheck, @NonNull MaterialCardView exportCardView,
      @NonNull ClosableTooltipView galleryTooltipView, @NonNull ExportToCalendarView gcalDateExport,
      @NonNull ExportToGoogleTasksView gtasksReminderExport, @NonNull GroupView groupView,
      @NonNull LedPickerView ledPickerView, @NonNull LoudnessPickerView loudnessPickerView,
      @NonNull MelodyView melodyView, @NonNull AppCompatTextView monthlyType,
      @NonNull PriorityPickerView priorityPickerView,
      @NonNull RepeatLimitView repeatLimitView, @NonNull RepeatView repeatView,
      @NonNull TextInputLayout textInputLayout, @NonNull FixedTextInputEditText titleEditText,
      @NonNull AppCompatTextView titleText, @NonNull TuneExtraView tuneExtraView,
      @NonNull WindowTypeView windowTypeView) {
    // The assignments follow the parameter list one to one. Since every field is final, this
    // constructor is the only place each one can be set.
    this.rootView = rootView;
    this.actionView = actionView;
    this.attachmentView = attachmentView;
    this.beforePickerView = beforePickerView;
    this.choiceTitle = choiceTitle;
    this.daysCheck = daysCheck;
    this.exportCardView = exportCardView;
    this.galleryTooltipView = galleryTooltipView;
    this.gcalDateExport = gcalDateExport;
    this.gtasksReminderExport = gtasksReminderExport;
    this.groupView = groupView;
    this.ledPickerView = ledPickerView;
    this.loudnessPickerView = loudnessPickerView;
    this.melodyView = melodyView;
    this.monthlyType = monthlyType;
    this.priorityPickerView = priorityPickerView;
    this.repeatLimitView = repeatLimitView;
    this.repeatView = repeatView;
    this.textInputLayout = textInputLayout;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.tuneExtraView = tuneExtraView;
    this.windowTypeView = windowTypeView;
  }

  /**
   * Returns the LinearLayout stored at construction. The declared View return type hides its
   * LinearLayout methods, so callers who need them read rootView instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
