/*
 * Binds list_item_day_view_weekday_grid: inflate builds the layout, casts its top view to
 * LinearLayout and looks up the two TextViews by id, and the constructor keeps all three views in
 * final fields that getRoot and callers read.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListItemDayViewWeekdayGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ListItemDayViewWeekdayGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayViewWeekdayGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters, and the caller must add the
    // returned root to a container itself.
    View root = inflater.inflate(R.layout.list_item_day_view_weekday_grid, parent, false);
    return new ListItemDayViewWeekdayGridBinding((LinearLayout) root,
        root.findViewById(R.id.firstTextView),
        root.findViewById(R.id.secondTextView));
  }
}
