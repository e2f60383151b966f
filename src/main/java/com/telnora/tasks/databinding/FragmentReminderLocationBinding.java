/*
 * Holds a direct reference to each view of one layout, so callers reach every widget through a
 * named field instead of an id lookup. The constructor receives every view already resolved and
 * stores each one unchanged in a public final field. getRoot hands back the top view to meet the
 * ViewBinding contract. Nothing is changed after construction, so the object always reflects
 * exactly the views passed in when it was built.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.ActionView;
import com.telnora.tasks.core.views.AddressAutoCompleteView;
import com.telnora.tasks.core.views.AttachmentView;
import com.telnora.tasks.core.views.ClosableTooltipView;
import com.telnora.tasks.core.views.DateTimeView;
import com.telnora.tasks.core.views.FixedTextInputEditText;
import com.telnora.tasks.core.views.GroupView;
import com.telnora.tasks.core.views.LedPickerView;
import com.telnora.tasks.core.views.LoudnessPickerView;
import com.telnora.tasks.core.views.MelodyView;
import com.telnora.tasks.core.views.PriorityPickerView;
import com.telnora.tasks.core.views.RadiusPickerView;
import com.telnora.tasks.core.views.TuneExtraView;
import com.telnora.tasks.core.views.WindowTypeView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding asks only for getRoot, and every other member simply holds a view reference. The
 * class has no factory method, so instances come only from the public constructor, and whoever
 * calls it must locate each view first.
 */
public final class FragmentReminderLocationBinding implements ViewBinding {
  /**
   * The top view is typed as a plain View, so getRoot can return it without a cast. Callers who
   * need methods of a more specific layout class must cast it themselves.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final AddressAutoCompleteView addressAutoCompleteView;

  @NonNull
  public final AttachmentView attachmentView;

  /**
   * Like mailView and mapView, this is typed as a plain View. Only View methods, such as
   * visibility changes and click listeners, are usable on it without a cast.
   */
  @NonNull
  public final View buttonsView;

  @NonNull
  public final DateTimeView dateTimeView;

  @NonNull
  public final MaterialCardView exportCardView;

  @NonNull
  public final MaterialSwitch exportSwitchView;

  @NonNull
  public final ClosableTooltipView galleryTooltipView;

  @NonNull
  public final GroupView groupView;

  @NonNull
  public final LedPickerView ledPickerView;

  @NonNull
  public final LoudnessPickerView loudnessPickerView;

  @NonNull
  public final View mailView;

  /**
   * This is separate from mapViewContainer below. This one is a bare View, while the container is
   * a LinearLayout, so only the container accepts child views through the ViewGroup API.
   */
  @NonNull
  public final View mapView;

  @NonNull
  public final LinearLayout mapViewContainer;

  @NonNull
  public final MelodyView melodyView;

  @NonNull
  public final PriorityPickerView priorityPickerView;

  @NonNull
  public final RadiusPickerView radiusPickerView;

  /**
   * A NestedScrollView accepts only one direct child and throws IllegalStateException on a second
   * addView. Adding views straight to it beyond that first child therefore fails, which is why
   * scrollContent is held as its own LinearLayout reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final FixedTextInputEditText titleEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final TuneExtraView tuneExtraView;

  @NonNull
  public final WindowTypeView windowTypeView;

  /**
   * Arguments are matched by position, and several share a type: rootView, buttonsView, mailView
   * and mapView are all View, and mapViewContainer and scrollContent are both LinearLayout.
   * Swapping two of them still compiles and silently wires the wrong view. NonNull is only checked
   * by tooling, not at run time, so a null argument is stored as is.
   */
  public FragmentReminderLocationBinding(@NonNull View rootView, @NonNull ActionView actionView,
      @NonNull AddressAutoCompleteView addressAutoCompleteView,
      @NonNull AttachmentView attachmentView, @NonNull View buttonsView,
      @NonNull DateTimeView dateTimeView, @NonNull MaterialCardView exportCardView,
      @NonNull MaterialSwitch exportSwitchView, @NonNull ClosableTooltipView galleryTooltipView,
      @NonNull GroupView groupView, @NonNull LedPickerView ledPickerView,
      @NonNull LoudnessPickerView loudnessPickerView, @NonNull View mailView,
      @NonNull View mapView, @NonNull LinearLayout mapViewContainer,
      @NonNull MelodyView melodyView, @NonNull PriorityPickerView priorityPickerView,
      @NonNull RadiusPickerView radiusPickerView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout scrollContent, @NonNull TextInputLayout textInputLayout,
      @NonNull FixedTextInputEditText titleEditText,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull TuneExtraView tuneExtraView,
      @NonNull WindowTypeView windowTypeView) {
    // Each assignment copies one argument into the field of the same name. Their order here does
    // not matter. Every field is final, so each must be assigned exactly once or the class will
    // not compile.
    this.rootView = rootView;
    this.actionView = actionView;
    this.addressAutoCompleteView = addressAutoCompleteView;
    this.attachmentView = attachmentView;
    this.buttonsView = buttonsView;
    this.dateTimeView = dateTimeView;
    this.exportCardView = exportCardView;
    this.exportSwitchView = exportSwitchView;
    this.galleryTooltipView = galleryTooltipView;
    this.groupView = groupView;
    this.ledPickerView = ledPickerView;
    this.loudnessPickerView = loudnessPickerView;
    this.mailView = mailView;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.melodyView = melodyView;
    this.priorityPickerView = priorityPickerView;
    this.radiusPickerView = radiusPickerView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.textInputLayout = textInputLayout;
    this.titleEditText = titleEditText;
    this.toggleGroup = toggleGroup;
    this.tuneExtraView = tuneExtraView;
    this.windowTypeView = windowTypeView;
  }

  /**
   * Returns the stored reference with no lookup. Every call gives the same object, namely the
   * first constructor argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
