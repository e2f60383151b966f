/*
 * Room insertion adapter that writes all five CalendarEvent fields. Parameters are bound in the
 * same order as the column list in the query.
 */
package com.telnora.tasks.core.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.models.CalendarEvent;

class CalendarEventInsertionAdapter extends EntityInsertionAdapter<CalendarEvent>
{

    public CalendarEventInsertionAdapter(AppDb db)
    {
        super(db);
    }


    @Override
    public final String createQuery()
    {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the existing
        // row instead of failing.
        return "INSERT OR REPLACE INTO `CalendarEvent` (`reminderId`,`event`,`eventId`,`allDay`,`uuId`) VALUES (?,?,?,?,?)";
    }


    @Override
    public final void bind(SupportSQLiteStatement stmt, CalendarEvent value)
    {
        if (value.getReminderId() == null)
            stmt.bindNull(1);
        else
            stmt.bindString(1, value.getReminderId());
        if (value.getEvent() == null)
            stmt.bindNull(2);
        else
            stmt.bindString(2, value.getEvent());
        // eventId is a primitive long, so no null branch is needed.
        stmt.bindLong(3, value.getEventId());
        // allDay is stored as an integer: true becomes 1, false becomes 0. Reads treat any nonzero
        // value as true.
        int _tmp = value.getAllDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUuId() == null)
            stmt.bindNull(5);
        else
            stmt.bindString(5, value.getUuId());
    }
}
