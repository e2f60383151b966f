/*
 * Shows the tasks of one list, reusing the Google Tasks layout with its sign-in and list sections
 * hidden. The list id comes from the fragment arguments. load keeps only tasks with that id,
 * reading on the IO dispatcher and filling the adapter only if the view still exists. The add
 * button opens a new task in this list, and the toolbar menu gains an edit item that opens the
 * list editor.
 */
package com.telnora.tasks.googletasks.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.utils.hide
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentGoogleTasksBinding
import com.telnora.tasks.googletasks.GoogleTasksAccount
import com.telnora.tasks.googletasks.preview.GoogleTaskPreviewActivity
import com.telnora.tasks.googletasks.task.GoogleTaskActivity
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.groups.list.TextRowsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** The tasks of one list; its menu edits the list. */
class TaskListFragment : Fragment() {

  private val tasksDao by inject<GoogleTasksDao>()
  private val account = GoogleTasksAccount()
  private var _binding: FragmentGoogleTasksBinding? = null
  val binding get() = _binding!!
  /**
   * Read from the arguments on each access. requireArguments throws IllegalStateException when the
   * fragment has none, and a missing key gives "", which matches only tasks with an empty list id.
   */
  val listId get() = requireArguments().getString(ARG_LIST_ID) ?: ""
  val adapter = TextRowsAdapter<GoogleTask>({ it.title to it.notes }) {
    startActivity(GoogleTaskPreviewActivity.intent(requireContext(), it.taskId))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentGoogleTasksBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These sections serve the overview screen, so they are hidden here.
    binding.statusLayout.hide()
    binding.listLayout.hide()
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    binding.fab.setOnClickListener(ClickDispatcher(this, 13))
    binding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 14))
    // Registered with the view's lifecycle at RESUMED, the edit item is present while resumed, and
    // the provider is removed when the view is destroyed.
    requireActivity().addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, R.string.edit)
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves other menu items to other handlers.
        if (menuItem.itemId != R.id.action_edit) return false
        startActivity(GoogleTaskListActivity.intent(requireContext(), listId))
        return true
      }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)
  }

  override fun onResume() {
    super.onResume()
    load()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  fun load() {
    viewLifecycleOwner.lifecycleScope.launch {
      // All tasks are read and filtered in memory; since listId is a getter, the arguments are
      // read again for each task.
      val tasks = withContext(Dispatchers.IO) { tasksDao.getAll().filter { it.listId == listId } }
      // Leaves quietly if the view was destroyed during the read.
      val binding = _binding ?: return@launch
      adapter.submitList(tasks)
      binding.emptyItem.visibleGone(tasks.isEmpty())
      binding.refreshLayout.isRefreshing = false
    }
  }

  companion object {
    const val ARG_LIST_ID = "arg_list_id"

    @JvmStatic
    fun addNewTask(fragment: TaskListFragment) {
      // Only the list id is passed, so GoogleTaskActivity finds no task id and opens an empty task
      // in this list.
      fragment.startActivity(Intent(fragment.requireContext(), GoogleTaskActivity::class.java)
        .putExtra(GoogleTaskActivity.ARG_LIST_ID, fragment.listId))
    }

    @JvmStatic
    fun onSwipeRefresh(fragment: TaskListFragment) {
      // No sign-in line is redrawn here, since the status section stays hidden.
      fragment.account.sync()
      fragment.load()
    }
  }
}
