/*
 * Builds and holds the views of a toolbar screen: a LinearLayout root containing an AppBarLayout,
 * a MaterialToolbar and a FrameLayout container. inflate creates the layout, looks up the three
 * children in a fixed order and stops at the first missing one, so a returned binding always has
 * all three views. The container field gives callers a place to put their own content beneath the
 * app bar.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout container, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_base_toolbar detached from parent, so the caller attaches getRoot; parent
   * only contributes layout parameters.
   */
  @NonNull
  public static FragmentBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_base_toolbar, parent, false);
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break happens id names the view that
      // failed; for example, if appBar and container exist but toolbar does not, the exception
      // names id/toolbar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentBaseToolbarBinding((LinearLayout) rootView, appBar, container, toolbar);
    }
    // Turns the failed numeric id into its resource name so the exception message identifies the
    // missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
