/*
 * Maps MemberEcInfoTbl entities to and from rows of tblMemberEcInfo through Room. The constructor
 * builds one insert adapter, a delete adapter and an update adapter that both match on ecMemberID,
 * and a shared statement that wipes the table. Each write method runs its adapter or statement
 * inside its own transaction. Both reads rebuild entities column by column and pass createdDate
 * through DateConverter in both directions. getAll() defers its query into an RxJava Single, while
 * getAll(int) queries at once on the caller's thread.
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
import bd.com.cslsoft.icmab.db.tables.MemberEcInfoTbl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberEcInfoTblDao_Impl implements MemberEcInfoTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemberEcInfoTbl;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemberEcInfoTbl;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemberEcInfoTbl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemberEcInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a clash on a unique column deletes the old row and inserts this one instead
    // of failing; ecMemberID is bound as given, so a value of 0 is written as 0.
    this.__insertionAdapterOfMemberEcInfoTbl = new EntityInsertionAdapter<MemberEcInfoTbl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tblMemberEcInfo`(`ecMemberID`,`pMemberID`,`ecID`,`position`,`committee_name`,`year`,`createdDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEcInfoTbl value) {
        // Placeholder order must match the column list in createQuery: 1 ecMemberID, 2 pMemberID,
        // 3 ecID, 4 position, 5 committee_name, 6 year, 7 createdDate.
        stmt.bindLong(1, value.getEcMemberID());
        stmt.bindLong(2, value.getMemberID());
        stmt.bindLong(3, value.getEcID());
        // Strings can be null and need bindNull; the three int ids are always bound as numbers.
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosition());
        }
        if (value.getCommitteeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommitteeName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYear());
        }
        final Long _tmp;
        // createdDate is stored as whatever DateConverter.toTimestamp returns, and a null result
        // is written as SQL NULL.
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    // Only ecMemberID is bound, so the other fields of the passed entity play no part, and a key
    // with no row deletes nothing.
    this.__deletionAdapterOfMemberEcInfoTbl = new EntityDeletionOrUpdateAdapter<MemberEcInfoTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblMemberEcInfo` WHERE `ecMemberID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEcInfoTbl value) {
        stmt.bindLong(1, value.getEcMemberID());
      }
    };
    this.__updateAdapterOfMemberEcInfoTbl = new EntityDeletionOrUpdateAdapter<MemberEcInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; a key with no
        // matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `tblMemberEcInfo` SET `ecMemberID` = ?,`pMemberID` = ?,`ecID` = ?,`position` = ?,`committee_name` = ?,`year` = ?,`createdDate` = ? WHERE `ecMemberID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberEcInfoTbl value) {
        stmt.bindLong(1, value.getEcMemberID());
        stmt.bindLong(2, value.getMemberID());
        stmt.bindLong(3, value.getEcID());
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosition());
        }
        if (value.getCommitteeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommitteeName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYear());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // The WHERE key is the same ecMemberID as the SET value, so update cannot move a row to a
        // new key: an entity with ecMemberID 7 only ever touches row 7.
        stmt.bindLong(8, value.getEcMemberID());
      }
    };
    // One compiled statement is shared across deleteAll calls; acquire and release must bracket
    // every use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMemberEcInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(MemberEcInfoTbl tbl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEcInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MemberEcInfoTbl memberEcInfoTbl) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberEcInfoTbl.handle(memberEcInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MemberEcInfoTbl memberEcInfoTbl) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberEcInfoTbl.handle(memberEcInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete fails.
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
  public Single<List<MemberEcInfoTbl>> getAll() {
    final String _sql = "SELECT * FROM tblMemberEcInfo";
    // The query is acquired when getAll() is called but runs only on subscription; each
    // subscription reruns it and sees the rows present at that moment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MemberEcInfoTbl>>() {
      @Override
      public List<MemberEcInfoTbl> call() throws Exception {
        // No scheduler is set here, so the query runs on whatever thread subscribes.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up once by name; a missing column throws before any row is read, so
          // these strings must match the table's columns.
          final int _cursorIndexOfEcMemberID = _cursor.getColumnIndexOrThrow("ecMemberID");
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
          final int _cursorIndexOfEcID = _cursor.getColumnIndexOrThrow("ecID");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfCommitteeName = _cursor.getColumnIndexOrThrow("committee_name");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<MemberEcInfoTbl> _result = new ArrayList<MemberEcInfoTbl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberEcInfoTbl _item;
            _item = new MemberEcInfoTbl();
            final int _tmpEcMemberID;
            _tmpEcMemberID = _cursor.getInt(_cursorIndexOfEcMemberID);
            _item.setEcMemberID(_tmpEcMemberID);
            final int _tmpMemberID;
            _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
            _item.setMemberID(_tmpMemberID);
            final int _tmpEcID;
            _tmpEcID = _cursor.getInt(_cursorIndexOfEcID);
            _item.setEcID(_tmpEcID);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpCommitteeName;
            _tmpCommitteeName = _cursor.getString(_cursorIndexOfCommitteeName);
            _item.setCommitteeName(_tmpCommitteeName);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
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

      // The pooled query goes back to the pool only when this callable is finalized, so
      // subscribing to the same Single again still has a bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MemberEcInfoTbl> getAll(int id) {
    // Runs on the calling thread and returns every row whose pMemberID equals id, in no fixed
    // order; an id with no rows gives an empty list.
    final String _sql = "SELECT * FROM  tblMemberEcInfo where  pMemberID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEcMemberID = _cursor.getColumnIndexOrThrow("ecMemberID");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfEcID = _cursor.getColumnIndexOrThrow("ecID");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfCommitteeName = _cursor.getColumnIndexOrThrow("committee_name");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final List<MemberEcInfoTbl> _result = new ArrayList<MemberEcInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberEcInfoTbl _item;
        _item = new MemberEcInfoTbl();
        final int _tmpEcMemberID;
        _tmpEcMemberID = _cursor.getInt(_cursorIndexOfEcMemberID);
        _item.setEcMemberID(_tmpEcMemberID);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _item.setMemberID(_tmpMemberID);
        final int _tmpEcID;
        _tmpEcID = _cursor.getInt(_cursorIndexOfEcID);
        _item.setEcID(_tmpEcID);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpCommitteeName;
        _tmpCommitteeName = _cursor.getString(_cursorIndexOfCommitteeName);
        _item.setCommitteeName(_tmpCommitteeName);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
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
      // Released straight away, unlike in getAll(), because this query runs exactly once.
      _statement.release();
    }
  }
}
