/*
 * Stores and fetches the read and active flags of each event in tblReadUnreadEvent through the
 * RoomDatabase given at construction. insert replaces a clashing row, and update rewrites the row
 * that has the same event_id, each in its own transaction. getAllData returns the rows whose
 * event_date_long falls within an inclusive range. Booleans are kept as 1 or 0 and are read back
 * as true for any non-zero value.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadUnreadEventTblDao_Impl implements ReadUnreadEventTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfReadUnreadEventTbl;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReadUnreadEventTbl;

  public ReadUnreadEventTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadUnreadEventTbl = new EntityInsertionAdapter<ReadUnreadEventTbl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the same event be inserted again to overwrite its flags instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `tblReadUnreadEvent`(`event_id`,`is_read_event`,`is_active_event`,`event_date_long`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadUnreadEventTbl value) {
        stmt.bindLong(1, value.getEventId());
        final int _tmp_readEvent;
        _tmp_readEvent = value.isReadEvent() ? 1 : 0;
        stmt.bindLong(2, _tmp_readEvent);
        final int _tmp_activeEvent;
        _tmp_activeEvent = value.isActiveEvent() ? 1 : 0;
        stmt.bindLong(3, _tmp_activeEvent);
        stmt.bindLong(4, value.getEventDateLong());
      }
    };
    this.__updateAdapterOfReadUnreadEventTbl = new EntityDeletionOrUpdateAdapter<ReadUnreadEventTbl>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on event_id and all four columns are written, event_id included with
        // the same value; OR ABORT rolls back this statement on a constraint error.
        return "UPDATE OR ABORT `tblReadUnreadEvent` SET `event_id` = ?,`is_read_event` = ?,`is_active_event` = ?,`event_date_long` = ? WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadUnreadEventTbl value) {
        stmt.bindLong(1, value.getEventId());
        final int _tmp_readEvent;
        _tmp_readEvent = value.isReadEvent() ? 1 : 0;
        stmt.bindLong(2, _tmp_readEvent);
        final int _tmp_activeEvent;
        _tmp_activeEvent = value.isActiveEvent() ? 1 : 0;
        stmt.bindLong(3, _tmp_activeEvent);
        stmt.bindLong(4, value.getEventDateLong());
        // The fifth placeholder is the WHERE key, bound from the same id as column 1, so the row
        // is found by its current event_id.
        stmt.bindLong(5, value.getEventId());
      }
    };
  }

  @Override
  public void insert(ReadUnreadEventTbl tbl) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadUnreadEventTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ReadUnreadEventTbl tbl) {
    __db.beginTransaction();
    try {
      // An entity whose event_id has no row changes nothing and raises no error, and the count
      // that handle returns is discarded.
      __updateAdapterOfReadUnreadEventTbl.handle(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReadUnreadEventTbl> getAllData(long startDate, long endDate) {
    // BETWEEN includes both ends: with startDate 100 and endDate 200, rows dated 100, 150 and 200
    // come back, and if startDate is larger than endDate none do.
    final String _sql = "SELECT * FROM tblReadUnreadEvent WHERE event_date_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind in placeholder order, so startDate goes to the first ? and endDate to the
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfReadEvent = _cursor.getColumnIndexOrThrow("is_read_event");
      final int _cursorIndexOfActiveEvent = _cursor.getColumnIndexOrThrow("is_active_event");
      final int _cursorIndexOfEventDateLong = _cursor.getColumnIndexOrThrow("event_date_long");
      final List<ReadUnreadEventTbl> _result = new ArrayList<ReadUnreadEventTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadUnreadEventTbl _item;
        _item = new ReadUnreadEventTbl();
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final boolean _tmpReadEvent;
        final int _tmp_readEvent;
        _tmp_readEvent = _cursor.getInt(_cursorIndexOfReadEvent);
        // Non-zero means read and 0 means unread.
        _tmpReadEvent = _tmp_readEvent != 0;
        _item.setReadEvent(_tmpReadEvent);
        final boolean _tmpActiveEvent;
        final int _tmp_activeEvent;
        _tmp_activeEvent = _cursor.getInt(_cursorIndexOfActiveEvent);
        _tmpActiveEvent = _tmp_activeEvent != 0;
        _item.setActiveEvent(_tmpActiveEvent);
        final long _tmpEventDateLong;
        _tmpEventDateLong = _cursor.getLong(_cursorIndexOfEventDateLong);
        _item.setEventDateLong(_tmpEventDateLong);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
