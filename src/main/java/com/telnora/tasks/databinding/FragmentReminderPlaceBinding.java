/*
 * Holds named references to the views of a layout and can build itself from that layout through
 * inflate. inflate expands R.layout.fragment_reminder_place and looks up each child by id with
 * findViewById. It passes the results to the constructor in the constructor's parameter order, and
 * the constructor stores each one in a public final field. getRoot then returns the inflated top
 * view. inflate never attaches that view, so callers must add it to a parent themselves.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.R;

import com.telnora.tasks.core.views.ActionView;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Through inflate, every field is tied to a resource id. Renaming or removing an id in the layout
 * changes what inflate finds for the matching field.
 */
public final class FragmentReminderPlaceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final AttachmentView attachmentView;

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

  /**
   * Typed as MaterialButton, so Material styling methods are available directly. It is distinct
   * from mapView, a plain View, and from mapContainer, a LinearLayout.
   */
  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final View mapView;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final MelodyView melodyView;

  @NonNull
  public final PriorityPickerView priorityPickerView;

  @NonNull
  public final RadiusPickerView radiusPickerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TuneExtraView tuneExtraView;

  /**
   * In the constructor this parameter sits between textInputLayout and tuneExtraView, which
   * differs from the order of the field declarations. Callers must follow the parameter list, not
   * the field list.
   */
  @NonNull
  public final FixedTextInputEditText userTitle;

  @NonNull
  public final WindowTypeView windowTypeView;

  public FragmentReminderPlaceBinding(@NonNull View rootView, @NonNull ActionView actionView,
      @NonNull AttachmentView attachmentView, @NonNull DateTimeView dateTimeView,
      @NonNull MaterialCardView exportCardView, @NonNull MaterialSwitch exportSwitchView,
      @NonNull ClosableTooltipView galleryTooltipView, @NonNull GroupView groupView,
      @NonNull LedPickerView ledPickerView, @NonNull LoudnessPickerView loudnessPickerView,
      @NonNull MaterialButton mapButton, @NonNull View mapView,
      @NonNull LinearLayout mapContainer, @NonNull MelodyView melodyView,
      @NonNull PriorityPickerView priorityPickerView,
      @NonNull RadiusPickerView radiusPickerView, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textInputLayout, @NonNull FixedTextInputEditText userTitle,
      @NonNull TuneExtraView tuneExtraView, @NonNull WindowTypeView windowTypeView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.attachmentView = attachmentView;
    this.dateTimeView = dateTimeView;
    this.exportCardView = exportCardView;
    this.exportSwitchView = exportSwitchView;
    this.galleryTooltipView = galleryTooltipView;
    this.groupView = groupView;
    this.ledPickerView = ledPickerView;
    this.loudnessPickerView = loudnessPickerView;
    this.mapButton = mapButton;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.melodyView = melodyView;
    this.priorityPickerView = priorityPickerView;
    this.radiusPickerView = radiusPickerView;
    this.scrollView = scrollView;
    this.textInputLayout = textInputLayout;
    this.tuneExtraView = tuneExtraView;
    this.userTitle = userTitle;
    this.windowTypeView = windowTypeView;
  }

  /**
   * Returns the view stored as rootView. When the binding comes from inflate, that is the inflated
   * layout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each findViewById searches the root's tree for its id and returns null when the id is absent,
   * and that null passes straight into a NonNull parameter. The generic return type of
   * findViewById is inferred from each parameter. A view of the wrong class under an id therefore
   * throws ClassCastException at that argument. For example, if R.id.mapButton held a plain
   * TextView, the call would fail at the mapButton position.
   */
  @NonNull
  public static FragmentReminderPlaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters, and the root comes back
    // unattached. parent may be null, in which case the root gets no parent-derived layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_reminder_place, parent, false);
    // Each lookup is paired with the parameter in the same position, and the ids match the
    // parameter names one to one. Adding a view means adding a field, a parameter and a lookup,
    // all at the same position.
    return new FragmentReminderPlaceBinding(root, root.findViewById(R.id.actionView),
        root.findViewById(R.id.attachmentView), root.findViewById(R.id.dateTimeView),
        root.findViewById(R.id.exportCardView), root.findViewById(R.id.exportSwitchView),
        root.findViewById(R.id.galleryTooltipView), root.findViewById(R.id.groupView),
        root.findViewById(R.id.ledPickerView), root.findViewById(R.id.loudnessPickerView),
        root.findViewById(R.id.mapButton), root.findViewById(R.id.mapView),
        root.findViewById(R.id.mapContainer), root.findViewById(R.id.melodyView),
        root.findViewById(R.id.priorityPickerView), root.findViewById(R.id.radiusPickerView),
        root.findViewById(R.id.scrollView), root.findViewById(R.id.textInputLayout),
        root.findViewById(R.id.userTitle), root.findViewById(R.id.tuneExtraView),
        root.findViewById(R.id.windowTypeView));
  }
}
