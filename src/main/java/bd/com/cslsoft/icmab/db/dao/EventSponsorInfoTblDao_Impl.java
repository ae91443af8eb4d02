/*
 * Implements the sponsor DAO on a RoomDatabase through two paths that share the database handle.
 * insert runs a reusable INSERT OR REPLACE through an insertion adapter inside its own
 * transaction. getAll binds the event id into a pooled SELECT and maps each cursor row onto a new
 * sponsor entity. It closes the cursor and releases the statement before returning.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.tables.EventSponsorInfoTbl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventSponsorInfoTblDao_Impl implements EventSponsorInfoTblDao {
  private final RoomDatabase __db;

  // Built once in the constructor; its compiled statement is reused by every insert call.
  private final EntityInsertionAdapter __insertionAdapterOfEventSponsorInfoTbl;

  public EventSponsorInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSponsorInfoTbl = new EntityInsertionAdapter<EventSponsorInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in this column order. bind below must fill indexes 1 to 5 in the same
        // order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `tblEventSponsorInfo`(`eventSponsorId`,`pEventId`,`sponsorName`,`sponsorLogoPath`,`sponsorLocalLogoPath`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSponsorInfoTbl value) {
        stmt.bindLong(1, value.getEventSponsorId());
        // The event id links the sponsor to its event and is the value getAll later filters on.
        stmt.bindLong(2, value.getEventId());
        // Text columns take SQL NULL when the entity field is null, so a sponsor with no logo path
        // is stored with NULL there.
        if (value.getSponsorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSponsorName());
        }
        if (value.getSponsorLogoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSponsorLogoPath());
        }
        if (value.getSponsorLocalLogoPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSponsorLocalLogoPath());
        }
      }
    };
  }

  @Override
  public void insert(EventSponsorInfoTbl tbl) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventSponsorInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure. If setTransactionSuccessful was not reached, the
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<EventSponsorInfoTbl> getAll(int eventId) {
    final String _sql = "SELECT * FROM tblEventSponsorInfo WHERE pEventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, rather than reading a wrong one.
      final int _cursorIndexOfEventSponsorId = _cursor.getColumnIndexOrThrow("eventSponsorId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("pEventId");
      final int _cursorIndexOfSponsorName = _cursor.getColumnIndexOrThrow("sponsorName");
      final int _cursorIndexOfSponsorLogoPath = _cursor.getColumnIndexOrThrow("sponsorLogoPath");
      final int _cursorIndexOfSponsorLocalLogoPath = _cursor.getColumnIndexOrThrow("sponsorLocalLogoPath");
      final List<EventSponsorInfoTbl> _result = new ArrayList<EventSponsorInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventSponsorInfoTbl _item;
        _item = new EventSponsorInfoTbl();
        final int _tmpEventSponsorId;
        _tmpEventSponsorId = _cursor.getInt(_cursorIndexOfEventSponsorId);
        _item.setEventSponsorId(_tmpEventSponsorId);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final String _tmpSponsorName;
        _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final String _tmpSponsorLogoPath;
        _tmpSponsorLogoPath = _cursor.getString(_cursorIndexOfSponsorLogoPath);
        _item.setSponsorLogoPath(_tmpSponsorLogoPath);
        final String _tmpSponsorLocalLogoPath;
        _tmpSponsorLocalLogoPath = _cursor.getString(_cursorIndexOfSponsorLocalLogoPath);
        _item.setSponsorLocalLogoPath(_tmpSponsorLocalLogoPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool, on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
