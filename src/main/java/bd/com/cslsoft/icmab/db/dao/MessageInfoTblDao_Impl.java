/*
 * Carries MessageInfoTbl rows between tblMessageInfo and objects through the one RoomDatabase
 * handed in at construction. Writes go through an insertion adapter or a shared DELETE statement,
 * and each runs in a transaction that is committed only if the statement finishes without
 * throwing. Both reads run the same SELECT and map each cursor row to a new MessageInfoTbl. The
 * mapping turns 0/1 integers into booleans and nullable long columns into Date through
 * DateConverter. getAll defers that work into a Single, while getAllOldData runs it at once on the
 * calling thread.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.MessageInfoTbl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInfoTblDao_Impl implements MessageInfoTblDao {
  // The database that every statement here is compiled against and that every transaction is
  // opened on.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder, and insert reuses it on each call.
  private final EntityInsertionAdapter __insertionAdapterOfMessageInfoTbl;

  // Reusable DELETE statement that deleteAll takes with acquire and hands back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInfoTbl = new EntityInsertionAdapter<MessageInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a primary or unique key
        // replaces it instead of failing, so inserting the same message again overwrites it. The
        // ten column names must stay in the order in which bind fills placeholders 1 to 10.
        return "INSERT OR REPLACE INTO `tblMessageInfo`(`message_id`,`message_category`,`message_from`,`message`,`is_read_message`,`is_active_message`,`broadcast_date`,`message_date_long`,`expire_date`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfoTbl value) {
        // Placeholder indexes are 1-based and follow the column list above, and the message id
        // goes in as a long.
        stmt.bindLong(1, value.getMessageId());
        // A nullable string needs bindNull, because bindString does not take null; columns 3, 4
        // and 7 repeat the same pattern.
        if (value.getMessageCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageCategory());
        }
        if (value.getMessageFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageFrom());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // Booleans are stored as integers: a read message binds 1 and an unread one binds 0, and
        // the readers below turn any non-zero value back into true.
        final int _tmp_readMessage;
        _tmp_readMessage = value.isReadMessage() ? 1 : 0;
        stmt.bindLong(5, _tmp_readMessage);
        final int _tmp_activeMessage;
        _tmp_activeMessage = value.isActiveMessage() ? 1 : 0;
        stmt.bindLong(6, _tmp_activeMessage);
        if (value.getMessageBroadCastDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageBroadCastDate());
        }
        // Bound as a plain long with no conversion, so getLong reads back the same value.
        stmt.bindLong(8, value.getMessageDateLong());
        // The Date goes through DateConverter to a Long, and when that Long is null the column
        // gets SQL NULL rather than a number.
        final Long _tmp_expireDate;
        _tmp_expireDate = DateConverter.toTimestamp(value.getExpireDate());
        if (_tmp_expireDate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_expireDate);
        }
        final Long _tmp_createdDate;
        _tmp_createdDate = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp_createdDate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_createdDate);
        }
      }
    };
    // Held for reuse across calls, and since the SQL has no arguments nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblMessageInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(MessageInfoTbl tbl) {
    // Even a single-row insert runs in its own transaction: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageInfoTbl.insert(tbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row whatever its is_active_message value, and the count of removed rows is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<MessageInfoTbl>> getAll() {
    final String _sql = "SELECT * FROM tblMessageInfo";
    // Takes no arguments, and the statement is acquired here, when getAll is called, not when the
    // Single is subscribed to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable makes the Single cold: each subscription runs the query again and emits a new
    // list, on whichever scheduler the subscriber uses.
    return Single.fromCallable(new Callable<List<MessageInfoTbl>>() {
      @Override
      public List<MessageInfoTbl> call() throws Exception {
        // Each run opens its own cursor, and the finally below closes it even when mapping a row
        // throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name, and a missing column makes
          // getColumnIndexOrThrow throw, so the Single emits that error.
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("message_id");
          final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category");
          final int _cursorIndexOfMessageFrom = _cursor.getColumnIndexOrThrow("message_from");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfReadMessage = _cursor.getColumnIndexOrThrow("is_read_message");
          final int _cursorIndexOfActiveMessage = _cursor.getColumnIndexOrThrow("is_active_message");
          final int _cursorIndexOfMessageBroadCastDate = _cursor.getColumnIndexOrThrow("broadcast_date");
          final int _cursorIndexOfMessageDateLong = _cursor.getColumnIndexOrThrow("message_date_long");
          final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<MessageInfoTbl> _result = new ArrayList<MessageInfoTbl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfoTbl _item;
            _item = new MessageInfoTbl();
            final int _tmpMessageId;
            // message_id is read through getInt, so the entity holds it as an int.
            _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpMessageCategory;
            _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
            _item.setMessageCategory(_tmpMessageCategory);
            final String _tmpMessageFrom;
            _tmpMessageFrom = _cursor.getString(_cursorIndexOfMessageFrom);
            _item.setMessageFrom(_tmpMessageFrom);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final boolean _tmpReadMessage;
            final int _tmp_readMessage;
            _tmp_readMessage = _cursor.getInt(_cursorIndexOfReadMessage);
            // Any non-zero stored value counts as true: 1 or 2 both give true, and only 0 gives
            // false.
            _tmpReadMessage = _tmp_readMessage != 0;
            _item.setReadMessage(_tmpReadMessage);
            final boolean _tmpActiveMessage;
            final int _tmp_activeMessage;
            _tmp_activeMessage = _cursor.getInt(_cursorIndexOfActiveMessage);
            _tmpActiveMessage = _tmp_activeMessage != 0;
            _item.setActiveMessage(_tmpActiveMessage);
            final String _tmpMessageBroadCastDate;
            _tmpMessageBroadCastDate = _cursor.getString(_cursorIndexOfMessageBroadCastDate);
            _item.setMessageBroadCastDate(_tmpMessageBroadCastDate);
            final long _tmpMessageDateLong;
            _tmpMessageDateLong = _cursor.getLong(_cursorIndexOfMessageDateLong);
            _item.setMessageDateLong(_tmpMessageDateLong);
            final Long _tmp_expireDate;
            // NULL is checked first because getLong reads NULL as 0, so a missing expiry reaches
            // DateConverter.toDate as null instead of as 0.
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmp_expireDate = null;
            } else {
              _tmp_expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            }
            final Date _tmpExpireDate;
            _tmpExpireDate = DateConverter.toDate(_tmp_expireDate);
            _item.setExpireDate(_tmpExpireDate);
            final Long _tmp_createdDate;
            // The same NULL check keeps an absent createdDate as null.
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

      // The pooled statement is released only when the garbage collector finalizes this callable,
      // not after each run, so repeated subscriptions can keep using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageInfoTbl> getAllOldData() {
    // Same SELECT and row mapping as getAll, but it runs immediately on the calling thread and
    // returns a plain list.
    final String _sql = "SELECT * FROM tblMessageInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("message_id");
      final int _cursorIndexOfMessageCategory = _cursor.getColumnIndexOrThrow("message_category");
      final int _cursorIndexOfMessageFrom = _cursor.getColumnIndexOrThrow("message_from");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfReadMessage = _cursor.getColumnIndexOrThrow("is_read_message");
      final int _cursorIndexOfActiveMessage = _cursor.getColumnIndexOrThrow("is_active_message");
      final int _cursorIndexOfMessageBroadCastDate = _cursor.getColumnIndexOrThrow("broadcast_date");
      final int _cursorIndexOfMessageDateLong = _cursor.getColumnIndexOrThrow("message_date_long");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      // An empty table gives an empty list here as well.
      final List<MessageInfoTbl> _result = new ArrayList<MessageInfoTbl>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfoTbl _item;
        _item = new MessageInfoTbl();
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpMessageCategory;
        _tmpMessageCategory = _cursor.getString(_cursorIndexOfMessageCategory);
        _item.setMessageCategory(_tmpMessageCategory);
        final String _tmpMessageFrom;
        _tmpMessageFrom = _cursor.getString(_cursorIndexOfMessageFrom);
        _item.setMessageFrom(_tmpMessageFrom);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final boolean _tmpReadMessage;
        final int _tmp_readMessage;
        _tmp_readMessage = _cursor.getInt(_cursorIndexOfReadMessage);
        _tmpReadMessage = _tmp_readMessage != 0;
        _item.setReadMessage(_tmpReadMessage);
        final boolean _tmpActiveMessage;
        final int _tmp_activeMessage;
        _tmp_activeMessage = _cursor.getInt(_cursorIndexOfActiveMessage);
        _tmpActiveMessage = _tmp_activeMessage != 0;
        _item.setActiveMessage(_tmpActiveMessage);
        final String _tmpMessageBroadCastDate;
        _tmpMessageBroadCastDate = _cursor.getString(_cursorIndexOfMessageBroadCastDate);
        _item.setMessageBroadCastDate(_tmpMessageBroadCastDate);
        final long _tmpMessageDateLong;
        _tmpMessageDateLong = _cursor.getLong(_cursorIndexOfMessageDateLong);
        _item.setMessageDateLong(_tmpMessageDateLong);
        final Long _tmp_expireDate;
        // As in getAll, the NULL check keeps an absent date as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmp_expireDate = null;
        } else {
          _tmp_expireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        }
        final Date _tmpExpireDate;
        _tmpExpireDate = DateConverter.toDate(_tmp_expireDate);
        _item.setExpireDate(_tmpExpireDate);
        final Long _tmp_createdDate;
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
      // The cursor is closed first and the statement then goes back to the pool, and both happen
      // even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
