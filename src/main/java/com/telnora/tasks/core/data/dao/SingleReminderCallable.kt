/*
 * Runs one reminder query against the database held by ReminderDao_Impl and returns at most one
 * Reminder: the first row of the result, or null when there is none. call() opens a transaction,
 * runs the bound RoomSQLiteQuery and resolves each column's position by name. It then moves to the
 * first row and reads every field, sending the list-holding text columns through the DAO's type
 * converters before building the Reminder. Rows after the first are never read. The cursor is
 * closed and the transaction ended on every path, and the query is released only when the callable
 * is finalized.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ShopItem
import java.util.concurrent.Callable

/**
 * Wraps the DAO and a query whose arguments are already bound. The result type is nullable because
 * an empty result is a normal outcome here, not an error.
 */
internal class SingleReminderCallable(reminderDaoImpl: ReminderDao_Impl, roomQuery: RoomSQLiteQuery) : Callable<Reminder?> {
	/**
	 * Gives access to __db and to the converters for hours, weekdays, attachment files, places and
	 * shopping items. It is only read.
	 */
	private val reminderDaoImpl = reminderDaoImpl
	/**
	 * Kept by this callable from construction until finalize(). Every call() reruns it with the
	 * same bound arguments.
	 */
	private val roomQuery = roomQuery

