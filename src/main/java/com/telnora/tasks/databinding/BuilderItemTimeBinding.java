/*
 * Binds a FrameLayout-rooted layout that holds one platform TimePicker. The static inflate builds
 * the view tree, checks that the picker is present and returns the binding, or throws naming the
 * missing id.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;

public final class BuilderItemTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TimePicker timePicker;

  public BuilderItemTimeBinding(@NonNull FrameLayout rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates builder_item_time without attaching it to parent; a non-null parent only supplies
   * layout parameters, so the caller still has to add getRoot to a container.
   */
  @NonNull
  public static BuilderItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.builder_item_time, parent, false);
    int id;
    missingId: {
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout and throws ClassCastException
      // if it is not.
      return new BuilderItemTimeBinding((FrameLayout) rootView, timePicker);
    }
    // id still holds R.id.timePicker here, because it is the only lookup, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
