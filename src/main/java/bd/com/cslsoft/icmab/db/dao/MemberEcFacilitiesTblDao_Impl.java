/*
 * Implements the facility DAO's only operation. insert binds the facility id, the owning member
 * id, the name and the converted creation date into a reusable INSERT OR REPLACE. It then runs
 * that statement in its own transaction.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.MemberEcFacilitiesTbl;

import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberEcFacilitiesTblDao_Impl implements MemberEcFacilitiesTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberEcFacilitiesTbl;

  public MemberEcFacilitiesTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberEcFacilitiesTbl = new EntityInsertionAdapter<MemberEcFacilitiesTbl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tblMemberEcFacilities`(`facilityID`,`pEcMemberID`,`facilityName`,`createdDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEcFacilitiesTbl value) {
        // The facility id is bound as given with no nullif, so the stored key is exactly the
        // caller's value, including 0.
        stmt.bindLong(1, value.getFacilityId());
        stmt.bindLong(2, value.getEcMemberID());
        if (value.getFacilityName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFacilityName());
        }
        final Long _tmp_createdDate;
        // The date passes through DateConverter first, and a null result becomes SQL NULL in
        // column 4.
        _tmp_createdDate = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_createdDate);
        }
      }
    };
  }

  @Override
  public void insert(MemberEcFacilitiesTbl tbl) {
    // A failure inside insert leaves the transaction unmarked, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEcFacilitiesTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
