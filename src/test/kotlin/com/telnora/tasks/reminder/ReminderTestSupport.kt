package com.telnora.tasks.reminder

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.ReminderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.time.Duration

/** Each reminder test runs on WorkManager for tests, with the app's workers, and stops Koin after. */
abstract class ReminderTestBase {

  @Before
  fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
    ApplicationProvider.getApplicationContext(),
    Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build()
  )

  @After
  fun tearDown() {
    stopKoin()
  }
}

/** What the reminder tests share: the saved rows, and waiting for them. */
object ReminderTestSupport {

  val repository: ReminderRepository get() = GlobalContext.get().get()

  fun inAnHour(): String = LocalDateTime.now().plusHours(1).withNano(0).toString()

  fun save(reminder: Reminder): Reminder = reminder.also { runBlocking(Dispatchers.IO) { repository.save(it) } }

  fun stored(id: String?): Reminder? = runBlocking(Dispatchers.IO) { repository.getById(id!!) }

  /** Runs the main looper, frames included, until the condition holds or fifteen seconds pass. */
  fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (condition()) return
      Thread.sleep(10)
    }
    assertTrue(what, condition())
  }
}
