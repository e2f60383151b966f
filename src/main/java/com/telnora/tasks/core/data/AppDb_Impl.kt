/*
 * Implements the AppDb Room database over twelve SQLite tables and hands out one DAO object per
 * DAO interface. Room calls createOpenHelper to get the SQLite helper. Its RoomOpenHelper delegate
 * creates the tables on a fresh file and checks each table against its expected shape when Room
 * asks for validation, such as after a migration. On every open it stores the connection, starts
 * the invalidation tracker and runs the registered callbacks. The identity hash written into
 * room_master_table must equal the first hash given to RoomOpenHelper, so the CREATE statements,
 * the validation maps and that hash have to change together. DAOs are built lazily, bound to this
 * database object, and the same instance is returned on every later call.
 */
package com.telnora.tasks.core.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.BirthdaysDao_Impl
import com.telnora.tasks.core.data.dao.CalendarEventsDao
import com.telnora.tasks.core.data.dao.CalendarEventsDao_Impl
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao_Impl
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao_Impl
import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.dao.NotesDao_Impl
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.dao.PlacesDao_Impl
import com.telnora.tasks.core.data.dao.RecentQueryDao
import com.telnora.tasks.core.data.dao.RecentQueryDao_Impl
import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.dao.RecurPresetDao_Impl
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.dao.ReminderDao_Impl
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.dao.ReminderGroupDao_Impl
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.dao.UsedTimeDao_Impl
import java.util.Arrays
import java.util.Collections

/**
 * Subclass of AppDb that supplies what the RoomDatabase base asks for: the open helper, the
 * invalidation tracker, the auto-migration lists, the converter requirements and the DAO getters.
 * Beyond the lazily built DAO instances it keeps no state of its own; the connection is held in
 * the inherited mDatabase once onOpen has run.
 */
class AppDb_Impl : AppDb() {
  /**
   * Each DAO field wraps its implementation in Kotlin's lazy, whose default mode is synchronized.
   * Two threads making the first call at once still get a single ReminderDao_Impl for this
   * database object. Every implementation is constructed with this database, so a DAO instance
   * belongs to the database object that created it.
   */
  private val _reminderDao: Lazy<ReminderDao> = lazy {
    ReminderDao_Impl(this)
  }

  private val _reminderGroupDao: Lazy<ReminderGroupDao> = lazy {
    ReminderGroupDao_Impl(this)
  }

  private val _placesDao: Lazy<PlacesDao> = lazy {
    PlacesDao_Impl(this)
  }

  private val _calendarEventsDao: Lazy<CalendarEventsDao> = lazy {
    CalendarEventsDao_Impl(this)
  }

  private val _notesDao: Lazy<NotesDao> = lazy {
    NotesDao_Impl(this)
  }

  private val _birthdaysDao: Lazy<BirthdaysDao> = lazy {
    BirthdaysDao_Impl(this)
  }

  private val _googleTaskListsDao: Lazy<GoogleTaskListsDao> = lazy {
    GoogleTaskListsDao_Impl(this)
  }

  private val _googleTasksDao: Lazy<GoogleTasksDao> = lazy {
    GoogleTasksDao_Impl(this)
  }

  private val _usedTimeDao: Lazy<UsedTimeDao> = lazy {
    UsedTimeDao_Impl(this)
  }

  private val _recurPresetDao: Lazy<RecurPresetDao> = lazy {
    RecurPresetDao_Impl(this)
  }

  private val _recentQueryDao: Lazy<RecentQueryDao> = lazy {
    RecentQueryDao_Impl(this)
  }

