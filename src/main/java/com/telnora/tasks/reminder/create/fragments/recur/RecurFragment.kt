/*
 * Builds a recurring reminder on top of RecurBuilderViewModel, which holds the rule; this fragment
 * turns taps into view-model calls and shows what the view model publishes. Tabs set the
 * frequency, and the horizontal cards edit or remove the other parts. Dialogs ask for numbers,
 * weekdays, day codes or the end date, and the vertical list shows the next dates. The date and
 * time view sets the rule's start. prepare succeeds only when the summary is set and the view
 * model can place a next event.
 */
package com.telnora.tasks.reminder.create.fragments.recur

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.FreqType
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import com.telnora.tasks.core.utils.hide
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.DialogRecurDayAdvancedBinding
import com.telnora.tasks.databinding.DialogRecurDayBinding
import com.telnora.tasks.databinding.DialogRecurSingleIntBinding
import com.telnora.tasks.databinding.FragmentReminderRecurBinding
import com.telnora.tasks.reminder.create.fragments.TypeFragment
import com.telnora.tasks.reminder.create.fragments.recur.adapter.ParamToTextAdapter
import com.telnora.tasks.reminder.create.fragments.recur.adapter.RecurParamsAdapter
import com.telnora.tasks.reminder.create.fragments.recur.adapter.RecurPreviewAdapter
import com.telnora.tasks.reminder.create.fragments.recur.preset.PresetSelectionActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The builder's recurring reminder: the rule's frequency (tabs), its other parts (cards, added with
 * [FragmentReminderRecurBinding.addButton]), its start (the date and time) and its next dates; presets
 * are picked with secondButton and the rule saved as one with mapButton.
 */
class RecurFragment : TypeFragment<FragmentReminderRecurBinding>() {

  private val viewModel by viewModel<RecurBuilderViewModel>()
  private val paramToTextAdapter by inject<ParamToTextAdapter>()
  private val paramsAdapter = RecurParamsAdapter(onEdit = { editParam(it.param) }, onRemove = { viewModel.removeParam(it.param) })
  private val previewAdapter = RecurPreviewAdapter()
  private val presetPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    result.data?.getStringExtra(PresetSelectionActivity.ARG_PRESET_ID)?.let { viewModel.applyPreset(it) }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReminderRecurBinding {
    // The binding is assembled by hand: requireViewById throws if any id is missing, and the
    // arguments must follow the order of the binding constructor.
    val root = inflater.inflate(R.layout.fragment_reminder_recur, container, false) as LinearLayout
    fun <V : View> find(id: Int): V = requireViewById(root, id)
    return FragmentReminderRecurBinding(root, find(R.id.actionView), find(R.id.addButton), find(R.id.attachmentView),
      find(R.id.beforePickerView), find(R.id.buttonsContainer), find(R.id.daysViewBlock), find(R.id.dateTimeView),
      find(R.id.galleryTooltipView), find(R.id.exportToCalendarView), find(R.id.exportToGoogleTasksView), find(R.id.groupView),
      find(R.id.mapButton), find(R.id.ledPickerView), find(R.id.loudnessPickerView), find(R.id.melodyView), find(R.id.repeatLimit),
      find(R.id.repeatLimitHide), find(R.id.secondButton), find(R.id.secondLayout), find(R.id.secondTooltip), find(R.id.rv),
      find(R.id.priorityPickerView), find(R.id.secondRecyclerView), find(R.id.switchView), find(R.id.tabLayout),
      find(R.id.textInputLayout), find(R.id.titleEditText), find(R.id.tuneExtraView), find(R.id.windowTypeView))
  }

  override fun summaryField() = binding.titleEditText

  override fun showReminder(reminder: Reminder) {
    // editRule ignores a missing or unreadable rule, which leaves the view model's default daily
    // rule starting at the next full hour.
    viewModel.editRule(reminder.recurDataObject)
  }

