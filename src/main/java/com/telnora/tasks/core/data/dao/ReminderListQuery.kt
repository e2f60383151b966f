/*
 * Turns the rows of a prepared Room query into a list of Reminder objects, on whatever thread
 * invokes call, since the class is a Callable. call opens a transaction on the DAO's database and
 * runs the query. It looks up every column index by name once, then walks the cursor row by row,
 * turning nullable text, integer-coded flags and converter-backed list columns into Reminder
 * constructor arguments. Cleanup is nested: the cursor closes first, then the transaction ends,
 * and the transaction is marked successful only when every row was built. The query object is
 * released only when this instance is finalized, not at the end of call.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.telnora.tasks.core.data.converters.ListIntTypeConverter
import com.telnora.tasks.core.data.converters.ListStringTypeConverter
import com.telnora.tasks.core.data.converters.PlacesTypeConverter
import com.telnora.tasks.core.data.converters.ShopItemsTypeConverter
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ShopItem
import java.util.concurrent.Callable

/**
 * Runs the query inside a transaction and maps every row to a [Reminder].
 */
class ReminderListQuery(
    private val dao: ReminderDao_Impl,
    private val query: RoomSQLiteQuery,
) : Callable<List<Reminder>> {

    /**
     * Builds the whole list in one pass. An exception from a missing column, or from a null Place
     * or ShopItem list, escapes before setTransactionSuccessful, so the caller gets the exception
     * and never a partial list.
     */
    override fun call(): List<Reminder> {
        // The transaction is opened before the query so every cursor read happens inside it. It is
        // paired with the endTransaction in the outer finally, which runs whether or not the body
        // throws.
        dao.database.beginTransaction()
        try {
            // The false argument is Room's copy flag, so no copy of the cursor is requested. Rows
            // are read directly from the returned cursor, which the inner finally closes.
            val cursor = DBUtil.query(dao.database, query, false)
            // All cursor reads sit inside this try, so the cursor is closed even when mapping a
            // row throws.
            try {
                // Column positions are looked up by name once, before the loop, so each row read
                // uses a plain index. getColumnIndexOrThrow throws when a name is absent, so the
                // query's result set must contain every column named here, though in any order.
                val summaryIdx = CursorUtil.getColumnIndexOrThrow(cursor, "summary")
                val noteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "noteId")
                val reminderTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "reminderType")
                val eventStateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventState")
                val groupUuIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "groupUuId")
                val uuIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uuId")
                val eventTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventTime")
                val startTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startTime")
                val eventCountIdx = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount")
                val colorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color")
                val delayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "delay")
                val vibrateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "vibrate")
                val repeatNotificationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "repeatNotification")
                val notifyByVoiceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "notifyByVoice")
                val awakeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "awake")
                val unlockIdx = CursorUtil.getColumnIndexOrThrow(cursor, "unlock")
                val exportToTasksIdx = CursorUtil.getColumnIndexOrThrow(cursor, "exportToTasks")
                val exportToCalendarIdx = CursorUtil.getColumnIndexOrThrow(cursor, "exportToCalendar")
                val useGlobalIdx = CursorUtil.getColumnIndexOrThrow(cursor, "useGlobal")
                // Short names such as from, to, after and auto are matched literally against the
                // result column names. A renamed column means changing the string in its lookup
                // too.
                val fromIdx = CursorUtil.getColumnIndexOrThrow(cursor, "from")
                val toIdx = CursorUtil.getColumnIndexOrThrow(cursor, "to")
                val hoursIdx = CursorUtil.getColumnIndexOrThrow(cursor, "hours")
                val fileNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "fileName")
                val melodyPathIdx = CursorUtil.getColumnIndexOrThrow(cursor, "melodyPath")
                val volumeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "volume")
                val dayOfMonthIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth")
                val monthOfYearIdx = CursorUtil.getColumnIndexOrThrow(cursor, "monthOfYear")
                val repeatIntervalIdx = CursorUtil.getColumnIndexOrThrow(cursor, "repeatInterval")
                val repeatLimitIdx = CursorUtil.getColumnIndexOrThrow(cursor, "repeatLimit")
                val afterIdx = CursorUtil.getColumnIndexOrThrow(cursor, "after")
                val weekdaysIdx = CursorUtil.getColumnIndexOrThrow(cursor, "weekdays")
                val typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type")
                val targetIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target")
                val subjectIdx = CursorUtil.getColumnIndexOrThrow(cursor, "subject")
                val attachmentFileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentFile")
                val attachmentFilesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentFiles")
                val autoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "auto")
                // places and shoppings hold serialized text that converters turn into lists
                // further down. Only their positions are taken here.
                val placesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "places")
                val shoppingsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "shoppings")
                val uniqueIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueId")
                val isActiveIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isActive")
                val isRemovedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isRemoved")
                val isNotificationShownIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationShown")
                val isLockedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked")
                val hasReminderIdx = CursorUtil.getColumnIndexOrThrow(cursor, "hasReminder")
                val durationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration")
                val calendarIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarId")
                val remindBeforeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remindBefore")
                val windowTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "windowType")
                val priorityIdx = CursorUtil.getColumnIndexOrThrow(cursor, "priority")
                val updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")
                val taskListIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "taskListId")
                val recurDataObjectIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurDataObject")
                val allDayIdx = CursorUtil.getColumnIndexOrThrow(cursor, "allDay")
                val groupTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle")
                val groupColorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "groupColor")
                // The list is presized from cursor.count. For example, 3 rows give an initial
                // capacity of 3 and three passes through the loop. An empty result gives an empty
                // list, not null.
                val result = ArrayList<Reminder>(cursor.count)
                // The cursor starts before the first row, so the first moveToNext lands on row 0.
                // The loop stops when moveToNext returns false after the last row.
                while (cursor.moveToNext()) {
                    // Declared without a value and assigned only in the innermost else branch, so
                    // the compiler requires it to be set before result.add. The two throw branches
                    // are the only paths that skip the assignment.
                    val _item: Reminder
                    // Every nullable text column uses the same shape: isNull is checked first, SQL
                    // NULL becomes Kotlin null, and otherwise getString reads the value.
                    val tmpSummary: String?
                    if (cursor.isNull(summaryIdx)) {
                        tmpSummary = null
                    } else {
                        tmpSummary = cursor.getString(summaryIdx)
                    }
                    val tmpNoteId: String?
                    if (cursor.isNull(noteIdIdx)) {
                        tmpNoteId = null
                    } else {
                        tmpNoteId = cursor.getString(noteIdIdx)
                    }
                    // Numeric columns are read with getInt or getLong and no isNull check,
                    // matching the non-null Int and Long parameters handed to Reminder.
                    val tmpReminderType: Int
                    tmpReminderType = cursor.getInt(reminderTypeIdx)
                    val tmpEventState: Int
                    tmpEventState = cursor.getInt(eventStateIdx)
                    val tmpGroupUuid: String?
                    if (cursor.isNull(groupUuIdIdx)) {
                        tmpGroupUuid = null
                    } else {
                        tmpGroupUuid = cursor.getString(groupUuIdIdx)
                    }
                    val tmpUuId: String?
                    if (cursor.isNull(uuIdIdx)) {
                        tmpUuId = null
                    } else {
                        tmpUuId = cursor.getString(uuIdIdx)
                    }
                    val tmpEventTime: String?
                    if (cursor.isNull(eventTimeIdx)) {
                        tmpEventTime = null
                    } else {
                        tmpEventTime = cursor.getString(eventTimeIdx)
                    }
                    val tmpStartTime: String?
                    if (cursor.isNull(startTimeIdx)) {
                        tmpStartTime = null
                    } else {
                        tmpStartTime = cursor.getString(startTimeIdx)
                    }
                    val tmpEventCount: Long
                    // eventCount, repeatInterval, after, duration, calendarId and remindBefore are
                    // read with getLong, so these values keep their full 64-bit range. The other
                    // numeric columns are read as Int.
                    tmpEventCount = cursor.getLong(eventCountIdx)
                    val tmpColor: Int
                    tmpColor = cursor.getInt(colorIdx)
                    val tmpDelay: Int
                    tmpDelay = cursor.getInt(delayIdx)
                    // Flags are stored as integers. The raw value is read first, then any nonzero
                    // value counts as true, so 0 gives false while 1 or 2 both give true.
                    val tmp_vibrate: Int
                    tmp_vibrate = cursor.getInt(vibrateIdx)
                    val tmpVibrate: Boolean
                    tmpVibrate = tmp_vibrate != 0
                    val tmp_repeatNotification: Int
                    tmp_repeatNotification = cursor.getInt(repeatNotificationIdx)
                    val tmpRepeatNotification: Boolean
                    tmpRepeatNotification = tmp_repeatNotification != 0
                    val tmp_notifyByVoice: Int
                    tmp_notifyByVoice = cursor.getInt(notifyByVoiceIdx)
                    val tmpNotifyByVoice: Boolean
                    tmpNotifyByVoice = tmp_notifyByVoice != 0
                    val tmp_awake: Int
                    tmp_awake = cursor.getInt(awakeIdx)
                    val tmpAwake: Boolean
                    tmpAwake = tmp_awake != 0
                    val tmp_unlock: Int
                    tmp_unlock = cursor.getInt(unlockIdx)
                    val tmpUnlock: Boolean
                    tmpUnlock = tmp_unlock != 0
                    val tmp_exportToTasks: Int
                    tmp_exportToTasks = cursor.getInt(exportToTasksIdx)
                    val tmpExportToTasks: Boolean
                    tmpExportToTasks = tmp_exportToTasks != 0
                    val tmp_exportToCalendar: Int
                    tmp_exportToCalendar = cursor.getInt(exportToCalendarIdx)
                    val tmpExportToCalendar: Boolean
                    tmpExportToCalendar = tmp_exportToCalendar != 0
                    val tmp_useGlobal: Int
                    tmp_useGlobal = cursor.getInt(useGlobalIdx)
                    val tmpUseGlobal: Boolean
                    tmpUseGlobal = tmp_useGlobal != 0
                    // from and to are kept as raw strings, and no time parsing happens here.
                    val tmpFrom: String?
                    if (cursor.isNull(fromIdx)) {
                        tmpFrom = null
                    } else {
                        tmpFrom = cursor.getString(fromIdx)
                    }
                    val tmpTo: String?
                    if (cursor.isNull(toIdx)) {
                        tmpTo = null
                    } else {
                        tmpTo = cursor.getString(toIdx)
                    }
                    val tmpHoursString: String?
                    if (cursor.isNull(hoursIdx)) {
                        tmpHoursString = null
                    } else {
                        tmpHoursString = cursor.getString(hoursIdx)
                    }
                    // ListIntTypeConverter.toList receives the possibly null hours text. Its
                    // nullable result goes straight to Reminder with no null check, unlike the
                    // places and shoppings lists below.
                    val tmpHours: List<Int>?
                    tmpHours = ListIntTypeConverter.toList(tmpHoursString)
                    val tmpFileName: String?
                    if (cursor.isNull(fileNameIdx)) {
                        tmpFileName = null
                    } else {
                        tmpFileName = cursor.getString(fileNameIdx)
                    }
                    val tmpMelodyPath: String?
                    if (cursor.isNull(melodyPathIdx)) {
                        tmpMelodyPath = null
                    } else {
                        tmpMelodyPath = cursor.getString(melodyPathIdx)
                    }
                    val tmpVolume: Int
                    tmpVolume = cursor.getInt(volumeIdx)
                    val tmpDayOfMonth: Int
                    tmpDayOfMonth = cursor.getInt(dayOfMonthIdx)
                    val tmpMonthOfYear: Int
                    tmpMonthOfYear = cursor.getInt(monthOfYearIdx)
                    val tmpRepeatInterval: Long
                    tmpRepeatInterval = cursor.getLong(repeatIntervalIdx)
                    val tmpRepeatLimit: Int
                    tmpRepeatLimit = cursor.getInt(repeatLimitIdx)
                    val tmpAfter: Long
                    tmpAfter = cursor.getLong(afterIdx)
                    // weekdays is decoded by the same ListIntTypeConverter as hours. It is
                    // likewise passed on even if the converter yields null.
                    val tmpWeekdaysString: String?
                    if (cursor.isNull(weekdaysIdx)) {
                        tmpWeekdaysString = null
                    } else {
                        tmpWeekdaysString = cursor.getString(weekdaysIdx)
                    }
                    val tmpWeekdays: List<Int>?
                    tmpWeekdays = ListIntTypeConverter.toList(tmpWeekdaysString)
                    val tmpType: Int
                    tmpType = cursor.getInt(typeIdx)
                    val tmpTarget: String?
                    if (cursor.isNull(targetIdx)) {
                        tmpTarget = null
                    } else {
                        tmpTarget = cursor.getString(targetIdx)
                    }
                    val tmpSubject: String?
                    if (cursor.isNull(subjectIdx)) {
                        tmpSubject = null
                    } else {
                        tmpSubject = cursor.getString(subjectIdx)
                    }
                    val tmpAttachmentFile: String?
                    if (cursor.isNull(attachmentFileIdx)) {
                        tmpAttachmentFile = null
                    } else {
                        tmpAttachmentFile = cursor.getString(attachmentFileIdx)
                    }
                    // attachmentFiles is decoded into a list by ListStringTypeConverter, while
                    // attachmentFile just above stays a single nullable string.
                    val tmpAttachmentFilesString: String?
                    if (cursor.isNull(attachmentFilesIdx)) {
                        tmpAttachmentFilesString = null
                    } else {
                        tmpAttachmentFilesString = cursor.getString(attachmentFilesIdx)
                    }
                    val tmpAttachmentFiles: List<String>?
                    tmpAttachmentFiles = ListStringTypeConverter.toList(tmpAttachmentFilesString)
                    val tmp_auto: Int
                    tmp_auto = cursor.getInt(autoIdx)
                    val tmpAuto: Boolean
                    tmpAuto = tmp_auto != 0
                    // Whatever text places holds, including null for SQL NULL, is handed to
                    // PlacesTypeConverter. What the converter returns for that input decides
                    // whether the check below throws.
                    val tmpPlacesString: String?
                    if (cursor.isNull(placesIdx)) {
                        tmpPlacesString = null
                    } else {
                        tmpPlacesString = cursor.getString(placesIdx)
                    }
                    val tmpPlaces: List<Place>?
                    tmpPlaces = PlacesTypeConverter.toList(tmpPlacesString)
                    // Reminder takes a non-null places list, so a null converter result aborts the
                    // whole call with IllegalStateException. The finally blocks then close the
                    // cursor and end the transaction without the success mark.
                    if (tmpPlaces == null) {
                        throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.Place>, but it was null.")
                    } else {
                        // The rest of the row is read only inside this else branch, so shoppings
                        // is never read for a row whose places decoded to null.
                        val tmpShoppingsString: String?
                        if (cursor.isNull(shoppingsIdx)) {
                            tmpShoppingsString = null
                        } else {
                            tmpShoppingsString = cursor.getString(shoppingsIdx)
                        }
                        val tmpShoppings: List<ShopItem>?
                        tmpShoppings = ShopItemsTypeConverter.toList(tmpShoppingsString)
                        // The same guard applies to shoppings. A single row whose ShopItem list
                        // decodes to null makes the entire call fail, not just that row.
                        if (tmpShoppings == null) {
                            throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.ShopItem>, but it was null.")
                        } else {
                            // The remaining columns use the same read patterns as above, now
                            // nested two branches deep under the two non-null checks.
                            val tmpUniqueId: Int
                            tmpUniqueId = cursor.getInt(uniqueIdIdx)
                            val tmp_isActive: Int
                            tmp_isActive = cursor.getInt(isActiveIdx)
                            val tmpIsActive: Boolean
                            tmpIsActive = tmp_isActive != 0
                            val tmp_isRemoved: Int
                            tmp_isRemoved = cursor.getInt(isRemovedIdx)
                            val tmpIsRemoved: Boolean
                            tmpIsRemoved = tmp_isRemoved != 0
                            val tmp_isNotificationShown: Int
                            tmp_isNotificationShown = cursor.getInt(isNotificationShownIdx)
                            val tmpIsNotificationShown: Boolean
                            tmpIsNotificationShown = tmp_isNotificationShown != 0
                            val tmp_isLocked: Int
                            tmp_isLocked = cursor.getInt(isLockedIdx)
                            val tmpIsLocked: Boolean
                            tmpIsLocked = tmp_isLocked != 0
                            val tmp_hasReminder: Int
                            tmp_hasReminder = cursor.getInt(hasReminderIdx)
                            val tmpHasReminder: Boolean
                            tmpHasReminder = tmp_hasReminder != 0
                            val tmpDuration: Long
                            tmpDuration = cursor.getLong(durationIdx)
                            val tmpCalendarId: Long
                            tmpCalendarId = cursor.getLong(calendarIdIdx)
                            val tmpRemindBefore: Long
                            tmpRemindBefore = cursor.getLong(remindBeforeIdx)
                            val tmpWindowType: Int
                            tmpWindowType = cursor.getInt(windowTypeIdx)
                            val tmpPriority: Int
                            tmpPriority = cursor.getInt(priorityIdx)
                            // updatedAt, taskListId and recurDataObject are passed on as raw
                            // strings. recurDataObject is not run through any converter here.
                            val tmpUpdatedAt: String?
                            if (cursor.isNull(updatedAtIdx)) {
                                tmpUpdatedAt = null
                            } else {
                                tmpUpdatedAt = cursor.getString(updatedAtIdx)
                            }
                            val tmpTaskListId: String?
                            if (cursor.isNull(taskListIdIdx)) {
                                tmpTaskListId = null
                            } else {
                                tmpTaskListId = cursor.getString(taskListIdIdx)
                            }
                            val tmpRecurDataObject: String?
                            if (cursor.isNull(recurDataObjectIdx)) {
                                tmpRecurDataObject = null
                            } else {
                                tmpRecurDataObject = cursor.getString(recurDataObjectIdx)
                            }
                            // allDay is another integer-coded flag, true for any nonzero stored
                            // value.
                            val tmp_allDay: Int
                            tmp_allDay = cursor.getInt(allDayIdx)
                            val tmpAllDay: Boolean
                            tmpAllDay = tmp_allDay != 0
                            val tmpGroupTitle: String?
                            if (cursor.isNull(groupTitleIdx)) {
                                tmpGroupTitle = null
                            } else {
                                tmpGroupTitle = cursor.getString(groupTitleIdx)
                            }
                            val tmpGroupColor: Int
                            tmpGroupColor = cursor.getInt(groupColorIdx)
                            // Arguments are passed by position, so their order must track the
                            // Reminder constructor's parameter order exactly. Adjacent parameters
                            // of the same type, such as tmpFrom and tmpTo or tmpDayOfMonth and
                            // tmpMonthOfYear, would still compile if swapped and would silently
                            // exchange the fields.
                            _item = Reminder(tmpSummary, tmpNoteId, tmpReminderType, tmpEventState,
                                tmpGroupUuid, tmpUuId, tmpEventTime, tmpStartTime, tmpEventCount,
                                tmpColor, tmpDelay, tmpVibrate, tmpRepeatNotification, tmpNotifyByVoice,
                                tmpAwake, tmpUnlock, tmpExportToTasks, tmpExportToCalendar, tmpUseGlobal,
                                tmpFrom, tmpTo, tmpHours, tmpFileName, tmpMelodyPath, tmpVolume,
                                tmpDayOfMonth, tmpMonthOfYear, tmpRepeatInterval, tmpRepeatLimit, tmpAfter,
                                tmpWeekdays, tmpType, tmpTarget, tmpSubject, tmpAttachmentFile,
                                tmpAttachmentFiles, tmpAuto, tmpPlaces, tmpShoppings, tmpUniqueId,
                                tmpIsActive, tmpIsRemoved, tmpIsNotificationShown, tmpIsLocked,
                                tmpHasReminder, tmpDuration, tmpCalendarId, tmpRemindBefore, tmpWindowType,
                                tmpPriority, tmpUpdatedAt, tmpTaskListId, tmpRecurDataObject, tmpAllDay,
                                tmpGroupTitle, tmpGroupColor)
                        }
                    }
                    // Only rows that passed both non-null checks reach this point, so the list
                    // never holds a partly built Reminder.
                    result.add(_item)
                }
                // The transaction is marked successful only after the loop finishes, so
                // endTransaction commits. If any row threw, this line is skipped and the
                // transaction ends without the mark.
                dao.database.setTransactionSuccessful()
                // The return value is fixed before both finally blocks run, so the cursor is
                // closed and the transaction ended before the caller receives the list.
                return result
            } finally {
                // Runs before the outer finally, so the cursor is always closed while the
                // transaction is still open.
                cursor.close()
            }
        } finally {
            // Runs on every path, normal or exceptional. It commits only when
            // setTransactionSuccessful was reached.
            dao.database.endTransaction()
        }
    }

    /**
     * Release is tied to garbage collection rather than to call, so the same query object can be
     * run by several calls to call on one instance. After finalize, the query must not be executed
     * again.
     */
    protected fun finalize() {
        // RoomSQLiteQuery.release hands the query back to Room's shared pool, where it can be
        // reused for other SQL.
        query.release()
    }
}
