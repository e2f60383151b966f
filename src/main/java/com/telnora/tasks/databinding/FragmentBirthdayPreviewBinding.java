/*
 * Collects the sixteen views of a FrameLayout-rooted layout into final fields: text views,
 * LinearLayout sections, a Lottie animation, two buttons in a toggle group and a circular image
 * view. The binding has no inflate method, so every view must be found and passed to the
 * constructor by the caller. getRoot returns the FrameLayout, which the caller adds to its parent.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBirthdayPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Copies each argument into the field of the same name, in order, with no validation. Many
   * parameters share a type, for instance the six AppCompatTextView values and the five
   * LinearLayout values, so placing two of them in the wrong position would still compile but
   * would bind, say, dateText to the name view.
   */
  public FragmentBirthdayPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView ageText,
      @NonNull LinearLayout bottomLayout, @NonNull LottieAnimationView animation,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton doneButton,
      @NonNull MaterialButtonToggleGroup buttonGroup, @NonNull AppCompatTextView dateText,
      @NonNull LinearLayout dateLayout, @NonNull CircleImageView avatar,
      @NonNull AppCompatTextView detailText, @NonNull LinearLayout footerLayout,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView nameText,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ageText = ageText;
    this.bottomLayout = bottomLayout;
    this.animation = animation;
    this.actionButton = actionButton;
    this.doneButton = doneButton;
    this.buttonGroup = buttonGroup;
    this.dateText = dateText;
    this.dateLayout = dateLayout;
    this.avatar = avatar;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.headerTitle = headerTitle;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
  }

  /**
   * Returns the FrameLayout passed to the constructor, the top of the whole view tree held here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
