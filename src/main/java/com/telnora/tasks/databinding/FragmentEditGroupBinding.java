/*
 * Binds a NestedScrollView-rooted form holding a ColorSlider, a MaterialSwitch and a title input
 * with its TextInputLayout. inflate builds the layout and fills the binding in a single step by
 * looking up each child and passing the results straight to the constructor.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditGroupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final MaterialSwitch visibleSwitch;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleLayout;

  public FragmentEditGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull ColorSlider colorSlider, @NonNull MaterialSwitch visibleSwitch,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleLayout) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.visibleSwitch = visibleSwitch;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_edit_group with attachToRoot false, so the caller still adds getRoot to a
   * container; a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_edit_group, parent, false);
    // Each findViewById result is typed by the constructor parameter in the same position, so the
    // argument order must match the constructor; the cast also requires the root element to be a
    // NestedScrollView.
    return new FragmentEditGroupBinding((NestedScrollView) root,
        root.findViewById(R.id.colorSlider),
        root.findViewById(R.id.visibleSwitch),
        root.findViewById(R.id.titleInput),
        root.findViewById(R.id.titleLayout));
  }
}
