/*
 * Turns a RecurPreset into one insert row for RecurPresetDao_Impl.insert.
 */
package com.telnora.tasks.core.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a RecurPreset to the INSERT OR REPLACE text from createQuery(). Placeholders 1 to 3 follow the
 * column list order id, recurObject, name.
 */
class RecurPresetInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.telnora.tasks.core.data.models.RecurPreset> {

    public RecurPresetInsertionAdapter(com.telnora.tasks.core.data.AppDb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a stored row clashing on a unique key is deleted and the new one
        // written, rather than the insert failing.
        return "INSERT OR REPLACE INTO `RecurPreset` (`id`,`recurObject`,`name`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, com.telnora.tasks.core.data.models.RecurPreset entity) {
        // Each null getter binds SQL NULL, so bindString only ever receives a non-null value.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindString(1, entity.getId());
        }
        if (entity.getRecurObject() == null) {
            stmt.bindNull(2);
        }else {
            stmt.bindString(2, entity.getRecurObject());
        }
        if (entity.getName() == null) {
            stmt.bindNull(3);
        }else {
            stmt.bindString(3, entity.getName());
        }
    }
}
