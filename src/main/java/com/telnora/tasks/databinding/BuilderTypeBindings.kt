/*
 * Hand-written view bindings for four reminder builder forms. Each companion inflate builds its
 * layout through the private top-level inflate, which does not attach the view to the parent. It
 * then finds every child with View.child, whose !! throws NullPointerException when an id is
 * absent. The weekdays form also builds a nested days-of-week binding from seven toggles taken in
 * order.
 */
package com.telnora.tasks.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telnora.tasks.R
import com.telnora.tasks.core.views.ExclusionPickerView
import com.telnora.tasks.core.views.TimerPickerView
import com.telnora.tasks.core.views.child

/**
 * parent only supplies layout params here; adding the view to it is left to the caller.
 */
private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, layout: Int): View = inflater.inflate(layout, parent, false)

/** The form of a reminder at a date and time. */
class FragmentReminderDateBinding(private val rootView: View, val summaryField: EditText) : ViewBinding {
  override fun getRoot() = rootView

  companion object {
    /**
     * The three-argument call resolves to the private top-level inflate, not this two-argument
     * one, so it does not recurse.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
      inflate(inflater, parent, R.layout.fragment_reminder_date).let { FragmentReminderDateBinding(it, it.child(R.id.summaryField)) }
  }
}

/** The form of a shopping list: its items, and the date and time when [dateSwitch] is on. */
class FragmentReminderShopBinding(
  private val rootView: View, val summaryField: EditText, val shopEdit: EditText, val addButton: Button,
  val itemsList: RecyclerView, val dateSwitch: CompoundButton
) : ViewBinding {
  override fun getRoot() = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = inflate(inflater, parent, R.layout.fragment_reminder_shop).let {
      FragmentReminderShopBinding(
        it, it.child(R.id.summaryField), it.child(R.id.shopEdit), it.child(R.id.addButton),
        it.child(R.id.itemsList), it.child(R.id.dateSwitch)
      )
    }
  }
}

/** The form of a reminder on days of the week at one time of day. */
class FragmentReminderWeekdaysBinding(
  private val rootView: View, val summaryField: EditText, val days: BuilderItemDaysOfWeekBinding, val timeField: TextView
) : ViewBinding {
  override fun getRoot() = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = inflate(inflater, parent, R.layout.fragment_reminder_weekdays).let {
      // The explicit type parameter lets child return ToggleButton. toggles[0] is dayToggle1
      // through toggles[6] for dayToggle7, and the constructor below takes them in that order, so
      // reordering this id list shifts which toggle fills each day slot.
      val toggles = listOf(R.id.dayToggle1, R.id.dayToggle2, R.id.dayToggle3, R.id.dayToggle4, R.id.dayToggle5,
        R.id.dayToggle6, R.id.dayToggle7).map { id -> it.child<ToggleButton>(id) }
      // daysLayout, firstLabel and footerText are all searched from the form's root, not from
      // inside daysLayout.
      val days = BuilderItemDaysOfWeekBinding(it.child(R.id.daysLayout), it.child(R.id.firstLabel),
        toggles[0], toggles[1], toggles[2], toggles[3], toggles[4], toggles[5], toggles[6], it.child(R.id.footerText))
      FragmentReminderWeekdaysBinding(it, it.child(R.id.summaryField), days, it.child(R.id.timeField))
    }
  }
}

/** The form of a timer: its length, quiet hours and the lengths used most. */
class FragmentReminderTimerBinding(
  private val rootView: View, val summaryField: EditText, val timerPicker: TimerPickerView,
  val exclusionView: ExclusionPickerView, val mostUserTimes: View, val usedTimesList: RecyclerView
) : ViewBinding {
  override fun getRoot() = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = inflate(inflater, parent, R.layout.fragment_reminder_timer).let {
      // The type each child call returns is inferred from the constructor parameter it fills, so
      // each view in the layout must be of that type.
      FragmentReminderTimerBinding(
        it, it.child(R.id.summaryField), it.child(R.id.timerPicker), it.child(R.id.exclusionView),
        it.child(R.id.mostUserTimes), it.child(R.id.usedTimesList)
      )
    }
  }
}
