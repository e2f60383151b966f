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
        // Bind positions 1 to 5 follow this column order. Under OR REPLACE, a row that conflicts
        // with an existing key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `CalendarEvent` (`reminderId`,`event`,`eventId`,`allDay`,`uuId`) VALUES (?,?,?,?,?)";
    }


    @Override
    public final void bind(SupportSQLiteStatement stmt, CalendarEvent value)
    {
        CalendarEvent _item = value;
        if (_item.getReminderId() == null)
            stmt.bindNull(1);
        else
            stmt.bindString(1, _item.getReminderId());
        if (_item.getEvent() == null)
            stmt.bindNull(2);
        else
            stmt.bindString(2, _item.getEvent());
        stmt.bindLong(3, _item.getEventId());
        // Booleans go in as 1 or 0; the read side treats any nonzero value as true.
        int _tmp = _item.getAllDay() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (_item.getUuId() == null)
            stmt.bindNull(5);
        else
            stmt.bindString(5, _item.getUuId());
    }
}
