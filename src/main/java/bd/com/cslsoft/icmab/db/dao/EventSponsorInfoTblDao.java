/*
 * Declares the Room operations for sponsor rows of an event: one insert that overwrites a row on
 * key conflict, and a lookup of all sponsors for one event id.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bd.com.cslsoft.icmab.db.tables.EventSponsorInfoTbl;

import java.util.List;

/**
 * Room DAO for tblEventSponsorInfo; getAll takes the event id (pEventId).
 */
@Dao
public interface EventSponsorInfoTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventSponsorInfoTbl tbl);

    @Query("SELECT * FROM tblEventSponsorInfo WHERE pEventId = :eventId")
    List<EventSponsorInfoTbl> getAll(int eventId);
}
