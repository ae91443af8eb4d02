package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl;

import java.util.List;

/**
 * Room DAO for tblReadUnreadEvent, the read flags that survive a refresh of the events.
 */
@Dao
public interface ReadUnreadEventTblDao {

    /**
     * A row with the same key is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadUnreadEventTbl tbl);

    /**
     * Matches by event_id. If no row is stored for that id, nothing changes.
     */
    @Update
    void update(ReadUnreadEventTbl tbl);

    /**
     * Both ends of the range are inclusive.
     */
    @Query("SELECT * FROM tblReadUnreadEvent WHERE event_date_long BETWEEN :startDate AND :endDate")
    List<ReadUnreadEventTbl> getAllData(long startDate, long endDate);
}