    /**
     * Yields the first matching Reminder, or null when nothing matches. A missing column or a null
     * places or shoppings list throws instead of becoming null, so callers can tell an empty
     * result from a row that failed to convert.
     */
    override fun call(): Reminder? {
            // The read is wrapped in a transaction, and the outer finally guarantees that it ends.
            reminderDaoImpl.__db.beginTransaction()
            try {
                // Runs without a cancellation signal. The cursor is closed only by the inner
                // finally.
                var _cursor = query(reminderDaoImpl.__db, roomQuery, false, null)
                try {
 					// Every position is resolved even though at most one row is read. A column
 					// missing from the SELECT throws here, before moveToFirst, even when the query
 					// would match nothing.
 					var _cursorIndexOfSummary = getColumnIndexOrThrow(_cursor, "summary")
 					var _cursorIndexOfNoteId = getColumnIndexOrThrow(_cursor, "noteId")
 					var _cursorIndexOfReminderType = getColumnIndexOrThrow(_cursor, "reminderType")
 					var _cursorIndexOfEventState = getColumnIndexOrThrow(_cursor, "eventState")
 					var _cursorIndexOfGroupUuId = getColumnIndexOrThrow(_cursor, "groupUuId")
 					var _cursorIndexOfUuId = getColumnIndexOrThrow(_cursor, "uuId")
 					var _cursorIndexOfEventTime = getColumnIndexOrThrow(_cursor, "eventTime")
 					var _cursorIndexOfStartTime = getColumnIndexOrThrow(_cursor, "startTime")
 					var _cursorIndexOfEventCount = getColumnIndexOrThrow(_cursor, "eventCount")
 					var _cursorIndexOfColor = getColumnIndexOrThrow(_cursor, "color")
 					var _cursorIndexOfDelay = getColumnIndexOrThrow(_cursor, "delay")
 					var _cursorIndexOfVibrate = getColumnIndexOrThrow(_cursor, "vibrate")
 					var _cursorIndexOfRepeatNotification = getColumnIndexOrThrow(_cursor, "repeatNotification")
 					var _cursorIndexOfNotifyByVoice = getColumnIndexOrThrow(_cursor, "notifyByVoice")
 					var _cursorIndexOfAwake = getColumnIndexOrThrow(_cursor, "awake")
 					var _cursorIndexOfUnlock = getColumnIndexOrThrow(_cursor, "unlock")
 					var _cursorIndexOfExportToTasks = getColumnIndexOrThrow(_cursor, "exportToTasks")
 					var _cursorIndexOfExportToCalendar = getColumnIndexOrThrow(_cursor, "exportToCalendar")
 					var _cursorIndexOfUseGlobal = getColumnIndexOrThrow(_cursor, "useGlobal")
 					var _cursorIndexOfFrom = getColumnIndexOrThrow(_cursor, "from")
 					var _cursorIndexOfTo = getColumnIndexOrThrow(_cursor, "to")
 					var _cursorIndexOfHours = getColumnIndexOrThrow(_cursor, "hours")
 					var _cursorIndexOfFileName = getColumnIndexOrThrow(_cursor, "fileName")
 					var _cursorIndexOfMelodyPath = getColumnIndexOrThrow(_cursor, "melodyPath")
 					var _cursorIndexOfVolume = getColumnIndexOrThrow(_cursor, "volume")
 					var _cursorIndexOfDayOfMonth = getColumnIndexOrThrow(_cursor, "dayOfMonth")
 					var _cursorIndexOfMonthOfYear = getColumnIndexOrThrow(_cursor, "monthOfYear")
 					var _cursorIndexOfRepeatInterval = getColumnIndexOrThrow(_cursor, "repeatInterval")
 					var _cursorIndexOfRepeatLimit = getColumnIndexOrThrow(_cursor, "repeatLimit")
 					var _cursorIndexOfAfter = getColumnIndexOrThrow(_cursor, "after")
 					var _cursorIndexOfWeekdays = getColumnIndexOrThrow(_cursor, "weekdays")
 					var _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
 					var _cursorIndexOfTarget = getColumnIndexOrThrow(_cursor, "target")
 					var _cursorIndexOfSubject = getColumnIndexOrThrow(_cursor, "subject")
 					var _cursorIndexOfAttachmentFile = getColumnIndexOrThrow(_cursor, "attachmentFile")
 					var _cursorIndexOfAttachmentFiles = getColumnIndexOrThrow(_cursor, "attachmentFiles")
 					var _cursorIndexOfAuto = getColumnIndexOrThrow(_cursor, "auto")
 					var _cursorIndexOfPlaces = getColumnIndexOrThrow(_cursor, "places")
 					var _cursorIndexOfShoppings = getColumnIndexOrThrow(_cursor, "shoppings")
 					var _cursorIndexOfUniqueId = getColumnIndexOrThrow(_cursor, "uniqueId")
 					var _cursorIndexOfIsActive = getColumnIndexOrThrow(_cursor, "isActive")
 					var _cursorIndexOfIsRemoved = getColumnIndexOrThrow(_cursor, "isRemoved")
 					var _cursorIndexOfIsNotificationShown = getColumnIndexOrThrow(_cursor, "isNotificationShown")
 					var _cursorIndexOfIsLocked = getColumnIndexOrThrow(_cursor, "isLocked")
 					var _cursorIndexOfHasReminder = getColumnIndexOrThrow(_cursor, "hasReminder")
 					var _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration")
 					var _cursorIndexOfCalendarId = getColumnIndexOrThrow(_cursor, "calendarId")
 					var _cursorIndexOfRemindBefore = getColumnIndexOrThrow(_cursor, "remindBefore")
 					var _cursorIndexOfWindowType = getColumnIndexOrThrow(_cursor, "windowType")
 					var _cursorIndexOfPriority = getColumnIndexOrThrow(_cursor, "priority")
 					var _cursorIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updatedAt")
 					var _cursorIndexOfTaskListId = getColumnIndexOrThrow(_cursor, "taskListId")
 					var _cursorIndexOfRecurDataObject = getColumnIndexOrThrow(_cursor, "recurDataObject")
 					var _cursorIndexOfAllDay = getColumnIndexOrThrow(_cursor, "allDay")
 					var _cursorIndexOfGroupTitle = getColumnIndexOrThrow(_cursor, "groupTitle")
 					var _cursorIndexOfGroupColor = getColumnIndexOrThrow(_cursor, "groupColor")
                    // Both branches below assign this, so it is always set before the return.
                    // moveToFirst decides which branch runs.
                    var _result : Reminder?
                    if(_cursor.moveToFirst()) {
 						// This branch runs only when moveToFirst found a row. The cursor stays on
 						// that row for every read below, so any further matches are ignored and
 						// which row wins depends on the query's ordering.
 						var _tmpSummary : String? = null
 						if (!_cursor.isNull(_cursorIndexOfSummary)) {
 							_tmpSummary = _cursor.getString(_cursorIndexOfSummary)
 						}
 						var _tmpNoteId : String? = null
 						if (!_cursor.isNull(_cursorIndexOfNoteId)) {
 							_tmpNoteId = _cursor.getString(_cursorIndexOfNoteId)
 						}
 						// Integer columns are read directly with getInt and are not checked for
 						// NULL, unlike the text columns around them.
 						var _tmpReminderType : Int
 						_tmpReminderType = _cursor.getInt(_cursorIndexOfReminderType)
 						var _tmpEventState : Int
 						_tmpEventState = _cursor.getInt(_cursorIndexOfEventState)
 						var _tmpGroupUuId : String? = null
 						if (!_cursor.isNull(_cursorIndexOfGroupUuId)) {
 							_tmpGroupUuId = _cursor.getString(_cursorIndexOfGroupUuId)
 						}
 						var _tmpUuId : String? = null
 						if (!_cursor.isNull(_cursorIndexOfUuId)) {
 							_tmpUuId = _cursor.getString(_cursorIndexOfUuId)
 						}
 						var _tmpEventTime : String? = null
 						if (!_cursor.isNull(_cursorIndexOfEventTime)) {
 							_tmpEventTime = _cursor.getString(_cursorIndexOfEventTime)
 						}
 						var _tmpStartTime : String? = null
 						if (!_cursor.isNull(_cursorIndexOfStartTime)) {
 							_tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
 						}
 						// Taken with getLong, as are repeatInterval, after, duration, calendarId
 						// and remindBefore, so these values keep the full 64-bit range.
 						var _tmpEventCount : Long
 						_tmpEventCount = _cursor.getLong(_cursorIndexOfEventCount)
 						var _tmpColor : Int
 						_tmpColor = _cursor.getInt(_cursorIndexOfColor)
 						var _tmpDelay : Int
 						_tmpDelay = _cursor.getInt(_cursorIndexOfDelay)
 						var _tmpVibrate : Boolean
 						val _tmp : Int
 						_tmp = _cursor.getInt(_cursorIndexOfVibrate)
 						// Each flag column is an integer turned into a Boolean by comparing it
 						// with zero. 0 gives false, while 1 or any other nonzero value gives true.
 						_tmpVibrate = _tmp != 0
 						var _tmpRepeatNotification : Boolean
 						val _tmp_1 : Int
 						_tmp_1 = _cursor.getInt(_cursorIndexOfRepeatNotification)
 						_tmpRepeatNotification = _tmp_1 != 0
 						var _tmpNotifyByVoice : Boolean
 						val _tmp_2 : Int
 						_tmp_2 = _cursor.getInt(_cursorIndexOfNotifyByVoice)
 						_tmpNotifyByVoice = _tmp_2 != 0
 						var _tmpAwake : Boolean
 						val _tmp_3 : Int
 						_tmp_3 = _cursor.getInt(_cursorIndexOfAwake)
 						_tmpAwake = _tmp_3 != 0
 						var _tmpUnlock : Boolean
 						val _tmp_4 : Int
 						_tmp_4 = _cursor.getInt(_cursorIndexOfUnlock)
 						_tmpUnlock = _tmp_4 != 0
 						var _tmpExportToTasks : Boolean
 						val _tmp_5 : Int
 						_tmp_5 = _cursor.getInt(_cursorIndexOfExportToTasks)
 						_tmpExportToTasks = _tmp_5 != 0
 						var _tmpExportToCalendar : Boolean
 						val _tmp_6 : Int
 						_tmp_6 = _cursor.getInt(_cursorIndexOfExportToCalendar)
 						_tmpExportToCalendar = _tmp_6 != 0
 						var _tmpUseGlobal : Boolean
 						val _tmp_7 : Int
 						_tmp_7 = _cursor.getInt(_cursorIndexOfUseGlobal)
 						_tmpUseGlobal = _tmp_7 != 0
 						var _tmpFrom : String? = null
 						if (!_cursor.isNull(_cursorIndexOfFrom)) {
 							_tmpFrom = _cursor.getString(_cursorIndexOfFrom)
 						}
 						var _tmpTo : String? = null
 						if (!_cursor.isNull(_cursorIndexOfTo)) {
 							_tmpTo = _cursor.getString(_cursorIndexOfTo)
 						}
 						// The raw text is kept here. When the column is NULL this stays null, and
 						// the converter below receives null.
 						var _tmpHoursJson : String? = null
 						if (!_cursor.isNull(_cursorIndexOfHours)) {
 							_tmpHoursJson = _cursor.getString(_cursorIndexOfHours)
 						}
 						var _tmpHours : List<Int>? = null
 						// No null check follows, so whatever toIntList returns, including null,
 						// goes into the Reminder unchanged.
 						_tmpHours = reminderDaoImpl.__listIntTypeConverter.toIntList(_tmpHoursJson)
 						var _tmpFileName : String? = null
 						if (!_cursor.isNull(_cursorIndexOfFileName)) {
 							_tmpFileName = _cursor.getString(_cursorIndexOfFileName)
 						}
 						var _tmpMelodyPath : String? = null
 						if (!_cursor.isNull(_cursorIndexOfMelodyPath)) {
 							_tmpMelodyPath = _cursor.getString(_cursorIndexOfMelodyPath)
 						}
 						var _tmpVolume : Int
 						_tmpVolume = _cursor.getInt(_cursorIndexOfVolume)
 						var _tmpDayOfMonth : Int
 						_tmpDayOfMonth = _cursor.getInt(_cursorIndexOfDayOfMonth)
 						var _tmpMonthOfYear : Int
 						_tmpMonthOfYear = _cursor.getInt(_cursorIndexOfMonthOfYear)
 						var _tmpRepeatInterval : Long
 						_tmpRepeatInterval = _cursor.getLong(_cursorIndexOfRepeatInterval)
 						var _tmpRepeatLimit : Int
 						_tmpRepeatLimit = _cursor.getInt(_cursorIndexOfRepeatLimit)
 						var _tmpAfter : Long
 						_tmpAfter = _cursor.getLong(_cursorIndexOfAfter)
 						var _tmpWeekdaysJson : String? = null
 						if (!_cursor.isNull(_cursorIndexOfWeekdays)) {
 							_tmpWeekdaysJson = _cursor.getString(_cursorIndexOfWeekdays)
 						}
 						var _tmpWeekdays : List<Int>? = null
 						// Weekdays share the integer-list converter with hours and accept a null
 						// result in the same way.
 						_tmpWeekdays = reminderDaoImpl.__listIntTypeConverter.toIntList(_tmpWeekdaysJson)
 						var _tmpType : Int
 						_tmpType = _cursor.getInt(_cursorIndexOfType)
 						var _tmpTarget : String? = null
 						if (!_cursor.isNull(_cursorIndexOfTarget)) {
 							_tmpTarget = _cursor.getString(_cursorIndexOfTarget)
 						}
 						var _tmpSubject : String? = null
 						if (!_cursor.isNull(_cursorIndexOfSubject)) {
 							_tmpSubject = _cursor.getString(_cursorIndexOfSubject)
 						}
 						var _tmpAttachmentFile : String? = null
 						if (!_cursor.isNull(_cursorIndexOfAttachmentFile)) {
 							_tmpAttachmentFile = _cursor.getString(_cursorIndexOfAttachmentFile)
 						}
 						var _tmpAttachmentFilesJson : String? = null
 						if (!_cursor.isNull(_cursorIndexOfAttachmentFiles)) {
 							_tmpAttachmentFilesJson = _cursor.getString(_cursorIndexOfAttachmentFiles)
 						}
 						var _tmpAttachmentFiles : List<String>? = null
 						// Converted with the string-list converter, and the nullable result is
 						// passed on without a check.
 						_tmpAttachmentFiles = reminderDaoImpl.__listStringTypeConverter.toStringList(_tmpAttachmentFilesJson)
 						var _tmpAuto : Boolean
 						val _tmp_8 : Int
 						_tmp_8 = _cursor.getInt(_cursorIndexOfAuto)
 						_tmpAuto = _tmp_8 != 0
 						var _tmpPlacesJson : String? = null
 						if (!_cursor.isNull(_cursorIndexOfPlaces)) {
 							_tmpPlacesJson = _cursor.getString(_cursorIndexOfPlaces)
 						}
 						var _tmpPlaces : List<Place>? = null
 						// Places must come back as a non-null list, and this is checked right
 						// below.
 						_tmpPlaces = reminderDaoImpl.__placesTypeConverter.toPlaces(_tmpPlacesJson)
 						if (_tmpPlaces == null) {
 							// Throwing here reports the row as an error rather than as a missing
 							// reminder. The cursor is still closed, and the transaction ends
 							// without being marked successful.
 							throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.Place>, but it was null.")
 						}
 						var _tmpShoppingsJson : String? = null
 						if (!_cursor.isNull(_cursorIndexOfShoppings)) {
 							_tmpShoppingsJson = _cursor.getString(_cursorIndexOfShoppings)
 						}
 						var _tmpShoppings : List<ShopItem>? = null
 						// Shopping items carry the same non-null rule as places.
 						_tmpShoppings = reminderDaoImpl.__shopItemsTypeConverter.toShopItems(_tmpShoppingsJson)
 						if (_tmpShoppings == null) {
 							// Fails the whole call the same way the places check does.
 							throw IllegalStateException("Expected non-null java.util.List<com.telnora.tasks.core.data.models.ShopItem>, but it was null.")
 						}
 						var _tmpUniqueId : Int
 						_tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId)
 						var _tmpIsActive : Boolean
 						val _tmp_9 : Int
 						_tmp_9 = _cursor.getInt(_cursorIndexOfIsActive)
 						_tmpIsActive = _tmp_9 != 0
 						var _tmpIsRemoved : Boolean
 						val _tmp_10 : Int
 						_tmp_10 = _cursor.getInt(_cursorIndexOfIsRemoved)
 						_tmpIsRemoved = _tmp_10 != 0
 						var _tmpIsNotificationShown : Boolean
 						val _tmp_11 : Int
 						_tmp_11 = _cursor.getInt(_cursorIndexOfIsNotificationShown)
 						_tmpIsNotificationShown = _tmp_11 != 0
 						var _tmpIsLocked : Boolean
 						val _tmp_12 : Int
 						_tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked)
 						_tmpIsLocked = _tmp_12 != 0
 						var _tmpHasReminder : Boolean
 						val _tmp_13 : Int
 						_tmp_13 = _cursor.getInt(_cursorIndexOfHasReminder)
 						_tmpHasReminder = _tmp_13 != 0
 						var _tmpDuration : Long
 						_tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
 						var _tmpCalendarId : Long
 						_tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId)
 						var _tmpRemindBefore : Long
 						_tmpRemindBefore = _cursor.getLong(_cursorIndexOfRemindBefore)
 						var _tmpWindowType : Int
 						_tmpWindowType = _cursor.getInt(_cursorIndexOfWindowType)
 						var _tmpPriority : Int
 						_tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
 						var _tmpUpdatedAt : String? = null
 						if (!_cursor.isNull(_cursorIndexOfUpdatedAt)) {
 							_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
 						}
 						var _tmpTaskListId : String? = null
 						if (!_cursor.isNull(_cursorIndexOfTaskListId)) {
 							_tmpTaskListId = _cursor.getString(_cursorIndexOfTaskListId)
 						}
 						// recurDataObject is left as raw text with no converter applied.
 						var _tmpRecurDataObject : String? = null
 						if (!_cursor.isNull(_cursorIndexOfRecurDataObject)) {
 							_tmpRecurDataObject = _cursor.getString(_cursorIndexOfRecurDataObject)
 						}
 						var _tmpAllDay : Boolean
 						val _tmp_14 : Int
 						_tmp_14 = _cursor.getInt(_cursorIndexOfAllDay)
 						_tmpAllDay = _tmp_14 != 0
 						var _tmpGroupTitle : String? = null
 						if (!_cursor.isNull(_cursorIndexOfGroupTitle)) {
 							_tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle)
 						}
 						var _tmpGroupColor : Int
 						_tmpGroupColor = _cursor.getInt(_cursorIndexOfGroupColor)
                        // Arguments are positional and must follow the order of the Reminder
                        // constructor's parameters. Values of the same type in the wrong slot
                        // would still compile, so a new column must go in at exactly the matching
                        // position.
                        _result = Reminder(_tmpSummary,_tmpNoteId,_tmpReminderType,_tmpEventState,_tmpGroupUuId,_tmpUuId,_tmpEventTime,_tmpStartTime,_tmpEventCount,_tmpColor,_tmpDelay,_tmpVibrate,_tmpRepeatNotification,_tmpNotifyByVoice,_tmpAwake,_tmpUnlock,_tmpExportToTasks,_tmpExportToCalendar,_tmpUseGlobal,_tmpFrom,_tmpTo,_tmpHours,_tmpFileName,_tmpMelodyPath,_tmpVolume,_tmpDayOfMonth,_tmpMonthOfYear,_tmpRepeatInterval,_tmpRepeatLimit,_tmpAfter,_tmpWeekdays,_tmpType,_tmpTarget,_tmpSubject,_tmpAttachmentFile,_tmpAttachmentFiles,_tmpAuto,_tmpPlaces,_tmpShoppings,_tmpUniqueId,_tmpIsActive,_tmpIsRemoved,_tmpIsNotificationShown,_tmpIsLocked,_tmpHasReminder,_tmpDuration,_tmpCalendarId,_tmpRemindBefore,_tmpWindowType,_tmpPriority,_tmpUpdatedAt,_tmpTaskListId,_tmpRecurDataObject,_tmpAllDay,_tmpGroupTitle,_tmpGroupColor)
						
                    }  else  {
                        // No row matched, so the result is null. The transaction is still marked
                        // successful below, because an empty result is not a failure.
                        _result= null
                    }
                    // Reached only when neither branch threw.
                    reminderDaoImpl.__db.setTransactionSuccessful()
                    // This value is computed first. The inner finally then closes the cursor and
                    // the outer finally ends the transaction.
                    return _result;
                } finally {
                    // Runs on every path, including a throw from a non-null check, and always
                    // before endTransaction.
                    _cursor.close()
                }
            } finally {
                // Closes the transaction opened at the top, whatever the outcome.
                reminderDaoImpl.__db.endTransaction()
            }
    }

    /**
     * The query is released only when the garbage collector finalizes this object. Until then,
     * repeated call() invocations keep rerunning it.
     */
    protected fun finalize() {
        roomQuery.release()
    }
}