  /**
   * Builds the helper Room opens connections through. The anonymous Delegate describes the schema
   * at version 12, RoomOpenHelper wraps that delegate together with two hashes into a
   * SupportSQLiteOpenHelper.Callback, and the factory carried by the configuration turns that
   * callback into the concrete helper that is returned.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 12 given to Delegate is the schema version. RoomOpenHelper also receives two hashes at
    // the end of this expression: the first is compared on open with the row stored in
    // room_master_table, and the second is accepted as a legacy match for older files. A version
    // or hash change that is not matched by the table SQL and the validation maps leaves the
    // pieces out of step.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(12) {
      // Runs when the file has no schema yet. Every statement uses CREATE TABLE IF NOT EXISTS, so
      // a table that already exists with the same name is kept as it is rather than recreated. If
      // such a leftover table has a different shape, onValidateSchema catches it when Room
      // validates a non-empty file.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Reminder rows are keyed by the TEXT uuId. Every column is NOT NULL except updatedAt,
        // taskListId, recurDataObject and groupTitle. Names such as from, to and after are SQL
        // keywords and only work as column names because they are backtick-quoted; any
        // hand-written migration SQL has to quote them the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`summary` TEXT NOT NULL, `noteId` TEXT NOT NULL, `reminderType` INTEGER NOT NULL, `eventState` INTEGER NOT NULL, `groupUuId` TEXT NOT NULL, `uuId` TEXT NOT NULL, `eventTime` TEXT NOT NULL, `startTime` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `color` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `repeatNotification` INTEGER NOT NULL, `notifyByVoice` INTEGER NOT NULL, `awake` INTEGER NOT NULL, `unlock` INTEGER NOT NULL, `exportToTasks` INTEGER NOT NULL, `exportToCalendar` INTEGER NOT NULL, `useGlobal` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `hours` TEXT NOT NULL, `fileName` TEXT NOT NULL, `melodyPath` TEXT NOT NULL, `volume` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monthOfYear` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `repeatLimit` INTEGER NOT NULL, `after` INTEGER NOT NULL, `weekdays` TEXT NOT NULL, `type` INTEGER NOT NULL, `target` TEXT NOT NULL, `subject` TEXT NOT NULL, `attachmentFile` TEXT NOT NULL, `attachmentFiles` TEXT NOT NULL, `auto` INTEGER NOT NULL, `places` TEXT NOT NULL, `shoppings` TEXT NOT NULL, `uniqueId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, `isNotificationShown` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `hasReminder` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calendarId` INTEGER NOT NULL, `remindBefore` INTEGER NOT NULL, `windowType` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `updatedAt` TEXT, `taskListId` TEXT, `recurDataObject` TEXT, `allDay` INTEGER NOT NULL, `groupTitle` TEXT, `groupColor` INTEGER NOT NULL, PRIMARY KEY(`uuId`))")
        // reminderId is a plain TEXT column with no FOREIGN KEY clause. Deleting a Reminder row
        // therefore leaves its CalendarEvent rows in place at the database level; any cleanup has
        // to be done by the code that deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent` (`reminderId` TEXT NOT NULL, `event` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `uuId` TEXT NOT NULL, PRIMARY KEY(`uuId`))")
        // ReminderGroup is keyed by groupUuId. Reminder keeps its own groupUuId, groupTitle and
        // groupColor columns, so editing a group row does not change the copies held in Reminder
        // rows unless both tables are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderGroup` (`groupTitle` TEXT NOT NULL, `groupUuId` TEXT NOT NULL, `groupColor` INTEGER NOT NULL, `groupDateTime` TEXT NOT NULL, `isDefaultGroup` INTEGER NOT NULL, PRIMARY KEY(`groupUuId`))")
        // Note rows are keyed by the TEXT column key, a SQL keyword that is backtick-quoted here.
        // updatedAt is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`summary` TEXT NOT NULL, `key` TEXT NOT NULL, `date` TEXT NOT NULL, `color` INTEGER NOT NULL, `style` INTEGER NOT NULL, `palette` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `updatedAt` TEXT, `opacity` INTEGER NOT NULL, `fontSize` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // latitude and longitude are declared REAL, so SQLite stores them as floating-point
        // values. The primary key is the TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`radius` INTEGER NOT NULL, `marker` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, `address` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleTaskList` (`title` TEXT NOT NULL, `listId` TEXT NOT NULL, `def` INTEGER NOT NULL, `eTag` TEXT NOT NULL, `kind` TEXT NOT NULL, `selfLink` TEXT NOT NULL, `updated` INTEGER NOT NULL, `color` INTEGER NOT NULL, `systemDefault` INTEGER NOT NULL, PRIMARY KEY(`listId`))")
        // taskId is the only key. uuId and listId are ordinary NOT NULL columns with no index and
        // no uniqueness, so two tasks can carry the same uuId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleTask` (`title` TEXT NOT NULL, `taskId` TEXT NOT NULL, `completeDate` INTEGER NOT NULL, `del` INTEGER NOT NULL, `dueDate` INTEGER NOT NULL, `eTag` TEXT NOT NULL, `kind` TEXT NOT NULL, `notes` TEXT NOT NULL, `parent` TEXT NOT NULL, `position` TEXT NOT NULL, `selfLink` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `listId` TEXT NOT NULL, `status` TEXT NOT NULL, `uuId` TEXT NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`taskId`))")
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id an alias of the rowid. SQLite tracks the
        // largest id used in sqlite_sequence, so ids of deleted rows are not handed out again.
        // UsedTime, ImageFile and RecentQuery are the only tables with this kind of key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UsedTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeString` TEXT NOT NULL, `timeMills` INTEGER NOT NULL, `useCount` INTEGER NOT NULL)")
        // Birthday is keyed by uuId. Its key column is an ordinary NOT NULL TEXT column, not a
        // key, and nothing in this schema makes it unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Birthday` (`name` TEXT NOT NULL, `date` TEXT NOT NULL, `number` TEXT NOT NULL, `key` TEXT NOT NULL, `showedYear` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `dayMonth` TEXT NOT NULL, `uuId` TEXT NOT NULL, `updatedAt` TEXT, `ignoreYear` INTEGER NOT NULL, PRIMARY KEY(`uuId`))")
        // image is the only nullable column here and is the one BLOB column in the schema. noteId
        // links to Note only by value, since no foreign key is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageFile` (`image` BLOB, `noteId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecurPreset` (`id` TEXT NOT NULL, `recurObject` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // targetId and targetType may be NULL. queryType, queryText and lastUsedAt may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentQuery` (`queryType` TEXT NOT NULL, `queryText` TEXT NOT NULL, `lastUsedAt` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetId` TEXT, `targetType` TEXT)")
        // room_master_table holds the schema identity hash. It is not one of the entity tables:
        // dropAllTables leaves it alone, onValidateSchema does not check it, and the invalidation
        // tracker does not watch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running creation again
        // overwrites the hash instead of adding a second row. The string written here must stay
        // equal to the first hash passed to RoomOpenHelper, or opening the file fails the identity
        // check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '617c01330a9cec6d0d654e5cdf871bd1')")
      }

      // Drops the same twelve entity tables that createAllTables creates, but not
      // room_master_table. RoomOpenHelper calls this on a destructive fallback and then runs
      // createAllTables, which rewrites the hash row with INSERT OR REPLACE. Every entity table
      // added later must also be dropped here, or its old rows survive a destructive reset.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Reminder`")
        db.execSQL("DROP TABLE IF EXISTS `CalendarEvent`")
        db.execSQL("DROP TABLE IF EXISTS `ReminderGroup`")
        db.execSQL("DROP TABLE IF EXISTS `Note`")
        db.execSQL("DROP TABLE IF EXISTS `Place`")
        db.execSQL("DROP TABLE IF EXISTS `GoogleTaskList`")
        db.execSQL("DROP TABLE IF EXISTS `GoogleTask`")
        db.execSQL("DROP TABLE IF EXISTS `UsedTime`")
        db.execSQL("DROP TABLE IF EXISTS `Birthday`")
        db.execSQL("DROP TABLE IF EXISTS `ImageFile`")
        db.execSQL("DROP TABLE IF EXISTS `RecurPreset`")
        db.execSQL("DROP TABLE IF EXISTS `RecentQuery`")
      }

      // No extra work after the tables are created; this hook inserts no starting rows.
      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      // Runs on every open, after creation or migration has finished.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the connection in the inherited mDatabase field for the base class to use.
        mDatabase = db
        // Sets up the invalidation tracker on this same connection before any user callback runs.
        // Its setup on the connection is therefore done by the time a callback's onOpen issues
        // queries.
        this@AppDb_Impl.internalInitInvalidationTracker(db)
        // mCallbacks is null when no callback was registered, which the null check covers. The
        // index loop calls each registered callback's onOpen in list order, passing the same
        // connection.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Nothing has to be prepared on the connection before migrations run.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after the migration steps, before RoomOpenHelper validates the schema.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Removes any trigger whose name carries Room's FTS content-sync prefix, so none survive
        // from an earlier schema. None of the twelve tables created here is an FTS table.
        dropFtsSyncTriggers(db)
      }

      // Compares each table's expected shape with what TableInfo.read finds in the file. The order
      // is Reminder, CalendarEvent, ReminderGroup, Note, Place, GoogleTaskList, GoogleTask,
      // UsedTime, Birthday, ImageFile, RecurPreset, RecentQuery. It returns at the first mismatch,
      // so the message names only that one table. A false result makes RoomOpenHelper throw, which
      // stops the open.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // 56 is the map's initial capacity and equals the number of Reminder columns put below. It
        // is only a sizing hint: a new column added without raising it still works, while a column
        // missing from this map makes validation fail.
        val _columnsReminder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(56)
        _columnsReminder.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("noteId", TableInfo.Column("noteId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("reminderType", TableInfo.Column("reminderType", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("eventState", TableInfo.Column("eventState", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("groupUuId", TableInfo.Column("groupUuId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The fourth argument is the column's position in the primary key: 1 for uuId and 0 for
        // every other column. With a key made of two columns, they would be numbered 1 and 2, and
        // the positions read from the file would have to match.
        _columnsReminder.put("uuId", TableInfo.Column("uuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("eventTime", TableInfo.Column("eventTime", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("startTime", TableInfo.Column("startTime", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("eventCount", TableInfo.Column("eventCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("delay", TableInfo.Column("delay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("vibrate", TableInfo.Column("vibrate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("repeatNotification", TableInfo.Column("repeatNotification",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("notifyByVoice", TableInfo.Column("notifyByVoice", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("awake", TableInfo.Column("awake", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("unlock", TableInfo.Column("unlock", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("exportToTasks", TableInfo.Column("exportToTasks", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("exportToCalendar", TableInfo.Column("exportToCalendar", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("useGlobal", TableInfo.Column("useGlobal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The Column arguments are name, declared type, NOT NULL flag, primary key position,
        // default value and origin. Types are compared by SQLite affinity, so from declared as
        // VARCHAR in a migration would still match TEXT, while INTEGER would not.
        _columnsReminder.put("from", TableInfo.Column("from", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("to", TableInfo.Column("to", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("hours", TableInfo.Column("hours", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("melodyPath", TableInfo.Column("melodyPath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("volume", TableInfo.Column("volume", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("dayOfMonth", TableInfo.Column("dayOfMonth", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("monthOfYear", TableInfo.Column("monthOfYear", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("repeatInterval", TableInfo.Column("repeatInterval", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("repeatLimit", TableInfo.Column("repeatLimit", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("after", TableInfo.Column("after", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("weekdays", TableInfo.Column("weekdays", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("target", TableInfo.Column("target", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("attachmentFile", TableInfo.Column("attachmentFile", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("attachmentFiles", TableInfo.Column("attachmentFiles", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("auto", TableInfo.Column("auto", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("places", TableInfo.Column("places", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("shoppings", TableInfo.Column("shoppings", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("uniqueId", TableInfo.Column("uniqueId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("isRemoved", TableInfo.Column("isRemoved", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("isNotificationShown", TableInfo.Column("isNotificationShown",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("isLocked", TableInfo.Column("isLocked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("hasReminder", TableInfo.Column("hasReminder", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("calendarId", TableInfo.Column("calendarId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("remindBefore", TableInfo.Column("remindBefore", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("windowType", TableInfo.Column("windowType", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // updatedAt is one of the four nullable Reminder columns, so its flag is false. A
        // migration that adds it as TEXT NOT NULL would make the Reminder comparison fail, and the
        // open would throw.
        _columnsReminder.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("taskListId", TableInfo.Column("taskListId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("recurDataObject", TableInfo.Column("recurDataObject", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default value is null here. The default comparison is skipped when the
        // expected side has none, so a migration may add allDay as INTEGER NOT NULL DEFAULT 0 and
        // still pass. Leaving off NOT NULL would not pass.
        _columnsReminder.put("allDay", TableInfo.Column("allDay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("groupColor", TableInfo.Column("groupColor", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so Reminder is expected to have no foreign keys and no indices. A
        // migration that creates an index on it, for example on groupUuId, would make the table
        // read from the file differ and fail validation.
        val _foreignKeysReminder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReminder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReminder: TableInfo = TableInfo("Reminder", _columnsReminder, _foreignKeysReminder,
            _indicesReminder)
        // Reads the live table's columns, foreign keys and indices. A table that does not exist
        // comes back with no columns, and the comparison then fails.
        val _existingReminder: TableInfo = TableInfo.read(db, "Reminder")
        if (!_infoReminder.equals(_existingReminder)) {
          // The message names the table and its model class and prints both the expected and the
          // found shape. This is the text that surfaces in the exception when validation stops the
          // open.
          return RoomOpenHelper.ValidationResult(false, "Reminder(com.telnora.tasks.core.data.models.Reminder).\n"
              + " Expected:\n" + _infoReminder + "\n"
              + " Found:\n" + _existingReminder)
        }
        // Same steps for CalendarEvent: five columns, with uuId as the only key column.
        val _columnsCalendarEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsCalendarEvent.put("reminderId", TableInfo.Column("reminderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("event", TableInfo.Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("allDay", TableInfo.Column("allDay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("uuId", TableInfo.Column("uuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalendarEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCalendarEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCalendarEvent: TableInfo = TableInfo("CalendarEvent", _columnsCalendarEvent,
            _foreignKeysCalendarEvent, _indicesCalendarEvent)
        val _existingCalendarEvent: TableInfo = TableInfo.read(db, "CalendarEvent")
        if (!_infoCalendarEvent.equals(_existingCalendarEvent)) {
          return RoomOpenHelper.ValidationResult(false, "CalendarEvent(com.telnora.tasks.core.data.models.CalendarEvent).\n"
              + " Expected:\n" + _infoCalendarEvent + "\n"
              + " Found:\n" + _existingCalendarEvent)
        }
        val _columnsReminderGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsReminderGroup.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // groupUuId is primary key position 1 and the other four columns are 0, matching PRIMARY
        // KEY(`groupUuId`) in the CREATE statement.
        _columnsReminderGroup.put("groupUuId", TableInfo.Column("groupUuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("groupColor", TableInfo.Column("groupColor", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("groupDateTime", TableInfo.Column("groupDateTime", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("isDefaultGroup", TableInfo.Column("isDefaultGroup", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReminderGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReminderGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReminderGroup: TableInfo = TableInfo("ReminderGroup", _columnsReminderGroup,
            _foreignKeysReminderGroup, _indicesReminderGroup)
        val _existingReminderGroup: TableInfo = TableInfo.read(db, "ReminderGroup")
        if (!_infoReminderGroup.equals(_existingReminderGroup)) {
          return RoomOpenHelper.ValidationResult(false, "ReminderGroup(com.telnora.tasks.core.data.models.ReminderGroup).\n"
              + " Expected:\n" + _infoReminderGroup + "\n"
              + " Found:\n" + _existingReminderGroup)
        }
        // Eleven columns. updatedAt is the only nullable one, and key is the single key column.
        val _columnsNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsNote.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // key has primary key position 1; Note is keyed by this column rather than by an id.
        _columnsNote.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("style", TableInfo.Column("style", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("palette", TableInfo.Column("palette", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("uniqueId", TableInfo.Column("uniqueId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("opacity", TableInfo.Column("opacity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("fontSize", TableInfo.Column("fontSize", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNote.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNote: TableInfo = TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote)
        val _existingNote: TableInfo = TableInfo.read(db, "Note")
        if (!_infoNote.equals(_existingNote)) {
          return RoomOpenHelper.ValidationResult(false, "Note(com.telnora.tasks.core.data.models.Note).\n"
              + " Expected:\n" + _infoNote + "\n"
              + " Found:\n" + _existingNote)
        }
        // Nine columns for Place, all NOT NULL, with the TEXT id as the key.
        val _columnsPlace: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsPlace.put("radius", TableInfo.Column("radius", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("marker", TableInfo.Column("marker", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // REAL here means an affinity check, so a column declared DOUBLE or FLOAT in a migration
        // matches as well.
        _columnsPlace.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("dateTime", TableInfo.Column("dateTime", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlace: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlace: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlace: TableInfo = TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace)
        val _existingPlace: TableInfo = TableInfo.read(db, "Place")
        if (!_infoPlace.equals(_existingPlace)) {
          return RoomOpenHelper.ValidationResult(false, "Place(com.telnora.tasks.core.data.models.Place).\n"
              + " Expected:\n" + _infoPlace + "\n"
              + " Found:\n" + _existingPlace)
        }
        // Nine GoogleTaskList columns, all NOT NULL, keyed by listId.
        val _columnsGoogleTaskList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsGoogleTaskList.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("listId", TableInfo.Column("listId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("def", TableInfo.Column("def", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("eTag", TableInfo.Column("eTag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("selfLink", TableInfo.Column("selfLink", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTaskList.put("systemDefault", TableInfo.Column("systemDefault", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoogleTaskList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGoogleTaskList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGoogleTaskList: TableInfo = TableInfo("GoogleTaskList", _columnsGoogleTaskList,
            _foreignKeysGoogleTaskList, _indicesGoogleTaskList)
        val _existingGoogleTaskList: TableInfo = TableInfo.read(db,
            "GoogleTaskList")
        if (!_infoGoogleTaskList.equals(_existingGoogleTaskList)) {
          return RoomOpenHelper.ValidationResult(false, "GoogleTaskList(com.telnora.tasks.core.data.models.GoogleTaskList).\n"
              + " Expected:\n" + _infoGoogleTaskList + "\n"
              + " Found:\n" + _existingGoogleTaskList)
        }
        // Sixteen GoogleTask columns, all NOT NULL, with taskId as the single key column.
        val _columnsGoogleTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsGoogleTask.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("taskId", TableInfo.Column("taskId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("completeDate", TableInfo.Column("completeDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("del", TableInfo.Column("del", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("dueDate", TableInfo.Column("dueDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("eTag", TableInfo.Column("eTag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("parent", TableInfo.Column("parent", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("position", TableInfo.Column("position", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("selfLink", TableInfo.Column("selfLink", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("updateDate", TableInfo.Column("updateDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("listId", TableInfo.Column("listId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // uuId is NOT NULL but has primary key position 0, matching the CREATE statement where
        // only taskId is the key.
        _columnsGoogleTask.put("uuId", TableInfo.Column("uuId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoogleTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGoogleTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGoogleTask: TableInfo = TableInfo("GoogleTask", _columnsGoogleTask,
            _foreignKeysGoogleTask, _indicesGoogleTask)
        val _existingGoogleTask: TableInfo = TableInfo.read(db, "GoogleTask")
        if (!_infoGoogleTask.equals(_existingGoogleTask)) {
          return RoomOpenHelper.ValidationResult(false, "GoogleTask(com.telnora.tasks.core.data.models.GoogleTask).\n"
              + " Expected:\n" + _infoGoogleTask + "\n"
              + " Found:\n" + _existingGoogleTask)
        }
        // Four UsedTime columns, with the integer id as the key.
        val _columnsUsedTime: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // Validation sees id as a NOT NULL INTEGER with primary key position 1. Whether the column
        // was declared with AUTOINCREMENT is not part of what TableInfo compares, so that keyword
        // is not checked here.
        _columnsUsedTime.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("timeString", TableInfo.Column("timeString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("timeMills", TableInfo.Column("timeMills", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("useCount", TableInfo.Column("useCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsedTime: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUsedTime: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUsedTime: TableInfo = TableInfo("UsedTime", _columnsUsedTime, _foreignKeysUsedTime,
            _indicesUsedTime)
        val _existingUsedTime: TableInfo = TableInfo.read(db, "UsedTime")
        if (!_infoUsedTime.equals(_existingUsedTime)) {
          return RoomOpenHelper.ValidationResult(false, "UsedTime(com.telnora.tasks.core.data.models.UsedTime).\n"
              + " Expected:\n" + _infoUsedTime + "\n"
              + " Found:\n" + _existingUsedTime)
        }
        // Thirteen Birthday columns. updatedAt is the only nullable one, and uuId is the key.
        val _columnsBirthday: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsBirthday.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("number", TableInfo.Column("number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // key has primary key position 0, matching the CREATE statement, where it is an ordinary
        // column.
        _columnsBirthday.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("showedYear", TableInfo.Column("showedYear", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("contactId", TableInfo.Column("contactId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("day", TableInfo.Column("day", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("month", TableInfo.Column("month", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("uniqueId", TableInfo.Column("uniqueId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("dayMonth", TableInfo.Column("dayMonth", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("uuId", TableInfo.Column("uuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("ignoreYear", TableInfo.Column("ignoreYear", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBirthday: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBirthday: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBirthday: TableInfo = TableInfo("Birthday", _columnsBirthday, _foreignKeysBirthday,
            _indicesBirthday)
        val _existingBirthday: TableInfo = TableInfo.read(db, "Birthday")
        if (!_infoBirthday.equals(_existingBirthday)) {
          return RoomOpenHelper.ValidationResult(false, "Birthday(com.telnora.tasks.core.data.models.Birthday).\n"
              + " Expected:\n" + _infoBirthday + "\n"
              + " Found:\n" + _existingBirthday)
        }
        // Five ImageFile columns, with the integer id as the key.
        val _columnsImageFile: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // image is BLOB with the NOT NULL flag false, matching the one nullable column in the
        // CREATE statement.
        _columnsImageFile.put("image", TableInfo.Column("image", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("noteId", TableInfo.Column("noteId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("filePath", TableInfo.Column("filePath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImageFile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesImageFile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoImageFile: TableInfo = TableInfo("ImageFile", _columnsImageFile, _foreignKeysImageFile,
            _indicesImageFile)
        val _existingImageFile: TableInfo = TableInfo.read(db, "ImageFile")
        if (!_infoImageFile.equals(_existingImageFile)) {
          return RoomOpenHelper.ValidationResult(false, "ImageFile(com.telnora.tasks.core.data.models.ImageFile).\n"
              + " Expected:\n" + _infoImageFile + "\n"
              + " Found:\n" + _existingImageFile)
        }
        // Three columns, all TEXT and NOT NULL, with id as the key.
        val _columnsRecurPreset: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRecurPreset.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("recurObject", TableInfo.Column("recurObject", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecurPreset: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecurPreset: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecurPreset: TableInfo = TableInfo("RecurPreset", _columnsRecurPreset,
            _foreignKeysRecurPreset, _indicesRecurPreset)
        val _existingRecurPreset: TableInfo = TableInfo.read(db, "RecurPreset")
        if (!_infoRecurPreset.equals(_existingRecurPreset)) {
          return RoomOpenHelper.ValidationResult(false, "RecurPreset(com.telnora.tasks.core.data.models.RecurPreset).\n"
              + " Expected:\n" + _infoRecurPreset + "\n"
              + " Found:\n" + _existingRecurPreset)
        }
        // Six RecentQuery columns, keyed by the integer id.
        val _columnsRecentQuery: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsRecentQuery.put("queryType", TableInfo.Column("queryType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("queryText", TableInfo.Column("queryText", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("lastUsedAt", TableInfo.Column("lastUsedAt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // targetId and targetType both have the NOT NULL flag false, matching the CREATE
        // statement, which leaves them nullable.
        _columnsRecentQuery.put("targetId", TableInfo.Column("targetId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("targetType", TableInfo.Column("targetType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentQuery: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentQuery: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentQuery: TableInfo = TableInfo("RecentQuery", _columnsRecentQuery,
            _foreignKeysRecentQuery, _indicesRecentQuery)
        val _existingRecentQuery: TableInfo = TableInfo.read(db, "RecentQuery")
        if (!_infoRecentQuery.equals(_existingRecentQuery)) {
          return RoomOpenHelper.ValidationResult(false, "RecentQuery(com.telnora.tasks.core.data.models.RecentQuery).\n"
              + " Expected:\n" + _infoRecentQuery + "\n"
              + " Found:\n" + _existingRecentQuery)
        }
        // Reached only when all twelve tables matched. The message is null because there is
        // nothing to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "617c01330a9cec6d0d654e5cdf871bd1", "3036ebc9082804fc5499dac60fdbc44c")
    // Only the context, the database name and the callback are set. With a null config.name the
    // support library opens an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory comes from the DatabaseConfiguration, so the SQLite implementation can be
    // changed without touching the schema code above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * The two empty maps mean no shadow tables and no views. The twelve names are the tables whose
   * changes the tracker reports to observers; room_master_table is not among them. A table added
   * to createAllTables but not listed here would not notify observers of its changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0),
      HashMap<String, Set<String>>(0), "Reminder", "CalendarEvent", "ReminderGroup", "Note", "Place", "GoogleTaskList", "GoogleTask", "UsedTime", "Birthday", "ImageFile", "RecurPreset", "RecentQuery")

  /**
   * Returns an empty set, so no AutoMigrationSpec class has to be supplied for this database.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so moving an older file to version 12 depends on migrations or a
   * destructive fallback configured on the builder.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Arrays.asList with no arguments gives an empty fixed-size list.
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns the single lazily built instance. The first call constructs it with this
   * database, and every later call returns that same object.
   */
  public override fun getReminderDao(): ReminderDao = _reminderDao.value

