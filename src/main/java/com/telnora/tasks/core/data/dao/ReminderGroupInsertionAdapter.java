package com.telnora.tasks.core.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a ReminderGroup to the INSERT OR REPLACE text from createQuery(). Indices 1 to 5 follow the column
 * list, so reordering one means reordering the other. A clash on a unique key replaces the stored
 * row.
 */
class ReminderGroupInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.telnora.tasks.core.data.models.ReminderGroup> {

    public ReminderGroupInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ReminderGroup` (`groupTitle`,`groupUuId`,`groupColor`,`groupDateTime`,`isDefaultGroup`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, com.telnora.tasks.core.data.models.ReminderGroup entity) {
        if (entity.getGroupTitle() == null) {
            stmt.bindNull(1);
        }else {
            stmt.bindString(1, entity.getGroupTitle());
        }
        if (entity.getGroupUuId() == null) {
            stmt.bindNull(2);
        }else {
            stmt.bindString(2, entity.getGroupUuId());
        }
        stmt.bindLong(3, entity.getGroupColor());
        if (entity.getGroupDateTime() == null) {
            stmt.bindNull(4);
        }else {
            stmt.bindString(4, entity.getGroupDateTime());
        }
        int _tmp;
        // Stored as 1 or 0, and readers treat any nonzero value as true.
        _tmp = entity.isDefaultGroup() ? 1 : 0;
        stmt.bindLong(5, _tmp);
    }
}
