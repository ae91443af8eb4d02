package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import bd.com.cslsoft.icmab.db.tables.MemberContactTbl;

import java.util.List;

/**
 * Room DAO for tblMemberContacts; the int forms act on all rows of one member (pMemberID).
 */
@Dao
public interface MemberContactTblDao {

    /**
     * Id 0 gets a fresh key; any other id replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberContactTbl tbl);

    /**
     * Removes every contact of the member; no matching rows is not an error.
     */
    @Query("DELETE FROM tblMemberContacts WHERE pMemberID = :memberId")
    void delete(int memberId);

    @Query("SELECT * FROM tblMemberContacts WHERE pMemberID = :memberId")
    List<MemberContactTbl> getAll(int memberId);
}
