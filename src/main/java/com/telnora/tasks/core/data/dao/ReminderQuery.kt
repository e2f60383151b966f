/*
 * Reads at most one Reminder from a prepared Room query, on whatever thread invokes call. call
 * opens a transaction on the DAO's database and looks up each column index by name. If the cursor
 * has a first row, it turns that row's text, integer-coded flag and serialized list columns into
 * Reminder constructor arguments, and any further rows are never read. The result is typed Any?,
 * so callers get either a Reminder or null and must cast it. The cursor closes before the
 * transaction ends, and the success mark is set whenever reading did not throw, including when no
 * row exists.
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
 * Runs the query inside a transaction and maps the first row to a [Reminder], or returns null
 * when there is no row.
 */
class ReminderQuery(
    private val dao: ReminderDao_Impl,
    private val query: RoomSQLiteQuery,
) : Callable<Any?> {

    /**
     * An empty result is not an error: the method marks the transaction successful and returns
     * null. Failures from a missing column or a null Place or ShopItem list still propagate out of
     * call.
     */
    override fun call(): Any? {
        // beginTransaction comes before the query and is balanced by the endTransaction in the
        // outer finally on every path.
        dao.database.beginTransaction()
        try {
            // No copy of the cursor is requested (false), so values are read directly from it
            // inside the inner try.
            val cursor = DBUtil.query(dao.database, query, false)
            // Wraps all cursor access, so the cursor is closed whether the row maps, the result is
            // empty or a conversion throws.
            try {
                // Index lookup runs even when the result is empty. A query lacking any of these
                // columns therefore throws from getColumnIndexOrThrow before the row count
                // matters.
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
                // Names like from, to, type, after and auto are matched literally against the
                // result column names, in any order.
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
                // Only the positions of the serialized places and shoppings columns are taken
                // here. Decoding happens inside the row branch.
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
                // Assigned exactly once on each branch of the moveToFirst check: a Reminder when a
                // first row exists, null otherwise. With three matching rows, only row 0 is mapped
                // and rows 1 and 2 are ignored.
                val result: Reminder?
                if (cursor.moveToFirst()) {
                    // Nullable text always has the same shape: check isNull, then use null or
                    // getString.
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
                    // Int and Long columns skip the null check because the matching Reminder
                    // parameters are non-null.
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
                    // eventCount is read with getLong, as are repeatInterval, after, duration,
                    // calendarId and remindBefore, so they keep their full 64-bit range.
                    val tmpEventCount: Long
                    tmpEventCount = cursor.getLong(eventCountIdx)
                    val tmpColor: Int
                    tmpColor = cursor.getInt(colorIdx)
                    val tmpDelay: Int
                    tmpDelay = cursor.getInt(delayIdx)
                    // Each flag is read as an Int first, and nonzero means true. A stored 0 maps
                    // to false, while a stored 1 or -1 maps to true.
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
                    // from and to stay strings, with null kept for SQL NULL.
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
                    // The hours text, null or not, is decoded by ListIntTypeConverter and passed
                    // on as a nullable list without a further check.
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
                    // weekdays uses the same integer-list converter as hours, with the same
                    // nullable result.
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
                    // Read as raw text here and decoded by ListStringTypeConverter in the next
                    // step. The single attachmentFile above is not decoded.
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
                    // places holds the serialized Place list. A SQL NULL here reaches the
                    // converter as a null string.
                    val tmpPlacesString: String?
                    if (cursor.isNull(placesIdx)) {
                        tmpPlacesString = null
                    } else {
                        tmpPlacesString = cursor.getString(placesIdx)
                    }
                    // PlacesTypeConverter decides what null or stored text becomes. The check
                    // below only sees its result.
                    val tmpPlaces: List<Place>?
                    tmpPlaces = PlacesTypeConverter.toList(tmpPlacesString)
                    // A null Place list cannot be passed to Reminder, so the call ends with
                    // IllegalStateException. The throw skips setTransactionSuccessful, so the
                    // finally blocks close the cursor and end the transaction without the success
                    // mark.
                    if (tmpPlaces == null) {
                        throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.Place>, but it was null.")
                    } else {
                        // Reading continues only inside this else branch, so the shoppings column
                        // is never read when places decoded to null.
                        val tmpShoppingsString: String?
                        if (cursor.isNull(shoppingsIdx)) {
                            tmpShoppingsString = null
                        } else {
                            tmpShoppingsString = cursor.getString(shoppingsIdx)
                        }
                        val tmpShoppings: List<ShopItem>?
                        tmpShoppings = ShopItemsTypeConverter.toList(tmpShoppingsString)
                        // The ShopItem list has the same non-null rule. A null result fails the
                        // whole call with an exception rather than returning null as the empty
                        // case does.
                        if (tmpShoppings == null) {
                            throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.ShopItem>, but it was null.")
                        } else {
                            // The remaining columns follow the same read patterns, nested under
                            // both non-null checks.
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
                            // duration, calendarId and remindBefore are Long reads, while
                            // windowType and priority just below are Int reads.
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
                            // updatedAt, taskListId and recurDataObject stay raw strings, and none
                            // is parsed here.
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
                            // allDay is one more integer-coded flag, true for any nonzero value.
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
                            // Constructor arguments are positional, so their order must track
                            // Reminder's parameter list. Same-typed neighbours such as tmpFrom and
                            // tmpTo, or tmpDayOfMonth and tmpMonthOfYear, would still compile if
                            // swapped and would exchange the fields.
                            result = Reminder(tmpSummary, tmpNoteId, tmpReminderType, tmpEventState,
                                tmpGroupUuid, tmpUuId, tmpEventTime, tmpStartTime, tmpEventCount,
                                tmpColor, tmpDelay, tmpVibrate, tmpRepeatNotification, tmpNotifyByVoice,
                                tmpAwake, tmpUnlock, tmpExportToTasks, tmpExportToCalendar,
                                tmpUseGlobal, tmpFrom, tmpTo, tmpHours, tmpFileName, tmpMelodyPath,
                                tmpVolume, tmpDayOfMonth, tmpMonthOfYear, tmpRepeatInterval,
                                tmpRepeatLimit, tmpAfter, tmpWeekdays, tmpType, tmpTarget, tmpSubject,
                                tmpAttachmentFile, tmpAttachmentFiles, tmpAuto, tmpPlaces, tmpShoppings,
                                tmpUniqueId, tmpIsActive, tmpIsRemoved, tmpIsNotificationShown,
                                tmpIsLocked, tmpHasReminder, tmpDuration, tmpCalendarId, tmpRemindBefore,
                                tmpWindowType, tmpPriority, tmpUpdatedAt, tmpTaskListId,
                                tmpRecurDataObject, tmpAllDay, tmpGroupTitle, tmpGroupColor)
                        }
                    }
                } else {
                    // With no first row, the result is null and control still falls through to
                    // setTransactionSuccessful, so an empty lookup ends with the transaction
                    // marked successful.
                    result = null
                }
                // Reached after both the found and the not-found branches, so only an exception
                // leaves the transaction unmarked.
                dao.database.setTransactionSuccessful()
                // The Reminder or null is returned as Any?. Both finally blocks run first, closing
                // the cursor and then ending the transaction.
                return result
            } finally {
                // Runs before the outer finally, so the cursor is closed while the transaction is
                // still open.
                cursor.close()
            }
        } finally {
            // Always ends the transaction, and commits only when the success mark was set.
            dao.database.endTransaction()
        }
    }

    /**
     * Ties the query's release to garbage collection of this object rather than to call, so call
     * may run more than once on one instance. Once finalized, the query must not be executed
     * again.
     */
    protected fun finalize() {
        // release returns the RoomSQLiteQuery to Room's shared pool, where it can be reused for
        // another statement.
        query.release()
    }
}
