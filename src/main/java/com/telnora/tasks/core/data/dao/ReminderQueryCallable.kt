/*
 * Runs one Reminder query and turns each result row into a Reminder object. call opens a
 * transaction on the dao's database, runs the query and looks up every column index by name once.
 * It then walks the cursor, building one Reminder per row from 56 values and decoding JSON list
 * columns with the dao's type converters. The transaction is marked successful only after every
 * row is built, and the cursor is closed and the transaction ended on every exit path. The dao
 * supplies both the database and the converters, and the callable keeps the query until it is
 * finalized, when the query is released.
 */
package com.telnora.tasks.core.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.telnora.tasks.core.data.models.Reminder
import java.util.concurrent.Callable

/**
 * Implementing Callable lets an executor or another caller run call later, on whichever thread it
 * chooses; each call runs the query again from the start.
 */
class ReminderQueryCallable(private val dao: ReminderDao_Impl, private val query: RoomSQLiteQuery) : Callable<List<Reminder>> {

    /**
     * RoomSQLiteQuery.release hands the object back to Room's shared pool for reuse. Releasing at
     * finalization instead of at the end of call keeps the query usable for repeated calls, so it
     * must not be run after this point.
     */
    protected fun finalize() {
        query.release()
    }

    /**
     * Throws if a column is missing from the result, if the places or shoppings converter returns
     * null, or if the database raises an error. In each case the transaction ends without being
     * marked successful, so it is rolled back and no list is returned.
     */
    @Throws(Exception::class)
    override fun call(): List<Reminder> {
        // Beginning the transaction before the query means the query and every cursor read happen
        // inside it; endTransaction in the finally block pairs with this call on every path.
        dao.__db.beginTransaction()
        // Declared outside the try so the finally block can close it. It stays null if
        // DBUtil.query throws, which the null check below handles.
        var _cursor: Cursor? = null
        try {
            _cursor = DBUtil.query(dao.__db, query, false)
            // Each index is resolved by column name, so the SELECT may list columns in any order.
            // Every one of the 56 names must be present, or getColumnIndexOrThrow throws an
            // IllegalArgumentException before any row is read.
            val _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary")
            val _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId")
            val _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType")
            val _cursorIndexOfEventState = CursorUtil.getColumnIndexOrThrow(_cursor, "eventState")
            val _cursorIndexOfGroupUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId")
            val _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId")
            val _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime")
            val _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
            val _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCount")
            val _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay")
            val _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate")
            val _cursorIndexOfRepeatNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatNotification")
            val _cursorIndexOfNotifyByVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyByVoice")
            val _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake")
            val _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock")
            val _cursorIndexOfExportToTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "exportToTasks")
            val _cursorIndexOfExportToCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "exportToCalendar")
            val _cursorIndexOfUseGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "useGlobal")
            val _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from")
            val _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to")
            val _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours")
            val _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName")
            val _cursorIndexOfMelodyPath = CursorUtil.getColumnIndexOrThrow(_cursor, "melodyPath")
            val _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume")
            val _cursorIndexOfDayOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfMonth")
            val _cursorIndexOfMonthOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "monthOfYear")
            val _cursorIndexOfRepeatInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatInterval")
            val _cursorIndexOfRepeatLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatLimit")
            val _cursorIndexOfAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "after")
            val _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays")
            val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target")
            val _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject")
            val _cursorIndexOfAttachmentFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFile")
            val _cursorIndexOfAttachmentFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFiles")
            val _cursorIndexOfAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "auto")
            val _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "places")
            val _cursorIndexOfShoppings = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppings")
            val _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")
            val _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive")
            val _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved")
            val _cursorIndexOfIsNotificationShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationShown")
            val _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked")
            val _cursorIndexOfHasReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReminder")
            val _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
            val _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId")
            val _cursorIndexOfRemindBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "remindBefore")
            val _cursorIndexOfWindowType = CursorUtil.getColumnIndexOrThrow(_cursor, "windowType")
            val _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority")
            val _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfTaskListId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskListId")
            val _cursorIndexOfRecurDataObject = CursorUtil.getColumnIndexOrThrow(_cursor, "recurDataObject")
            val _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay")
            val _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle")
            val _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor")
            // Sized from the row count so the list does not grow while filling; a query with no
            // rows yields an empty list, not null.
            val _result = ArrayList<Reminder>(_cursor.getCount())
            // The cursor starts before the first row and moveToNext returns false after the last,
            // so each row is visited once.
            while (_cursor.moveToNext()) {
                val _item: Reminder
                // Nullable text columns are tested with isNull before getString so that a SQL NULL
                // becomes a Kotlin null.
                val _tmpSummary: String?
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary)
                }
                val _tmpNoteId: String?
                if (_cursor.isNull(_cursorIndexOfNoteId)) {
                    _tmpNoteId = null
                } else {
                    _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId)
                }
                val _tmpReminderType: Int
                // Non-null Int and Long columns are read directly, with no isNull check.
                _tmpReminderType = _cursor.getInt(_cursorIndexOfReminderType)
                val _tmpEventState: Int
                _tmpEventState = _cursor.getInt(_cursorIndexOfEventState)
                val _tmpGroupUuId: String?
                if (_cursor.isNull(_cursorIndexOfGroupUuId)) {
                    _tmpGroupUuId = null
                } else {
                    _tmpGroupUuId = _cursor.getString(_cursorIndexOfGroupUuId)
                }
                val _tmpUuId: String?
                if (_cursor.isNull(_cursorIndexOfUuId)) {
                    _tmpUuId = null
                } else {
                    _tmpUuId = _cursor.getString(_cursorIndexOfUuId)
                }
                val _tmpEventTime: String?
                if (_cursor.isNull(_cursorIndexOfEventTime)) {
                    _tmpEventTime = null
                } else {
                    _tmpEventTime = _cursor.getString(_cursorIndexOfEventTime)
                }
                val _tmpStartTime: String?
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
                }
                val _tmpEventCount: Long
                _tmpEventCount = _cursor.getLong(_cursorIndexOfEventCount)
                val _tmpColor: Int
                _tmpColor = _cursor.getInt(_cursorIndexOfColor)
                val _tmpDelay: Int
                _tmpDelay = _cursor.getInt(_cursorIndexOfDelay)
                val _tmpVibrate: Boolean
                // Booleans come back as integers, and only 0 maps to false: a stored 1 and a
                // stored 2 both read as true. The numbered _tmp variables hold the raw value for
                // each boolean in turn.
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfVibrate)
                _tmpVibrate = _tmp != 0
                val _tmpRepeatNotification: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfRepeatNotification)
                _tmpRepeatNotification = _tmp_1 != 0
                val _tmpNotifyByVoice: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyByVoice)
                _tmpNotifyByVoice = _tmp_2 != 0
                val _tmpAwake: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfAwake)
                _tmpAwake = _tmp_3 != 0
                val _tmpUnlock: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfUnlock)
                _tmpUnlock = _tmp_4 != 0
                val _tmpExportToTasks: Boolean
                val _tmp_5: Int
                _tmp_5 = _cursor.getInt(_cursorIndexOfExportToTasks)
                _tmpExportToTasks = _tmp_5 != 0
                val _tmpExportToCalendar: Boolean
                val _tmp_6: Int
                _tmp_6 = _cursor.getInt(_cursorIndexOfExportToCalendar)
                _tmpExportToCalendar = _tmp_6 != 0
                val _tmpUseGlobal: Boolean
                val _tmp_7: Int
                _tmp_7 = _cursor.getInt(_cursorIndexOfUseGlobal)
                _tmpUseGlobal = _tmp_7 != 0
                val _tmpFrom: String?
                if (_cursor.isNull(_cursorIndexOfFrom)) {
                    _tmpFrom = null
                } else {
                    _tmpFrom = _cursor.getString(_cursorIndexOfFrom)
                }
                val _tmpTo: String?
                if (_cursor.isNull(_cursorIndexOfTo)) {
                    _tmpTo = null
                } else {
                    _tmpTo = _cursor.getString(_cursorIndexOfTo)
                }
                // hours is read as raw JSON text, which may be null, and decoded by the dao's
                // integer-list converter; the converter's result goes straight into the
                // constructor.
                val _tmpHoursJson: String?
                if (_cursor.isNull(_cursorIndexOfHours)) {
                    _tmpHoursJson = null
                } else {
                    _tmpHoursJson = _cursor.getString(_cursorIndexOfHours)
                }
                val _tmpHours = dao.__listIntTypeConverter.toList(_tmpHoursJson)
                val _tmpFileName: String?
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName)
                }
                val _tmpMelodyPath: String?
                if (_cursor.isNull(_cursorIndexOfMelodyPath)) {
                    _tmpMelodyPath = null
                } else {
                    _tmpMelodyPath = _cursor.getString(_cursorIndexOfMelodyPath)
                }
                val _tmpVolume: Int
                _tmpVolume = _cursor.getInt(_cursorIndexOfVolume)
                val _tmpDayOfMonth: Int
                _tmpDayOfMonth = _cursor.getInt(_cursorIndexOfDayOfMonth)
                val _tmpMonthOfYear: Int
                _tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear)
                val _tmpRepeatInterval: Long
                _tmpRepeatInterval = _cursor.getLong(_cursorIndexOfRepeatInterval)
                val _tmpRepeatLimit: Int
                _tmpRepeatLimit = _cursor.getInt(_cursorIndexOfRepeatLimit)
                val _tmpAfter: Long
                _tmpAfter = _cursor.getLong(_cursorIndexOfAfter)
                val _tmpWeekdaysJson: String?
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdaysJson = null
                } else {
                    _tmpWeekdaysJson = _cursor.getString(_cursorIndexOfWeekdays)
                }
                // weekdays is decoded by the same integer-list converter as hours.
                val _tmpWeekdays = dao.__listIntTypeConverter.toList(_tmpWeekdaysJson)
                val _tmpType: Int
                _tmpType = _cursor.getInt(_cursorIndexOfType)
                val _tmpTarget: String?
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget)
                }
                val _tmpSubject: String?
                if (_cursor.isNull(_cursorIndexOfSubject)) {
                    _tmpSubject = null
                } else {
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
                }
                val _tmpAttachmentFile: String?
                if (_cursor.isNull(_cursorIndexOfAttachmentFile)) {
                    _tmpAttachmentFile = null
                } else {
                    _tmpAttachmentFile = _cursor.getString(_cursorIndexOfAttachmentFile)
                }
                val _tmpAttachmentFilesJson: String?
                if (_cursor.isNull(_cursorIndexOfAttachmentFiles)) {
                    _tmpAttachmentFilesJson = null
                } else {
                    _tmpAttachmentFilesJson = _cursor.getString(_cursorIndexOfAttachmentFiles)
                }
                // attachmentFiles uses the string-list converter instead of the integer one.
                val _tmpAttachmentFiles = dao.__listStringTypeConverter.toList(_tmpAttachmentFilesJson)
                val _tmpAuto: Boolean
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfAuto)
                _tmpAuto = _tmp_8 != 0
                val _tmpPlacesJson: String?
                if (_cursor.isNull(_cursorIndexOfPlaces)) {
                    _tmpPlacesJson = null
                } else {
                    _tmpPlacesJson = _cursor.getString(_cursorIndexOfPlaces)
                }
                // Unlike the other list columns, a null from the places converter stops the whole
                // call. The exception leaves the loop, the finally block closes the cursor and
                // ends the transaction unmarked, and no partial list is returned.
                val _tmpPlaces = dao.__placesTypeConverter.toList(_tmpPlacesJson)
                if (_tmpPlaces == null) {
                    throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.Place>, but it was null.")
                }
                val _tmpShoppingsJson: String?
                if (_cursor.isNull(_cursorIndexOfShoppings)) {
                    _tmpShoppingsJson = null
                } else {
                    _tmpShoppingsJson = _cursor.getString(_cursorIndexOfShoppings)
                }
                // shoppings follows the same rule: a null from its converter aborts the whole
                // query.
                val _tmpShoppings = dao.__shopItemsTypeConverter.toList(_tmpShoppingsJson)
                if (_tmpShoppings == null) {
                    throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.ShopItem>, but it was null.")
                }
                val _tmpUniqueId: Int
                _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId)
                val _tmpIsActive: Boolean
                val _tmp_9: Int
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsActive)
                _tmpIsActive = _tmp_9 != 0
                val _tmpIsRemoved: Boolean
                val _tmp_10: Int
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsRemoved)
                _tmpIsRemoved = _tmp_10 != 0
                val _tmpIsNotificationShown: Boolean
                val _tmp_11: Int
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationShown)
                _tmpIsNotificationShown = _tmp_11 != 0
                val _tmpIsLocked: Boolean
                val _tmp_12: Int
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked)
                _tmpIsLocked = _tmp_12 != 0
                val _tmpHasReminder: Boolean
                val _tmp_13: Int
                _tmp_13 = _cursor.getInt(_cursorIndexOfHasReminder)
                _tmpHasReminder = _tmp_13 != 0
                val _tmpDuration: Long
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
                val _tmpCalendarId: Long
                _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId)
                val _tmpRemindBefore: Long
                _tmpRemindBefore = _cursor.getLong(_cursorIndexOfRemindBefore)
                val _tmpWindowType: Int
                _tmpWindowType = _cursor.getInt(_cursorIndexOfWindowType)
                val _tmpPriority: Int
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
                val _tmpUpdatedAt: String?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
                }
                val _tmpTaskListId: String?
                if (_cursor.isNull(_cursorIndexOfTaskListId)) {
                    _tmpTaskListId = null
                } else {
                    _tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId)
                }
                val _tmpRecurDataObject: String?
                if (_cursor.isNull(_cursorIndexOfRecurDataObject)) {
                    _tmpRecurDataObject = null
                } else {
                    _tmpRecurDataObject = _cursor.getString(_cursorIndexOfRecurDataObject)
                }
                val _tmpAllDay: Boolean
                val _tmp_14: Int
                _tmp_14 = _cursor.getInt(_cursorIndexOfAllDay)
                _tmpAllDay = _tmp_14 != 0
                val _tmpGroupTitle: String?
                if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                    _tmpGroupTitle = null
                } else {
                    _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle)
                }
                val _tmpGroupColor: Int
                _tmpGroupColor = _cursor.getInt(_cursorIndexOfGroupColor)
                // Arguments are positional and must follow the parameter order of Reminder's
                // constructor. Swapping two values of the same type, such as the Ints color and
                // delay, would still compile but fill the wrong fields for every row.
                _item = Reminder(_tmpSummary,_tmpNoteId,_tmpReminderType,_tmpEventState,_tmpGroupUuId,_tmpUuId,_tmpEventTime,_tmpStartTime,_tmpEventCount,_tmpColor,_tmpDelay,_tmpVibrate,_tmpRepeatNotification,_tmpNotifyByVoice,_tmpAwake,_tmpUnlock,_tmpExportToTasks,_tmpExportToCalendar,_tmpUseGlobal,_tmpFrom,_tmpTo,_tmpHours,_tmpFileName,_tmpMelodyPath,_tmpVolume,_tmpDayOfMonth,_tmpMonthOfYear,_tmpRepeatInterval,_tmpRepeatLimit,_tmpAfter,_tmpWeekdays,_tmpType,_tmpTarget,_tmpSubject,_tmpAttachmentFile,_tmpAttachmentFiles,_tmpAuto,_tmpPlaces,_tmpShoppings,_tmpUniqueId,_tmpIsActive,_tmpIsRemoved,_tmpIsNotificationShown,_tmpIsLocked,_tmpHasReminder,_tmpDuration,_tmpCalendarId,_tmpRemindBefore,_tmpWindowType,_tmpPriority,_tmpUpdatedAt,_tmpTaskListId,_tmpRecurDataObject,_tmpAllDay,_tmpGroupTitle,_tmpGroupColor)
                _result.add(_item)
            }
            // Marked successful only after every row is built, so an exception anywhere above
            // makes endTransaction roll back.
            dao.__db.setTransactionSuccessful()
            return _result
        } finally {
            // The nested finally makes endTransaction run even if closing the cursor throws, so
            // the transaction is never left open on this thread.
            try {
                if (_cursor != null) {
                    _cursor.close()
                }
            } finally {
                dao.__db.endTransaction()
            }
        }
    }
}
