package com.telnora.tasks.core.data

import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.models.RecurPreset
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The running app's database: a file at schema 12 that opens again with its identity hash. */
@RunWith(RobolectricTestRunner::class)
class AppDbFileTest {
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        stopKoin()
        worker.shutdown()
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    private fun <T> offMain(block: () -> T): T = worker.submit(block).get()

    @Test
    fun appOpensItsFileDatabaseAtSchema12() {
        val db = GlobalContext.get().get<AppDb>()
        val preset = RecurPreset("p1", "FREQ=DAILY", "Daily")
        offMain {
            assertEquals(12, db.openHelper.writableDatabase.version)
            GlobalContext.get().get<RecurPresetDao>().insert(preset)
        }
        db.close()

        val reopened = AppDb.getAppDatabase(RuntimeEnvironment.getApplication())
        assertEquals(preset, offMain { reopened.getRecurPresetDao().findById("p1") })
        reopened.close()
    }
}
