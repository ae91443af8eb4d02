/*
 * Declares the Room queries for tblMemberEducationalInfo: single-entity insert, update and delete,
 * and a delete and a select keyed on pMemberID, alongside a clear-all and a select-all.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import bd.com.cslsoft.icmab.db.tables.EducationalInfoTbl;

import java.util.List;

@Dao
public interface EducationalInfoTblDao {
    /**
     * With REPLACE, inserting an entity whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EducationalInfoTbl educationalInfoTbl);

    @Delete
    void delete(EducationalInfoTbl educationalInfoTbl);

    @Update
    void update(EducationalInfoTbl educationalInfoTbl);

    /**
     * Removes every row of one member, while delete(entity) matches only the entity's own id.
     */
    @Query("DELETE FROM tblMemberEducationalInfo WHERE pMemberID = :id")
    void delete(int id);

    @Query("DELETE FROM tblMemberEducationalInfo")
    void deleteAll();

    @Query("SELECT * FROM tblMemberEducationalInfo")
    List<EducationalInfoTbl> getAll();

    @Query("SELECT * FROM  tblMemberEducationalInfo where  pMemberID = :id")
    List<EducationalInfoTbl> getAll(int id);
}
