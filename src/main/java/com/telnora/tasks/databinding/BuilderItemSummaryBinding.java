/*
 * Gathers the seven views of a LinearLayout-rooted layout into final fields: a text label, a
 * gradient edit text, a FrameLayout container, two image views and a Lottie animation view. It has
 * no inflate method, so the views must already be found before construction, and getRoot returns
 * the LinearLayout for adding to a parent.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.cyvidor.ui.common.view.gradient.UiGradientEditText;

public final class BuilderItemSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UiGradientEditText editText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Assigns each argument to the field of the same name with no checks. Several parameters share a
   * type, such as firstImage and secondImage, so swapping two arguments of the same type would
   * still compile but would bind the wrong views.
   */
  public BuilderItemSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull UiGradientEditText editText,
      @NonNull FrameLayout container, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.textView = textView;
    this.editText = editText;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.animation = animation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
