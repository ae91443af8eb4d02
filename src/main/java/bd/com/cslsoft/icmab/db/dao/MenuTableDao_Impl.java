/*
 * Implements a menu DAO over tblMenu through a RoomDatabase. Writes go through five objects built
 * once in the constructor, and each write runs inside its own transaction. Those objects are an
 * insertion adapter, delete and update adapters matched on id, and shared statements for deleting
 * one id or the whole table. Reads come in two styles. getAll and getAll(name) return an RxJava
 * Single whose query runs on subscription. find runs at once on the calling thread and returns one
 * row or null.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.tables.MenuTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuTableDao_Impl implements MenuTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMenuTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMenuTable;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMenuTable;

  // Prepared deletes compiled once and lent out through acquire and release; delete(int) uses the
  // first and deleteAll the second.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MenuTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuTable = new EntityInsertionAdapter<MenuTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 reach the database as NULL, so a new menu row with no id
        // set gets an assigned key. Any nonzero id replaces the row already stored under it.
        return "INSERT OR REPLACE INTO `tblMenu`(`id`,`menuTypeId`,`menuType`,`menuId`,`menuName`,`menuSequenceNo`,`menuPermission`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuTypeId());
        if (value.getMenuType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuType());
        }
        // menuId is bound separately from id: id is the row key, while menuId is just another
        // integer column here.
        stmt.bindLong(4, value.getMenuId());
        if (value.getMenuName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenuName());
        }
        stmt.bindLong(6, value.getMenuSequenceNo());
        if (value.getMenuPermission() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenuPermission());
        }
      }
    };
    // Deletes by the entity's id alone; the other fields of the passed entity play no part.
    this.__deletionAdapterOfMenuTable = new EntityDeletionOrUpdateAdapter<MenuTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblMenu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT: a constraint conflict stops the statement and throws, so update's
    // transaction is rolled back instead of overwriting another row.
    this.__updateAdapterOfMenuTable = new EntityDeletionOrUpdateAdapter<MenuTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tblMenu` SET `id` = ?,`menuTypeId` = ?,`menuType` = ?,`menuId` = ?,`menuName` = ?,`menuSequenceNo` = ?,`menuPermission` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMenuTypeId());
        if (value.getMenuType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuType());
        }
        stmt.bindLong(4, value.getMenuId());
        if (value.getMenuName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenuName());
        }
        stmt.bindLong(6, value.getMenuSequenceNo());
        if (value.getMenuPermission() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenuPermission());
        }
        // The eighth placeholder is the WHERE id, taken from the same getId as the first. The row
        // therefore keeps its key, and only the other columns change.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMenu Where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMenu";
        return _query;
      }
    };
  }

  @Override
  public void insert(MenuTable tbl) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuTable.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MenuTable tbl) {
    // Each single-row write wraps itself in a transaction, so a thrown error leaves nothing
    // half-applied.
    __db.beginTransaction();
    try {
      // An entity whose id matches no stored row deletes nothing and raises no error.
      __deletionAdapterOfMenuTable.handle(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MenuTable tbl) {
    __db.beginTransaction();
    try {
      // If no row has the entity's id, the update changes nothing and does not throw.
      __updateAdapterOfMenuTable.handle(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(int id) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
    // Follows the same acquire, transaction and release order as delete(int). With no WHERE clause
    // every menu row is removed, and an empty table is left as it is.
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
  public Single<List<MenuTable>> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite yields; any sorting by
    // menuSequenceNo is left to callers.
    final String _sql = "SELECT * FROM tblMenu";
    // Zero argument slots, since this query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read yet. The callable runs the query on each subscription, on the thread where
    // the Single is subscribed, and builds a fresh list every time.
    return Single.fromCallable(new Callable<List<MenuTable>>() {
      @Override
      public List<MenuTable> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved once per run, before the loop. An exception is thrown if
          // the result lacks any of them.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMenuTypeId = _cursor.getColumnIndexOrThrow("menuTypeId");
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menuType");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("menuName");
          final int _cursorIndexOfMenuSequenceNo = _cursor.getColumnIndexOrThrow("menuSequenceNo");
          final int _cursorIndexOfMenuPermission = _cursor.getColumnIndexOrThrow("menuPermission");
          // Presized from the row count. An empty table yields an empty list, so the Single
          // succeeds with no items rather than erroring.
          final List<MenuTable> _result = new ArrayList<MenuTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuTable _item;
            _item = new MenuTable();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpMenuTypeId;
            _tmpMenuTypeId = _cursor.getInt(_cursorIndexOfMenuTypeId);
            _item.setMenuTypeId(_tmpMenuTypeId);
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            _item.setMenuType(_tmpMenuType);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            _item.setMenuId(_tmpMenuId);
            final String _tmpMenuName;
            _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
            _item.setMenuName(_tmpMenuName);
            final int _tmpMenuSequenceNo;
            _tmpMenuSequenceNo = _cursor.getInt(_cursorIndexOfMenuSequenceNo);
            _item.setMenuSequenceNo(_tmpMenuSequenceNo);
            final String _tmpMenuPermission;
            _tmpMenuPermission = _cursor.getString(_cursorIndexOfMenuPermission);
            _item.setMenuPermission(_tmpMenuPermission);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired so a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when the garbage collector finalizes this callable,
      // after no subscription can still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MenuTable>> getAll(final String name) {
    final String _sql = "SELECT * FROM tblMenu where menuType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because menuType = NULL is never true in SQL, that Single
    // emits an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // As in getAll, the bound statement is kept and rerun on each subscription, so the name filter
    // is fixed when getAll(name) is called.
    return Single.fromCallable(new Callable<List<MenuTable>>() {
      @Override
      public List<MenuTable> call() throws Exception {
        // The query and mapping below match getAll step for step; only the rows returned differ,
        // because of the menuType filter.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMenuTypeId = _cursor.getColumnIndexOrThrow("menuTypeId");
          final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menuType");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("menuName");
          final int _cursorIndexOfMenuSequenceNo = _cursor.getColumnIndexOrThrow("menuSequenceNo");
          final int _cursorIndexOfMenuPermission = _cursor.getColumnIndexOrThrow("menuPermission");
          final List<MenuTable> _result = new ArrayList<MenuTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuTable _item;
            _item = new MenuTable();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpMenuTypeId;
            _tmpMenuTypeId = _cursor.getInt(_cursorIndexOfMenuTypeId);
            _item.setMenuTypeId(_tmpMenuTypeId);
            final String _tmpMenuType;
            _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
            _item.setMenuType(_tmpMenuType);
            final int _tmpMenuId;
            _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
            _item.setMenuId(_tmpMenuId);
            final String _tmpMenuName;
            _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
            _item.setMenuName(_tmpMenuName);
            final int _tmpMenuSequenceNo;
            _tmpMenuSequenceNo = _cursor.getInt(_cursorIndexOfMenuSequenceNo);
            _item.setMenuSequenceNo(_tmpMenuSequenceNo);
            final String _tmpMenuPermission;
            _tmpMenuPermission = _cursor.getString(_cursorIndexOfMenuPermission);
            _item.setMenuPermission(_tmpMenuPermission);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Unlike both getAll methods, find runs synchronously and releases its statement in finally
  // right after reading.
  @Override
  public MenuTable find(int id) {
    final String _sql = "SELECT * FROM tblMenu where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMenuTypeId = _cursor.getColumnIndexOrThrow("menuTypeId");
      final int _cursorIndexOfMenuType = _cursor.getColumnIndexOrThrow("menuType");
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
      final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("menuName");
      final int _cursorIndexOfMenuSequenceNo = _cursor.getColumnIndexOrThrow("menuSequenceNo");
      final int _cursorIndexOfMenuPermission = _cursor.getColumnIndexOrThrow("menuPermission");
      final MenuTable _result;
      // Only the first row is read. With id as the key there is at most one row.
      if(_cursor.moveToFirst()) {
        _result = new MenuTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMenuTypeId;
        _tmpMenuTypeId = _cursor.getInt(_cursorIndexOfMenuTypeId);
        _result.setMenuTypeId(_tmpMenuTypeId);
        final String _tmpMenuType;
        _tmpMenuType = _cursor.getString(_cursorIndexOfMenuType);
        _result.setMenuType(_tmpMenuType);
        final int _tmpMenuId;
        _tmpMenuId = _cursor.getInt(_cursorIndexOfMenuId);
        _result.setMenuId(_tmpMenuId);
        final String _tmpMenuName;
        _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
        _result.setMenuName(_tmpMenuName);
        final int _tmpMenuSequenceNo;
        _tmpMenuSequenceNo = _cursor.getInt(_cursorIndexOfMenuSequenceNo);
        _result.setMenuSequenceNo(_tmpMenuSequenceNo);
        final String _tmpMenuPermission;
        _tmpMenuPermission = _cursor.getString(_cursorIndexOfMenuPermission);
        _result.setMenuPermission(_tmpMenuPermission);
      } else {
        // No matching id gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
