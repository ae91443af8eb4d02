/*
 * Implements EventInfoTblDao over the given RoomDatabase, mapping each EventInfoTbl field to one
 * of nineteen tblEventInfo columns by fixed position. Inserts run through a reusable INSERT OR
 * REPLACE statement, and range deletes through a shared prepared statement, each inside its own
 * transaction. The date-window read is wrapped in a Single that runs the query only when
 * subscribed, while getAllOldData queries at once on the caller's thread. Both reads build
 * entities column by column. They turn 0/1 integers back into booleans and turn epoch milliseconds
 * back into a Date through DateConverter.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.EventInfoTbl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventInfoTblDao_Impl implements EventInfoTblDao {
  // The database this DAO was built for; every statement and transaction runs on it.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and reuses that statement for each insert call.
  private final EntityInsertionAdapter __insertionAdapterOfEventInfoTbl;

  // Shared delete statement: acquire hands out the cached statement, and release must follow so
  // that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EventInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventInfoTbl = new EntityInsertionAdapter<EventInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 19 in bind(); adding or moving a column
        // means renumbering both places and both read loops.
        return "INSERT OR REPLACE INTO `tblEventInfo`(`event_id`,`club_branch_id`,`event_type`,`details`,`is_repetitive`,`is_sponsored`,`event_date`,`event_date_long`,`event_end_date`,`event_end_time`,`event_day`,`event_month`,`event_time`,`duration`,`event_location`,`expire_date`,`is_read_event`,`is_active_event`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventInfoTbl value) {
        // Primitive fields are bound directly and are never NULL; String fields are bound as NULL
        // when missing, because bindString does not accept null.
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getClubBranchId());
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetails());
        }
        final int _tmp_repetitive;
        // Booleans are stored as 1 or 0; the read path treats any nonzero value as true.
        _tmp_repetitive = value.isRepetitive() ? 1 : 0;
        stmt.bindLong(5, _tmp_repetitive);
        final int _tmp_sponsored;
        _tmp_sponsored = value.isSponsored() ? 1 : 0;
        stmt.bindLong(6, _tmp_sponsored);
        if (value.getEventDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventDate());
        }
        // The epoch-millisecond value that the range queries filter and sort on is bound as a
        // plain long.
        stmt.bindLong(8, value.getEventDateLong());
        if (value.getEventEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventEndDate());
        }
        if (value.getEventEndTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventEndTime());
        }
        if (value.getEventDay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventDay());
        }
        if (value.getEventMonth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEventMonth());
        }
        if (value.getEventTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventTime());
        }
        stmt.bindLong(14, value.getDuration());
        if (value.getEventLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventLocation());
        }
        if (value.getExpireDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpireDate());
        }
        final int _tmp_readEvent;
        _tmp_readEvent = value.isReadEvent() ? 1 : 0;
        stmt.bindLong(17, _tmp_readEvent);
        final int _tmp_activeEvent;
        _tmp_activeEvent = value.isActiveEvent() ? 1 : 0;
        stmt.bindLong(18, _tmp_activeEvent);
        final Long _tmp_createdDate;
        // A null Date is stored as NULL and any other Date as its epoch milliseconds, e.g. new
        // Date(1000) binds 1000.
        _tmp_createdDate = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_createdDate);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 2 are the inclusive start and end of the event_date_long window.
        final String _query = "DELETE FROM tblEventInfo WHERE event_date_long BETWEEN ? AND ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(EventInfoTbl tbl) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing only when the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long startDate, long endDate) {
    // Acquired before the transaction and released in finally, so it is returned even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Order matters: with the bounds swapped, BETWEEN matches nothing, e.g. BETWEEN 200 AND 100
      // deletes no rows.
      _stmt.bindLong(_argIndex, startDate);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, endDate);
      // Removes every row whose event_date_long lies within the window, bounds included.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<EventInfoTbl>> getAll(final long startDate, final long endDate) {
    final String _sql = "SELECT * FROM tblEventInfo WHERE event_date_long BETWEEN ? AND ? ORDER BY event_date_long";
    // The arguments are bound now, when getAll is called, not at subscription; the second argument
    // of acquire is the placeholder count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    // fromCallable defers the query to subscription, on whatever thread subscribes; each new
    // subscription reruns it against the same bound statement.
    return Single.fromCallable(new Callable<List<EventInfoTbl>>() {
      @Override
      public List<EventInfoTbl> call() throws Exception {
        // The cursor is closed in finally whether the mapping completes or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved once by name before the loop; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing.
          final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("event_id");
          final int _cursorIndexOfClubBranchId = _cursor.getColumnIndexOrThrow("club_branch_id");
          final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
          final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
          final int _cursorIndexOfRepetitive = _cursor.getColumnIndexOrThrow("is_repetitive");
          final int _cursorIndexOfSponsored = _cursor.getColumnIndexOrThrow("is_sponsored");
          final int _cursorIndexOfEventDate = _cursor.getColumnIndexOrThrow("event_date");
          final int _cursorIndexOfEventDateLong = _cursor.getColumnIndexOrThrow("event_date_long");
          final int _cursorIndexOfEventEndDate = _cursor.getColumnIndexOrThrow("event_end_date");
          final int _cursorIndexOfEventEndTime = _cursor.getColumnIndexOrThrow("event_end_time");
          final int _cursorIndexOfEventDay = _cursor.getColumnIndexOrThrow("event_day");
          final int _cursorIndexOfEventMonth = _cursor.getColumnIndexOrThrow("event_month");
          final int _cursorIndexOfEventTime = _cursor.getColumnIndexOrThrow("event_time");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfEventLocation = _cursor.getColumnIndexOrThrow("event_location");
          final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
          final int _cursorIndexOfReadEvent = _cursor.getColumnIndexOrThrow("is_read_event");
          final int _cursorIndexOfActiveEvent = _cursor.getColumnIndexOrThrow("is_active_event");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final List<EventInfoTbl> _result = new ArrayList<EventInfoTbl>(_cursor.getCount());
          // One EventInfoTbl is built per row, in ascending event_date_long order as the SQL
          // requests.
          while(_cursor.moveToNext()) {
            final EventInfoTbl _item;
            _item = new EventInfoTbl();
            final int _tmpEventId;
            _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            _item.setEventId(_tmpEventId);
            final int _tmpClubBranchId;
            _tmpClubBranchId = _cursor.getInt(_cursorIndexOfClubBranchId);
            _item.setClubBranchId(_tmpClubBranchId);
            final String _tmpEventType;
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _item.setEventType(_tmpEventType);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(_tmpDetails);
            final boolean _tmpRepetitive;
            final int _tmp_repetitive;
            _tmp_repetitive = _cursor.getInt(_cursorIndexOfRepetitive);
            // Any nonzero integer reads back as true, which matches the 1/0 that insert writes.
            _tmpRepetitive = _tmp_repetitive != 0;
            _item.setRepetitive(_tmpRepetitive);
            final boolean _tmpSponsored;
            final int _tmp_sponsored;
            _tmp_sponsored = _cursor.getInt(_cursorIndexOfSponsored);
            _tmpSponsored = _tmp_sponsored != 0;
            _item.setSponsored(_tmpSponsored);
            final String _tmpEventDate;
            _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
            _item.setEventDate(_tmpEventDate);
            final long _tmpEventDateLong;
            // Read as a long, so millisecond values beyond the int range keep their value.
            _tmpEventDateLong = _cursor.getLong(_cursorIndexOfEventDateLong);
            _item.setEventDateLong(_tmpEventDateLong);
            final String _tmpEventEndDate;
            _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            _item.setEventEndDate(_tmpEventEndDate);
            final String _tmpEventEndTime;
            _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
            _item.setEventEndTime(_tmpEventEndTime);
            final String _tmpEventDay;
            _tmpEventDay = _cursor.getString(_cursorIndexOfEventDay);
            _item.setEventDay(_tmpEventDay);
            final String _tmpEventMonth;
            _tmpEventMonth = _cursor.getString(_cursorIndexOfEventMonth);
            _item.setEventMonth(_tmpEventMonth);
            final String _tmpEventTime;
            _tmpEventTime = _cursor.getString(_cursorIndexOfEventTime);
            _item.setEventTime(_tmpEventTime);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpEventLocation;
            _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
            _item.setEventLocation(_tmpEventLocation);
            final String _tmpExpireDate;
            _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
            _item.setExpireDate(_tmpExpireDate);
            final boolean _tmpReadEvent;
            final int _tmp_readEvent;
            _tmp_readEvent = _cursor.getInt(_cursorIndexOfReadEvent);
            _tmpReadEvent = _tmp_readEvent != 0;
            _item.setReadEvent(_tmpReadEvent);
            final boolean _tmpActiveEvent;
            final int _tmp_activeEvent;
            _tmp_activeEvent = _cursor.getInt(_cursorIndexOfActiveEvent);
            _tmpActiveEvent = _tmp_activeEvent != 0;
            _item.setActiveEvent(_tmpActiveEvent);
            final Long _tmp_createdDate;
            // getLong cannot return null, so NULL is detected first and kept as a null Date
            // instead of becoming a number.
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
        }
      }

      // The bound statement is released only when this callable is finalized, because every
      // subscription reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EventInfoTbl> getAllOldData() {
    // Runs immediately on the caller's thread; with no filter or ORDER BY, it returns every stored
    // event in no set order.
    final String _sql = "SELECT * FROM tblEventInfo";
    // Zero placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("event_id");
      final int _cursorIndexOfClubBranchId = _cursor.getColumnIndexOrThrow("club_branch_id");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("event_type");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfRepetitive = _cursor.getColumnIndexOrThrow("is_repetitive");
      final int _cursorIndexOfSponsored = _cursor.getColumnIndexOrThrow("is_sponsored");
      final int _cursorIndexOfEventDate = _cursor.getColumnIndexOrThrow("event_date");
      final int _cursorIndexOfEventDateLong = _cursor.getColumnIndexOrThrow("event_date_long");
      final int _cursorIndexOfEventEndDate = _cursor.getColumnIndexOrThrow("event_end_date");
      final int _cursorIndexOfEventEndTime = _cursor.getColumnIndexOrThrow("event_end_time");
      final int _cursorIndexOfEventDay = _cursor.getColumnIndexOrThrow("event_day");
      final int _cursorIndexOfEventMonth = _cursor.getColumnIndexOrThrow("event_month");
      final int _cursorIndexOfEventTime = _cursor.getColumnIndexOrThrow("event_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfEventLocation = _cursor.getColumnIndexOrThrow("event_location");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
      final int _cursorIndexOfReadEvent = _cursor.getColumnIndexOrThrow("is_read_event");
      final int _cursorIndexOfActiveEvent = _cursor.getColumnIndexOrThrow("is_active_event");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final List<EventInfoTbl> _result = new ArrayList<EventInfoTbl>(_cursor.getCount());
      // The row mapping here matches getAll's; a column change must be made in both loops and in
      // the insert binding.
      while(_cursor.moveToNext()) {
        final EventInfoTbl _item;
        _item = new EventInfoTbl();
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final int _tmpClubBranchId;
        _tmpClubBranchId = _cursor.getInt(_cursorIndexOfClubBranchId);
        _item.setClubBranchId(_tmpClubBranchId);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _item.setDetails(_tmpDetails);
        final boolean _tmpRepetitive;
        final int _tmp_repetitive;
        _tmp_repetitive = _cursor.getInt(_cursorIndexOfRepetitive);
        _tmpRepetitive = _tmp_repetitive != 0;
        _item.setRepetitive(_tmpRepetitive);
        final boolean _tmpSponsored;
        final int _tmp_sponsored;
        _tmp_sponsored = _cursor.getInt(_cursorIndexOfSponsored);
        _tmpSponsored = _tmp_sponsored != 0;
        _item.setSponsored(_tmpSponsored);
        final String _tmpEventDate;
        _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
        _item.setEventDate(_tmpEventDate);
        final long _tmpEventDateLong;
        _tmpEventDateLong = _cursor.getLong(_cursorIndexOfEventDateLong);
        _item.setEventDateLong(_tmpEventDateLong);
        final String _tmpEventEndDate;
        _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        _item.setEventEndDate(_tmpEventEndDate);
        final String _tmpEventEndTime;
        _tmpEventEndTime = _cursor.getString(_cursorIndexOfEventEndTime);
        _item.setEventEndTime(_tmpEventEndTime);
        final String _tmpEventDay;
        _tmpEventDay = _cursor.getString(_cursorIndexOfEventDay);
        _item.setEventDay(_tmpEventDay);
        final String _tmpEventMonth;
        _tmpEventMonth = _cursor.getString(_cursorIndexOfEventMonth);
        _item.setEventMonth(_tmpEventMonth);
        final String _tmpEventTime;
        _tmpEventTime = _cursor.getString(_cursorIndexOfEventTime);
        _item.setEventTime(_tmpEventTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpEventLocation;
        _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        _item.setEventLocation(_tmpEventLocation);
        final String _tmpExpireDate;
        _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        _item.setExpireDate(_tmpExpireDate);
        final boolean _tmpReadEvent;
        final int _tmp_readEvent;
        _tmp_readEvent = _cursor.getInt(_cursorIndexOfReadEvent);
        _tmpReadEvent = _tmp_readEvent != 0;
        _item.setReadEvent(_tmpReadEvent);
        final boolean _tmpActiveEvent;
        final int _tmp_activeEvent;
        _tmp_activeEvent = _cursor.getInt(_cursorIndexOfActiveEvent);
        _tmpActiveEvent = _tmp_activeEvent != 0;
        _item.setActiveEvent(_tmpActiveEvent);
        final Long _tmp_createdDate;
        // As in getAll, NULL is checked explicitly so that a missing createdDate stays null.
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
      // Released right after the cursor closes, because nothing uses the statement once this call
      // returns.
      _statement.release();
    }
  }
}
