/*
 * Binds a FrameLayout-rooted layout that holds one ValueSliderView, and can also build itself by
 * inflating that layout. inflate looks up the slider by id and either returns a finished binding
 * or throws, so a binding never exists without its slider.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;
import com.telnora.tasks.core.views.common.ValueSliderView;

public final class BuilderItemRepeatLimitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ValueSliderView slider;

  public BuilderItemRepeatLimitBinding(@NonNull FrameLayout rootView,
      @NonNull ValueSliderView slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates builder_item_repeat_limit with attachToRoot false, so the caller must add getRoot to
   * a container itself; a non-null parent only supplies layout parameters for the root.
   */
  @NonNull
  public static BuilderItemRepeatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.builder_item_repeat_limit, parent, false);
    int id;
    // Breaking out of the labelled block skips the return and leaves id holding the id that
    // failed, which the message below uses.
    missingId: {
      id = R.id.slider;
      ValueSliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new BuilderItemRepeatLimitBinding((FrameLayout) rootView, slider);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text ends
    // in something like id/slider rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
