/*
 * Builds a new reminder group from a form and inserts it on the IO dispatcher, closing the screen
 * once the insert returns.
 */
package com.telnora.tasks.groups.create

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.models.ReminderGroup
import com.telnora.tasks.databinding.FragmentEditGroupBinding
import com.telnora.tasks.other.setFormContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** A new reminder group: a title, a colour (its position on the slider) and whether it is the default. */
class CreateGroupActivity : AppCompatActivity() {

  private val groupDao by inject<ReminderGroupDao>()
  lateinit var binding: FragmentEditGroupBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentEditGroupBinding.inflate(layoutInflater, null)
    // The form is given saveGroup as its save action.
    setFormContent(binding.root, R.string.groups_new, { saveGroup() }, ClickDispatcher(this, 15))
  }

  private fun saveGroup() {
    val title = binding.titleInput.text.toString().trim()
    // A blank or whitespace-only title shows an error on the field and saves nothing.
    if (title.isEmpty()) {
      binding.titleLayout.error = getString(R.string.groups_title_needed)
      return
    }
    // The creation time is stored as an ISO local date-time string, with no zone or offset, and
    // the colour as the slider's selected position.
    val group = ReminderGroup(
      groupTitle = title,
      groupColor = binding.colorSlider.selectedPosition,
      groupDateTime = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
      isDefaultGroup = binding.visibleSwitch.isChecked
    )
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { groupDao.insert(group) }
      // finish waits for the insert, so the group exists before the screen closes.
      finish()
    }
  }
}
