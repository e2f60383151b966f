package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher

/**
 * The reminder's extra options, in the order of R.array.builder_extra_options: vibrate, repeat the
 * notification, speak it, wake the screen, show it over the lock screen.
 */
class TuneExtraView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  var extras = BooleanArray(5)
    set(value) {
      field = value
      showExtras()
    }

  init {
    setOnClickListener(ClickDispatcher(this, 12))
    showExtras()
  }

  private fun showExtras() {
    val names = resources.getStringArray(R.array.builder_extra_options)
    val chosen = names.filterIndexed { i, _ -> extras[i] }
    text = context.getString(R.string.builder_extra, if (chosen.isEmpty()) "-" else chosen.joinToString())
  }

  companion object {
    /** Lets the user tick the extra options. */
    @JvmStatic
    fun selectExtras(view: TuneExtraView) {
      val checked = view.extras.copyOf()
      AlertDialog.Builder(view.context)
        .setTitle(R.string.builder_extra_title)
        .setMultiChoiceItems(R.array.builder_extra_options, checked) { _, which, isChecked -> checked[which] = isChecked }
        .setPositiveButton(R.string.ok) { _, _ -> view.extras = checked }
        .setNegativeButton(R.string.cancel, null)
        .show()
    }
  }
}
