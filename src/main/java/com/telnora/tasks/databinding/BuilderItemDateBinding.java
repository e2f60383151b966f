/*
 * Inflates a layout with a FrameLayout root and a DatePicker child and keeps typed references to
 * both. Unlike the bare constructor, inflate looks the child up by ID and fails at once if it is
 * absent.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;

public final class BuilderItemDateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  public BuilderItemDateBinding(@NonNull FrameLayout rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing false leaves the root unattached, so parent only supplies layout parameters and the
   * caller must add the root itself. If the ID is not found, its resource name goes into the
   * NullPointerException message.
   */
  @NonNull
  public static BuilderItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.builder_item_date, parent, false);
    int id = R.id.datePicker;
    DatePicker datePicker = ViewBindings.findChildViewById(root, id);
    if (datePicker == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast relies on the layout's root being a FrameLayout; any other root type throws
    // ClassCastException here.
    return new BuilderItemDateBinding((FrameLayout) root, datePicker);
  }
}
