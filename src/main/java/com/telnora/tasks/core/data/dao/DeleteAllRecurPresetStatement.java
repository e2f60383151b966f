/*
 * Gives Room the SQL for a reusable shared statement that deletes every row in the RecurPreset
 * table.
 */
package com.telnora.tasks.core.data.dao;

class DeleteAllRecurPresetStatement extends androidx.room.SharedSQLiteStatement {

    public DeleteAllRecurPresetStatement(com.telnora.tasks.core.data.AppDb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RecurPreset";
    }
}
