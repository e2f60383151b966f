/*
 * Gives Room the SQL for RecurPresetDao_Impl.deleteById, whose single placeholder receives the id
 * to delete.
 */
package com.telnora.tasks.core.data.dao;

class DeleteRecurPresetByIdStatement extends androidx.room.SharedSQLiteStatement {

    public DeleteRecurPresetByIdStatement(com.telnora.tasks.core.data.AppDb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RecurPreset WHERE id=?";
    }
}
