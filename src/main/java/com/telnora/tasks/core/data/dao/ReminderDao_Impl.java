/*
 * Serves the ReminderDao queries on the Reminder table from one Room database. Reads build a bound
 * query with acquire or acquireByTypes. That query then goes to findList for a one-time blocking
 * result, or to observeList for a LiveData. Writes go through the insertion adapter, the uuId
 * deletion adapter or the shared DELETE statement, each inside its own transaction. Blocking calls
 * assert that they are not inside a suspending transaction before they touch the database.
 */
package com.telnora.tasks.core.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.converters.ListIntTypeConverter;
import com.telnora.tasks.core.data.converters.ListStringTypeConverter;
import com.telnora.tasks.core.data.converters.PlacesTypeConverter;
import com.telnora.tasks.core.data.converters.ShopItemsTypeConverter;
import com.telnora.tasks.core.data.models.Reminder;

import java.util.List;

/**
 * Implements ReminderDao for the Reminder table. Every read maps its rows through
 * SingleReminderCallable or ReminderListCallable, which run in a transaction and release their
 * query when they are collected; a blocking read calls the callable once, a LiveData read on every
 * change of the table.
 */
public final class ReminderDao_Impl implements ReminderDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  public final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The converters are built once per DAO, and each callable receives this DAO as its first
   * argument.
   */
  public final ListIntTypeConverter __listIntTypeConverter = new ListIntTypeConverter();

  public final ListStringTypeConverter __listStringTypeConverter = new ListStringTypeConverter();

  public final PlacesTypeConverter __placesTypeConverter = new PlacesTypeConverter();

  public final ShopItemsTypeConverter __shopItemsTypeConverter = new ShopItemsTypeConverter();

  public ReminderDao_Impl(@NonNull final AppDb __db) {
    this.__db = __db;
    // ReminderInsertionAdapter receives this DAO and the database, and both insert and insertAll
    // write through it.
    this.__insertionAdapterOfReminder = new ReminderInsertionAdapter(this, __db);
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM `Reminder` WHERE `uuId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Reminder value) {
        // A null uuId is bound as NULL, and `uuId` = NULL matches no row, so deleting such a
        // reminder removes nothing.
        if (value.getUuId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuId());
        }
      }
    };
    // One compiled DELETE statement is shared across calls of deleteAll, and each use must acquire
    // it and release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM Reminder";
      }
    };
  }

  @Override
  public Reminder findById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The callable runs once here, on the calling thread. A null id binds NULL, which matches no
    // uuId.
    return new SingleReminderCallable(this, acquire("SELECT * FROM Reminder WHERE uuId=?", id)).call();
  }

  @Override
  public LiveData<Reminder> observeById(final String id) {
    // The true argument asks Room to run the query in a transaction. The query is acquired once,
    // here, and the same callable runs it again after every change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Reminder"}, true,
        new SingleReminderCallable(this, acquire("SELECT * FROM Reminder WHERE uuId=?", id)));
  }

  @Override
  public LiveData<List<Reminder>> observeAll() {
    return observeList(acquire("SELECT * FROM Reminder"));
  }

  @Override
  public List<Reminder> findByTypes(final int[] types) {
    // Example: types {10, 20} builds "SELECT * FROM Reminder WHERE type IN (?,?)" and binds 10 and
    // 20, so both kinds come back in one list.
    return findList(acquireByTypes(types));
  }

  @Override
  public LiveData<List<Reminder>> observeByTypes(final int[] types) {
    return observeList(acquireByTypes(types));
  }

  @Override
  public Reminder findByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    return new SingleReminderCallable(this, acquire("SELECT * FROM Reminder WHERE uniqueId=?", uid)).call();
  }

  @Override
  public List<Reminder> findByKeyAndFlag(final String key, final boolean active) {
    // acquire binds active as 1 or 0, the form in which Room stores a Boolean column.
    return findList(acquire("SELECT * FROM Reminder WHERE noteId=? AND isActive=?", key, active));
  }

  @Override
  public LiveData<List<Reminder>> observeByKey(final String key) {
    return observeList(acquire("SELECT * FROM Reminder WHERE noteId=?", key));
  }

  @Override
  public List<Reminder> findByTwoKeys(final String key, final String key2) {
    return findList(acquire("SELECT * FROM Reminder WHERE noteId=? AND groupUuId=?", key, key2));
  }

  @Override
  public List<Reminder> findByTwoKeysAndFlags(final String key, final String key2) {
    // The flags are fixed in this SQL, so only active reminders that are not marked removed match.
    // The two keys are the only arguments.
    return findList(acquire(
        "SELECT * FROM Reminder WHERE noteId=? AND groupUuId=? AND isActive=1 AND isRemoved=0", key, key2));
  }

  @Override
  public LiveData<List<Reminder>> observeByTwoKeysAndFlags(final String key, final String key2,
      final boolean active, final boolean isRemoved) {
    return observeList(acquire(
        "SELECT * FROM Reminder WHERE noteId=? AND groupUuId=? AND isActive=? AND isRemoved=?",
        key, key2, active, isRemoved));
  }

  @Override
  public LiveData<List<Reminder>> observeByKeyAndFlags(final String key, final String key2,
      final boolean active, final boolean isRemoved) {
    // IN (?, ?) matches reminders under either key. Passing the same key twice matches just that
    // key, and a null key matches nothing on its side.
    return observeList(acquire(
        "SELECT * FROM Reminder WHERE noteId IN (?, ?) AND isActive=? AND isRemoved=?",
        key, key2, active, isRemoved));
  }

  @Override
  public LiveData<List<Reminder>> observeByGroupId(final String groupId) {
    return observeList(acquire("SELECT * FROM Reminder WHERE groupUuId=?", groupId));
  }

  @Override
  public List<Reminder> findByFlags(final boolean active, final boolean isRemoved) {
    return findList(acquire("SELECT * FROM Reminder WHERE isActive=? AND isRemoved=?", active, isRemoved));
  }

  @Override
  public List<Reminder> findByActive(final boolean active) {
    return findList(acquire("SELECT * FROM Reminder WHERE isActive=?", active));
  }

  @Override
  public List<Reminder> getAll() {
    return findList(acquire("SELECT * FROM Reminder"));
  }

  @Override
  public void insert(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminder.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Iterable<Reminder> reminderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All reminders are written in one transaction, so if any insert throws, none of them is
      // kept.
      __insertionAdapterOfReminder.insert(reminderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Iterable<Reminder> reminderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each reminder's uuId in turn, all within this one transaction.
      __deletionAdapterOfReminder.handleMultiple(reminderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is given back only in the
    // finally, after the transaction ends, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /** Runs a list query once, on the calling thread. */
  private List<Reminder> findList(final RoomSQLiteQuery _statement) {
    // This assertion throws inside a suspending transaction, as the other blocking calls do.
    __db.assertNotSuspendingTransaction();
    return new ReminderListCallable(this, _statement).call();
  }

  /** A list query that runs again on every change of the Reminder table. */
  @SuppressWarnings("unchecked")
  private LiveData<List<Reminder>> observeList(final RoomSQLiteQuery _statement) {
    // Java sees ReminderListCallable as a Callable<List<? extends Reminder>>.
    return (LiveData<List<Reminder>>) (LiveData<?>) __db.getInvalidationTracker().createLiveData(
        new String[]{"Reminder"}, true, new ReminderListCallable(this, _statement));
  }

  /** Acquires the query and binds args from index 1: a text, NULL, or a flag as 1 or 0. */
  private static RoomSQLiteQuery acquire(final String _sql, final Object... args) {
    // The argument count sizes the query, so it must equal the number of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    int _argIndex = 1;
    // Example: acquire(sql, "n1", null, true) binds index 1 to "n1", index 2 to NULL and index 3
    // to 1. Any argument that is not a String, a Boolean or null fails the String cast.
    for (Object _item : args) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else if (_item instanceof Boolean) {
        _statement.bindLong(_argIndex, (Boolean) _item ? 1 : 0);
      } else {
        _statement.bindString(_argIndex, (String) _item);
      }
      _argIndex++;
    }
    return _statement;
  }

  /** SELECT * FROM Reminder WHERE type IN (...), one placeholder per type. */
  private static RoomSQLiteQuery acquireByTypes(final int[] types) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Reminder WHERE type IN (");
    final int _inputSize = types.length;
    // Placeholders are written as ? marks joined by commas. With an empty array none are written
    // and nothing is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }
}
