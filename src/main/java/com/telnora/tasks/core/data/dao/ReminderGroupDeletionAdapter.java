/*
 * Supplies Room the delete for ReminderGroupDao_Impl.delete, removing the row whose groupUuId
 * equals the entity's.
 */
package com.telnora.tasks.core.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

class ReminderGroupDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<com.telnora.tasks.core.data.models.ReminderGroup> {

    public ReminderGroupDeletionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ReminderGroup` WHERE `groupUuId` = ?";
    }

    /**
     * Only groupUuId is bound; a null uuid binds NULL, and `groupUuId` = NULL is never true, so
     * nothing is deleted.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, com.telnora.tasks.core.data.models.ReminderGroup entity) {
        if (entity.getGroupUuId() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindString(1, entity.getGroupUuId());
        }
    }
}
