/*
 * Implements ViewBinding with no view fields, constructor or inflate method. getRoot is its only
 * member.
 */
package com.github.cyvidor.appwidgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemWidgetNoteBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
