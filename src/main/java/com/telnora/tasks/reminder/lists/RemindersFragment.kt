/*
 * Lists the reminders from the repository whose isRemoved equals archived, so the same code serves
 * the active list and, through ArchiveFragment, the archive. Every repository change is filtered
 * and sorted again, then submitted to the adapter, and the empty text is toggled. Row events
 * arrive in onAction. A change saves a copy on IO and then syncs that reminder's job, and the
 * repository observer brings the updated list back. Only the active list adds the app bar menu,
 * with entries for the archive and for a new reminder.
 */
package com.telnora.tasks.reminder.lists

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.ListActions
import com.telnora.tasks.reminder.create.CreateReminderActivity
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.reminder.lists.adapter.Function2Comparator
import com.telnora.tasks.reminder.lists.adapter.RemindersRecyclerAdapter
import com.telnora.tasks.reminder.preview.ReminderPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The saved reminders that are not archived, those that are on first, then by time. A row opens
 * the preview, switches its reminder on or off, and moves it to the archive; the app bar's menu
 * leads to the archive.
 */
open class RemindersFragment : Fragment() {

  /**
   * Read in onViewCreated and showMore. It picks the filter, the empty text, the popup's entries
   * and whether the app bar menu is added.
   */
  protected open val archived = false
  private val reminderRepository by inject<ReminderRepository>()
  private val jobScheduler by inject<JobScheduler>()
  private val dateTimeManager by inject<DateTimeManager>()
  /**
   * Assigned in onViewCreated; reading it earlier throws.
   */
  lateinit var adapter: RemindersRecyclerAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_reminders, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    adapter = RemindersRecyclerAdapter(archived, dateTimeManager) { clicked, reminder, action -> onAction(clicked, reminder, action) }
    val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    val emptyText = ViewCompat.requireViewById<TextView>(view, R.id.emptyText)
    emptyText.setText(if (archived) R.string.reminder_archive_empty else R.string.reminder_empty)
    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Sorting puts active
    // reminders first, because false sorts before true for !isActive, then orders by eventTime.
    // Example: an inactive 08:00 reminder comes after an active 10:00 one.
    reminderRepository.observeAll().observe(viewLifecycleOwner) { list ->
      val shown = list.filter { it.isRemoved == archived }
        .sortedWith(Function2Comparator({ a, b -> compareValuesBy(a, b, { !it.isActive }, { it.eventTime }) }, 0))
      adapter.submitList(shown)
      emptyText.visibleGone(shown.isEmpty())
    }
    if (!archived) requireActivity().addMenuProvider(ArchiveMenu(), viewLifecycleOwner)
  }

  private fun onAction(view: View, reminder: Reminder, action: ListActions) {
    when (action) {
      ListActions.OPEN -> startActivity(ReminderPreviewActivity.getLaunchIntent(requireContext(), reminder.uuId ?: ""))
      // Saves a toggled copy and leaves the listed item as it is; the new state comes back through
      // the observer.
      ListActions.SWITCH -> save(reminder.copy(isActive = !reminder.isActive))
      ListActions.MORE -> showMore(view, reminder)
    }
  }

  private fun showMore(view: View, reminder: Reminder) {
    val popup = PopupMenu(requireContext(), view)
    // Archived rows offer restore and delete; active rows offer archive and edit.
    if (archived) {
      popup.menu.add(0, MENU_RESTORE, 0, R.string.reminder_restore)
      popup.menu.add(0, MENU_DELETE, 0, R.string.delete)
    } else {
      popup.menu.add(0, MENU_ARCHIVE, 0, R.string.reminder_move_to_archive)
      popup.menu.add(0, MENU_EDIT, 0, R.string.edit)
    }
    popup.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        MENU_RESTORE -> save(reminder.copy(isRemoved = false))
        MENU_EDIT -> startActivity(Intent(requireContext(), CreateReminderActivity::class.java).putExtra("item_id", reminder.uuId))
        // Deletes on IO first and only then cancels the job, by the reminder's uuId.
        MENU_DELETE -> lifecycleScope.launch {
          withContext(Dispatchers.IO) { reminderRepository.delete(reminder) }
          jobScheduler.cancelReminder(reminder.uuId)
        }
        else -> save(reminder.copy(isRemoved = true))
      }
      // Every entry counts as handled.
      true
    }
    popup.show()
  }

  /**
   * The sync runs only after the save has returned.
   */
  private fun save(reminder: Reminder) {
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { reminderRepository.save(reminder) }
      jobScheduler.syncReminder(reminder)
    }
  }

  private inner class ArchiveMenu : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      // Uses the same id as the popup's archive entry; the two are separate menus with separate
      // handlers.
      menu.add(0, MENU_ARCHIVE, 0, R.string.reminder_archive)
      menu.add(0, MENU_ADD, 0, R.string.add)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
      if (menuItem.itemId == MENU_ADD) startActivity(Intent(requireContext(), CreateReminderActivity::class.java))
      // Returns false for ids other than add and archive, leaving those items to other handlers.
      if (menuItem.itemId != MENU_ARCHIVE) return menuItem.itemId == MENU_ADD
      findNavController().navigate(R.id.action_remindersFragment_to_archiveFragment)
      return true
    }
  }

  companion object {
    private const val MENU_ARCHIVE = 1
    private const val MENU_RESTORE = 2
    private const val MENU_DELETE = 3
    private const val MENU_EDIT = 4
    private const val MENU_ADD = 5
  }
}

/** The archived (removed) reminders: a row opens the preview, is restored or deleted for good. */
class ArchiveFragment : RemindersFragment() {
  /**
   * Flips the list to removed reminders, with restore and delete in each row's menu and no app bar
   * menu.
   */
  override val archived = true
}
