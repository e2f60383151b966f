/*
 * Keeps a named reference to each view of a layout whose top view is a NestedScrollView. Most of
 * these references are PrefsView and MaterialTextView instances. The constructor stores each
 * argument unchanged in a public final field, and getRoot returns the scroll view as a View for
 * ViewBinding.
 */
package com.telnora.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.PrefsView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only the constructor builds instances, so every view must already be located when it is called.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * A NestedScrollView holds at most one direct child, so new rows cannot be added to it directly.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView demoTextView;

  /**
   * aboutAppView, catsView, donateView, donationsView, fileExportView, languageView, orderView,
   * recoveryView, rootPrefsView, screenView, termsView, themeView and tipsView all share the type
   * PrefsView. Swapping any two in the constructor compiles and binds the wrong row.
   */
  @NonNull
  public final PrefsView aboutAppView;

  @NonNull
  public final MaterialTextView iconChangeText;

  @NonNull
  public final PrefsView catsView;

  /**
   * This is the only AppCompatImageView here, so no other argument of this type can be put in its
   * place.
   */
  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final PrefsView donateView;

  @NonNull
  public final PrefsView donationsView;

  @NonNull
  public final MaterialTextView otherSettingsText;

  @NonNull
  public final PrefsView fileExportView;

  @NonNull
  public final PrefsView languageView;

  @NonNull
  public final PrefsView orderView;

  @NonNull
  public final PrefsView recoveryView;

  /**
   * textView19, textView3 and textView7 share the MaterialTextView type with demoTextView,
   * iconChangeText and otherSettingsText. That makes six interchangeable slots.
   */
  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final PrefsView rootPrefsView;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final PrefsView screenView;

  @NonNull
  public final PrefsView termsView;

  @NonNull
  public final PrefsView themeView;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final PrefsView tipsView;

  /**
   * The parameters interleave the types rather than grouping them. Callers must follow this exact
   * order.
   */
  public FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView demoTextView, @NonNull PrefsView aboutAppView,
      @NonNull MaterialTextView iconChangeText, @NonNull PrefsView catsView,
      @NonNull AppCompatImageView iconImageView, @NonNull PrefsView donateView,
      @NonNull PrefsView donationsView, @NonNull MaterialTextView otherSettingsText,
      @NonNull PrefsView fileExportView, @NonNull PrefsView languageView,
      @NonNull PrefsView orderView, @NonNull PrefsView recoveryView,
      @NonNull MaterialTextView textView19, @NonNull PrefsView rootPrefsView,
      @NonNull MaterialTextView textView3, @NonNull PrefsView screenView,
      @NonNull PrefsView termsView, @NonNull PrefsView themeView,
      @NonNull MaterialTextView textView7, @NonNull PrefsView tipsView) {
    this.rootView = rootView;
    this.demoTextView = demoTextView;
    this.aboutAppView = aboutAppView;
    this.iconChangeText = iconChangeText;
    this.catsView = catsView;
    this.iconImageView = iconImageView;
    this.donateView = donateView;
    this.donationsView = donationsView;
    this.otherSettingsText = otherSettingsText;
    this.fileExportView = fileExportView;
    this.languageView = languageView;
    this.orderView = orderView;
    this.recoveryView = recoveryView;
    this.textView19 = textView19;
    this.rootPrefsView = rootPrefsView;
    this.textView3 = textView3;
    this.screenView = screenView;
    this.termsView = termsView;
    this.themeView = themeView;
    this.textView7 = textView7;
    this.tipsView = tipsView;
  }

  /**
   * Returns the NestedScrollView stored at construction, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
