/*
 * Maps MemberProfessionalInfoTbl entities to and from tblMemberProfessionalInfo through Room,
 * where each row carries a keyName and keyValue with a seq under a pMemberID. Writes use an insert
 * adapter, delete and update adapters keyed on id, and two shared delete statements, one per
 * member and one for the whole table. Each write runs in its own transaction. Reads rebuild
 * entities from cursor columns and pass createdDate through DateConverter. getAll() wraps its
 * query in an RxJava Single, while getAll(int) and find run at once on the caller's thread.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.MemberProfessionalInfoTbl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberProfessionalInfoTblDao_Impl implements MemberProfessionalInfoTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberProfessionalInfoTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemberProfessionalInfoTbl;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemberProfessionalInfoTbl;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberProfessionalInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberProfessionalInfoTbl = new EntityInsertionAdapter<MemberProfessionalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, so an entity whose id is still 0 is
        // not stored under key 0; any other id is bound as given, and OR REPLACE replaces a row it
        // clashes with.
        return "INSERT OR REPLACE INTO `tblMemberProfessionalInfo`(`id`,`pMemberID`,`keyName`,`keyValue`,`seq`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberProfessionalInfoTbl value) {
        // Bind order follows the column list: 1 id, 2 pMemberID, 3 keyName, 4 keyValue, 5 seq, 6
        // createdDate.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberID());
        // Strings can be null and need bindNull; id, pMemberID and seq are ints and are always
        // bound.
        if (value.getKeyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyValue());
        }
        stmt.bindLong(5, value.getSeq());
        final Long _tmp;
        // createdDate is stored as whatever DateConverter.toTimestamp returns, and a null result
        // becomes SQL NULL.
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // Matches on id alone, so an entity whose id is still 0 deletes nothing unless a row with id 0
    // exists.
    this.__deletionAdapterOfMemberProfessionalInfoTbl = new EntityDeletionOrUpdateAdapter<MemberProfessionalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblMemberProfessionalInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberProfessionalInfoTbl value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMemberProfessionalInfoTbl = new EntityDeletionOrUpdateAdapter<MemberProfessionalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; an id with no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `tblMemberProfessionalInfo` SET `id` = ?,`pMemberID` = ?,`keyName` = ?,`keyValue` = ?,`seq` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberProfessionalInfoTbl value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberID());
        if (value.getKeyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyName());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyValue());
        }
        stmt.bindLong(5, value.getSeq());
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The WHERE id is the same value as the SET id, so update never changes a row's key; it
        // only rewrites the row that already has this id.
        stmt.bindLong(7, value.getId());
      }
    };
    // Backs delete(int): removes every row of one member with a single statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMemberProfessionalInfo WHERE pMemberID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMemberProfessionalInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(MemberProfessionalInfoTbl tbl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      // insert returns nothing, so a key the database picks for a new row is not written back into
      // tbl by this method.
      __insertionAdapterOfMemberProfessionalInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MemberProfessionalInfoTbl tbl) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberProfessionalInfoTbl.handle(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MemberProfessionalInfoTbl tbl) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberProfessionalInfoTbl.handle(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int memberId) {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // memberId fills the only placeholder: 42 deletes all of member 42's rows, and an id with no
      // rows deletes nothing.
      _stmt.bindLong(_argIndex, memberId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<MemberProfessionalInfoTbl>> getAll() {
    final String _sql = "SELECT * FROM tblMemberProfessionalInfo";
    // The query is acquired now but runs only on subscription; each subscription reruns it against
    // the current table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MemberProfessionalInfoTbl>>() {
      @Override
      public List<MemberProfessionalInfoTbl> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up once by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
          final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("keyName");
          final int _cursorIndexOfKeyValue = _cursor.getColumnIndexOrThrow("keyValue");
          final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          // Sized to the row count; no rows yield an empty list, not null.
          final List<MemberProfessionalInfoTbl> _result = new ArrayList<MemberProfessionalInfoTbl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberProfessionalInfoTbl _item;
            _item = new MemberProfessionalInfoTbl();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpMemberID;
            _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
            _item.setMemberID(_tmpMemberID);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            _item.setKeyName(_tmpKeyName);
            final String _tmpKeyValue;
            _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
            _item.setKeyValue(_tmpKeyValue);
            final int _tmpSeq;
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
            _item.setSeq(_tmpSeq);
            final Long _tmp;
            // isNull is checked first so a NULL createdDate reaches DateConverter.toDate as null
            // rather than as a number.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateConverter.toDate(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this callable is finalized, so subscribing to the same Single again
      // still has a bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MemberProfessionalInfoTbl> getAll(int id) {
    // Runs on the calling thread and returns every row for pMemberID = id, unordered, so callers
    // that need seq order must sort; an unknown id gives an empty list.
    final String _sql = "SELECT * FROM  tblMemberProfessionalInfo where  pMemberID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("keyName");
      final int _cursorIndexOfKeyValue = _cursor.getColumnIndexOrThrow("keyValue");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final List<MemberProfessionalInfoTbl> _result = new ArrayList<MemberProfessionalInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberProfessionalInfoTbl _item;
        _item = new MemberProfessionalInfoTbl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _item.setMemberID(_tmpMemberID);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _item.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _item.setKeyValue(_tmpKeyValue);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(DateConverter.toDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately because this query runs only once.
      _statement.release();
    }
  }

  @Override
  public MemberProfessionalInfoTbl find(int id, String name) {
    // Two placeholders: 1 is the member id and 2 is the keyName to match.
    final String _sql = "SELECT * FROM  tblMemberProfessionalInfo where  pMemberID = ? and keyName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null name binds NULL, and keyName = NULL never matches, so find then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfKeyName = _cursor.getColumnIndexOrThrow("keyName");
      final int _cursorIndexOfKeyValue = _cursor.getColumnIndexOrThrow("keyValue");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final MemberProfessionalInfoTbl _result;
      // Only the first row is read; if several rows share this pMemberID and keyName, which one
      // comes back is not fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new MemberProfessionalInfoTbl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _result.setMemberID(_tmpMemberID);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        _result.setKeyName(_tmpKeyName);
        final String _tmpKeyValue;
        _tmpKeyValue = _cursor.getString(_cursorIndexOfKeyValue);
        _result.setKeyValue(_tmpKeyValue);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _result.setSeq(_tmpSeq);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(DateConverter.toDate(_tmp));
      } else {
        // No match yields null rather than an exception, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed on every path, including when reading a
      // column throws.
      _statement.release();
    }
  }
}
