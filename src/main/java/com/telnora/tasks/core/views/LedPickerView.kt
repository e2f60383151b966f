/*
 * Shows the chosen LED colour index as its label; a tap opens a single-choice dialog of the colour
 * names, and picking one closes it.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.telnora.tasks.R

/** The LED colour of the reminder's notification (its color): 0 is the default, then the colours. */
class LedPickerView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  /**
   * The value must be an index into builder_led_colors. The setter rewrites the label on every
   * assignment.
   */
  var led: Int = 0
    set(value) {
      field = value
      text = context.getString(R.string.builder_led, resources.getStringArray(R.array.builder_led_colors)[value])
    }

  init {
    // Assigns through the setter, because the initializer alone sets the field without drawing the
    // label.
    led = 0
    setOnClickListener {
      AlertDialog.Builder(context)
        .setTitle(R.string.builder_led_title)
        .setSingleChoiceItems(R.array.builder_led_colors, led) { dialog, which ->
          led = which
          dialog.dismiss()
        }
        .show()
    }
  }
}
