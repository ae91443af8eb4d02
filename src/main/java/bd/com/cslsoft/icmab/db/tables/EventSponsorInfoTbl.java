/*
 * Stores one sponsor as a Room row keyed by a caller-supplied eventSponsorId and tied to its event
 * only by the integer in pEventId. Nothing in the schema checks that the event exists, so sponsor
 * rows survive deletion of the event and must be cleared on their own.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tblEventSponsorInfo. One sponsor of an event, linked to it by pEventId only (no foreign key).
 */
@Entity(tableName = "tblEventSponsorInfo")
public class EventSponsorInfoTbl {

    @PrimaryKey
    private int eventSponsorId;

    @ColumnInfo(name = "pEventId")
    private int eventId;

    private String sponsorName;

    /**
     * sponsorLogoPath and sponsorLocalLogoPath are independent columns; setting one leaves the
     * other unchanged, even when it is null.
     */
    private String sponsorLogoPath;

    private String sponsorLocalLogoPath;

    public int getEventSponsorId() {
        return eventSponsorId;
    }

    public void setEventSponsorId(int eventSponsorId) {
        this.eventSponsorId = eventSponsorId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorLogoPath() {
        return sponsorLogoPath;
    }

    public void setSponsorLogoPath(String sponsorLogoPath) {
        this.sponsorLogoPath = sponsorLogoPath;
    }

    public String getSponsorLocalLogoPath() {
        return sponsorLocalLogoPath;
    }

    public void setSponsorLocalLogoPath(String sponsorLocalLogoPath) {
        this.sponsorLocalLogoPath = sponsorLocalLogoPath;
    }
}
