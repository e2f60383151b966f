/*
 * Binds a LinearLayout-rooted form holding a ColorSlider, a MaterialSwitch, a title input with its
 * TextInputLayout and a LinearProgressIndicator. inflate creates the layout, looks up each child
 * by id and passes the results to the constructor in parameter order, so the binding is ready as
 * soon as it returns.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGoogleTaskListEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final MaterialSwitch visibleSwitch;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  public FragmentGoogleTaskListEditBinding(@NonNull LinearLayout rootView,
      @NonNull ColorSlider colorSlider, @NonNull MaterialSwitch visibleSwitch,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleLayout,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.visibleSwitch = visibleSwitch;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_google_task_list_edit detached from parent, so the caller adds getRoot;
   * parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentGoogleTaskListEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_google_task_list_edit, parent, false);
    // Arguments follow the constructor's parameter order, and each findViewById takes its type
    // from the parameter it fills, so reordering these calls would change which view type is
    // requested. The cast needs the layout's root element to be a LinearLayout, otherwise it
    // throws ClassCastException.
    return new FragmentGoogleTaskListEditBinding((LinearLayout) root,
        root.findViewById(R.id.colorSlider),
        root.findViewById(R.id.visibleSwitch),
        root.findViewById(R.id.titleInput),
        root.findViewById(R.id.titleLayout),
        root.findViewById(R.id.progress));
  }
}
