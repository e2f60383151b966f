package com.telnora.tasks.core.data.dao

import com.telnora.tasks.core.data.models.Birthday
import java.util.concurrent.Callable

/**
 * The body of BirthdaysDao_Impl.insertSuspend: writes one row through the DAO's insertion adapter
 * in a transaction that is marked successful only when the write does not throw.
 */
internal class BirthdayInsertCallable(
    private val dao: BirthdaysDao_Impl,
    private val birthday: Birthday
) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfBirthday.insert(birthday)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
