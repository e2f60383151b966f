/*
 * Edits an existing task or creates a new one. The title, list id, completed flag and an
 * unsaved-changes flag are kept in a StateViewModel. onCreate either takes the list id from the
 * intent or loads the task on the IO dispatcher and fills the form, but only while the state
 * records no changes, so values already entered are not overwritten. saveTask checks the title,
 * writes the task and then finishes.
 */
package com.telnora.tasks.googletasks.task

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.utils.hide
import com.telnora.tasks.core.utils.onTextChanged
import com.telnora.tasks.core.utils.show
import com.telnora.tasks.databinding.FragmentGoogleTaskEditBinding
import com.telnora.tasks.google_tasks.create.StateViewModel
import com.telnora.tasks.other.setFormContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * A new task of the list [ARG_LIST_ID], or the task [ARG_TASK_ID] to edit; the form lives in
 * [StateViewModel], so it survives configuration changes.
 */
class GoogleTaskActivity : AppCompatActivity() {

  private val tasksDao by inject<GoogleTasksDao>()
  private val listsDao by inject<GoogleTaskListsDao>()
  private val state by viewModels<StateViewModel>()
  lateinit var binding: FragmentGoogleTaskEditBinding
  private var task: GoogleTask? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentGoogleTaskEditBinding.inflate(layoutInflater, null)
    setFormContent(binding.root, R.string.gtasks_task_title, { saveTask() })
    binding.titleInput.onTextChanged {
      // A null text counts as empty, and any edit marks the form changed.
      state.taskTitle = it ?: ""
      state.hasChanges = true
    }
    val taskId = intent.getStringExtra(ARG_TASK_ID)
    if (taskId == null) {
      // Only an untouched form takes the list from the intent.
      if (!state.hasChanges) state.taskListId = intent.getStringExtra(ARG_LIST_ID) ?: ""
      showList()
      return
    }
    binding.progress.show()
    lifecycleScope.launch {
      val loaded = withContext(Dispatchers.IO) { tasksDao.getById(taskId) }
      binding.progress.hide()
      // When no task is found, task stays null and a later save creates a new task with a fresh
      // id.
      task = loaded ?: return@launch
      if (!state.hasChanges) {
        binding.titleInput.setText(loaded.title)
        binding.noteInput.setText(loaded.notes)
        state.taskListId = loaded.listId
        state.completed = loaded.status == COMPLETED
        // The setText call above fires the title watcher, which sets hasChanges to true; this
        // reset keeps a form that was only loaded counted as unchanged.
        state.hasChanges = false
      }
      showList()
    }
  }

  private fun showList() {
    lifecycleScope.launch {
      val list = withContext(Dispatchers.IO) { listsDao.getById(state.taskListId) }
      val status = getString(if (state.completed) R.string.gtasks_completed else R.string.gtasks_needs_action)
      // listOfNotNull drops a list that was not found, so the line reads "<list title> · <status>"
      // or just the status.
      binding.statusText.text = listOfNotNull(list?.title, status).joinToString(" \u00b7 ")
    }
  }

  private fun saveTask() {
    // A title of only spaces is rejected; a valid one is saved trimmed.
    if (state.taskTitle.isBlank()) {
      binding.titleInput.error = getString(R.string.groups_title_needed)
      return
    }
    // copy keeps an existing task's other fields while replacing these five; a new task gets a
    // random UUID.
    val saved = (task ?: GoogleTask(taskId = UUID.randomUUID().toString())).copy(
      title = state.taskTitle.trim(),
      notes = binding.noteInput.text.toString(),
      listId = state.taskListId,
      status = if (state.completed) COMPLETED else NEEDS_ACTION,
      updateDate = System.currentTimeMillis()
    )
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { tasksDao.insert(saved) }
      // finish runs only after the insert has returned.
      finish()
    }
  }

  companion object {
    const val ARG_LIST_ID = "arg_list_id"
    const val ARG_TASK_ID = "arg_task_id"
    const val COMPLETED = "completed"
    const val NEEDS_ACTION = "needsAction"
  }
}
