/*
 * Implements the member contact DAO on a RoomDatabase. insert writes one contact row through a
 * reusable INSERT OR REPLACE. delete clears every contact of one member through a shared prepared
 * DELETE, and getAll reads those rows back into entities. The boolean flag and the date are
 * converted on the way in and out: the flag as 0 or 1, and the date through DateConverter as a
 * nullable long. Both directions must therefore keep the same conversion. Each write runs in its
 * own transaction.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.MemberContactTbl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberContactTblDao_Impl implements MemberContactTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberContactTbl;

  // Compiled once and handed out by acquire. Each caller releases it after use so a later call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MemberContactTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberContactTbl = new EntityInsertionAdapter<MemberContactTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new contact with no id set gets a key from
        // the database instead of key 0.
        return "INSERT OR REPLACE INTO `tblMemberContacts`(`id`,`pMemberID`,`contactType`,`contactValue`,`makePublic`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberContactTbl value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberID());
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        if (value.getContactValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactValue());
        }
        final int _tmp_makePublic;
        // The flag is stored as an integer, with true as 1 and false as 0. getAll reads any
        // nonzero value back as true.
        _tmp_makePublic = value.isMakePublic() ? 1 : 0;
        stmt.bindLong(5, _tmp_makePublic);
        final Long _tmp_createdDate;
        // A null converted date is bound as SQL NULL, so createdDate stays empty rather than
        // holding a timestamp.
        _tmp_createdDate = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_createdDate);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMemberContacts WHERE pMemberID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MemberContactTbl tbl) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberContactTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int memberId) {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it is given back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, memberId);
      // Removes every row with this member id. A member with no contacts simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<MemberContactTbl> getAll(int memberId) {
    final String _sql = "SELECT * FROM tblMemberContacts WHERE pMemberID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfContactValue = _cursor.getColumnIndexOrThrow("contactValue");
      final int _cursorIndexOfMakePublic = _cursor.getColumnIndexOrThrow("makePublic");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final List<MemberContactTbl> _result = new ArrayList<MemberContactTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberContactTbl _item;
        _item = new MemberContactTbl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _item.setMemberID(_tmpMemberID);
        final String _tmpContactType;
        _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        _item.setContactType(_tmpContactType);
        final String _tmpContactValue;
        _tmpContactValue = _cursor.getString(_cursorIndexOfContactValue);
        _item.setContactValue(_tmpContactValue);
        final boolean _tmpMakePublic;
        final int _tmp_makePublic;
        _tmp_makePublic = _cursor.getInt(_cursorIndexOfMakePublic);
        _tmpMakePublic = _tmp_makePublic != 0;
        _item.setMakePublic(_tmpMakePublic);
        final Long _tmp_createdDate;
        // The null check comes first because getLong cannot report a missing value. A NULL column
        // reaches DateConverter as a null Long.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_createdDate = null;
        } else {
          _tmp_createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmpCreatedDate;
        _tmpCreatedDate = DateConverter.toDate(_tmp_createdDate);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
