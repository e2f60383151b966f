/*
 * Lists the launcher apps in a RecyclerView and, on a tap, returns that app's package name as
 * EXTRA_PACKAGE with RESULT_OK before finishing. refreshApplications queries the package manager
 * on the IO dispatcher. Back on the main thread, it replaces apps, redraws the list and shows the
 * empty view only when nothing was found. The list loads once in onCreate; the refresh button's
 * listener is a ClickDispatcher built with this activity.
 */
package com.telnora.tasks.core.apps

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.utils.visibleGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Lists the applications that can be started; the chosen one's package is the answer. */
class SelectApplicationActivity : AppCompatActivity() {

  /**
   * One row: the label shown and the package name returned on a tap.
   */
  private class App(val label: String, val packageName: String)

  /**
   * Replaced as a whole on each refresh, and read by the adapter for both the count and the rows.
   */
  private var apps = listOf<App>()
  private lateinit var listView: RecyclerView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_select_application)
    // Leaving from the toolbar sets no result, so the caller gets the default RESULT_CANCELED.
    findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
    findViewById<TextView>(R.id.refreshButton)!!.setOnClickListener(ClickDispatcher(this, 3))
    listView = findViewById(R.id.recyclerView)!!
    listView.layoutManager = LinearLayoutManager(this)
    listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun getItemCount() = apps.size

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
      ) {}

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = apps[position]
        (holder.itemView as TextView).text = app.label
        // Reset on each bind so that a recycled row returns the package of the app it now shows.
        holder.itemView.setOnClickListener {
          setResult(RESULT_OK, Intent().putExtra(EXTRA_PACKAGE, app.packageName))
          finish()
        }
      }
    }
    refreshApplications()
  }

  fun refreshApplications() {
    lifecycleScope.launch {
      // The query and label loading run off the main thread; withContext suspends until the sorted
      // list is ready.
      val found = withContext(Dispatchers.IO) {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once, because distinctBy keeps the first
        // entry per package; sorting by the lower-cased label puts "alpha" before "Beta".
        packageManager.queryIntentActivities(launcher, 0)
          .map { info: ResolveInfo -> App(info.loadLabel(packageManager).toString(), info.activityInfo.packageName) }
          .distinctBy { it.packageName }
          .sortedBy { it.label.lowercase() }
      }
      apps = found
      // The whole list is redrawn, since the new list may differ in any row.
      listView.adapter?.notifyDataSetChanged()
      findViewById<android.view.View>(R.id.emptyView)!!.visibleGone(found.isEmpty())
    }
  }

  companion object {
    const val EXTRA_PACKAGE = "selected_application"
  }
}
