/*
 * Declares Room's access to tblEventInfo: replacing inserts, deleting and listing events within a
 * date window, and reading every row.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bd.com.cslsoft.icmab.db.tables.EventInfoTbl;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for tblEventInfo; the ranges are inclusive bounds on event_date_long (epoch milliseconds).
 */
@Dao
public interface EventInfoTblDao {

    /**
     * A row that conflicts with an existing one replaces it whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventInfoTbl tbl);

    @Query("DELETE FROM tblEventInfo WHERE event_date_long BETWEEN :startDate AND :endDate")
    void delete(long startDate, long endDate);

    /**
     * The Single runs the query on subscription, in ascending date order.
     */
    @Query("SELECT * FROM tblEventInfo WHERE event_date_long BETWEEN :startDate AND :endDate ORDER BY event_date_long")
    Single<List<EventInfoTbl>> getAll(long startDate, long endDate);

    /**
     * Runs synchronously on the calling thread, with no date filter.
     */
    @Query("SELECT * FROM tblEventInfo")
    List<EventInfoTbl> getAllOldData();
}
