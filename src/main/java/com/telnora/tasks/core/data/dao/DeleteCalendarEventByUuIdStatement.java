/*
 * Shared prepared statement that deletes CalendarEvent rows by uuId; the DAO reuses it through
 * acquire and release.
 */
package com.telnora.tasks.core.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;

class DeleteCalendarEventByUuIdStatement extends SharedSQLiteStatement
{

    public DeleteCalendarEventByUuIdStatement(AppDb db)
    {
        super(db);
    }


    @Override
    public final String createQuery()
    {
        return "DELETE FROM CalendarEvent WHERE uuId=?";
    }
}
