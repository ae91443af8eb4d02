package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bd.com.cslsoft.icmab.db.tables.MessageInfoTbl;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for tblMessageInfo. getAll reads every row, active or not: the network path stores is_active_message as 0.
 */
@Dao
public interface MessageInfoTblDao {

    /**
     * A row that clashes with an existing key replaces it instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageInfoTbl tbl);

    @Query("DELETE FROM tblMessageInfo")
    void deleteAll();

    /**
     * Runs only on subscription. getAllOldData returns the same rows at once on the calling
     * thread.
     */
    @Query("SELECT * FROM tblMessageInfo")
    Single<List<MessageInfoTbl>> getAll();

    @Query("SELECT * FROM tblMessageInfo")
    List<MessageInfoTbl> getAllOldData();
}