  public override fun getReminderGroupDao(): ReminderGroupDao = _reminderGroupDao.value

  public override fun getPlacesDao(): PlacesDao = _placesDao.value

  public override fun getCalendarEventsDao(): CalendarEventsDao = _calendarEventsDao.value

  public override fun getNotesDao(): NotesDao = _notesDao.value

  public override fun getBirthdaysDao(): BirthdaysDao = _birthdaysDao.value

  public override fun getGoogleTaskListsDao(): GoogleTaskListsDao = _googleTaskListsDao.value

  public override fun getGoogleTasksDao(): GoogleTasksDao = _googleTasksDao.value

  public override fun getUsedTimeDao(): UsedTimeDao = _usedTimeDao.value

  public override fun getRecurPresetDao(): RecurPresetDao = _recurPresetDao.value

  public override fun getRecentQueryDao(): RecentQueryDao = _recentQueryDao.value

  /**
   * Maps each of the eleven DAO interfaces to an empty list, so Room has no type converter classes
   * to check or supply for any of them.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // A DAO that starts to need a converter class would have to list it here, in place of the
    // empty list.
    _typeConvertersMap.put(ReminderDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ReminderGroupDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlacesDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CalendarEventsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotesDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BirthdaysDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GoogleTaskListsDao::class.java,
        Collections.emptyList())
    _typeConvertersMap.put(GoogleTasksDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UsedTimeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecurPresetDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RecentQueryDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
}
