/*
 * Writes a Reminder into the Reminder table as one INSERT OR REPLACE statement. Room takes the SQL
 * from createQuery, then calls bind for each entity to fill the 56 placeholders in the order of
 * the column list. Nullable strings become SQL NULL, booleans become 1 or 0, and list-valued
 * fields are stored as JSON text built with Gson. ReminderQueryCallable reads columns back by
 * name, so only createQuery and bind have to agree on position.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.data.models.Reminder
import com.google.gson.Gson

/**
 * Passes db to EntityInsertionAdapter, which prepares the statement from createQuery against that
 * database and reuses it across inserts.
 */
class ReminderInsertionAdapter(private val dao: ReminderDao_Impl, db: AppDb) : EntityInsertionAdapter<Reminder>(db) {

    /**
     * With OR REPLACE, a row that breaks a primary-key or unique constraint is deleted and the new
     * one inserted, so inserting a Reminder whose key already exists overwrites it instead of
     * failing. Backticks quote every column name so that names which are SQL keywords, such as
     * from, to and after, are accepted.
     */
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `Reminder` (`summary`,`noteId`,`reminderType`,`eventState`,`groupUuId`,`uuId`,`eventTime`,`startTime`,`eventCount`,`color`,`delay`,`vibrate`,`repeatNotification`,`notifyByVoice`,`awake`,`unlock`,`exportToTasks`,`exportToCalendar`,`useGlobal`,`from`,`to`,`hours`,`fileName`,`melodyPath`,`volume`,`dayOfMonth`,`monthOfYear`,`repeatInterval`,`repeatLimit`,`after`,`weekdays`,`type`,`target`,`subject`,`attachmentFile`,`attachmentFiles`,`auto`,`places`,`shoppings`,`uniqueId`,`isActive`,`isRemoved`,`isNotificationShown`,`isLocked`,`hasReminder`,`duration`,`calendarId`,`remindBefore`,`windowType`,`priority`,`updatedAt`,`taskListId`,`recurDataObject`,`allDay`,`groupTitle`,`groupColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery: summary is 1 and
     * groupColor is 56. Adding or moving a column means changing the SQL, this index and every
     * later index together.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Reminder) {
        // Nullable strings are checked first so that a null field binds SQL NULL; bindString takes
        // a non-null String, and the !! after the check cannot fail.
        if (value.summary == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, value.summary!!)
        }
        if (value.noteId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, value.noteId!!)
        }
        // Int fields are widened to Long, because bindLong is the statement's only integer
        // binding.
        statement.bindLong(3, value.reminderType.toLong())
        statement.bindLong(4, value.eventState.toLong())
        if (value.groupUuId == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.groupUuId!!)
        }
        if (value.uuId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, value.uuId!!)
        }
        if (value.eventTime == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.eventTime!!)
        }
        if (value.startTime == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, value.startTime!!)
        }
        // eventCount is passed without conversion, as are repeatInterval, after, duration,
        // calendarId and remindBefore, so these fields are already Long.
        statement.bindLong(9, value.eventCount)
        statement.bindLong(10, value.color.toLong())
        statement.bindLong(11, value.delay.toLong())
        // Booleans are stored as 1 or 0: vibrate = true binds 1L. ReminderQueryCallable turns any
        // non-zero value back into true.
        statement.bindLong(12, if (value.vibrate) 1L else 0L)
        statement.bindLong(13, if (value.repeatNotification) 1L else 0L)
        statement.bindLong(14, if (value.notifyByVoice) 1L else 0L)
        statement.bindLong(15, if (value.awake) 1L else 0L)
        statement.bindLong(16, if (value.unlock) 1L else 0L)
        statement.bindLong(17, if (value.exportToTasks) 1L else 0L)
        statement.bindLong(18, if (value.exportToCalendar) 1L else 0L)
        statement.bindLong(19, if (value.useGlobal) 1L else 0L)
        if (value.from == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, value.from!!)
        }
        if (value.to == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, value.to!!)
        }
        // hours is written as JSON text, and a new Gson instance is made for each JSON column on
        // every call. When read back, this text is what the dao's list converter receives.
        statement.bindString(22, Gson().toJson(value.hours))
        if (value.fileName == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, value.fileName!!)
        }
        if (value.melodyPath == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, value.melodyPath!!)
        }
        statement.bindLong(25, value.volume.toLong())
        statement.bindLong(26, value.dayOfMonth.toLong())
        statement.bindLong(27, value.monthOfYear.toLong())
        statement.bindLong(28, value.repeatInterval)
        statement.bindLong(29, value.repeatLimit.toLong())
        statement.bindLong(30, value.after)
        statement.bindString(31, Gson().toJson(value.weekdays))
        statement.bindLong(32, value.type.toLong())
        if (value.target == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, value.target!!)
        }
        if (value.subject == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, value.subject!!)
        }
        if (value.attachmentFile == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, value.attachmentFile!!)
        }
        statement.bindString(36, Gson().toJson(value.attachmentFiles))
        statement.bindLong(37, if (value.auto) 1L else 0L)
        // places and shoppings are also JSON; on reading, a null from their converters makes the
        // whole query fail, so these columns need text the converters turn into a list.
        statement.bindString(38, Gson().toJson(value.places))
        statement.bindString(39, Gson().toJson(value.shoppings))
        statement.bindLong(40, value.uniqueId.toLong())
        statement.bindLong(41, if (value.isActive) 1L else 0L)
        statement.bindLong(42, if (value.isRemoved) 1L else 0L)
        statement.bindLong(43, if (value.isNotificationShown) 1L else 0L)
        statement.bindLong(44, if (value.isLocked) 1L else 0L)
        statement.bindLong(45, if (value.hasReminder) 1L else 0L)
        statement.bindLong(46, value.duration)
        statement.bindLong(47, value.calendarId)
        statement.bindLong(48, value.remindBefore)
        statement.bindLong(49, value.windowType.toLong())
        statement.bindLong(50, value.priority.toLong())
        if (value.updatedAt == null) {
            statement.bindNull(51)
        } else {
            statement.bindString(51, value.updatedAt!!)
        }
        if (value.taskListId == null) {
            statement.bindNull(52)
        } else {
            statement.bindString(52, value.taskListId!!)
        }
        if (value.recurDataObject == null) {
            statement.bindNull(53)
        } else {
            statement.bindString(53, value.recurDataObject!!)
        }
        statement.bindLong(54, if (value.allDay) 1L else 0L)
        if (value.groupTitle == null) {
            statement.bindNull(55)
        } else {
            statement.bindString(55, value.groupTitle!!)
        }
        statement.bindLong(56, value.groupColor.toLong())
    }
}