  override fun prepare(reminder: Reminder): Boolean {
    if (reminder.summary.isNullOrEmpty()) return false.also { toast(R.string.builder_summary_empty) }
    // fillReminder fails when there is no start or the rule yields no next event; the type is set
    // only after it succeeds.
    if (!viewModel.fillReminder(reminder)) return false.also { toast(R.string.recur_no_dates) }
    reminder.type = ReminderTypes.BY_RECUR
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    binding.rv.adapter = paramsAdapter
    binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.secondRecyclerView.adapter = previewAdapter
    // Tabs are added in FreqType.entries order, so a tab's position equals its frequency's
    // ordinal; the tab listener and the frequency observer both rely on this.
    FreqType.entries.forEach {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(paramToTextAdapter.getText(RecurParam.Freq(it), it)))
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // Selecting a tab from the frequency observer calls back here, and setFrequency returns
      // early for the current frequency, so the two do not loop.
      override fun onTabSelected(tab: TabLayout.Tab) = viewModel.setFrequency(FreqType.entries[tab.position])
      override fun onTabUnselected(tab: TabLayout.Tab) = Unit
      override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
    binding.addButton.setOnClickListener { addParam() }
    binding.secondButton.setOnClickListener { presetPicker.launch(Intent(requireContext(), PresetSelectionActivity::class.java)) }
    binding.mapButton.setOnClickListener { askPresetName() }
    // Once closed, the tooltip stays hidden, since onTooltipClosed stores a preference flag.
    binding.secondTooltip.visibleGone(viewModel.isTooltipShown())
    requireViewById<View>(binding.secondTooltip, R.id.closeButton).setOnClickListener {
      binding.secondTooltip.hide()
      viewModel.onTooltipClosed()
    }
    binding.dateTimeView.onDateChangeListener = { viewModel.setStartDateTime(it) }
    // The adapters and tabs are wired before super, since super runs showReminder, which loads the
    // saved rule into the view model.
    super.onViewCreated(view, savedInstanceState)
    // The start date and time is shown in the date and time view.
    viewModel.startDateTime.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))
    viewModel.frequency.observe(viewLifecycleOwner) { binding.tabLayout.getTabAt(it.ordinal)?.select() }
    viewModel.params.observe(viewLifecycleOwner) { paramsAdapter.submitList(it) }
    viewModel.preview.observe(viewLifecycleOwner) { previewAdapter.submitList(it) }
  }

  private fun addParam() {
    val kinds = listOf(R.string.recur_interval, R.string.recur_days, R.string.recur_count, R.string.recur_end_date)
    // The picked index selects from a parallel list of starting parts (interval 1, empty days,
    // count 1, or null for the end date), so both lists must keep the same order.
    AlertDialog.Builder(requireContext())
      .setItems(kinds.map { getString(it) }.toTypedArray()) { _, which ->
        editParam(listOf(RecurParam.Interval(1), RecurParam.ByDay(emptyList()), RecurParam.Count(1), null)[which])
      }
      .show()
  }

  /** Edits a part of the rule; null is the end date. */
  private fun editParam(param: RecurParam?) {
    // A Freq never reaches here, because the view model leaves it out of the listed parts, and
    // Until and null both open the date picker. Days open the code dialog only for a monthly rule,
    // where numbered days are kept, and open the weekday boxes otherwise.
    when (param) {
      is RecurParam.Interval -> askNumber(R.string.recur_interval, param.value) { viewModel.setParam(RecurParam.Interval(it)) }
      is RecurParam.Count -> askNumber(R.string.recur_count, param.value) { viewModel.setParam(RecurParam.Count(it)) }
      is RecurParam.ByDay -> if (viewModel.freq == FreqType.MONTHLY) askDayCodes() else askWeekdays(param.value)
      else -> {
        val date = (param as? RecurParam.Until)?.value?.toLocalDate() ?: LocalDate.now()
        // The picker's month is zero-based, hence the + 1 and - 1; e.g. picker month 0 is January.
        // The end is set at 23:59, so the chosen day itself can still hold an event.
        DatePickerDialog(requireContext(), { _, year, month, day ->
          viewModel.setParam(RecurParam.Until(LocalDate.of(year, month + 1, day).atTime(23, 59)))
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
      }
    }
  }

  private fun askNumber(title: Int, value: Int, onSet: (Int) -> Unit) {
    val root = layoutInflater.inflate(R.layout.dialog_recur_single_int, null) as LinearLayout
    val dialog = DialogRecurSingleIntBinding(root, requireViewById(root, R.id.valueSlider))
    // Numbers run from 1 to MAX_NUMBER (100) in whole steps.
    dialog.valueSlider.setRange(1f, MAX_NUMBER)
    dialog.valueSlider.slider.stepSize = 1f
    dialog.valueSlider.value = value.toFloat()
    showDialog(title, root) { onSet(dialog.valueSlider.value.toInt()) }
  }

  private fun askWeekdays(days: List<DayValue>) {
    val root = layoutInflater.inflate(R.layout.dialog_recur_day, null) as LinearLayout
    val dialog = DialogRecurDayBinding(root, requireViewById(root, R.id.checkBox1), requireViewById(root, R.id.checkBox2),
      requireViewById(root, R.id.checkBox3), requireViewById(root, R.id.checkBox4), requireViewById(root, R.id.checkBox5),
      requireViewById(root, R.id.checkBox6), requireViewById(root, R.id.checkBox7))
    val boxes = listOf(dialog.checkBox1, dialog.checkBox2, dialog.checkBox3, dialog.checkBox4, dialog.checkBox5,
      dialog.checkBox6, dialog.checkBox7)
    // Box n stands for DayOfWeek.of(n), Monday first, unlike the Sunday-first flags of the weekly
    // type. A box is ticked when any existing day matches it, whatever that day's ordinal.
    boxes.forEachIndexed { index, box ->
      val day = DayOfWeek.of(index + 1)
      box.text = day.getDisplayName(TextStyle.FULL, Locale.getDefault())
      box.isChecked = days.any { it.day == day }
    }
    showDialog(R.string.recur_days, root) {
      // New days carry no ordinal. Clearing every box removes the days part instead of saving an
      // empty one.
      val checked = boxes.indices.filter { boxes[it].isChecked }.map { DayValue(DayOfWeek.of(it + 1)) }
      if (checked.isEmpty()) viewModel.rule.filterIsInstance<RecurParam.ByDay>().forEach { viewModel.removeParam(it) }
      else viewModel.setParam(RecurParam.ByDay(checked))
    }
  }

  /** Days of a month typed as codes ("1MO" the first Monday, "-1FR" the last Friday); wrong codes keep the dialog open. */
  private fun askDayCodes() {
    val root = layoutInflater.inflate(R.layout.dialog_recur_day_advanced, null) as LinearLayout
    val input = requireViewById<TextInputEditText>(root, R.id.inputText)
    val dialog = DialogRecurDayAdvancedBinding(root, input, requireViewById(root, R.id.inputLayout))
    input.setText(viewModel.daysText())
    // No handler is passed, and the positive button's listener is replaced after show, which
    // getButton needs. OK then no longer closes the dialog by itself, so an unreadable entry only
    // marks the field with an error.
    val alert = showDialog(R.string.recur_days, root, null)
    alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
      // parseDays returns null when the parser throws IllegalArgumentException.
      val days = viewModel.parseDays(input.text.toString())
      if (days == null) {
        dialog.inputLayout.error = getString(R.string.recur_days_wrong)
      } else {
        viewModel.setParam(RecurParam.ByDay(days))
        alert.dismiss()
      }
    }
  }

  private fun askPresetName() {
    val input = TextInputEditText(requireContext())
    input.id = R.id.inputText
    input.setHint(R.string.recur_preset_name)
    showDialog(R.string.recur_save_preset, input) {
      val name = input.text.toString().trim()
      // A blank name closes the dialog without saving.
      if (name.isNotEmpty()) {
        viewModel.savePreset(name)
        toast(R.string.recur_preset_saved)
      }
    }
  }

  /**
   * Builds and shows the dialog; onOk runs on OK, and Cancel only closes it.
   */
  private fun showDialog(title: Int, view: View, onOk: (() -> Unit)?): AlertDialog =
    AlertDialog.Builder(requireContext())
      .setTitle(title)
      .setView(view)
      .setPositiveButton(R.string.ok) { _, _ -> onOk?.invoke() }
      .setNegativeButton(R.string.cancel, null)
      .show()

  private companion object {
    const val MAX_NUMBER = 100f
  }
}
