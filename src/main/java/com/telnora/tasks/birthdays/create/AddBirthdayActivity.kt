/*
 * Drives the add/edit birthday screen. It inflates the layout and binds it by hand, wires the
 * toolbar, the date field, the contact switch and the picker, and observes the view model's edit
 * data, result, date text and contact access. On a first start it pushes the view model's current
 * date so the date text is filled and, if an id came in, asks the view model to load that
 * birthday; after recreation the view model already holds this state. Saving checks the name here
 * and passes the number only while the contact switch is on; deleting first asks for confirmation
 * in a dialog.
 */
package com.telnora.tasks.birthdays.create

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat.requireViewById
import androidx.core.view.inputmethod.CallbackDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.runMenuAction
import com.telnora.tasks.core.os.PermissionFlow
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.databinding.ActivityAddBirthdayBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate

/**
 * Adds a birthday, or edits the one whose id comes in [ARG_ID]: a name, a date and, with the
 * contact switch on, a phone number typed or picked from the contacts.
 */
class AddBirthdayActivity : AppCompatActivity() {

  lateinit var binding: ActivityAddBirthdayBinding
  val vm by viewModel<AddBirthdayViewModel>()
  val prefs by inject<Prefs>()
  val permissionFlow = PermissionFlow(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with a null parent and bound through id lookups in bind(); requireViewById throws
    // if any id is missing from the layout.
    binding = bind(layoutInflater.inflate(R.layout.activity_add_birthday, null))
    setContentView(binding.root)
    binding.toolbar.setTitle(R.string.add_birthday)
    binding.toolbar.inflateMenu(R.menu.activity_add_birthday)
    // Delete stays hidden until onDataLoaded, so a birthday that is still being added offers no
    // delete.
    binding.toolbar.menu.findItem(R.id.action_delete).isVisible = false
    binding.toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 2))
    binding.birthDate.setOnClickListener { pickDate() }
    binding.contactCheck.setOnCheckedChangeListener(ContactSwitchListener(this, 1))
    // A picked contact's name fills the name field only when the field is empty or blank, so a
    // typed name is kept.
    binding.pickContactView.onContactPicked = { name ->
      if (binding.birthName.text.isNullOrBlank()) binding.birthName.setText(name)
    }

    vm.birthdayEdit.observe(this, AddBirthdayObserver(this, 0))
    vm.result.observe(this, AddBirthdayObserver(this, 1))
    vm.dateText.observe(this, AddBirthdayObserver(this, 2))
    vm.contactReadAccess.observe(this, AddBirthdayObserver(this, 3))

    val id = intent.getStringExtra(ARG_ID)
    // Only on a first start: after a configuration change the view model survives with its date
    // and loaded row, and running this again would load the row a second time.
    if (savedInstanceState == null) {
      // Publishes the current date (today for a new view model) as dateText, so the field shows a
      // date before any load replaces it.
      vm.onDateSelected(vm.date)
      if (id != null) vm.load(id)
    }
  }

  /** The birthday to edit has filled the form: it can be deleted now. */
  fun onDataLoaded() {
    binding.toolbar.menu.findItem(R.id.action_delete).isVisible = true
  }

  /** The delete confirmation's answer. */
  fun onDialogResult(confirmed: Boolean) {
    if (confirmed) vm.delete()
  }

  private fun pickDate() {
    val date = vm.date
    // DatePickerDialog numbers months 0 to 11 and LocalDate 1 to 12, hence the -1 here and the +1
    // in the callback; March is passed as 2.
    DatePickerDialog(this, { _, year, month, day ->
      vm.onDateSelected(LocalDate.of(year, month + 1, day))
    }, date.year, date.monthValue - 1, date.dayOfMonth).show()
  }

  private fun save() {
    // A null text counts as empty, and surrounding spaces are trimmed before both the check and
    // the save.
    val name = binding.birthName.text?.toString()?.trim() ?: ""
    if (name.isEmpty()) {
      binding.nameLayout.error = getString(R.string.birthday_name_required)
      return
    }
    binding.nameLayout.error = null
    // With the switch off an empty number is saved, which clears any number the row had.
    vm.save(name, if (binding.contactCheck.isChecked) binding.pickContactView.getNumber() else "")
  }

  private fun askDelete() {
    MaterialAlertDialogBuilder(this)
      .setMessage(R.string.birthday_delete_question)
      .setPositiveButton(R.string.delete, DialogChoiceListener(this, 0))
      .setNegativeButton(R.string.cancel, DialogChoiceListener(this, 1))
      .show()
  }

  private fun bind(root: View) = ActivityAddBirthdayBinding(
    root as CoordinatorLayout, requireViewById(root, R.id.appBar),
    requireViewById(root, R.id.birthDate), requireViewById(root, R.id.birthName), requireViewById(root, R.id.nameLayout),
    requireViewById(root, R.id.contactCheck), requireViewById(root, R.id.pickContactView),
    requireViewById(root, R.id.contentScroll), requireViewById(root, R.id.toolbar), requireViewById(root, R.id.whatsAppCheck)
  )

  companion object {
    const val ARG_ID = "item_id"

    @JvmStatic
    fun onMenuItemClicked(activity: AddBirthdayActivity, item: MenuItem): Boolean =
      runMenuAction(item, R.id.action_save to activity::save, R.id.action_delete to activity::askDelete)
  }
}
