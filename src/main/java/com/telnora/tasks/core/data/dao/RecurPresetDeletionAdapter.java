/*
 * Supplies Room the delete that removes the RecurPreset row whose id matches an entity's id.
 */
package com.telnora.tasks.core.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

class RecurPresetDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<com.telnora.tasks.core.data.models.RecurPreset> {

    public RecurPresetDeletionAdapter(com.telnora.tasks.core.data.AppDb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `RecurPreset` WHERE `id` = ?";
    }

    /**
     * A null id binds NULL, and since `id` = NULL is never true, no row is deleted.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, com.telnora.tasks.core.data.models.RecurPreset entity) {
        if (entity.getId() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindString(1, entity.getId());
        }
    }
}
