/*
 * Describes one event row for Room, keyed by an event_id the caller supplies rather than a
 * generated one. Most date and time parts are kept as text exactly as received, while
 * event_date_long carries a number that SQL can compare. Booleans are stored as 0 or 1 integers
 * and, like the ints and the long, map to NOT NULL columns; the String fields may be null.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblEventInfo. One event; event_date_long is its date as epoch milliseconds, which the range queries use.
 */
@Entity(tableName = "tblEventInfo")
public class EventInfoTbl {

    /**
     * Without autoGenerate the id is taken as given, so storing an event whose event_id already
     * exists collides with that row, and the insert's conflict strategy decides whether it fails
     * or replaces.
     */
    @PrimaryKey
    @ColumnInfo(name = "event_id")
    private int eventId;

    @ColumnInfo(name = "club_branch_id")
    private int clubBranchId;

    @ColumnInfo(name = "event_type")
    private String eventType;

    private String details;

    @ColumnInfo(name = "is_repetitive")
    private boolean repetitive;

    @ColumnInfo(name = "is_sponsored")
    private boolean sponsored;

    /**
     * Text columns such as this one compare as strings in SQL, so ordering or range filters on
     * them follow character order, not calendar order; use event_date_long for that.
     */
    @ColumnInfo(name = "event_date")
    private String eventDate;

    /**
     * Epoch milliseconds make range math plain numbers: a one-day window is 86,400,000 wide, so an
     * event at start + 3,600,000 falls inside [start, start + 86,400,000).
     */
    @ColumnInfo(name = "event_date_long")
    private long eventDateLong;

    @ColumnInfo(name = "event_end_date")
    private String eventEndDate;

    @ColumnInfo(name = "event_end_time")
    private String eventEndTime;

    @ColumnInfo(name = "event_day")
    private String eventDay;

    @ColumnInfo(name = "event_month")
    private String eventMonth;

    @ColumnInfo(name = "event_time")
    private String eventTime;

    /**
     * An int column holds 0 when the setter is never called, so a missing duration is stored as 0
     * rather than NULL.
     */
    private int duration;

    @ColumnInfo(name = "event_location")
    private String eventLocation;

    @ColumnInfo(name = "expire_date")
    private String expireDate;

    /**
     * Like the other boolean flags this starts as false, so an event inserted without setting it
     * is stored with is_read_event = 0.
     */
    @ColumnInfo(name = "is_read_event")
    private boolean readEvent;

    @ColumnInfo(name = "is_active_event")
    private boolean activeEvent;

    /**
     * Needs a type converter registered on the database, since Room has no built-in mapping for
     * Date.
     */
    private Date createdDate;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getClubBranchId() {
        return clubBranchId;
    }

    public void setClubBranchId(int clubBranchId) {
        this.clubBranchId = clubBranchId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isRepetitive() {
        return repetitive;
    }

    public void setRepetitive(boolean repetitive) {
        this.repetitive = repetitive;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public long getEventDateLong() {
        return eventDateLong;
    }

    public void setEventDateLong(long eventDateLong) {
        this.eventDateLong = eventDateLong;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public String getEventDay() {
        return eventDay;
    }

    public void setEventDay(String eventDay) {
        this.eventDay = eventDay;
    }

    public String getEventMonth() {
        return eventMonth;
    }

    public void setEventMonth(String eventMonth) {
        this.eventMonth = eventMonth;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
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

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
