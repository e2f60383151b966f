/*
 * Shows one saved reminder. It observes the reminder by the id in its launch intent and redraws
 * every field through showReminder each time the repository emits. Flipping the switch or checking
 * a shopping item does not touch the views. Instead it copies the current reminder with the
 * change, saves the copy on the IO dispatcher and then syncs its job; the screen is redrawn only
 * by showReminder. The ads row sits in a second RecyclerView and is removed through onAdsFailed.
 */
package com.telnora.tasks.reminder.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.OnAdsFailureCallback
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.ActivityReminderPreviewBinding
import com.telnora.tasks.databinding.FragmentReminderPreviewBinding
import com.telnora.tasks.reminder.create.fragments.recur.adapter.ParamToTextAdapter
import com.telnora.tasks.reminder.lists.adapter.BaseReminderHolder
import com.telnora.tasks.reminder.lists.adapter.ShopListRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.threeten.bp.DayOfWeek

/**
 * A saved reminder: its summary, time, kind, repeat, group and target, its on/off switch and a
 * shopping reminder's items, which are checked here; below them the ads row, dropped when no ad
 * loads.
 */
class ReminderPreviewActivity : AppCompatActivity(), OnAdsFailureCallback {

  private val reminderRepository by inject<ReminderRepository>()
  private val jobScheduler by inject<JobScheduler>()
  private val dateTimeManager by inject<DateTimeManager>()
  private val paramToTextAdapter by inject<ParamToTextAdapter>()
  lateinit var binding: ActivityReminderPreviewBinding
  lateinit var adsAdapter: PreviewAdsAdapter
  private val shopAdapter = ShopListRecyclerAdapter()
  /**
   * This is the last reminder shown. It stays null until the first non-null emission, and while it
   * is null the switch and the item checks do nothing.
   */
  private var reminder: Reminder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityReminderPreviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setTitle(R.string.reminder_preview)
    binding.itemsRecyclerView.layoutManager = LinearLayoutManager(this)
    binding.itemsRecyclerView.adapter = shopAdapter
    shopAdapter.actionListener = object : ShopListRecyclerAdapter.ActionListener {
      override fun onItemCheck(position: Int) {
        val reminder = reminder ?: return
        // The position indexes the same shoppings list last passed to setData, so the flipped copy
        // lines up with the tapped row.
        val items = reminder.shoppings.toMutableList()
        items[position] = items[position].copy(isChecked = !items[position].isChecked)
        save(reminder.copy(shoppings = items))
      }
    }
    // Toggles the stored isActive rather than reading the switch's own state.
    binding.switchView.setOnClickListener { reminder?.let { save(it.copy(isActive = !it.isActive)) } }
    val rows = FragmentReminderPreviewBinding.inflate(layoutInflater, binding.contentFrame)
    binding.contentFrame.addView(rows.root)
    adsAdapter = PreviewAdsAdapter(this)
    rows.recyclerView.layoutManager = LinearLayoutManager(this)
    rows.recyclerView.adapter = adsAdapter
    // A missing id becomes the empty string; showReminder ignores any null emission.
    reminderRepository.observeById(intent.getStringExtra(ARG_ID) ?: "").observe(this) { showReminder(it) }
  }

  override fun onAdsFailed() {
    adsAdapter.hideAds()
  }

  private fun showReminder(reminder: Reminder?) {
    // A null reminder leaves both the screen and the stored reminder as they were.
    this.reminder = reminder ?: return
    binding.label1Text.text = reminder.summary
    binding.label3Text.text = dateTimeManager.getFullDateTime(reminder.eventTime)
    binding.label5Text.setText(BaseReminderHolder.typeName(reminder.type))
    binding.label7Text.text = when {
      // A recurring reminder with no rule data passes an empty rule string.
      reminder.type == ReminderTypes.BY_RECUR -> paramToTextAdapter.getRuleText(reminder.recurDataObject ?: "")
      // weekdays holds one flag per day starting at Sunday. Index i with value 1 becomes Sunday
      // plus i days, so [0,1,0,0,0,1,0] gives Monday and Friday.
      reminder.type == ReminderTypes.BY_WEEK -> paramToTextAdapter.getText(RecurParam.ByDay(reminder.weekdays.indices
        .filter { reminder.weekdays[it] == 1 }.map { DayValue(DayOfWeek.SUNDAY.plus(it.toLong())) }), null)
      // The recur and week kinds are checked first. Other kinds show a positive interval in whole
      // minutes, as the list row does; zero or less shows the no-repeat text.
      reminder.repeatInterval > 0 -> getString(R.string.reminder_repeat_every, reminder.repeatInterval / 60_000)
      else -> getString(R.string.reminder_repeat_none)
    }
    binding.label9Text.text = reminder.groupTitle
    // The group section is hidden when the title is null or empty; the target section works the
    // same way.
    binding.section5Layout.visibleGone(!reminder.groupTitle.isNullOrEmpty())
    binding.label13Text.text = reminder.target
    binding.section8Layout.visibleGone(!reminder.target.isNullOrEmpty())
    binding.switchView.isChecked = reminder.isActive
    // The items card appears only for the exact SHOPPING type.
    binding.card3View.visibleGone(reminder.type == ReminderTypes.SHOPPING)
    shopAdapter.setData(reminder.shoppings)
  }

  /**
   * The write runs on the IO dispatcher, and syncReminder runs afterwards on lifecycleScope's main
   * dispatcher, only once the write has returned. If the activity is destroyed first, the
   * coroutine is cancelled and the sync is skipped.
   */
  private fun save(reminder: Reminder) {
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { reminderRepository.save(reminder) }
      jobScheduler.syncReminder(reminder)
    }
  }

  companion object {
    private const val ARG_ID = "item_id"

    /**
     * Puts the id under ARG_ID, the key that onCreate reads.
     */
    fun getLaunchIntent(context: Context, id: String): Intent =
      Intent(context, ReminderPreviewActivity::class.java).putExtra(ARG_ID, id)
  }
}
