/*
 * Binds list_item_email, a LinearLayout holding an email TextView and a name TextView. inflate
 * looks up both children before it constructs the binding; if either is absent, it throws an
 * exception naming that id instead of returning a binding.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;

public final class ListItemEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView nameView;

  public ListItemEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.nameView = nameView;
  }

  @NonNull
  public static ListItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.list_item_email, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emailView;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ListItemEmailBinding((LinearLayout) rootView, emailView, nameView);
    }
    // Runs only after a break, so id holds the first id that was not found. For example, if
    // emailView exists but nameView does not, id is R.id.nameView and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
