/*
 * Typed holder for a LinearLayout root with two MaterialTextViews, a RecyclerView and two
 * MaterialRadioButtons. Each reference sits in a public final field assigned once in the
 * constructor, and getRoot returns the root as a View.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class BuilderItemCountdownExclusionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * The two radio buttons are separate fields, and nothing in this class groups them or enforces a
   * choice between them.
   */
  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final MaterialTextView hintText;

  /**
   * Assigns the six views in parameter order, with no checks.
   */
  public BuilderItemCountdownExclusionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull RecyclerView listRecyclerView,
      @NonNull MaterialRadioButton firstRadio, @NonNull MaterialRadioButton secondRadio,
      @NonNull MaterialTextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listRecyclerView = listRecyclerView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
