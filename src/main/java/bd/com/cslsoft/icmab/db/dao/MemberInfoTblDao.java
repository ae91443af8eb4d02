/*
 * Declares Room access to tblMemberInfo: a replacing insert, entity delete and update, a full
 * wipe, and reads split by the isExecutiveMember flag plus one lookup by memberId. Most reads
 * return RxJava Singles; getAssociateList returns a plain list and queries on the caller's thread.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MemberInfoTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberInfoTbl tbl);

    @Delete
    void delete(MemberInfoTbl tbl);

    @Update
    void update(MemberInfoTbl tbl);

    @Query("DELETE FROM tblMemberInfo")
    void deleteAll();

    /**
     * Non-executive rows, highest memberId first: ids 5, 9, 2 come back as 9, 5, 2.
     */
    @Query("SELECT * FROM tblMemberInfo WHERE isExecutiveMember=0 ORDER BY memberId DESC")
    Single<List<MemberInfoTbl>> getAll();

    /**
     * The members cached for one directory menu and submenu.
     */
    @Query("SELECT * FROM tblMemberInfo WHERE menuId = :menuId AND subMenuId = :subMenuId")
    Single<List<MemberInfoTbl>> getAll(int menuId, int subMenuId);

    @Query("SELECT * FROM tblMemberInfo WHERE isExecutiveMember=1")
    Single<List<MemberInfoTbl>> getFellowList();

    /**
     * Same filter as getAll() but unordered and synchronous.
     */
    @Query("SELECT * FROM tblMemberInfo WHERE isExecutiveMember=0")
    List<MemberInfoTbl> getAssociateList();

    /**
     * When no row matches, Room's Single signals an error instead of emitting null.
     */
    @Query("SELECT * FROM tblMemberInfo where memberId = :memberId")
    Single<MemberInfoTbl> findMemberByMemberId(int memberId);
}
