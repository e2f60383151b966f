/*
 * Defines the app's Room database: it describes twelve tables, checks a stored database file
 * against that description, tells Room which tables to watch for changes and hands out one lazily
 * built DAO per accessor. Room calls createOpenDelegate while opening the file. The returned
 * delegate creates every table on a fresh file, drops them for a destructive rebuild, attaches
 * change tracking on each open, and checks every table column by column in onValidateSchema. Four
 * things must describe the same tables: the table names given to the invalidation tracker, the
 * CREATE statements, the validation maps, and the identity hash given to the delegate and written
 * into room_master_table.
 */
package com.github.cyvidor.repository

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.github.cyvidor.repository.dao.BirthdaysDao
import com.github.cyvidor.repository.dao.BirthdaysDao_Impl
import com.github.cyvidor.repository.dao.CalendarEventsDao
import com.github.cyvidor.repository.dao.CalendarEventsDao_Impl
import com.github.cyvidor.repository.dao.GoogleTaskListsDao
import com.github.cyvidor.repository.dao.GoogleTaskListsDao_Impl
import com.github.cyvidor.repository.dao.GoogleTasksDao
import com.github.cyvidor.repository.dao.GoogleTasksDao_Impl
import com.github.cyvidor.repository.dao.NotesDao
import com.github.cyvidor.repository.dao.NotesDao_Impl
import com.github.cyvidor.repository.dao.PlacesDao
import com.github.cyvidor.repository.dao.PlacesDao_Impl
import com.github.cyvidor.repository.dao.RecentQueryDao
import com.github.cyvidor.repository.dao.RecentQueryDao_Impl
import com.github.cyvidor.repository.dao.RecurPresetDao
import com.github.cyvidor.repository.dao.RecurPresetDao_Impl
import com.github.cyvidor.repository.dao.ReminderDao
import com.github.cyvidor.repository.dao.ReminderDao_Impl
import com.github.cyvidor.repository.dao.ReminderGroupDao
import com.github.cyvidor.repository.dao.ReminderGroupDao_Impl
import com.github.cyvidor.repository.dao.UsedTimeDao
import com.github.cyvidor.repository.dao.UsedTimeDao_Impl
import kotlin.reflect.KClass

