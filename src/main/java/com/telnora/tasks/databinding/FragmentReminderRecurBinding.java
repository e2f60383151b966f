/*
 * Keeps a named reference to each view of a layout whose top view is a LinearLayout, so callers
 * reach widgets through fields instead of id lookups. The constructor takes thirty views in a
 * fixed order and stores each one unchanged in a public final field. getRoot returns the root
 * LinearLayout as a View to satisfy ViewBinding. The class has no inflate helper, so whoever
 * builds it must locate every view first.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.ActionView;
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
import com.telnora.tasks.core.views.TuneExtraView;
import com.telnora.tasks.core.views.WindowTypeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Several fields share a type, so the compiler catches few ordering mistakes in the constructor.
 * Two views placed in swapped positions compile and are silently bound to the wrong fields.
 */
public final class FragmentReminderRecurBinding implements ViewBinding {
  /**
   * Held as LinearLayout so its layout methods are usable through rootView. getRoot exposes the
   * same object only as a View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionView actionView;

  /**
   * addButton and secondButton are both Button. mapButton is a MaterialButton, which extends
   * Button, so it would also compile in either of those slots.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final BeforePickerView beforePickerView;

  /**
   * rootView, buttonsContainer, daysViewBlock and secondLayout are all LinearLayout. Any two of
   * them can be swapped in the constructor without a compile error.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout daysViewBlock;

  @NonNull
  public final DateTimeView dateTimeView;

  @NonNull
  public final ClosableTooltipView galleryTooltipView;

  @NonNull
  public final ExportToCalendarView gcalDateExport;

  @NonNull
  public final ExportToGoogleTasksView gtasksReminderExport;

  @NonNull
  public final GroupView groupView;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final LedPickerView ledPickerView;

  @NonNull
  public final LoudnessPickerView loudnessPickerView;

  @NonNull
  public final MelodyView melodyView;

  /**
   * The editable text lives in repeatLimit. repeatLimitHide is typed as a TextInputLayout, which
   * is a container, so text is read and written through repeatLimit.
   */
  @NonNull
  public final TextInputEditText repeatLimit;

  @NonNull
  public final TextInputLayout repeatLimitHide;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * This shares its type with galleryTooltipView, so the two can be exchanged in the constructor
   * unnoticed.
   */
  @NonNull
  public final ClosableTooltipView secondTooltip;

  /**
   * rv and secondRecyclerView are both RecyclerView. Each needs its own adapter and LayoutManager,
   * because a RecyclerView without a LayoutManager lays out no items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PriorityPickerView priorityPickerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final MaterialSwitch switchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final FixedTextInputEditText titleEditText;

  @NonNull
  public final TuneExtraView tuneExtraView;

  @NonNull
  public final WindowTypeView windowTypeView;

  /**
   * Stores every argument without checking it. A null or misplaced view shows up only when its
   * field is first used.
   */
  public FragmentReminderRecurBinding(@NonNull LinearLayout rootView, @NonNull ActionView actionView,
      @NonNull Button addButton, @NonNull AttachmentView attachmentView,
      @NonNull BeforePickerView beforePickerView, @NonNull LinearLayout buttonsContainer,
      @NonNull LinearLayout daysViewBlock, @NonNull DateTimeView dateTimeView,
      @NonNull ClosableTooltipView galleryTooltipView, @NonNull ExportToCalendarView gcalDateExport,
      @NonNull ExportToGoogleTasksView gtasksReminderExport, @NonNull GroupView groupView,
      @NonNull MaterialButton mapButton, @NonNull LedPickerView ledPickerView,
      @NonNull LoudnessPickerView loudnessPickerView, @NonNull MelodyView melodyView,
      @NonNull TextInputEditText repeatLimit, @NonNull TextInputLayout repeatLimitHide,
      @NonNull Button secondButton, @NonNull LinearLayout secondLayout,
      @NonNull ClosableTooltipView secondTooltip, @NonNull RecyclerView rv,
      @NonNull PriorityPickerView priorityPickerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull MaterialSwitch switchView, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout textInputLayout, @NonNull FixedTextInputEditText titleEditText,
      @NonNull TuneExtraView tuneExtraView, @NonNull WindowTypeView windowTypeView) {
    // Each final field is set exactly once, from the parameter of the same name. The order of
    // these assignments has no effect.
    this.rootView = rootView;
    this.actionView = actionView;
    this.addButton = addButton;
    this.attachmentView = attachmentView;
    this.beforePickerView = beforePickerView;
    this.buttonsContainer = buttonsContainer;
    this.daysViewBlock = daysViewBlock;
    this.dateTimeView = dateTimeView;
    this.galleryTooltipView = galleryTooltipView;
    this.gcalDateExport = gcalDateExport;
    this.gtasksReminderExport = gtasksReminderExport;
    this.groupView = groupView;
    this.mapButton = mapButton;
    this.ledPickerView = ledPickerView;
    this.loudnessPickerView = loudnessPickerView;
    this.melodyView = melodyView;
    this.repeatLimit = repeatLimit;
    this.repeatLimitHide = repeatLimitHide;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.secondTooltip = secondTooltip;
    this.rv = rv;
    this.priorityPickerView = priorityPickerView;
    this.secondRecyclerView = secondRecyclerView;
    this.switchView = switchView;
    this.tabLayout = tabLayout;
    this.textInputLayout = textInputLayout;
    this.titleEditText = titleEditText;
    this.tuneExtraView = tuneExtraView;
    this.windowTypeView = windowTypeView;
  }

  /**
   * Returns the stored root on every call without looking anything up.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
