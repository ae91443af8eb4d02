package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tblReadUnreadEvent. The read and active flags of an event, kept apart from tblEventInfo so that a refresh of the events keeps them.
 */
@Entity(tableName = "tblReadUnreadEvent")
public class ReadUnreadEventTbl {

    /**
     * The event id is used as the key as given, not generated, so the caller supplies it and the
     * table holds at most one row per event.
     */
    @PrimaryKey
    @ColumnInfo(name = "event_id")
    private int eventId;

    @ColumnInfo(name = "is_read_event")
    private boolean readEvent;

    @ColumnInfo(name = "is_active_event")
    private boolean activeEvent;

    @ColumnInfo(name = "event_date_long")
    private long eventDateLong;

    /**
     * Room reads and writes these private fields through the matching getters and setters.
     * Renaming one without its field breaks the mapping.
     */
    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public boolean isReadEvent() {
        return readEvent;
    }

    public void setReadEvent(boolean readEvent) {
        this.readEvent = readEvent;
    }

    public boolean isActiveEvent() {
        return activeEvent;
    }

    public void setActiveEvent(boolean activeEvent) {
        this.activeEvent = activeEvent;
    }

    public long getEventDateLong() {
        return eventDateLong;
    }

    public void setEventDateLong(long eventDateLong) {
        this.eventDateLong = eventDateLong;
    }
}
