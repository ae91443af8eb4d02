/*
 * Declares the Room operations for poster rows tied to an event: writing one row, which replaces
 * any row with the same key, and listing the posters of one event.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bd.com.cslsoft.icmab.db.tables.EventPosterInfoTbl;

import java.util.List;

/**
 * Room DAO for tblEventPosterInfo; getAll takes the event id (pEventId).
 */
@Dao
public interface EventPosterInfoTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventPosterInfoTbl tbl);

    @Query("SELECT * FROM tblEventPosterInfo WHERE pEventId = :eventId")
    List<EventPosterInfoTbl> getAll(int eventId);
}
