/*
 * Gives typed access to the views of the reminder preview layout. inflate turns the layout
 * resource into a view tree with a FrameLayout at its top, looks up thirty-two child views by id,
 * and hands them with the root to the constructor, which only stores them in public final fields.
 * Callers use getRoot as the view to attach and reach each child through its field, so they need
 * no lookups of their own. The object keeps no state beyond these references and never changes the
 * views itself.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnora.tasks.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so a binding
 * stays tied to the one tree it was built from, and inflating again gives a separate tree with its
 * own binding.
 */
public final class ActivityReminderPreviewBinding implements ViewBinding {

  /**
   * Top of the inflated tree and the value getRoot returns; inflate cast this same object to
   * FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card1View;

  @NonNull
  public final LinearLayout section1Layout;

  @NonNull
  public final AppCompatTextView label1Text;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout section2Layout;

  @NonNull
  public final MaterialCardView card2View;

  @NonNull
  public final AppCompatTextView label2Text;

  @NonNull
  public final LinearLayout section3Layout;

  @NonNull
  public final LinearLayout section4Layout;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final AppCompatTextView label3Text;

  @NonNull
  public final AppCompatTextView label4Text;

  @NonNull
  public final AppCompatTextView label5Text;

  @NonNull
  public final LinearLayout section5Layout;

  @NonNull
  public final MaterialCardView card3View;

  @NonNull
  public final LinearLayout section6Layout;

  @NonNull
  public final AppCompatTextView label6Text;

  @NonNull
  public final AppCompatTextView label7Text;

  @NonNull
  public final LinearLayout section7Layout;

  @NonNull
  public final AppCompatTextView label8Text;

  @NonNull
  public final LinearLayout section8Layout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialSwitch switchView;

  @NonNull
  public final AppCompatTextView label9Text;

  @NonNull
  public final LinearLayout section9Layout;

  @NonNull
  public final AppCompatTextView label10Text;

  @NonNull
  public final AppCompatTextView label11Text;

  @NonNull
  public final LinearLayout section10Layout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView label12Text;

  @NonNull
  public final AppCompatTextView label13Text;

  /**
   * Stores each argument in the field of the same name without checks. Many parameters share a
   * type, such as the thirteen AppCompatTextView labels and the ten LinearLayout sections, so
   * passing two of them in swapped order still compiles and binds the wrong views.
   */
  public ActivityReminderPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card1View, @NonNull LinearLayout section1Layout,
      @NonNull AppCompatTextView label1Text, @NonNull ImageView iconImage,
      @NonNull LinearLayout section2Layout, @NonNull MaterialCardView card2View,
      @NonNull AppCompatTextView label2Text, @NonNull LinearLayout section3Layout,
      @NonNull LinearLayout section4Layout, @NonNull ExtendedFloatingActionButton actionButton,
      @NonNull AppCompatTextView label3Text, @NonNull AppCompatTextView label4Text,
      @NonNull AppCompatTextView label5Text, @NonNull LinearLayout section5Layout,
      @NonNull MaterialCardView card3View, @NonNull LinearLayout section6Layout,
      @NonNull AppCompatTextView label6Text, @NonNull AppCompatTextView label7Text,
      @NonNull LinearLayout section7Layout, @NonNull AppCompatTextView label8Text,
      @NonNull LinearLayout section8Layout, @NonNull FrameLayout contentFrame,
      @NonNull MaterialSwitch switchView, @NonNull AppCompatTextView label9Text,
      @NonNull LinearLayout section9Layout, @NonNull AppCompatTextView label10Text,
      @NonNull AppCompatTextView label11Text, @NonNull LinearLayout section10Layout,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView label12Text, @NonNull AppCompatTextView label13Text) {
    this.rootView = rootView;
    this.card1View = card1View;
    this.section1Layout = section1Layout;
    this.label1Text = label1Text;
    this.iconImage = iconImage;
    this.section2Layout = section2Layout;
    this.card2View = card2View;
    this.label2Text = label2Text;
    this.section3Layout = section3Layout;
    this.section4Layout = section4Layout;
    this.actionButton = actionButton;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.section5Layout = section5Layout;
    this.card3View = card3View;
    this.section6Layout = section6Layout;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.section7Layout = section7Layout;
    this.label8Text = label8Text;
    this.section8Layout = section8Layout;
    this.contentFrame = contentFrame;
    this.switchView = switchView;
    this.label9Text = label9Text;
    this.section9Layout = section9Layout;
    this.label10Text = label10Text;
    this.label11Text = label11Text;
    this.section10Layout = section10Layout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.toolbar = toolbar;
    this.label12Text = label12Text;
    this.label13Text = label13Text;
  }

  /**
   * Returns the stored root, which the caller must attach to a window or parent because inflate
   * never attaches it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so LayoutInflater builds the root without a container, ignores the layout_
   * attributes on the root element, and leaves the root without layout params until it is
   * attached.
   */
  @NonNull
  public static ActivityReminderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToRoot is false, and with a null parent there is nothing to attach to anyway, so the
    // returned view is the layout's own root element.
    View root = inflater.inflate(R.layout.activity_reminder_preview, null, false);
    // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
    // Each findViewById searches the root's subtree and its result is cast to the matching
    // parameter type, so the lookups must follow the constructor's parameter order exactly.
    return new ActivityReminderPreviewBinding((FrameLayout) root, root.findViewById(R.id.card1View),
        root.findViewById(R.id.section1Layout), root.findViewById(R.id.label1Text),
        root.findViewById(R.id.iconImage), root.findViewById(R.id.section2Layout),
        root.findViewById(R.id.card2View), root.findViewById(R.id.label2Text),
        root.findViewById(R.id.section3Layout), root.findViewById(R.id.section4Layout),
        root.findViewById(R.id.actionButton), root.findViewById(R.id.label3Text),
        root.findViewById(R.id.label4Text), root.findViewById(R.id.label5Text),
        root.findViewById(R.id.section5Layout), root.findViewById(R.id.card3View),
        root.findViewById(R.id.section6Layout), root.findViewById(R.id.label6Text),
        root.findViewById(R.id.label7Text), root.findViewById(R.id.section7Layout),
        root.findViewById(R.id.label8Text), root.findViewById(R.id.section8Layout),
        root.findViewById(R.id.contentFrame), root.findViewById(R.id.switchView),
        root.findViewById(R.id.label9Text), root.findViewById(R.id.section9Layout),
        root.findViewById(R.id.label10Text), root.findViewById(R.id.label11Text),
        root.findViewById(R.id.section10Layout), root.findViewById(R.id.itemsRecyclerView),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.label12Text),
        root.findViewById(R.id.label13Text));
  }
}
