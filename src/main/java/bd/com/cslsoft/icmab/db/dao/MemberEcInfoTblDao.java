/*
 * Declares Room reads and writes for tblMemberEcInfo rows: insert, delete and update of one
 * entity, clearing the whole table, and two listings.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.MemberEcInfoTbl;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for tblMemberEcInfo, keyed by ecMemberID; getAll(int) takes a member id (pMemberID).
 */
@Dao
public interface MemberEcInfoTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberEcInfoTbl tbl);

    @Delete
    void delete(MemberEcInfoTbl memberEcInfoTbl);

    /**
     * Matches the stored row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    void update(MemberEcInfoTbl memberEcInfoTbl);

    @Query("DELETE FROM tblMemberEcInfo")
    void deleteAll();

    /**
     * The Single defers the query until subscription and emits the whole table as one list.
     */
    @Query("SELECT * FROM tblMemberEcInfo")
    Single<List<MemberEcInfoTbl>> getAll();

    @Query("SELECT * FROM  tblMemberEcInfo where  pMemberID = :id")
    List<MemberEcInfoTbl> getAll(int id);
}
