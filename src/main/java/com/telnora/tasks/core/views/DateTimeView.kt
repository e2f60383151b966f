/*
 * Holds a reminder's date-time to the minute and shows it as a date line and a 24-hour time line.
 * pickDate and pickTime each open a platform dialog seeded from the current value. Each commits
 * its result through setSelectedDateTime, which drops seconds, redraws both lines and notifies
 * onDateChangeListener.
 */
package com.telnora.tasks.core.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.telnora.tasks.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Shows the date and the time of a reminder; a tap on either opens its picker. */
class DateTimeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val dateView: TextView
  private val timeView: TextView
  /**
   * Defaults to five minutes from now with seconds and nanoseconds zeroed. The setter is private,
   * so every later change goes through setSelectedDateTime.
   */
  var dateTime: LocalDateTime = LocalDateTime.now().plusMinutes(5).withSecond(0).withNano(0)
    private set
  var onDateChangeListener: ((LocalDateTime) -> Unit)? = null

  init {
    inflate(context, R.layout.view_date_time, this)
    dateView = child(R.id.dateView)
    timeView = child(R.id.timeView)
    dateView.setOnClickListener(DateTimeViewClickListener(this, 0))
    timeView.setOnClickListener(DateTimeViewClickListener(this, 1))
    // onDateChangeListener is still null at this point, so this only draws the default value.
    showDateTime()
  }

  fun setSelectedDateTime(dateTime: LocalDateTime) {
    this.dateTime = dateTime.withSecond(0).withNano(0)
    showDateTime()
    onDateChangeListener?.invoke(this.dateTime)
  }

  private fun showDateTime() {
    dateView.text = dateTime.format(DATE_FORMAT)
    timeView.text = dateTime.format(TIME_FORMAT)
  }

  companion object {
    private val DATE_FORMAT = DateTimeFormatter.ofPattern("EEE, d MMM yyyy")
    private val TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm")

    /** Picks the date and keeps the time. */
    @JvmStatic
    fun pickDate(view: DateTimeView) {
      val current = view.dateTime
      // DatePickerDialog numbers months 0 to 11 and LocalDate numbers them 1 to 12, hence the
      // minus one going in and the plus one coming out. March goes in as 2, and 2 comes back as
      // March. The time kept is the one captured when the dialog opened.
      DatePickerDialog(view.context, { _, year, month, day ->
        view.setSelectedDateTime(LocalDate.of(year, month + 1, day).atTime(current.toLocalTime()))
      }, current.year, current.monthValue - 1, current.dayOfMonth).show()
    }

    /** Picks the time and keeps the date. */
    @JvmStatic
    fun pickTime(view: DateTimeView) {
      // The last argument asks for a 24-hour dialog; the date kept is the one captured when the
      // dialog opened.
      val current = view.dateTime
      TimePickerDialog(view.context, { _, hour, minute ->
        view.setSelectedDateTime(current.withHour(hour).withMinute(minute))
      }, current.hour, current.minute, true).show()
    }
  }
}
