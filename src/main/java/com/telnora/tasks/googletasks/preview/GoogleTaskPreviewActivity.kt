/*
 * Shows one task, found by the id in its intent. Each onResume reloads the task, its list's title
 * and the number of tasks in that list on the IO dispatcher. It then fills the views, or finishes
 * if no task came back. The loaded task is kept in task so the edit and delete menu items, routed
 * through onMenuItemClicked, act on what is shown.
 */
package com.telnora.tasks.googletasks.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentGoogleTaskPreviewBinding
import com.telnora.tasks.googletasks.task.GoogleTaskActivity
import com.telnora.tasks.other.setFormContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** One Google task: title, status, note, list, due date and how many tasks its list holds. */
class GoogleTaskPreviewActivity : AppCompatActivity() {

  private val tasksDao by inject<GoogleTasksDao>()
  private val listsDao by inject<GoogleTaskListsDao>()
  lateinit var binding: FragmentGoogleTaskPreviewBinding
  private var task: GoogleTask? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentGoogleTaskPreviewBinding.inflate(layoutInflater, null)
    val toolbar = setFormContent(binding.root, R.string.home_google_tasks, null)
    toolbar.inflateMenu(R.menu.google_task_preview)
    toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 15))
    binding.infoButton.setOnClickListener { editTask() }
  }

  override fun onResume() {
    super.onResume()
    // A missing extra is looked up as "".
    val taskId = intent.getStringExtra(ARG_TASK_ID) ?: ""
    lifecycleScope.launch {
      val loaded = withContext(Dispatchers.IO) {
        // The count includes this task: in a list of three tasks it shows 3. A list that cannot be
        // found leaves the title empty.
        tasksDao.getById(taskId)?.let { task ->
          Triple(task, listsDao.getById(task.listId)?.title ?: "", tasksDao.getAll().count { it.listId == task.listId })
        }
      }
      // With no task loaded there is nothing to show, so the screen closes.
      if (loaded == null) {
        finish()
        return@launch
      }
      val (shown, listTitle, count) = loaded
      task = shown
      binding.titleText.text = shown.title
      // Only a status equal to GoogleTaskActivity.COMPLETED reads as completed; any other string
      // shows as needing action.
      binding.statusText.setText(if (shown.status == GoogleTaskActivity.COMPLETED) R.string.gtasks_completed else R.string.gtasks_needs_action)
      binding.noteText.text = shown.notes
      binding.noteLayout.visibleGone(shown.notes.isNotEmpty())
      binding.listText.text = listTitle
      // dueDate is epoch milliseconds shown as an ISO date in the device's zone; for example,
      // 86400000 gives 1970-01-02 in UTC. Values of 0 or less hide the row.
      binding.dueText.text = Instant.ofEpochMilli(shown.dueDate).atZone(ZoneId.systemDefault()).toLocalDate().toString()
      binding.dueLayout.visibleGone(shown.dueDate > 0)
      binding.countText.text = count.toString()
    }
  }

  private fun editTask() {
    // Does nothing until the first load has set task.
    val shown = task ?: return
    startActivity(Intent(this, GoogleTaskActivity::class.java).putExtra(GoogleTaskActivity.ARG_TASK_ID, shown.taskId))
  }

  private fun deleteTask() {
    val shown = task ?: return
    lifecycleScope.launch {
      // finish waits for the delete to complete on the IO dispatcher.
      withContext(Dispatchers.IO) { tasksDao.delete(shown) }
      finish()
    }
  }

  companion object {
    private const val ARG_TASK_ID = "arg_task_id"

    /**
     * ARG_TASK_ID is private, so this is how callers set the task id.
     */
    fun intent(context: Context, taskId: String): Intent =
      Intent(context, GoogleTaskPreviewActivity::class.java).putExtra(ARG_TASK_ID, taskId)

    @JvmStatic
    fun onMenuItemClicked(activity: GoogleTaskPreviewActivity, item: MenuItem): Boolean {
      // Unknown items return false so they are handled elsewhere.
      when (item.itemId) {
        R.id.action_edit -> activity.editTask()
        R.id.action_delete -> activity.deleteTask()
        else -> return false
      }
      return true
    }
  }
}