/**
 * Silences warnings about casts, arrays in data classes and removed APIs for the whole class. It
 * changes nothing at runtime.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "removal")
public class AppDb_Impl : AppDb() {
  /**
   * Each DAO is built on its first request and then reused for the life of this database object.
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce one instance.
   * The implementation is constructed with this database as its only argument.
   */
  private val reminderDao: Lazy<ReminderDao> = lazy { ReminderDao_Impl(this) }

  /**
   * Same lazy pattern as reminderDao: nothing is constructed until reminderGroupDao() is first
   * called, and later calls reuse that object.
   */
  private val reminderGroupDao: Lazy<ReminderGroupDao> = lazy { ReminderGroupDao_Impl(this) }

  /**
   * Built on first use of placesDao(). The lazy wrapper means opening the database creates no DAO
   * objects by itself.
   */
  private val placesDao: Lazy<PlacesDao> = lazy { PlacesDao_Impl(this) }

  private val calendarEventsDao: Lazy<CalendarEventsDao> = lazy { CalendarEventsDao_Impl(this) }

  private val notesDao: Lazy<NotesDao> = lazy { NotesDao_Impl(this) }

  private val birthdaysDao: Lazy<BirthdaysDao> = lazy { BirthdaysDao_Impl(this) }

  private val googleTaskListsDao: Lazy<GoogleTaskListsDao> = lazy { GoogleTaskListsDao_Impl(this) }

  /**
   * Each lazy field backs exactly one accessor at the end of the class. Adding a DAO means adding
   * a field here, an accessor below and an entry in getRequiredTypeConverterClasses.
   */
  private val googleTasksDao: Lazy<GoogleTasksDao> = lazy { GoogleTasksDao_Impl(this) }

  private val usedTimeDao: Lazy<UsedTimeDao> = lazy { UsedTimeDao_Impl(this) }

  private val recurPresetDao: Lazy<RecurPresetDao> = lazy { RecurPresetDao_Impl(this) }

  /**
   * Last of the eleven lazy DAO fields. There is no field for ImageFile, although that table is
   * created and validated below.
   */
  private val recentQueryDao: Lazy<RecentQueryDao> = lazy { RecentQueryDao_Impl(this) }

  /**
   * No automatic migrations are declared, so this returns an empty list whatever specs are passed
   * in. Moving between schema versions relies on migrations handed to the database builder, or on
   * a destructive rebuild through dropAllTables.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = ArrayList()

  /**
   * Empty because no auto-migration needs a spec class. An empty set means Room asks the builder
   * for no spec instances.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  /**
   * Builds the tracker that lets observers and reactive queries learn when a table changes. The
   * trailing names are the watched tables. A table left out of this list could still be written,
   * but readers of it would never be notified of the change.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Would map a table to a shadow table whose changes count as changes to it. No table here has
    // one, so the map stays empty.
    val shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    // Would map each database view to the tables it reads from. The schema defines no views, so it
    // stays empty.
    val viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // Twelve names, one per entity CREATE TABLE in createAllTables. ImageFile is included even
    // though this class has no DAO accessor for it. room_master_table is not listed; it only holds
    // the identity hash.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Reminder", "CalendarEvent",
        "ReminderGroup", "Note", "Place", "GoogleTaskList", "GoogleTask", "UsedTime", "Birthday",
        "ImageFile", "RecurPreset", "RecentQuery")
  }

  /**
   * Returns the delegate Room drives while opening the database file. Room compares the stored
   * version and identity hash to decide whether to create, migrate or just validate, then calls
   * the hooks defined in the object below.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument is the schema version, 16. The two strings are the identity hash and the
    // legacy identity hash, which Room compares with the value kept in room_master_table. Any
    // change to a table here needs a new version and new hashes; otherwise opening an existing
    // file fails the checks.
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(16,
        "b098f3db7e2fbe92d1bf924f98c1d014", "7833c743215cd43d48a468c30dd2091e") {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS keeps a rerun from failing on tables that are already present.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Reminder is keyed by its text uuId. Identifiers are wrapped in backticks because some,
        // such as from, to and after, are SQL keywords. The seven nullable columns (updatedAt,
        // taskListId, recurDataObject, description, builderScheme, version, groupTitle) are
        // exactly those validated with notNull false below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`summary` TEXT NOT NULL, `noteId` TEXT NOT NULL, `reminderType` INTEGER NOT NULL, `eventState` INTEGER NOT NULL, `groupUuId` TEXT NOT NULL, `uuId` TEXT NOT NULL, `eventTime` TEXT NOT NULL, `startTime` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `color` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `repeatNotification` INTEGER NOT NULL, `notifyByVoice` INTEGER NOT NULL, `awake` INTEGER NOT NULL, `unlock` INTEGER NOT NULL, `exportToTasks` INTEGER NOT NULL, `exportToCalendar` INTEGER NOT NULL, `useGlobal` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `hours` TEXT NOT NULL, `fileName` TEXT NOT NULL, `melodyPath` TEXT NOT NULL, `volume` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monthOfYear` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `repeatLimit` INTEGER NOT NULL, `after` INTEGER NOT NULL, `weekdays` TEXT NOT NULL, `type` INTEGER NOT NULL, `target` TEXT NOT NULL, `subject` TEXT NOT NULL, `attachmentFile` TEXT NOT NULL, `attachmentFiles` TEXT NOT NULL, `auto` INTEGER NOT NULL, `places` TEXT NOT NULL, `shoppings` TEXT NOT NULL, `uniqueId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, `isNotificationShown` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `hasReminder` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calendarId` INTEGER NOT NULL, `remindBefore` INTEGER NOT NULL, `windowType` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `updatedAt` TEXT, `taskListId` TEXT, `recurDataObject` TEXT, `allDay` INTEGER NOT NULL, `description` TEXT, `builderScheme` TEXT, `version` TEXT, `groupTitle` TEXT, `groupColor` INTEGER NOT NULL, PRIMARY KEY(`uuId`))")
        // CalendarEvent has no foreign key to Reminder. reminderId is a plain text column, so the
        // database itself neither checks nor removes linked rows when a reminder goes away.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent` (`reminderId` TEXT NOT NULL, `event` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `uuId` TEXT NOT NULL, PRIMARY KEY(`uuId`))")
        // ReminderGroup is keyed by groupUuId, the same name Reminder uses for its group column.
        // The link between the two tables is by value only, with no constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ReminderGroup` (`groupTitle` TEXT NOT NULL, `groupUuId` TEXT NOT NULL, `groupColor` INTEGER NOT NULL, `groupDateTime` TEXT NOT NULL, `isDefaultGroup` INTEGER NOT NULL, PRIMARY KEY(`groupUuId`))")
        // Note uses its text key column as primary key. Only updatedAt may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`summary` TEXT NOT NULL, `key` TEXT NOT NULL, `date` TEXT NOT NULL, `color` INTEGER NOT NULL, `style` INTEGER NOT NULL, `palette` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `updatedAt` TEXT, `opacity` INTEGER NOT NULL, `fontSize` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        // latitude and longitude are REAL. The REAL type has to reappear in the Place validation
        // map, or the schema check fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`radius` INTEGER NOT NULL, `marker` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, `address` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GoogleTaskList` (`title` TEXT NOT NULL, `listId` TEXT NOT NULL, `def` INTEGER NOT NULL, `eTag` TEXT NOT NULL, `kind` TEXT NOT NULL, `selfLink` TEXT NOT NULL, `updated` INTEGER NOT NULL, `color` INTEGER NOT NULL, `systemDefault` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`listId`))")
        // GoogleTask is keyed by taskId. Its uuId column is an ordinary NOT NULL text column here,
        // not a key, unlike in Reminder and Birthday.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GoogleTask` (`title` TEXT NOT NULL, `taskId` TEXT NOT NULL, `completeDate` INTEGER NOT NULL, `del` INTEGER NOT NULL, `dueDate` INTEGER NOT NULL, `eTag` TEXT NOT NULL, `kind` TEXT NOT NULL, `notes` TEXT NOT NULL, `parent` TEXT NOT NULL, `position` TEXT NOT NULL, `selfLink` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `listId` TEXT NOT NULL, `status` TEXT NOT NULL, `uuId` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`taskId`))")
        // UsedTime, ImageFile and RecentQuery use an INTEGER PRIMARY KEY AUTOINCREMENT id, so
        // SQLite assigns ids that are never reused. The other nine tables are keyed by a NOT NULL
        // text column that must be supplied on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UsedTime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeString` TEXT NOT NULL, `timeMills` INTEGER NOT NULL, `useCount` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Birthday` (`name` TEXT NOT NULL, `date` TEXT NOT NULL, `number` TEXT NOT NULL, `key` TEXT NOT NULL, `showedYear` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `dayMonth` TEXT NOT NULL, `uuId` TEXT NOT NULL, `updatedAt` TEXT, `ignoreYear` INTEGER NOT NULL, PRIMARY KEY(`uuId`))")
        // image is the only BLOB column and the only nullable one in ImageFile. noteId is plain
        // text with no foreign key to Note.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ImageFile` (`image` BLOB, `noteId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL)")
        // RecurPreset makes description and recurItemsToAdd nullable and every other column NOT
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecurPreset` (`id` TEXT NOT NULL, `recurObject` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `builderScheme` TEXT NOT NULL, `useCount` INTEGER NOT NULL, `description` TEXT, `isDefault` INTEGER NOT NULL, `recurItemsToAdd` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentQuery` (`queryType` TEXT NOT NULL, `queryText` TEXT NOT NULL, `lastUsedAt` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetId` TEXT, `targetType` TEXT)")
        // room_master_table holds the identity hash, so a later open can tell whether the stored
        // schema matches this code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 overwrites that row instead of adding another, so
        // rerunning creation still leaves one hash row. The hash literal must equal the first
        // string given to RoomOpenDelegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b098f3db7e2fbe92d1bf924f98c1d014')")
      }

      // Used when the database is rebuilt destructively. It removes every entity table but leaves
      // room_master_table, whose row createAllTables then replaces. No table declares foreign
      // keys, so the drop order does not matter.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets the drop run on a file where some tables were never created.
        connection.execSQL("DROP TABLE IF EXISTS `Reminder`")
        connection.execSQL("DROP TABLE IF EXISTS `CalendarEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `ReminderGroup`")
        connection.execSQL("DROP TABLE IF EXISTS `Note`")
        connection.execSQL("DROP TABLE IF EXISTS `Place`")
        connection.execSQL("DROP TABLE IF EXISTS `GoogleTaskList`")
        connection.execSQL("DROP TABLE IF EXISTS `GoogleTask`")
        connection.execSQL("DROP TABLE IF EXISTS `UsedTime`")
        connection.execSQL("DROP TABLE IF EXISTS `Birthday`")
        connection.execSQL("DROP TABLE IF EXISTS `ImageFile`")
        connection.execSQL("DROP TABLE IF EXISTS `RecurPreset`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentQuery`")
      }

      // No work follows creation. A fresh database starts with all twelve entity tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after any create or migrate step.
      public override fun onOpen(connection: SQLiteConnection) {
        // Attaches the tracker built in createInvalidationTracker to this connection, so writes to
        // the watched tables are noticed from then on.
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations are applied to an older file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrating. None of the twelve tables here is an
        // FTS table.
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra runs after a migration. The schema check in onValidateSchema still decides
      // whether the migrated file is accepted.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each of the twelve tables with what is actually stored, in the same order they
      // are created, and returns at the first mismatch. A failure therefore names only one table
      // even when several differ. A true result with a null message means every table matched.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Lookups in the comparison go by column name, so the order of the put calls does not
        // affect whether the tables match.
        val _columnsReminder: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // TableInfo.Column arguments are: name, declared type, notNull, position in the primary
        // key (0 when not part of it), default value (null means none declared), and where the
        // definition came from.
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
        // uuId has primary key position 1, the first and only key column, matching PRIMARY
        // KEY(`uuId`) in the CREATE statement.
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
        _columnsReminder.put("repeatNotification", TableInfo.Column("repeatNotification", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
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
        _columnsReminder.put("monthOfYear", TableInfo.Column("monthOfYear", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("repeatInterval", TableInfo.Column("repeatInterval", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("repeatLimit", TableInfo.Column("repeatLimit", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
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
        // updatedAt is the first Reminder column with notNull false. It must stay nullable here
        // because the CREATE statement declares it TEXT without NOT NULL.
        _columnsReminder.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("taskListId", TableInfo.Column("taskListId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("recurDataObject", TableInfo.Column("recurDataObject", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("allDay", TableInfo.Column("allDay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("builderScheme", TableInfo.Column("builderScheme", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("version", TableInfo.Column("version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminder.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // groupColor is NOT NULL while groupTitle just above is nullable, mirroring the CREATE
        // statement column for column.
        _columnsReminder.put("groupColor", TableInfo.Column("groupColor", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are declared, so both sets stay empty. An index or foreign
        // key added to the stored table but not here would make the two descriptions unequal and
        // fail validation.
        val _foreignKeysReminder: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReminder: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected shape of Reminder, assembled from the 59 column entries above.
        val _infoReminder: TableInfo = TableInfo("Reminder", _columnsReminder, _foreignKeysReminder,
            _indicesReminder)
        // read queries the live schema of the Reminder table from this connection. If the table is
        // missing, the result has no columns and cannot equal the expected description.
        val _existingReminder: TableInfo = read(connection, "Reminder")
        // On a mismatch, the result carries the table name, its entity class, and both
        // descriptions. For example, a stored Reminder lacking groupColor gives Expected with 59
        // columns and Found with 58, and none of the later tables are checked.
        if (!_infoReminder.equals(_existingReminder)) {
          return ValidationResult(false,
              "Reminder(com.github.cyvidor.repository.entity.ReminderEntity).\n Expected:\n" +
              _infoReminder + "\n" +
              " Found:\n" + _existingReminder)
        }
        // CalendarEvent check: five NOT NULL columns, with the primary key on uuId only.
        val _columnsCalendarEvent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCalendarEvent.put("reminderId", TableInfo.Column("reminderId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("event", TableInfo.Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("allDay", TableInfo.Column("allDay", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendarEvent.put("uuId", TableInfo.Column("uuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalendarEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCalendarEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCalendarEvent: TableInfo = TableInfo("CalendarEvent", _columnsCalendarEvent,
            _foreignKeysCalendarEvent, _indicesCalendarEvent)
        // Same read-and-compare step as for Reminder. The stored table must agree on every column
        // name, type, nullability and key position.
        val _existingCalendarEvent: TableInfo = read(connection, "CalendarEvent")
        if (!_infoCalendarEvent.equals(_existingCalendarEvent)) {
          return ValidationResult(false,
              "CalendarEvent(com.github.cyvidor.repository.entity.CalendarEventEntity).\n Expected:\n" +
              _infoCalendarEvent + "\n" +
              " Found:\n" + _existingCalendarEvent)
        }
        // ReminderGroup is keyed by groupUuId (position 1). Every column is NOT NULL, so all five
        // carry notNull true.
        val _columnsReminderGroup: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsReminderGroup.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("groupUuId", TableInfo.Column("groupUuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("groupColor", TableInfo.Column("groupColor", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("groupDateTime", TableInfo.Column("groupDateTime", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderGroup.put("isDefaultGroup", TableInfo.Column("isDefaultGroup", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReminderGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReminderGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReminderGroup: TableInfo = TableInfo("ReminderGroup", _columnsReminderGroup,
            _foreignKeysReminderGroup, _indicesReminderGroup)
        val _existingReminderGroup: TableInfo = read(connection, "ReminderGroup")
        if (!_infoReminderGroup.equals(_existingReminderGroup)) {
          return ValidationResult(false,
              "ReminderGroup(com.github.cyvidor.repository.entity.ReminderGroupEntity).\n Expected:\n" +
              _infoReminderGroup + "\n" +
              " Found:\n" + _existingReminderGroup)
        }
        // Note: eleven columns, of which only updatedAt is nullable.
        val _columnsNote: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNote.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // key is the primary key column, at position 1.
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
        val _foreignKeysNote: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNote: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNote: TableInfo = TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote)
        val _existingNote: TableInfo = read(connection, "Note")
        if (!_infoNote.equals(_existingNote)) {
          return ValidationResult(false,
              "Note(com.github.cyvidor.repository.entity.NoteEntity).\n Expected:\n" + _infoNote +
              "\n" +
              " Found:\n" + _existingNote)
        }
        // Place: nine NOT NULL columns keyed by the text id.
        val _columnsPlace: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPlace.put("radius", TableInfo.Column("radius", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("marker", TableInfo.Column("marker", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Declared REAL to match the CREATE statement. Recording it with any other type would make
        // this table fail the check.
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
        val _foreignKeysPlace: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlace: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlace: TableInfo = TableInfo("Place", _columnsPlace, _foreignKeysPlace,
            _indicesPlace)
        val _existingPlace: TableInfo = read(connection, "Place")
        if (!_infoPlace.equals(_existingPlace)) {
          return ValidationResult(false,
              "Place(com.github.cyvidor.repository.entity.PlaceEntity).\n Expected:\n" + _infoPlace +
              "\n" +
              " Found:\n" + _existingPlace)
        }
        // GoogleTaskList: ten NOT NULL columns keyed by listId.
        val _columnsGoogleTaskList: MutableMap<String, TableInfo.Column> = LinkedHashMap()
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
        _columnsGoogleTaskList.put("uploaded", TableInfo.Column("uploaded", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoogleTaskList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoogleTaskList: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoogleTaskList: TableInfo = TableInfo("GoogleTaskList", _columnsGoogleTaskList,
            _foreignKeysGoogleTaskList, _indicesGoogleTaskList)
        val _existingGoogleTaskList: TableInfo = read(connection, "GoogleTaskList")
        if (!_infoGoogleTaskList.equals(_existingGoogleTaskList)) {
          return ValidationResult(false,
              "GoogleTaskList(com.github.cyvidor.repository.entity.GoogleTaskListEntity).\n Expected:\n" +
              _infoGoogleTaskList + "\n" +
              " Found:\n" + _existingGoogleTaskList)
        }
        // GoogleTask: seventeen NOT NULL columns keyed by taskId.
        val _columnsGoogleTask: MutableMap<String, TableInfo.Column> = LinkedHashMap()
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
        // listId here is an ordinary column with key position 0, while in GoogleTaskList the same
        // name is the primary key. Nothing in the schema ties the two together.
        _columnsGoogleTask.put("listId", TableInfo.Column("listId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // uuId has primary key position 0 here, matching its plain column role in the GoogleTask
        // CREATE statement.
        _columnsGoogleTask.put("uuId", TableInfo.Column("uuId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleTask.put("uploaded", TableInfo.Column("uploaded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoogleTask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoogleTask: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoogleTask: TableInfo = TableInfo("GoogleTask", _columnsGoogleTask,
            _foreignKeysGoogleTask, _indicesGoogleTask)
        val _existingGoogleTask: TableInfo = read(connection, "GoogleTask")
        if (!_infoGoogleTask.equals(_existingGoogleTask)) {
          return ValidationResult(false,
              "GoogleTask(com.github.cyvidor.repository.entity.GoogleTaskEntity).\n Expected:\n" +
              _infoGoogleTask + "\n" +
              " Found:\n" + _existingGoogleTask)
        }
        // UsedTime: four NOT NULL columns.
        val _columnsUsedTime: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The autoincrement id is recorded as INTEGER, NOT NULL and key position 1. AUTOINCREMENT
        // has no argument in this column description.
        _columnsUsedTime.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("timeString", TableInfo.Column("timeString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("timeMills", TableInfo.Column("timeMills", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsedTime.put("useCount", TableInfo.Column("useCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsedTime: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsedTime: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsedTime: TableInfo = TableInfo("UsedTime", _columnsUsedTime, _foreignKeysUsedTime,
            _indicesUsedTime)
        val _existingUsedTime: TableInfo = read(connection, "UsedTime")
        if (!_infoUsedTime.equals(_existingUsedTime)) {
          return ValidationResult(false,
              "UsedTime(com.github.cyvidor.repository.entity.UsedTimeEntity).\n Expected:\n" +
              _infoUsedTime + "\n" +
              " Found:\n" + _existingUsedTime)
        }
        // Birthday: thirteen columns keyed by uuId. updatedAt is the only nullable one.
        val _columnsBirthday: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBirthday.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("number", TableInfo.Column("number", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Here key is an ordinary column with key position 0, unlike in Note, where a column of
        // the same name is the primary key.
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
        // uuId is the Birthday primary key (position 1), as in Reminder and CalendarEvent.
        _columnsBirthday.put("uuId", TableInfo.Column("uuId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthday.put("ignoreYear", TableInfo.Column("ignoreYear", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBirthday: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBirthday: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBirthday: TableInfo = TableInfo("Birthday", _columnsBirthday, _foreignKeysBirthday,
            _indicesBirthday)
        val _existingBirthday: TableInfo = read(connection, "Birthday")
        if (!_infoBirthday.equals(_existingBirthday)) {
          return ValidationResult(false,
              "Birthday(com.github.cyvidor.repository.entity.BirthdayEntity).\n Expected:\n" +
              _infoBirthday + "\n" +
              " Found:\n" + _existingBirthday)
        }
        // ImageFile: image is checked as a nullable BLOB, and the other four columns are NOT NULL.
        val _columnsImageFile: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsImageFile.put("image", TableInfo.Column("image", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("noteId", TableInfo.Column("noteId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The autoincrement id is the primary key. A table with no DAO accessor is still validated
        // like the rest.
        _columnsImageFile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("filePath", TableInfo.Column("filePath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsImageFile.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImageFile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesImageFile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoImageFile: TableInfo = TableInfo("ImageFile", _columnsImageFile,
            _foreignKeysImageFile, _indicesImageFile)
        val _existingImageFile: TableInfo = read(connection, "ImageFile")
        if (!_infoImageFile.equals(_existingImageFile)) {
          return ValidationResult(false,
              "ImageFile(com.github.cyvidor.repository.entity.ImageFileEntity).\n Expected:\n" +
              _infoImageFile + "\n" +
              " Found:\n" + _existingImageFile)
        }
        // RecurPreset: ten columns keyed by the text id. description and recurItemsToAdd are the
        // nullable ones.
        val _columnsRecurPreset: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRecurPreset.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("recurObject", TableInfo.Column("recurObject", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // builderScheme is NOT NULL in this table but nullable in Reminder. Each table is checked
        // on its own, so the same column name may differ between tables.
        _columnsRecurPreset.put("builderScheme", TableInfo.Column("builderScheme", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("useCount", TableInfo.Column("useCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecurPreset.put("recurItemsToAdd", TableInfo.Column("recurItemsToAdd", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecurPreset: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecurPreset: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecurPreset: TableInfo = TableInfo("RecurPreset", _columnsRecurPreset,
            _foreignKeysRecurPreset, _indicesRecurPreset)
        val _existingRecurPreset: TableInfo = read(connection, "RecurPreset")
        if (!_infoRecurPreset.equals(_existingRecurPreset)) {
          return ValidationResult(false,
              "RecurPreset(com.github.cyvidor.repository.entity.RecurPresetEntity).\n Expected:\n" +
              _infoRecurPreset + "\n" +
              " Found:\n" + _existingRecurPreset)
        }
        // RecentQuery: six columns, with the autoincrement id as key.
        val _columnsRecentQuery: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRecentQuery.put("queryType", TableInfo.Column("queryType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("queryText", TableInfo.Column("queryText", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("lastUsedAt", TableInfo.Column("lastUsedAt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // targetId and targetType are the two nullable RecentQuery columns.
        _columnsRecentQuery.put("targetId", TableInfo.Column("targetId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQuery.put("targetType", TableInfo.Column("targetType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentQuery: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentQuery: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentQuery: TableInfo = TableInfo("RecentQuery", _columnsRecentQuery,
            _foreignKeysRecentQuery, _indicesRecentQuery)
        // Last table checked. A mismatch here means all eleven earlier tables already matched.
        val _existingRecentQuery: TableInfo = read(connection, "RecentQuery")
        if (!_infoRecentQuery.equals(_existingRecentQuery)) {
          return ValidationResult(false,
              "RecentQuery(com.github.cyvidor.repository.entity.RecentQueryEntity).\n Expected:\n" +
              _infoRecentQuery + "\n" +
              " Found:\n" + _existingRecentQuery)
        }
        // Reached only when all twelve comparisons matched. The null message means there is
        // nothing to report.
        return ValidationResult(true, null)
      }
    }
    // Each call builds a new delegate. Its hooks reach back to this database only to initialize
    // the invalidation tracker.
    return _openDelegate
  }

  /**
   * Lists, for each DAO interface, the type converter classes its implementation needs, so Room
   * can check that those converters were provided when the database is built. ImageFile has no DAO
   * here and so no entry.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    // Eleven entries, one per DAO accessor below, keyed by the interface class rather than the
    // implementation.
    val _daoImplementationsMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Each value comes from a static call on the implementation class, so no DAO instance is built
    // just to answer this.
    _daoImplementationsMap.put(ReminderDao::class, ReminderDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(ReminderGroupDao::class, ReminderGroupDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(PlacesDao::class, PlacesDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(CalendarEventsDao::class,
        CalendarEventsDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(NotesDao::class, NotesDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(BirthdaysDao::class, BirthdaysDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(GoogleTaskListsDao::class,
        GoogleTaskListsDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(GoogleTasksDao::class, GoogleTasksDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(UsedTimeDao::class, UsedTimeDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(RecurPresetDao::class, RecurPresetDao_Impl.getRequiredConverters())
    _daoImplementationsMap.put(RecentQueryDao::class, RecentQueryDao_Impl.getRequiredConverters())
    return _daoImplementationsMap
  }

  /**
   * Returns the single lazily built ReminderDao. The first call constructs it, and later calls
   * return the same object.
   */
  public override fun reminderDao(): ReminderDao = reminderDao.value

  public override fun reminderGroupDao(): ReminderGroupDao = reminderGroupDao.value

  public override fun placesDao(): PlacesDao = placesDao.value

  public override fun calendarEventsDao(): CalendarEventsDao = calendarEventsDao.value

  public override fun notesDao(): NotesDao = notesDao.value

  public override fun birthdaysDao(): BirthdaysDao = birthdaysDao.value

  public override fun googleTaskListsDao(): GoogleTaskListsDao = googleTaskListsDao.value

  public override fun googleTasksDao(): GoogleTasksDao = googleTasksDao.value

  public override fun usedTimeDao(): UsedTimeDao = usedTimeDao.value

  public override fun recurPresetDao(): RecurPresetDao = recurPresetDao.value

  /**
   * Last of the eleven accessors. Like the others, it only unwraps its lazy field.
   */
  public override fun recentQueryDao(): RecentQueryDao = recentQueryDao.value

  public companion object {
    @JvmField
    public val initialVersion: Int = 0
  }
}
