/*
 * Collects the views of a settings screen under a NestedScrollView root: fourteen PrefsView rows,
 * a text view, a button and a LinearLayout container. The constructor stores each argument in the
 * final field of the same name and does nothing else, so the caller must do all lookups
 * beforehand. The fields follow the constructor's order, which places textView, containerLayout
 * and button between the numbered rows rather than after them.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.PrefsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBirthdaysBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final PrefsView prefsView1;

  @NonNull
  public final PrefsView prefsView2;

  @NonNull
  public final PrefsView prefsView3;

  @NonNull
  public final PrefsView prefsView4;

  @NonNull
  public final PrefsView prefsView5;

  @NonNull
  public final PrefsView prefsView6;

  @NonNull
  public final PrefsView prefsView7;

  @NonNull
  public final PrefsView prefsView8;

  @NonNull
  public final PrefsView prefsView9;

  @NonNull
  public final PrefsView prefsView10;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PrefsView prefsView11;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final PrefsView prefsView12;

  @NonNull
  public final PrefsView prefsView13;

  @NonNull
  public final PrefsView prefsView14;

  /**
   * All fourteen PrefsView parameters share one type and are matched only by position. Passing the
   * third row's view as prefsView4, for example, compiles and quietly binds that row to the wrong
   * field, so the numbering is the only guide to which view is which.
   */
  public FragmentSettingsBirthdaysBinding(@NonNull NestedScrollView rootView,
      @NonNull PrefsView prefsView1, @NonNull PrefsView prefsView2, @NonNull PrefsView prefsView3,
      @NonNull PrefsView prefsView4, @NonNull PrefsView prefsView5, @NonNull PrefsView prefsView6,
      @NonNull PrefsView prefsView7, @NonNull PrefsView prefsView8, @NonNull PrefsView prefsView9,
      @NonNull PrefsView prefsView10, @NonNull MaterialTextView textView,
      @NonNull LinearLayout containerLayout, @NonNull PrefsView prefsView11,
      @NonNull MaterialButton button, @NonNull PrefsView prefsView12,
      @NonNull PrefsView prefsView13, @NonNull PrefsView prefsView14) {
    this.rootView = rootView;
    this.prefsView1 = prefsView1;
    this.prefsView2 = prefsView2;
    this.prefsView3 = prefsView3;
    this.prefsView4 = prefsView4;
    this.prefsView5 = prefsView5;
    this.prefsView6 = prefsView6;
    this.prefsView7 = prefsView7;
    this.prefsView8 = prefsView8;
    this.prefsView9 = prefsView9;
    this.prefsView10 = prefsView10;
    this.textView = textView;
    this.containerLayout = containerLayout;
    this.prefsView11 = prefsView11;
    this.button = button;
    this.prefsView12 = prefsView12;
    this.prefsView13 = prefsView13;
    this.prefsView14 = prefsView14;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView given as rootView; none of the PrefsView fields is the root.
    return rootView;
  }
}
