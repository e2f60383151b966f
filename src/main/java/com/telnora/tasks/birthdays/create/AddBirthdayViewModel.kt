/*
 * Keeps the add/edit birthday form's state across configuration changes. load fetches a row on the
 * IO dispatcher and, if one is found, sets birthday, date and dateText, then publishes
 * birthdayEdit. save copies the form values over the loaded row, or over a new Birthday when none
 * was loaded, and delete removes the loaded row by its uuId. Each posts a Commands value to result
 * once its repository call returns.
 */
package com.telnora.tasks.birthdays.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnora.tasks.core.data.Commands
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.repository.BirthdayRepository
import com.telnora.tasks.core.data.ui.birthday.UiBirthdayEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * The add/edit birthday form: the birthday being edited, its date, whether the contact picker may
 * read the contacts, and the command that closes the screen once the row is saved or deleted.
 */
class AddBirthdayViewModel(private val repository: BirthdayRepository) : ViewModel() {

  val contactReadAccess = MutableLiveData(false)
  private val _birthdayEdit = MutableLiveData<UiBirthdayEdit>()
  val birthdayEdit: LiveData<UiBirthdayEdit> = _birthdayEdit
  private val _dateText = MutableLiveData<String>()
  val dateText: LiveData<String> = _dateText
  private val _result = MutableLiveData<Commands>()
  val result: LiveData<Commands> = _result

  var birthday: Birthday? = null
    private set
  var date: LocalDate = LocalDate.now()
    private set

  fun load(id: String) {
    viewModelScope.launch {
      // A missing row ends the coroutine silently: birthday stays null, so save then builds a new
      // row and delete does nothing.
      val found = withContext(Dispatchers.IO) { repository.getById(id) } ?: return@launch
      birthday = found
      onDateSelected(BirthdayRepository.parse(found.date))
      refresh(found)
    }
  }

  fun refresh(birthday: Birthday?) {
    if (birthday == null) return
    // The third argument is true only for a non-empty number; null or "" gives false.
    _birthdayEdit.value = UiBirthdayEdit(birthday.name ?: "", birthday.number, !birthday.number.isNullOrEmpty())
  }

  fun onDateSelected(date: LocalDate) {
    this.date = date
    _dateText.value = BirthdayRepository.format(date)
  }

  fun save(name: String, number: String) {
    val old = birthday ?: Birthday()
    // The date is stored as ISO text, as separate day and month, and as
    // BirthdayRepository.dayMonth; updatedAt holds today's date only, with no time.
    val row = old.copy(
      name = name, number = number, date = date.toString(), day = date.dayOfMonth,
      month = date.monthValue, dayMonth = BirthdayRepository.dayMonth(date),
      updatedAt = LocalDate.now().toString()
    )
    viewModelScope.launch {
      repository.save(row)
      // Keeping the saved row makes a second save copy over it, with whatever uuId it carries,
      // rather than over another new Birthday.
      birthday = row
      _result.value = Commands.SAVED
    }
  }

  fun delete() {
    // With nothing loaded, or no uuId, there is nothing to delete and no result is posted.
    val id = birthday?.uuId ?: return
    viewModelScope.launch {
      withContext(Dispatchers.IO) { repository.delete(id) }
      _result.value = Commands.DELETED
    }
  }
}
