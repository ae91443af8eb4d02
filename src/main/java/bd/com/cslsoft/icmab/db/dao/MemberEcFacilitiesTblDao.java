/*
 * Declares the single Room write for facility rows: an insert that replaces any stored row with a
 * conflicting key.
 */
package bd.com.cslsoft.icmab.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import bd.com.cslsoft.icmab.db.tables.MemberEcFacilitiesTbl;

/**
 * Room DAO for tblMemberEcFacilities.
 */
@Dao
public interface MemberEcFacilitiesTblDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberEcFacilitiesTbl tbl);
}
