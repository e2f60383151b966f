/*
 * Room deletion adapter for CalendarEvent that matches rows by uuId alone; other fields of the
 * passed event are ignored.
 */
package com.telnora.tasks.core.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.models.CalendarEvent;

class CalendarEventDeletionAdapter extends EntityDeletionOrUpdateAdapter<CalendarEvent>
{

    public CalendarEventDeletionAdapter(AppDb db)
    {
        super(db);
    }


    @Override
    public final String createQuery()
    {
        return "DELETE FROM `CalendarEvent` WHERE `uuId` = ?";
    }


    @Override
    public final void bind(SupportSQLiteStatement stmt, CalendarEvent value)
    {
        // A null uuId binds SQL NULL, and `uuId = NULL` never matches, so such an event deletes no
        // rows.
        if (value.getUuId() == null)
            stmt.bindNull(1);
        else
            stmt.bindString(1, value.getUuId());
    }
}
