/*
 * Builds or edits a reminder. A spinner picks the type, the matching TypeFragment fills in the
 * shared ReminderState, and saving writes the reminder and then schedules it. With item_id, the
 * stored reminder is loaded into the state's loadedReminder feed, which this activity observes. A
 * new reminder instead takes the optional start time and the default group. Both loads happen only
 * on first creation, because the view model keeps the state across recreation.
 */
package com.telnora.tasks.reminder.create

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.views.GroupView
import com.telnora.tasks.databinding.ActivityCreateReminderBinding
import com.telnora.tasks.reminder.create.fragments.ApplicationFragment
import com.telnora.tasks.reminder.create.fragments.DateFragment
import com.telnora.tasks.reminder.create.fragments.PlacesTypeFragment
import com.telnora.tasks.reminder.create.fragments.ShopFragment
import com.telnora.tasks.reminder.create.fragments.TimerFragment
import com.telnora.tasks.reminder.create.fragments.TypeFragment
import com.telnora.tasks.reminder.create.fragments.WeekFragment
import com.telnora.tasks.reminder.create.fragments.recur.RecurFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The reminder builder: a type chosen in the toolbar shows its type screen, which fills the
 * reminder; saving writes and schedules it. Opened with "item_id" it edits that reminder.
 */
class CreateReminderActivity : AppCompatActivity(), ReminderInterface {

  lateinit var binding: ActivityCreateReminderBinding
  /**
   * Exposed through ReminderInterface, so type screens share this reminder with the activity.
   */
  override val state: ReminderState by viewModels()
  /**
   * Always the fragment in contentFrame after showType, and save collects from it. It stays null
   * until the first type is shown.
   */
  var typeFragment: TypeFragment<*>? = null
  private val reminderRepository by inject<ReminderRepository>()
  private val jobScheduler by inject<JobScheduler>()
  private val usedTimeDao by inject<UsedTimeDao>()
  private val groupDao by inject<ReminderGroupDao>()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateReminderBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.toolbar.inflateMenu(R.menu.activity_create_reminder)
    // Returns true only for the save item, which is the only item acted on.
    binding.toolbar.setOnMenuItemClickListener {
      if (it.itemId == R.id.action_save) save()
      it.itemId == R.id.action_save
    }
    binding.typeSpinner.adapter = ArrayAdapter.createFromResource(
      this, R.array.builder_types, android.R.layout.simple_spinner_dropdown_item
    )
    binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      // A non-forced show, so selecting the type already displayed keeps its fragment.
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showType(position)
      override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
    state.loadedReminder.observe(this, ObserverDispatcher(this, 4))
    val id = intent.getStringExtra("item_id")
    // After a recreation the view model already holds the reminder, so loading again is skipped.
    if (savedInstanceState == null && id != null) {
      lifecycleScope.launch { state.loadedReminder.value = withContext(Dispatchers.IO) { reminderRepository.getById(id) } }
    } else if (savedInstanceState == null) {
      // The start time applies only to a new reminder. An edited one keeps its stored time.
      intent.getStringExtra(ARG_EVENT_TIME)?.let { state.reminder.eventTime = it }
      lifecycleScope.launch {
        // Without a default group the reminder is left without a group.
        val group = withContext(Dispatchers.IO) { groupDao.findDefault(true) } ?: return@launch
        state.reminder.groupUuId = group.groupUuId
        state.reminder.groupTitle = group.groupTitle
        state.reminder.groupColor = group.groupColor
        // The state is set even when no type screen or view exists yet. Only the visible group
        // label depends on the fragment.
        typeFragment?.view?.findViewById<GroupView>(R.id.groupView)?.setGroup(group.groupTitle)
      }
    }
  }

  /** Fills the screen from a saved reminder: its type screen, showing its fields. */
  fun editReminder(reminder: Reminder, isEdited: Boolean = true, selectType: Boolean = true) {
    state.reminder = reminder
    state.isEdited = isEdited
    // The title follows isEdited, which callers can set to false to fill a new reminder from an
    // existing one.
    binding.toolbar.setTitle(if (isEdited) R.string.builder_edit_reminder else R.string.builder_new_reminder)
    val position = typePosition(reminder.type)
    // Changing the spinner position replaces the screen through the selection listener. For the
    // same position, or when selectType is false, the screen is rebuilt directly with force.
    if (selectType && binding.typeSpinner.selectedItemPosition != position) {
      binding.typeSpinner.setSelection(position)
    } else {
      showType(position, true)
    }
  }

  private fun showType(position: Int, force: Boolean = false) {
    val current = supportFragmentManager.findFragmentById(R.id.contentFrame)
    // Reuses the fragment already in the container when it is the wanted class, as after
    // recreation, so its entries are kept.
    if (!force && current != null && current.javaClass == TYPES[position]) {
      typeFragment = current as TypeFragment<*>
      return
    }
    // Needs a public no-argument constructor on every class in TYPES.
    val fragment = TYPES[position].getDeclaredConstructor().newInstance()
    typeFragment = fragment
    // commitNow runs the replace at once, so the new fragment is in place before showType returns.
    supportFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commitNow()
  }

  private fun save() {
    // A null from collect means the type screen rejected its input, so nothing is written.
    val reminder = typeFragment?.collect() ?: return
    lifecycleScope.launch {
      withContext(Dispatchers.IO) {
        reminderRepository.save(reminder)
        // Timer use is counted in the same IO block, only after the save returns, and only for
        // timer reminders.
        if (reminder.type == ReminderTypes.BY_TIMER) TimerFragment.countUse(usedTimeDao, reminder.after)
      }
      // Scheduling runs after the write, back on the main thread, and then the result is set and
      // the screen closes.
      jobScheduler.syncReminder(reminder)
      setResult(RESULT_OK)
      finish()
    }
  }

  companion object {
    /** A new reminder's date and time to start from, as ISO text. */
    const val ARG_EVENT_TIME = "arg_event_time"

    /** The type screens in the order of R.array.builder_types. */
    private val TYPES: List<Class<out TypeFragment<*>>> = listOf(
      DateFragment::class.java, TimerFragment::class.java, WeekFragment::class.java,
      ApplicationFragment::class.java, PlacesTypeFragment::class.java, ShopFragment::class.java,
      RecurFragment::class.java
    )

    /**
     * Maps a stored type to its spinner position and TYPES index. For example, BY_LOCATION_SMS
     * gives 4, which is PlacesTypeFragment, and BY_DATE_LINK gives 3, which is
     * ApplicationFragment. Any type not listed, such as plain date types, falls to 0, which is
     * DateFragment.
     */
    fun typePosition(type: Int): Int = when (type) {
      ReminderTypes.BY_DATE_APP, ReminderTypes.BY_DATE_LINK -> 3
      ReminderTypes.SHOPPING -> 5
      ReminderTypes.BY_RECUR -> 6
      ReminderTypes.BY_TIMER -> 1
      ReminderTypes.BY_WEEK -> 2
      ReminderTypes.BY_LOCATION, ReminderTypes.BY_LOCATION_CALL, ReminderTypes.BY_LOCATION_SMS -> 4
      else -> 0
    }
  }
}
