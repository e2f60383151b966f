/*
 * Binds list_item_navigation, a LinearLayout whose one TextView is found under R.id.txtTitle and
 * stored as titleView. inflate checks that this child exists and throws with its resource name if
 * it does not.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;

public final class ListItemNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  public ListItemNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout parameters
    // here; the root gets its layout parameters only when it is added to a container.
    View rootView = inflater.inflate(R.layout.list_item_navigation, null, false);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemNavigationBinding((LinearLayout) rootView, titleView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
