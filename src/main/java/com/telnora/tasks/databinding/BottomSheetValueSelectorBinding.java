/*
 * Typed holder for a LinearLayout-rooted layout with a nested LinearLayout, two Buttons, two
 * AppCompatTextViews, two AppCompatImageViews and a FrameLayout. The fields are public and final,
 * so each reference is fixed at construction and read directly by callers.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetValueSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A second LinearLayout separate from rootView; getRoot returns rootView, not this one.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final Button okButton;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Only the FrameLayout itself is referenced; none of its children get fields here.
   */
  @NonNull
  public final FrameLayout pickerContainer;

  /**
   * Assigns the nine views in parameter order, with no lookups or checks.
   */
  public BottomSheetValueSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Button cancelButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView leftImage,
      @NonNull AppCompatImageView rightImage, @NonNull Button okButton,
      @NonNull AppCompatTextView valueText, @NonNull FrameLayout pickerContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.okButton = okButton;
    this.valueText = valueText;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
