/*
 * Carries out EducationalInfoTblDao against a RoomDatabase. The constructor prepares one statement
 * holder per write: an insert adapter, delete and update adapters keyed on id, and two shared
 * statements for the pMemberID delete and the full clear. Each write runs between beginTransaction
 * and endTransaction and is marked successful only after the statement finishes, so a thrown
 * exception leaves nothing committed. The two reads bind their arguments into a pooled
 * RoomSQLiteQuery, map every cursor row into an EducationalInfoTbl, and close the cursor and
 * release the query in finally. createdDate is stored as a nullable Long and crosses the boundary
 * through DateConverter in both directions.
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
import bd.com.cslsoft.icmab.db.tables.EducationalInfoTbl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationalInfoTblDao_Impl implements EducationalInfoTblDao {
  // Every statement and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds an entity's eight fields into it.
  private final EntityInsertionAdapter __insertionAdapterOfEducationalInfoTbl;

  // Deletes one row by its id, ignoring the entity's other fields.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEducationalInfoTbl;

  // Overwrites all eight columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEducationalInfoTbl;

  // Reusable statement for delete(int); acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement for deleteAll(), handled the same way as the pMemberID delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EducationalInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEducationalInfoTbl = new EntityInsertionAdapter<EducationalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity still holding the default id is not
        // written under key 0. Any other id replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `tblMemberEducationalInfo`(`id`,`pMemberID`,`university`,`degree`,`fieldofStudy`,`sponsor`,`year`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalInfoTbl value) {
        // Bind positions 1 to 8 follow the column order of the INSERT list above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberID());
        // A null string must go through bindNull, since bindString takes a value; the same check
        // repeats for each text column.
        if (value.getUniversity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniversity());
        }
        if (value.getDegree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDegree());
        }
        if (value.getFieldofStudy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldofStudy());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSponsor());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYear());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long; a null result is written as SQL NULL in column
        // 8.
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEducationalInfoTbl = new EntityDeletionOrUpdateAdapter<EducationalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblMemberEducationalInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalInfoTbl value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEducationalInfoTbl = new EntityDeletionOrUpdateAdapter<EducationalInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. Position 9 feeds the WHERE
        // clause, and position 1 sets id to the same value, so the row keeps its key.
        return "UPDATE OR ABORT `tblMemberEducationalInfo` SET `id` = ?,`pMemberID` = ?,`university` = ?,`degree` = ?,`fieldofStudy` = ?,`sponsor` = ?,`year` = ?,`createdDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalInfoTbl value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberID());
        if (value.getUniversity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniversity());
        }
        if (value.getDegree() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDegree());
        }
        if (value.getFieldofStudy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFieldofStudy());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSponsor());
        }
        if (value.getYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYear());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Example: an entity with id 7 binds 7 at both positions 1 and 9, so row 7 is overwritten
        // in place. If no row has id 7, nothing changes.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, filled with the member id by delete(int).
        final String _query = "DELETE FROM tblMemberEducationalInfo WHERE pMemberID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No where clause, so each execution empties the table.
        final String _query = "DELETE FROM tblMemberEducationalInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(EducationalInfoTbl educationalInfoTbl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEducationalInfoTbl.insert(educationalInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EducationalInfoTbl educationalInfoTbl) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete, which is a no-op when no row has that
      // id.
      __deletionAdapterOfEducationalInfoTbl.handle(educationalInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EducationalInfoTbl educationalInfoTbl) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE through the same commit-or-roll-back pattern as insert and delete.
      __updateAdapterOfEducationalInfoTbl.handle(educationalInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so the next call can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The member id fills the single placeholder at index 1.
      _stmt.bindLong(_argIndex, id);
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
      // Runs the clear-all statement inside its own transaction, which commits only if execution
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EducationalInfoTbl> getAll() {
    final String _sql = "SELECT * FROM tblMemberEducationalInfo";
    // The second argument is the number of bind arguments, which is 0 because this query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is resolved before any row is read, and getColumnIndexOrThrow fails
      // fast with an IllegalArgumentException if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfUniversity = _cursor.getColumnIndexOrThrow("university");
      final int _cursorIndexOfDegree = _cursor.getColumnIndexOrThrow("degree");
      final int _cursorIndexOfFieldofStudy = _cursor.getColumnIndexOrThrow("fieldofStudy");
      final int _cursorIndexOfSponsor = _cursor.getColumnIndexOrThrow("sponsor");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      // Sized to the row count; a table with no rows yields an empty list, not null.
      final List<EducationalInfoTbl> _result = new ArrayList<EducationalInfoTbl>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row exactly once.
      while(_cursor.moveToNext()) {
        final EducationalInfoTbl _item;
        _item = new EducationalInfoTbl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _item.setMemberID(_tmpMemberID);
        final String _tmpUniversity;
        _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        _item.setUniversity(_tmpUniversity);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        _item.setDegree(_tmpDegree);
        final String _tmpFieldofStudy;
        _tmpFieldofStudy = _cursor.getString(_cursorIndexOfFieldofStudy);
        _item.setFieldofStudy(_tmpFieldofStudy);
        final String _tmpSponsor;
        _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
        _item.setSponsor(_tmpSponsor);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final Date _tmpCreatedDate;
        final Long _tmp;
        // getLong cannot return null, so a NULL column is detected first and passed to
        // DateConverter.toDate as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EducationalInfoTbl> getAll(int id) {
    final String _sql = "SELECT * FROM  tblMemberEducationalInfo where  pMemberID = ?";
    // One bind argument, matching the single pMemberID placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The member id is bound to placeholder 1 before the query runs, so only that member's rows
    // come back.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("pMemberID");
      final int _cursorIndexOfUniversity = _cursor.getColumnIndexOrThrow("university");
      final int _cursorIndexOfDegree = _cursor.getColumnIndexOrThrow("degree");
      final int _cursorIndexOfFieldofStudy = _cursor.getColumnIndexOrThrow("fieldofStudy");
      final int _cursorIndexOfSponsor = _cursor.getColumnIndexOrThrow("sponsor");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      // From here on, the row mapping is the same as in getAll(); an unknown member id gives an
      // empty list.
      final List<EducationalInfoTbl> _result = new ArrayList<EducationalInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EducationalInfoTbl _item;
        _item = new EducationalInfoTbl();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMemberID;
        _tmpMemberID = _cursor.getInt(_cursorIndexOfMemberID);
        _item.setMemberID(_tmpMemberID);
        final String _tmpUniversity;
        _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        _item.setUniversity(_tmpUniversity);
        final String _tmpDegree;
        _tmpDegree = _cursor.getString(_cursorIndexOfDegree);
        _item.setDegree(_tmpDegree);
        final String _tmpFieldofStudy;
        _tmpFieldofStudy = _cursor.getString(_cursorIndexOfFieldofStudy);
        _item.setFieldofStudy(_tmpFieldofStudy);
        final String _tmpSponsor;
        _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
        _item.setSponsor(_tmpSponsor);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final Date _tmpCreatedDate;
        final Long _tmp;
        // As in getAll(), a NULL createdDate is checked first so it stays null instead of becoming
        // a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here also covers an early exception thrown while reading rows.
      _cursor.close();
      _statement.release();
    }
  }
}
