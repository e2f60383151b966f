/*
 * Edits a Google Tasks list in a form. With no list id in the intent it builds a new list. With an
 * id it loads that list on the IO dispatcher, fills the title, colour slider and switch, and adds
 * a menu with delete. The loaded list is kept in taskList, which both saving and deleting read, so
 * a save after loading rewrites that list rather than adding a new one. Saving and deleting each
 * run their database work on the IO dispatcher and finish the activity only after that work
 * returns.
 */
package com.telnora.tasks.googletasks.tasklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.models.GoogleTaskList
import com.telnora.tasks.core.utils.show
import com.telnora.tasks.databinding.FragmentGoogleTaskListEditBinding
import com.telnora.tasks.other.setFormContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.UUID

/** A new Google Tasks list, or the list named by [ARG_LIST_ID] to edit or delete. */
class GoogleTaskListActivity : AppCompatActivity() {

  private val listsDao by inject<GoogleTaskListsDao>()
  private val tasksDao by inject<GoogleTasksDao>()
  lateinit var binding: FragmentGoogleTaskListEditBinding
  /**
   * Null until the load in onCreate finds the list; while null, the form is a new list and there
   * is nothing to delete.
   */
  private var taskList: GoogleTaskList? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentGoogleTaskListEditBinding.inflate(layoutInflater, null)
    val toolbar = setFormContent(binding.root, R.string.gtasks_new_list, ClickDispatcher(this, 14))
    // Without an id the screen stays a blank new-list form, with no menu and no load.
    val listId = intent.getStringExtra(ARG_LIST_ID) ?: return
    toolbar.inflateMenu(R.menu.google_task_list)
    toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 16))
    binding.progress.show()
    lifecycleScope.launch {
      val list = withContext(Dispatchers.IO) { listsDao.getById(listId) }
      binding.progress.hide()
      // A missing list leaves taskList null and the form blank; the progress is hidden either way.
      taskList = list ?: return@launch
      toolbar.title = list.title
      binding.titleInput.setText(list.title)
      binding.colorSlider.setSelection(list.color)
      // def is stored as an int: 1 turns the switch on, any other value turns it off.
      binding.visibleSwitch.isChecked = list.def == 1
    }
  }

  fun saveTaskList() {
    val title = binding.titleInput.text.toString().trim()
    if (title.isEmpty()) {
      binding.titleLayout.error = getString(R.string.groups_title_needed)
      return
    }
    // copy keeps the id and every field not set here from the loaded list, while a new list gets a
    // random UUID as its id.
    val list = (taskList ?: GoogleTaskList(listId = UUID.randomUUID().toString())).copy(
      title = title,
      color = binding.colorSlider.selectedPosition,
      def = if (binding.visibleSwitch.isChecked) 1 else 0,
      updated = System.currentTimeMillis()
    )
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { listsDao.insert(list) }
      // finish runs only after insert returns, so the list is written before the screen closes.
      finish()
    }
  }

  /** Deletes the list with its tasks. */
  private fun deleteTaskList() {
    val list = taskList ?: return
    lifecycleScope.launch {
      withContext(Dispatchers.IO) {
        // Reads every task and keeps those whose listId matches, deleting them one by one before
        // the list itself.
        tasksDao.getAll().filter { it.listId == list.listId }.forEach { tasksDao.delete(it) }
        listsDao.delete(list)
      }
      finish()
    }
  }

  companion object {
    const val ARG_LIST_ID = "arg_list_id"

    fun intent(context: Context, listId: String): Intent =
      Intent(context, GoogleTaskListActivity::class.java).putExtra(ARG_LIST_ID, listId)

    @JvmStatic
    fun onMenuItemClicked(activity: GoogleTaskListActivity, item: MenuItem): Boolean {
      // Any other item returns false, so it is left for other handlers.
      if (item.itemId != R.id.action_delete) return false
      activity.deleteTaskList()
      return true
    }
  }
}
