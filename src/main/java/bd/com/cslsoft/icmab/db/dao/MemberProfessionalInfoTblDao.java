/*
 * Declares Room access to tblMemberProfessionalInfo: a replacing insert, entity delete and update,
 * deletes for one member or for all rows, and reads of all rows, of one member's rows, or of one
 * row found by member and keyName.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.MemberProfessionalInfoTbl;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MemberProfessionalInfoTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberProfessionalInfoTbl tbl);

    @Delete
    void delete(MemberProfessionalInfoTbl tbl);

    @Update
    void update(MemberProfessionalInfoTbl tbl);

    @Query("DELETE FROM tblMemberProfessionalInfo WHERE pMemberID = :memberId")
    void delete(int memberId);

    @Query("DELETE FROM tblMemberProfessionalInfo")
    void deleteAll();

    @Query("SELECT * FROM tblMemberProfessionalInfo")
    Single<List<MemberProfessionalInfoTbl>> getAll();

    @Query("SELECT * FROM  tblMemberProfessionalInfo where  pMemberID = :id")
    List<MemberProfessionalInfoTbl> getAll(int id);

    /**
     * Returns null when nothing matches; a null name never matches, since keyName = NULL is never
     * true in SQL.
     */
    @Query("SELECT * FROM  tblMemberProfessionalInfo where  pMemberID = :id and keyName =:name")
    MemberProfessionalInfoTbl find(int id, String name);
}
