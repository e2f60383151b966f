/*
 * Drives the Google Tasks screens under Robolectric, starting from the home screen while no
 * account is signed in. One test creates a list, adds a task to it, then previews, edits and
 * deletes the task. The other creates a list, edits it from the list screen's menu and deletes it
 * from its own screen. Each step taps views directly, follows the activity the previous screen
 * started with Steps.follow, and waits with Steps.waitUntil for work that completes off the main
 * thread. Before each adapter is checked, the list screens are refreshed through their
 * pull-to-refresh listener.
 */
package com.telnora.tasks.googletasks

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnora.tasks.R
import com.telnora.tasks.googletasks.list.TaskListFragment
import com.telnora.tasks.googletasks.preview.GoogleTaskPreviewActivity
import com.telnora.tasks.googletasks.task.GoogleTaskActivity
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.other.Steps
import com.telnora.tasks.other.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleTasksTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  /**
   * The row must already be laid out; the !! fails the test when the adapter position has no view
   * holder yet.
   */
  private fun clickRow(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

  /** Picks the item [id] of the toolbar's menu, as a tap on it does. */
  private fun clickMenu(activity: Activity, id: Int) = activity.find<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

  /** Pulls the list down: the swipe refresh's registered listener answers. */
  private fun pullToRefresh(layout: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
      .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

  @Test
  fun listAndTaskSavedEditedAndPreviewedWhileNotSignedIn() {
    val (main, home) = Steps.home()
    // The sixth home button leads to GoogleTasksFragment, as the cast on the next line requires.
    home.binding.sixthButton.performClick()
    val tasks = Steps.current(main) as GoogleTasksFragment
    assertEquals(main.getString(R.string.gtasks_not_signed_in), tasks.binding.statusText.text.toString())
    tasks.binding.signInButton.performClick()
    // The status text stays the not-signed-in message after the sign-in tap.
    assertEquals(main.getString(R.string.gtasks_not_signed_in), tasks.binding.statusText.text.toString())
    Steps.waitUntil { tasks.binding.emptyItem.visibility == View.VISIBLE }

    tasks.binding.fab.performClick()
    val newList = Steps.follow(main, GoogleTaskListActivity::class.java)
    newList.binding.titleInput.setText("Errands")
    // The index of the tapped colour child is what gets stored: child 2 gives color 2 below.
    newList.binding.colorSlider.getChildAt(2).performClick()
    newList.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { newList.isFinishing }
    pullToRefresh(tasks.binding.refreshLayout)
    // Waits until the adapter holds exactly one list, titled Errands.
    Steps.waitUntil { tasks.listsAdapter.currentList.map { it.title } == listOf("Errands") }
    assertEquals(2, tasks.listsAdapter.currentList[0].color)

    clickRow(tasks.binding.taskListView, 0)
    val list = Steps.current(main) as TaskListFragment
    Steps.waitUntil { list.binding.emptyItem.visibility == View.VISIBLE }
    list.binding.fab.performClick()
    val newTask = Steps.follow(main, GoogleTaskActivity::class.java)
    // The new-task screen shows its list's title first, so this waits for the list to have loaded.
    Steps.waitUntil { newTask.binding.statusText.text.startsWith("Errands") }
    newTask.binding.titleInput.setText("Buy milk")
    newTask.binding.noteInput.setText("Two litres")
    newTask.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { newTask.isFinishing }
    pullToRefresh(list.binding.refreshLayout)
    Steps.waitUntil { list.adapter.itemCount == 1 }

    clickRow(list.binding.recyclerView, 0)
    // Robolectric does not launch started activities itself, so the preview is built from the
    // intent the row tap recorded.
    val previewIntent = shadowOf(main).nextStartedActivity
    val previewController = Robolectric.buildActivity(GoogleTaskPreviewActivity::class.java, previewIntent).setup()
    val preview = previewController.get()
    Steps.waitUntil { preview.binding.titleText.text.toString() == "Buy milk" }
    assertEquals("Errands", preview.binding.listText.text.toString())
    assertEquals("Two litres", preview.binding.noteText.text.toString())
    assertEquals("1", preview.binding.countText.text.toString())
    assertEquals(preview.getString(R.string.gtasks_needs_action), preview.binding.statusText.text.toString())

    assertTrue(clickMenu(preview, R.id.action_edit))
    val edit = Steps.follow(preview, GoogleTaskActivity::class.java)
    Steps.waitUntil { edit.binding.titleInput.text.toString() == "Buy milk" }
    edit.binding.titleInput.setText("Buy oat milk")
    edit.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { edit.isFinishing }
    // Pausing and resuming the preview makes it show the edited title, as the wait below checks.
    previewController.pause().resume()
    Steps.waitUntil { preview.binding.titleText.text.toString() == "Buy oat milk" }

    // Deleting from the preview finishes it; after a refresh the list screen then holds no tasks.
    assertTrue(clickMenu(preview, R.id.action_delete))
    Steps.waitUntil { preview.isFinishing }
    pullToRefresh(list.binding.refreshLayout)
    Steps.waitUntil { list.adapter.itemCount == 0 }
  }

  @Test
  fun aListIsEditedAndDeletedFromItsMenu() {
    val (main, home) = Steps.home()
    home.binding.sixthButton.performClick()
    val tasks = Steps.current(main) as GoogleTasksFragment
    tasks.binding.fab.performClick()
    val newList = Steps.follow(main, GoogleTaskListActivity::class.java)
    // A new list's toolbar has no delete item; the list reopened by id below does have one.
    assertEquals(null, newList.find<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_delete))
    newList.binding.titleInput.setText("Home")
    newList.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { newList.isFinishing }
    pullToRefresh(tasks.binding.refreshLayout)
    Steps.waitUntil { tasks.listsAdapter.itemCount == 1 }

    clickRow(tasks.binding.taskListView, 0)
    Steps.current(main) as TaskListFragment
    // Edit is an item of the activity's options menu while the TaskListFragment is shown.
    shadowOf(main).clickMenuItem(R.id.action_edit)
    val edit = Steps.follow(main, GoogleTaskListActivity::class.java)
    Steps.waitUntil { edit.binding.titleInput.text.toString() == "Home" }
    edit.binding.titleInput.setText("House")
    edit.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { edit.isFinishing }
    // The saved list's id is taken from the adapter so the list screen can be opened for that list
    // directly.
    val listId = tasks.listsAdapter.currentList[0].listId

    val again = Robolectric.buildActivity(GoogleTaskListActivity::class.java,
      GoogleTaskListActivity.intent(main, listId)).setup().get()
    Steps.waitUntil { again.binding.titleInput.text.toString() == "House" }
    assertTrue(clickMenu(again, R.id.action_delete))
    Steps.waitUntil { again.isFinishing }
  }
}
