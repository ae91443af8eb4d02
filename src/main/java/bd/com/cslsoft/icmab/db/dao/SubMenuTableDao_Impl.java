/*
 * Implements SubMenuTableDao over a Room database for the tblSubMenu table. The constructor builds
 * one adapter or shared statement per write operation, each holding its SQL and, for adapters, a
 * bind method that copies SubMenuTable fields into numbered placeholders. The public write methods
 * run these inside a transaction that commits only if setTransactionSuccessful is reached. The two
 * getAll methods run a query, find column positions by name and build one SubMenuTable per row,
 * releasing the cursor and query in finally blocks.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.tables.SubMenuTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubMenuTableDao_Impl implements SubMenuTableDao {
  // Every adapter and statement below is bound to this database, and its transactions wrap each
  // write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubMenuTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubMenuTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSubMenuTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubMenuTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubMenuTable = new EntityInsertionAdapter<SubMenuTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is not stored with id 0.
        // OR REPLACE makes a row that conflicts on a unique key replace the existing row instead
        // of failing.
        return "INSERT OR REPLACE INTO `tblSubMenu`(`id`,`menuId`,`subMenuId`,`subMenuName`,`subMenuSequenceNo`,`subMenuPermission`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubMenuTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuId());
        stmt.bindLong(3, value.getSubMenuId());
        // Nullable strings go through bindNull, because bindString does not accept null.
        if (value.getSubMenuName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubMenuName());
        }
        // Placeholder positions follow the column list: 1 id, 2 menuId, 3 subMenuId, 4
        // subMenuName, 5 subMenuSequenceNo, 6 subMenuPermission.
        stmt.bindLong(5, value.getSubMenuSequenceNo());
        if (value.getSubMenuPermission() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubMenuPermission());
        }
      }
    };
    this.__deletionAdapterOfSubMenuTable = new EntityDeletionOrUpdateAdapter<SubMenuTable>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id selects the row to delete; its other fields are ignored.
        return "DELETE FROM `tblSubMenu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubMenuTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubMenuTable = new EntityDeletionOrUpdateAdapter<SubMenuTable>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 sets the id and position 7 selects the row, so the row
        // keeps its id. OR ABORT fails the statement on a constraint violation, leaving the
        // transaction uncommitted.
        return "UPDATE OR ABORT `tblSubMenu` SET `id` = ?,`menuId` = ?,`subMenuId` = ?,`subMenuName` = ?,`subMenuSequenceNo` = ?,`subMenuPermission` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubMenuTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuId());
        stmt.bindLong(3, value.getSubMenuId());
        if (value.getSubMenuName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubMenuName());
        }
        stmt.bindLong(5, value.getSubMenuSequenceNo());
        if (value.getSubMenuPermission() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubMenuPermission());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    // Matches on subMenuId rather than id, so every row sharing that subMenuId is removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSubMenu WHERE subMenuId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSubMenu";
        return _query;
      }
    };
  }

  @Override
  public void insert(SubMenuTable subMenuTable) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubMenuTable.insert(subMenuTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SubMenuTable subMenuTable) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubMenuTable.handle(subMenuTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SubMenuTable subMenuTable) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSubMenuTable.handle(subMenuTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, delete(5) binds 5 to the only placeholder and removes every row whose
      // subMenuId is 5.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SubMenuTable> getAll() {
    final String _sql = "SELECT * FROM tblSubMenu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
      final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
      final int _cursorIndexOfSubMenuName = _cursor.getColumnIndexOrThrow("subMenuName");
      final int _cursorIndexOfSubMenuSequenceNo = _cursor.getColumnIndexOrThrow("subMenuSequenceNo");
      final int _cursorIndexOfSubMenuPermission = _cursor.getColumnIndexOrThrow("subMenuPermission");
      // The list is sized to the cursor's row count, so an empty table yields an empty list.
      final List<SubMenuTable> _result = new ArrayList<SubMenuTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubMenuTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final int _tmpSubMenuId;
        _tmpSubMenuId = _cursor.getInt(_cursorIndexOfSubMenuId);
        final String _tmpSubMenuName;
        _tmpSubMenuName = _cursor.getString(_cursorIndexOfSubMenuName);
        final int _tmpSubMenuSequenceNo;
        _tmpSubMenuSequenceNo = _cursor.getInt(_cursorIndexOfSubMenuSequenceNo);
        final String _tmpSubMenuPermission;
        _tmpSubMenuPermission = _cursor.getString(_cursorIndexOfSubMenuPermission);
        // Values reach the constructor in table column order.
        _item = new SubMenuTable(_tmpId,_tmpMenuId,_tmpSubMenuId,_tmpSubMenuName,_tmpSubMenuSequenceNo,_tmpSubMenuPermission);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubMenuTable> getAll(int menuID) {
    final String _sql = "SELECT * FROM  tblSubMenu where  menuId = ?";
    // Acquired with one argument slot for the single placeholder; for example, getAll(3) returns
    // only rows whose menuId is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
      final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
      final int _cursorIndexOfSubMenuName = _cursor.getColumnIndexOrThrow("subMenuName");
      final int _cursorIndexOfSubMenuSequenceNo = _cursor.getColumnIndexOrThrow("subMenuSequenceNo");
      final int _cursorIndexOfSubMenuPermission = _cursor.getColumnIndexOrThrow("subMenuPermission");
      final List<SubMenuTable> _result = new ArrayList<SubMenuTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubMenuTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        final int _tmpSubMenuId;
        _tmpSubMenuId = _cursor.getInt(_cursorIndexOfSubMenuId);
        final String _tmpSubMenuName;
        _tmpSubMenuName = _cursor.getString(_cursorIndexOfSubMenuName);
        final int _tmpSubMenuSequenceNo;
        _tmpSubMenuSequenceNo = _cursor.getInt(_cursorIndexOfSubMenuSequenceNo);
        final String _tmpSubMenuPermission;
        _tmpSubMenuPermission = _cursor.getString(_cursorIndexOfSubMenuPermission);
        _item = new SubMenuTable(_tmpId,_tmpMenuId,_tmpSubMenuId,_tmpSubMenuName,_tmpSubMenuSequenceNo,_tmpSubMenuPermission);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
