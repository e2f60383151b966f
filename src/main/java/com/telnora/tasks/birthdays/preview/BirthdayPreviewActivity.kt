/*
 * Shows one birthday, read by the id from the intent: its name, number, formatted date and the
 * years since that date. The row is read again on the IO dispatcher at each onResume, so returning
 * from the edit screen shows saved changes, and a row that can no longer be found closes the
 * screen. The menu opens the edit screen with the same id or deletes the row; after the delete, an
 * ACTION_SHOW broadcast goes to PermanentBirthdayReceiver and the screen finishes.
 */
package com.telnora.tasks.birthdays.preview

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat.requireViewById
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.create.AddBirthdayActivity
import com.telnora.tasks.birthdays.runMenuAction
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.repository.BirthdayRepository
import com.telnora.tasks.core.services.PermanentBirthdayReceiver
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.ActivityBirthdayPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/** One saved birthday, whose id comes in [AddBirthdayActivity.ARG_ID]; its menu edits or deletes it. */
class BirthdayPreviewActivity : AppCompatActivity() {

  lateinit var binding: ActivityBirthdayPreviewBinding
  private val repository by inject<BirthdayRepository>()
  /**
   * Read from the intent on each use; with no extra it is the empty string, which is passed on as
   * it is.
   */
  private val id get() = intent.getStringExtra(AddBirthdayActivity.ARG_ID) ?: ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = bind(layoutInflater.inflate(R.layout.activity_birthday_preview, null))
    setContentView(binding.root)
    binding.toolbar.inflateMenu(R.menu.activity_birthday_preview)
    binding.toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 3))
    binding.cancelButton.setOnClickListener { finish() }
  }

  override fun onResume() {
    super.onResume()
    lifecycleScope.launch {
      val birthday = withContext(Dispatchers.IO) { repository.getById(id) }
      // The coroutine resumes on the main thread, so show() may touch views, and it runs only
      // while lifecycleScope is active.
      if (birthday == null) finish() else show(birthday)
    }
  }

  private fun show(birthday: Birthday) {
    val date = BirthdayRepository.parse(birthday.date)
    binding.toolbar.title = birthday.name
    binding.nameText.text = birthday.name
    binding.numberText.text = birthday.number
    binding.numberText.visibleGone(!birthday.number.isNullOrEmpty())
    binding.subtitleText.text = BirthdayRepository.format(date)
    // Counts whole years, so a date one day short of its tenth anniversary gives 9, and a date in
    // the future gives a negative count.
    val years = ChronoUnit.YEARS.between(date, LocalDate.now()).toInt()
    // years chooses the plural form and also fills the format argument.
    binding.yearsText.text = resources.getQuantityString(R.plurals.birthday_years, years, years)
  }

  private fun edit() {
    startActivity(Intent(this, AddBirthdayActivity::class.java).putExtra(AddBirthdayActivity.ARG_ID, id))
  }

  private fun delete() {
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { repository.delete(id) }
      // An explicit broadcast to PermanentBirthdayReceiver, sent only after the IO delete has
      // returned; finish follows it.
      sendBroadcast(Intent(this@BirthdayPreviewActivity, PermanentBirthdayReceiver::class.java)
        .setAction(PermanentBirthdayReceiver.ACTION_SHOW))
      finish()
    }
  }

  private fun bind(root: View) = ActivityBirthdayPreviewBinding(
    root as FrameLayout, requireViewById(root, R.id.contentLayout), requireViewById(root, R.id.titleText),
    requireViewById(root, R.id.animationView), requireViewById(root, R.id.cancelButton), requireViewById(root, R.id.saveButton),
    requireViewById(root, R.id.toggleGroup), requireViewById(root, R.id.subtitleText), requireViewById(root, R.id.contactPhoto),
    requireViewById(root, R.id.nameText), requireViewById(root, R.id.numberText), requireViewById(root, R.id.yearsText),
    requireViewById(root, R.id.contentFrame), requireViewById(root, R.id.toolbar)
  )

  companion object {
    @JvmStatic
    fun onMenuItemClicked(activity: BirthdayPreviewActivity, item: MenuItem): Boolean =
      runMenuAction(item, R.id.action_edit to activity::edit, R.id.action_delete to activity::delete)
  }
}
