/*
 * Stores one poster as a Room row keyed by a caller-supplied eventPosterId and pointing at its
 * event through the plain integer column pEventId. Because no constraint ties it to tblEventInfo,
 * a poster can be saved before its event exists. Deleting an event leaves its posters in place
 * until they are removed separately.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tblEventPosterInfo. One poster of an event, linked to it by pEventId only (no foreign key).
 */
@Entity(tableName = "tblEventPosterInfo")
public class EventPosterInfoTbl {

    @PrimaryKey
    private int eventPosterId;

    @ColumnInfo(name = "pEventId")
    private int eventId;

    private String posterTitle;

    /**
     * The remote path and the local path are separate columns; nothing here fills one from the
     * other.
     */
    private String posterFilePath;

    private String posterLocalFilePath;

    public int getEventPosterId() {
        return eventPosterId;
    }

    public void setEventPosterId(int eventPosterId) {
        this.eventPosterId = eventPosterId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getPosterFilePath() {
        return posterFilePath;
    }

    public void setPosterFilePath(String posterFilePath) {
        this.posterFilePath = posterFilePath;
    }

    public String getPosterLocalFilePath() {
        return posterLocalFilePath;
    }

    public void setPosterLocalFilePath(String posterLocalFilePath) {
        this.posterLocalFilePath = posterLocalFilePath;
    }
}
