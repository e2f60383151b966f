/*
 * Binds list_item_shop_item, a RelativeLayout containing a check image and a text view. inflate
 * casts the root, then looks up checkView and then shopText, throwing with the resource name of
 * the first missing id; getRoot returns the RelativeLayout.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;

public final class ListItemShopItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final TextView shopText;

  public ListItemShopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkView, @NonNull TextView shopText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.shopText = shopText;
  }

  @NonNull
  public static ListItemShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    // parent is typed LinearLayout here, so callers can pass only a LinearLayout or null; it
    // supplies layout parameters, and the root is not attached to it.
    View rootView = inflater.inflate(R.layout.list_item_shop_item, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast sits inside the block but is not a lookup: a root of the wrong type throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.checkView;
      AppCompatImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.shopText;
      TextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      return new ListItemShopItemBinding(rootLayout, checkView, shopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
