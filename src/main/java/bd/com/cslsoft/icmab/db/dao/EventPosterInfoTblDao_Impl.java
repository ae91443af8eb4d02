/*
 * Implements the poster DAO against a RoomDatabase. The insert path binds an entity's five fields
 * into a reusable INSERT OR REPLACE statement and runs it inside a transaction. The read path
 * binds the event id into a pooled query, walks the cursor and builds one entity per row. Both
 * paths use the same database handle given to the constructor, and the insertion adapter is built
 * once there and reused for each insert.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.tables.EventPosterInfoTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPosterInfoTblDao_Impl implements EventPosterInfoTblDao {
  private final RoomDatabase __db;

  // Holds a compiled INSERT statement for reuse. bind fills its five placeholders in column order,
  // so that order must match the column list in createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfEventPosterInfoTbl;

  public EventPosterInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPosterInfoTbl = new EntityInsertionAdapter<EventPosterInfoTbl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tblEventPosterInfo`(`eventPosterId`,`pEventId`,`posterTitle`,`posterFilePath`,`posterLocalFilePath`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPosterInfoTbl value) {
        // The poster id goes in as given, with no nullif, so an id of 0 is stored as 0 rather than
        // left for the database to assign.
        stmt.bindLong(1, value.getEventPosterId());
        stmt.bindLong(2, value.getEventId());
        // Each nullable text field is checked, and bound as SQL NULL when absent instead of being
        // passed to bindString.
        if (value.getPosterTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosterTitle());
        }
        if (value.getPosterFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosterFilePath());
        }
        if (value.getPosterLocalFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosterLocalFilePath());
        }
      }
    };
  }

  @Override
  public void insert(EventPosterInfoTbl tbl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPosterInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventPosterInfoTbl> getAll(int eventId) {
    final String _sql = "SELECT * FROM tblEventPosterInfo WHERE pEventId = ?";
    // Borrows a pooled query with one argument slot. The finally block releases it after the
    // cursor is closed, which returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventPosterId = _cursor.getColumnIndexOrThrow("eventPosterId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("pEventId");
      final int _cursorIndexOfPosterTitle = _cursor.getColumnIndexOrThrow("posterTitle");
      final int _cursorIndexOfPosterFilePath = _cursor.getColumnIndexOrThrow("posterFilePath");
      final int _cursorIndexOfPosterLocalFilePath = _cursor.getColumnIndexOrThrow("posterLocalFilePath");
      // Sized from the row count. When no row has this event id the loop never runs, and an empty
      // list, not null, is returned.
      final List<EventPosterInfoTbl> _result = new ArrayList<EventPosterInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventPosterInfoTbl _item;
        _item = new EventPosterInfoTbl();
        final int _tmpEventPosterId;
        _tmpEventPosterId = _cursor.getInt(_cursorIndexOfEventPosterId);
        _item.setEventPosterId(_tmpEventPosterId);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final String _tmpPosterTitle;
        _tmpPosterTitle = _cursor.getString(_cursorIndexOfPosterTitle);
        _item.setPosterTitle(_tmpPosterTitle);
        final String _tmpPosterFilePath;
        _tmpPosterFilePath = _cursor.getString(_cursorIndexOfPosterFilePath);
        _item.setPosterFilePath(_tmpPosterFilePath);
        final String _tmpPosterLocalFilePath;
        _tmpPosterLocalFilePath = _cursor.getString(_cursorIndexOfPosterLocalFilePath);
        _item.setPosterLocalFilePath(_tmpPosterLocalFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
