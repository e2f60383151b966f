/*
 * Typed holder for a LinearLayout-rooted item with an AppCompatImageView, an AppCompatTextView and
 * a Button, each kept in a public final field.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class BuilderItemApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final Button installButton;

  /**
   * Takes views that are already found and stores them unchecked; getRoot later returns this same
   * rootView instance.
   */
  public BuilderItemApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView nameText,
      @NonNull Button installButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.installButton = installButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
