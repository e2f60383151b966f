/*
 * Lists reminder groups in a RecyclerView through TextRowsAdapter, with an add button and an
 * empty-state text. The groups come from the DAO's live query, observed for the view's lifetime.
 * refreshView reads the query's current value to show or hide the empty text.
 */
package com.telnora.tasks.groups.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.models.ReminderGroup
import com.telnora.tasks.core.utils.visibleGone
import org.koin.android.ext.android.inject

/** The reminder groups; adding one goes through the PIN gate. */
class GroupsFragment : Fragment() {

  private val groupDao by inject<ReminderGroupDao>()
  /**
   * Each row shows the group title, or an empty string when it is null, and no subtitle; with no
   * click handler given, tapping a row does nothing.
   */
  val adapter = TextRowsAdapter<ReminderGroup>({ (it.groupTitle ?: "") to "" })
  /**
   * Lazy, so the query is built on first use in onViewCreated and then reused by refreshView.
   */
  private val groups by lazy { groupDao.getAllLive() }
  private lateinit var emptyText: TextView

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_groups, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    emptyText = ViewCompat.requireViewById(view, R.id.emptyText)
    val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.groupsList)
    list.layoutManager = LinearLayoutManager(requireContext())
    list.adapter = adapter
    ViewCompat.requireViewById<View>(view, R.id.addButton).setOnClickListener(ClickDispatcher(this, 16))
    groups.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
  }

  fun refreshView() {
    // The empty text shows while the query has delivered nothing yet or has delivered an empty
    // list.
    emptyText.visibleGone(groups.value.isNullOrEmpty())
  }
}
