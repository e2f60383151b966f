package com.telnora.tasks.core.data.repository

import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.models.Birthday
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The saved birthdays. A row keeps its date as yyyy-MM-dd, its 1-based month and its day, and
 * dayMonth as "day|month", the form that the DAO's day queries match. Reads and deletes block:
 * call them off the main thread.
 */
class BirthdayRepository(private val dao: BirthdaysDao) {

  fun observeAll(): LiveData<List<Birthday>> = dao.getAllLive()

  fun getById(id: String): Birthday? = dao.getByUuId(id)

  fun getByDate(date: LocalDate): List<Birthday> = dao.getByDayMonth(dayMonth(date))

  suspend fun save(birthday: Birthday) = dao.insertSuspend(birthday)

  fun delete(id: String) = dao.deleteByUuId(id)

  companion object {
    fun dayMonth(date: LocalDate): String = "${date.dayOfMonth}|${date.monthValue}"

    fun parse(date: String?): LocalDate =
      if (date.isNullOrEmpty()) LocalDate.now() else LocalDate.parse(date)

    fun format(date: LocalDate): String =
      date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
  }
}
