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
    public final String c()
    {
        // Bind positions 1 to 5 follow this column order. Under OR REPLACE, a row that conflicts
        // with an existing key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `CalendarEvent` (`reminderId`,`event`,`eventId`,`allDay`,`uuId`) VALUES (?,?,?,?,?)";
    }


    @Override
    public final void e(SupportSQLiteStatement stmt, CalendarEvent value)
    {
        CalendarEvent _item = value;
        if (_item.getReminderId() == null)
            stmt.C0(1);
        else
            stmt.u(1, _item.getReminderId());
        if (_item.getEvent() == null)
            stmt.C0(2);
        else
            stmt.u(2, _item.getEvent());
        stmt.S(3, _item.getEventId());
        // Booleans go in as 1 or 0; the read side treats any nonzero value as true.
        int _tmp = _item.getAllDay() ? 1 : 0;
        stmt.S(4, _tmp);
        if (_item.getUuId() == null)
            stmt.C0(5);
        else
            stmt.u(5, _item.getUuId());
    }
}
