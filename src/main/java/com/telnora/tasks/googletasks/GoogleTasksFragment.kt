/*
 * Shows the locally stored Google Tasks lists and every task in two lists, beneath a line naming
 * the signed-in account. load reads both tables on the IO dispatcher and fills the adapters on the
 * main thread. It runs on every onResume and from onSwipeRefresh, which first syncs the account.
 * The view binding exists only between onCreateView and onDestroyView, and load checks for it
 * before touching views.
 */
package com.telnora.tasks.googletasks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.R
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.data.models.GoogleTaskList
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentGoogleTasksBinding
import com.telnora.tasks.googletasks.list.TaskListFragment
import com.telnora.tasks.googletasks.preview.GoogleTaskPreviewActivity
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.groups.list.TextRowsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** The Google Tasks lists and all their tasks, kept locally; the sign-in state is shown on top. */
class GoogleTasksFragment : Fragment() {

  private val listsDao by inject<GoogleTaskListsDao>()
  private val tasksDao by inject<GoogleTasksDao>()
  private val account = GoogleTasksAccount()
  private var _binding: FragmentGoogleTasksBinding? = null
  /**
   * Throws NullPointerException if read outside the view's lifetime.
   */
  val binding get() = _binding!!
  /**
   * List rows pass an empty second text; the trailing lambda opens that list's screen.
   */
  val listsAdapter = TextRowsAdapter<GoogleTaskList>({ it.title to "" }) { openList(it) }
  /**
   * Task rows pair title with notes; the trailing lambda opens the task's preview by id.
   */
  val tasksAdapter = TextRowsAdapter<GoogleTask>({ it.title to it.notes }) {
    startActivity(GoogleTaskPreviewActivity.intent(requireContext(), it.taskId))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentGoogleTasksBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.taskListView.layoutManager = LinearLayoutManager(requireContext())
    binding.taskListView.adapter = listsAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = tasksAdapter
    binding.fab.setText(R.string.gtasks_new_list)
    // Starts the list editor with no extras.
    binding.fab.setOnClickListener { startActivity(Intent(requireContext(), GoogleTaskListActivity::class.java)) }
    binding.signInButton.setOnClickListener {
      account.signIn()
      showSignInState()
    }
    binding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 13))
    showSignInState()
  }

  override fun onResume() {
    super.onResume()
    // Reloading here also refreshes the tables after returning from the preview, task or list
    // screens this fragment starts.
    load()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun showSignInState() {
    val email = account.signedInEmail()
    // A null email means no account: the not-signed-in text is shown, and the button's visibility
    // follows email == null.
    binding.statusText.text = if (email == null) getString(R.string.gtasks_not_signed_in) else getString(R.string.gtasks_signed_in, email)
    binding.signInButton.visibleGone(email == null)
  }

  private fun openList(list: GoogleTaskList) {
    // The list id travels under TaskListFragment.ARG_LIST_ID, the key that fragment reads back.
    findNavController().navigate(R.id.action_googleTasksFragment_to_taskListFragment, bundleOf(TaskListFragment.ARG_LIST_ID to list.listId))
  }

  fun load() {
    viewLifecycleOwner.lifecycleScope.launch {
      val (lists, tasks) = withContext(Dispatchers.IO) { listsDao.getAll() to tasksDao.getAll() }
      // Reading _binding instead of binding lets an update whose view is already gone end quietly
      // rather than throw.
      val binding = _binding ?: return@launch
      listsAdapter.submitList(lists)
      tasksAdapter.submitList(tasks)
      binding.emptyItem.visibleGone(tasks.isEmpty())
      // Each load stops the refresh indicator, whichever path started it.
      binding.refreshLayout.isRefreshing = false
    }
  }

  companion object {
    /** Syncs with the signed-in account and shows the local tables again. */
    @JvmStatic
    fun onSwipeRefresh(fragment: GoogleTasksFragment) {
      // Syncs first, then redraws the sign-in line, then reloads the local tables.
      fragment.account.sync()
      fragment.showSignInState()
      fragment.load()
    }
  }
}
