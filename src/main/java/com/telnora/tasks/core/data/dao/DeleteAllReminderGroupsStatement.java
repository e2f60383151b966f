/*
 * Gives Room the SQL that ReminderGroupDao_Impl.deleteAll runs to clear every ReminderGroup row.
 */
package com.telnora.tasks.core.data.dao;

class DeleteAllReminderGroupsStatement  extends androidx.room.SharedSQLiteStatement {

    public DeleteAllReminderGroupsStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ReminderGroup";
    }
}
