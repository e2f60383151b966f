package com.telnora.tasks.core.data.repository

import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.models.Reminder

/**
 * The saved reminders. The plain calls touch the database at once, so they run off the main thread;
 * the observed ones are read by Room on its own threads.
 */
class ReminderRepository(private val reminderDao: ReminderDao) {

  /** Writes the row; a row with the same uuId is replaced. */
  fun save(reminder: Reminder) = reminderDao.insert(reminder)

  fun delete(reminder: Reminder) = reminderDao.delete(reminder)

  fun getById(id: String): Reminder? = reminderDao.findById(id)

  fun observeById(id: String): LiveData<Reminder> = reminderDao.observeById(id)

  fun observeAll(): LiveData<List<Reminder>> = reminderDao.observeAll()
}
