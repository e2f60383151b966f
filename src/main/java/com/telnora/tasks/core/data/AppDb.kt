/*
 * Room database over twelve entity tables, reached through its DAO getters. clearAllTables wipes
 * every table named in TABLES and then compacts the file. getAppDatabase builds a new instance on
 * the file DB_NAME each time it is called, so callers should keep one.
 */
package com.telnora.tasks.core.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.CalendarEventsDao
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.dao.RecentQueryDao
import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.models.CalendarEvent
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.data.models.GoogleTaskList
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.RecentQuery
import com.telnora.tasks.core.data.models.RecurPreset
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderGroup
import com.telnora.tasks.core.data.models.UsedTime

/**
 * The app's database, schema 12. AppDb_Impl holds the schema and builds the DAOs; Room finds it
 * by name, as no annotation processor runs.
 */
@Database(
    entities = [Reminder::class, CalendarEvent::class, ReminderGroup::class, Note::class, Place::class,
        GoogleTaskList::class, GoogleTask::class, UsedTime::class, Birthday::class, ImageFile::class,
        RecurPreset::class, RecentQuery::class],
    version = 12,
    exportSchema = false
)
abstract class AppDb : RoomDatabase() {
    abstract fun getReminderDao(): ReminderDao
    abstract fun getReminderGroupDao(): ReminderGroupDao
    abstract fun getPlacesDao(): PlacesDao
    abstract fun getCalendarEventsDao(): CalendarEventsDao
    abstract fun getNotesDao(): NotesDao
    abstract fun getBirthdaysDao(): BirthdaysDao
    abstract fun getGoogleTaskListsDao(): GoogleTaskListsDao
    abstract fun getGoogleTasksDao(): GoogleTasksDao
    abstract fun getUsedTimeDao(): UsedTimeDao
    abstract fun getRecurPresetDao(): RecurPresetDao
    abstract fun getRecentQueryDao(): RecentQueryDao

    /** Empties every table in one transaction, then compacts the file. */
    override fun clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, since
        // wiping and vacuuming can be slow.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // One transaction: either every table is emptied or, if a DELETE throws, none is.
            beginTransaction()
            // Only tables in TABLES are emptied, each name backquoted.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs in finally, even after a failed delete. A full WAL checkpoint writes committed
            // changes into the main file so VACUUM can shrink it, and the result cursor is closed
            // at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, as when clearAllTables is called within one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    companion object {
        const val DB_NAME = "app_db"

        private val TABLES = listOf("Reminder", "CalendarEvent", "ReminderGroup", "Note", "Place",
            "GoogleTaskList", "GoogleTask", "UsedTime", "Birthday", "ImageFile", "RecurPreset", "RecentQuery")

        /** The database of the running app, in the file DB_NAME. */
        fun getAppDatabase(context: Context): AppDb =
            Room.databaseBuilder(context.applicationContext, AppDb::class.java, DB_NAME).build()
    }
}
