/*
 * Maps MemberInfoTbl objects to and from rows of the SQLite table tblMemberInfo through Room, with
 * insert, update, delete and clear operations plus several row queries. The constructor builds one
 * statement holder per kind of write. Each holder binds either all 46 entity properties or just
 * memberID to positional parameters in a fixed column order. The write methods wrap each holder in
 * a transaction that commits only if the statement ran without throwing. Four of the five read
 * methods bind their arguments at once but defer the query into an RxJava Single, while
 * getAssociateList queries immediately on the calling thread and returns the list directly.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import bd.com.cslsoft.icmab.db.DateConverter;
import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the MemberInfoTblDao contract against one RoomDatabase; the adapter fields are
 * declared with raw types, which is where unchecked warnings would arise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberInfoTblDao_Impl implements MemberInfoTblDao {
  // Database handle used by every method: writes open and end transactions on it, and every read
  // runs its cursor query through it, so all operations go through this one object.
  private final RoomDatabase __db;

  // Writes all 46 columns of a MemberInfoTbl with INSERT OR REPLACE. Inserting an object whose key
  // clashes with a stored row, such as the same memberID that delete and update match on,
  // therefore replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfMemberInfoTbl;

  // Matches rows by memberID alone, so a delete removes the row with that id no matter what the
  // other properties of the passed object hold.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemberInfoTbl;

  // Rewrites every column of the row whose memberID matches the object's memberID; the id is bound
  // twice, once as a new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemberInfoTbl;

  // One reusable DELETE statement for deleteAll. It is checked out with acquire and handed back
  // with release around each use, so it is compiled once and shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the four statement holders once per instance and runs no SQL itself; each holder asks
  // its createQuery for the SQL text when it needs a statement.
  public MemberInfoTblDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert, delete and update adapters are each tied to __db; the adapter calls its own
    // createQuery and bind when insert or handle is invoked on it.
    this.__insertionAdapterOfMemberInfoTbl = new EntityInsertionAdapter<MemberInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 46 placeholders must stay in the same order as the bind calls
        // below. Position n in this list receives the value bound at index n, so a new column
        // needs a name here, one more ?, and a bind at the matching index.
        return "INSERT OR REPLACE INTO `tblMemberInfo`(`memberID`,`memberShipNo`,`cadetName`,`clubBranchName`,`memberType`,`cellNo`,`memberStatus`,`fullName`,`batchNo`,`houseName`,`gender`,`dateOfBirth`,`bloodGroup`,`joiningDate`,`dateofDeath`,`proposer`,`secondProposer`,`profession`,`specialistMember`,`workCompany`,`designation`,`educationalDegree`,`menuId`,`subMenuId`,`tempWorkParam`,`maritalStatus`,`anniversary`,`spouseName`,`spouseProfession`,`specialistSpouse`,`numberOfChildren`,`tempHomeParam`,`memberPhotoName`,`memberPhotoLocation`,`spousePhotoName`,`spousePhotoLocation`,`presidentYear`,`son`,`daughter`,`homeFullAddress`,`workFullAddress`,`oldPhotoLocation`,`workAddress`,`homeAddress`,`createdDate`,`isUpdateDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert statement from one entity using 1-based indices. Each text property that
      // is null becomes SQL NULL at its own index, so a missing value never shifts the positions
      // of the values after it.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfoTbl value) {
        // memberID is bound with bindLong and no null check, as are the other whole-number
        // properties menuId, subMenuId, numberOfChildren, son and daughter; these are read back
        // with getInt.
        stmt.bindLong(1, value.getMemberID());
        // This null-or-string pattern repeats for every text property: a null getter result is
        // bound with bindNull instead of being passed to bindString.
        if (value.getMemberShipNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberShipNo());
        }
        if (value.getCadetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCadetName());
        }
        if (value.getClubBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClubBranchName());
        }
        if (value.getMemberType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemberType());
        }
        if (value.getCellNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCellNo());
        }
        if (value.getMemberStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemberStatus());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFullName());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBatchNo());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHouseName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        // dateOfBirth is bound as plain text, unlike createdDate, so no DateConverter conversion
        // applies; the string is stored and read back exactly as given, and the same holds for
        // joiningDate, dateofDeath and anniversary.
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateOfBirth());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBloodGroup());
        }
        if (value.getJoiningDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJoiningDate());
        }
        if (value.getDateofDeath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateofDeath());
        }
        if (value.getProposer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProposer());
        }
        if (value.getSecondProposer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecondProposer());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProfession());
        }
        if (value.getSpecialistMember() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpecialistMember());
        }
        if (value.getWorkCompany() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkCompany());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDesignation());
        }
        if (value.getEducationalDegree() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEducationalDegree());
        }
        // menuId and subMenuId occupy indices 23 and 24; getAll(menuId, subMenuId) later filters
        // on exactly these two columns.
        stmt.bindLong(23, value.getMenuId());
        stmt.bindLong(24, value.getSubMenuId());
        if (value.getTempWorkParam() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTempWorkParam());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMaritalStatus());
        }
        if (value.getAnniversary() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnniversary());
        }
        if (value.getSpouseName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpouseName());
        }
        if (value.getSpouseProfession() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpouseProfession());
        }
        if (value.getSpecialistSpouse() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpecialistSpouse());
        }
        // Index 31 is numberOfChildren, the 31st name in the column list; it is stored as a
        // number, not as text.
        stmt.bindLong(31, value.getNumberOfChildren());
        if (value.getTempHomeParam() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTempHomeParam());
        }
        if (value.getMemberPhotoName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMemberPhotoName());
        }
        if (value.getMemberPhotoLocation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMemberPhotoLocation());
        }
        if (value.getSpousePhotoName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpousePhotoName());
        }
        if (value.getSpousePhotoLocation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpousePhotoLocation());
        }
        if (value.getPresidentYear() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPresidentYear());
        }
        // son and daughter are two separate counts at indices 38 and 39; nothing in this class
        // ties them to numberOfChildren at index 31.
        stmt.bindLong(38, value.getSon());
        stmt.bindLong(39, value.getDaughter());
        if (value.getHomeFullAddress() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getHomeFullAddress());
        }
        if (value.getWorkFullAddress() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWorkFullAddress());
        }
        if (value.getOldPhotoLocation() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOldPhotoLocation());
        }
        if (value.getWorkAddress() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getWorkAddress());
        }
        if (value.getHomeAddress() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHomeAddress());
        }
        // createdDate goes through DateConverter first. Only a null result becomes SQL NULL; any
        // other result is stored as a long at index 45, and the read paths reverse this with
        // DateConverter.toDate.
        final Long _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp);
        }
        // SQLite has no separate boolean storage, so true is written as 1 and false as 0; the
        // readers treat any non-zero value as true.
        final int _tmp_1 = value.isUpdateDetails() ? 1 : 0;
        stmt.bindLong(46, _tmp_1);
      }
    };
    // Deletion adapter; handle runs its statement once for the passed entity and reports how many
    // rows changed.
    this.__deletionAdapterOfMemberInfoTbl = new EntityDeletionOrUpdateAdapter<MemberInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id, this statement changes nothing and raises no error.
        return "DELETE FROM `tblMemberInfo` WHERE `memberID` = ?";
      }

      // memberID is the only parameter, so the remaining properties of the passed object play no
      // part in a delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfoTbl value) {
        stmt.bindLong(1, value.getMemberID());
      }
    };
    // Update adapter; its SQL sets every column, so any property left null on the passed object
    // overwrites the stored value with NULL.
    this.__updateAdapterOfMemberInfoTbl = new EntityDeletionOrUpdateAdapter<MemberInfoTbl>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, the statement is undone and an
        // exception reaches update(), which then skips the commit. A memberID with no stored row
        // updates nothing; unlike insert, this never creates a row.
        return "UPDATE OR ABORT `tblMemberInfo` SET `memberID` = ?,`memberShipNo` = ?,`cadetName` = ?,`clubBranchName` = ?,`memberType` = ?,`cellNo` = ?,`memberStatus` = ?,`fullName` = ?,`batchNo` = ?,`houseName` = ?,`gender` = ?,`dateOfBirth` = ?,`bloodGroup` = ?,`joiningDate` = ?,`dateofDeath` = ?,`proposer` = ?,`secondProposer` = ?,`profession` = ?,`specialistMember` = ?,`workCompany` = ?,`designation` = ?,`educationalDegree` = ?,`menuId` = ?,`subMenuId` = ?,`tempWorkParam` = ?,`maritalStatus` = ?,`anniversary` = ?,`spouseName` = ?,`spouseProfession` = ?,`specialistSpouse` = ?,`numberOfChildren` = ?,`tempHomeParam` = ?,`memberPhotoName` = ?,`memberPhotoLocation` = ?,`spousePhotoName` = ?,`spousePhotoLocation` = ?,`presidentYear` = ?,`son` = ?,`daughter` = ?,`homeFullAddress` = ?,`workFullAddress` = ?,`oldPhotoLocation` = ?,`workAddress` = ?,`homeAddress` = ?,`createdDate` = ?,`isUpdateDetails` = ? WHERE `memberID` = ?";
      }

      // Binds the same 46 values in the same order as the insert adapter, then the id again at 47
      // for the WHERE clause; the two bind methods must be changed together or values land in the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfoTbl value) {
        stmt.bindLong(1, value.getMemberID());
        if (value.getMemberShipNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberShipNo());
        }
        if (value.getCadetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCadetName());
        }
        if (value.getClubBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClubBranchName());
        }
        if (value.getMemberType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemberType());
        }
        if (value.getCellNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCellNo());
        }
        if (value.getMemberStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemberStatus());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFullName());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBatchNo());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHouseName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateOfBirth());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBloodGroup());
        }
        if (value.getJoiningDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJoiningDate());
        }
        if (value.getDateofDeath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateofDeath());
        }
        if (value.getProposer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProposer());
        }
        if (value.getSecondProposer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSecondProposer());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProfession());
        }
        if (value.getSpecialistMember() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpecialistMember());
        }
        if (value.getWorkCompany() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkCompany());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDesignation());
        }
        if (value.getEducationalDegree() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEducationalDegree());
        }
        stmt.bindLong(23, value.getMenuId());
        stmt.bindLong(24, value.getSubMenuId());
        if (value.getTempWorkParam() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTempWorkParam());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMaritalStatus());
        }
        if (value.getAnniversary() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAnniversary());
        }
        if (value.getSpouseName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpouseName());
        }
        if (value.getSpouseProfession() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpouseProfession());
        }
        if (value.getSpecialistSpouse() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpecialistSpouse());
        }
        stmt.bindLong(31, value.getNumberOfChildren());
        if (value.getTempHomeParam() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTempHomeParam());
        }
        if (value.getMemberPhotoName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMemberPhotoName());
        }
        if (value.getMemberPhotoLocation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMemberPhotoLocation());
        }
        if (value.getSpousePhotoName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpousePhotoName());
        }
        if (value.getSpousePhotoLocation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpousePhotoLocation());
        }
        if (value.getPresidentYear() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPresidentYear());
        }
        stmt.bindLong(38, value.getSon());
        stmt.bindLong(39, value.getDaughter());
        if (value.getHomeFullAddress() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getHomeFullAddress());
        }
        if (value.getWorkFullAddress() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWorkFullAddress());
        }
        if (value.getOldPhotoLocation() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOldPhotoLocation());
        }
        if (value.getWorkAddress() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getWorkAddress());
        }
        if (value.getHomeAddress() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHomeAddress());
        }
        // Same createdDate conversion as the insert path, so an inserted row and an updated row
        // store the date in the same form.
        final Long _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp);
        }
        final int _tmp_1 = value.isUpdateDetails() ? 1 : 0;
        stmt.bindLong(46, _tmp_1);
        // Index 47 is the WHERE parameter. Because it and index 1 come from the same getter, SET
        // memberID = ? rewrites the id to its own value, so an update cannot move a row to a
        // different id.
        stmt.bindLong(47, value.getMemberID());
      }
    };
    // Shared statement for deleteAll; the statement is built from this SQL once and then reused on
    // later calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM tblMemberInfo";
        return _query;
      }
    };
  }

  // Runs the insert inside its own transaction. setTransactionSuccessful is reached only if insert
  // returns normally, and endTransaction in finally then commits, or rolls back when an exception
  // skipped the success flag; the exception still propagates to the caller.
  @Override
  public void insert(MemberInfoTbl memberInfoTbl) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberInfoTbl.insert(memberInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert. handle returns the number of deleted rows but that count
  // is not passed on, so a call for an absent memberID completes quietly.
  @Override
  public void delete(MemberInfoTbl memberInfoTbl) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMemberInfoTbl.handle(memberInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern; a constraint failure from UPDATE OR ABORT throws out of handle
  // before setTransactionSuccessful, so endTransaction rolls the change back.
  @Override
  public void update(MemberInfoTbl memberInfoTbl) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMemberInfoTbl.handle(memberInfoTbl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction begins and releases it in finally only
  // after endTransaction, so the statement is returned for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; clearing an already empty table succeeds and changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Prepares the query now but reads the table only when the returned Single is subscribed. Each
  // subscription runs the query again, so it sees rows written after the Single was created. An
  // empty table yields an empty list, not an error.
  @Override
  public Single<List<MemberInfoTbl>> getAll() {
    final String _sql = "SELECT * FROM tblMemberInfo";
    // 0 is the number of ? parameters in the SQL. The statement is released in finalize below, not
    // after the query, because several subscriptions may each run call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MemberInfoTbl>>() {
      @Override
      public List<MemberInfoTbl> call() throws Exception {
        // Runs on whatever thread subscribes, because Single.fromCallable adds no scheduler of its
        // own.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name once, before the loop, so the mapping does not depend on
          // the order in which SELECT * returns them. A missing column makes getColumnIndexOrThrow
          // throw, and the Single delivers that as an error.
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("memberID");
          final int _cursorIndexOfMemberShipNo = _cursor.getColumnIndexOrThrow("memberShipNo");
          final int _cursorIndexOfCadetName = _cursor.getColumnIndexOrThrow("cadetName");
          final int _cursorIndexOfClubBranchName = _cursor.getColumnIndexOrThrow("clubBranchName");
          final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("memberType");
          final int _cursorIndexOfCellNo = _cursor.getColumnIndexOrThrow("cellNo");
          final int _cursorIndexOfMemberStatus = _cursor.getColumnIndexOrThrow("memberStatus");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
          final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
          final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
          final int _cursorIndexOfDateofDeath = _cursor.getColumnIndexOrThrow("dateofDeath");
          final int _cursorIndexOfProposer = _cursor.getColumnIndexOrThrow("proposer");
          final int _cursorIndexOfSecondProposer = _cursor.getColumnIndexOrThrow("secondProposer");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfSpecialistMember = _cursor.getColumnIndexOrThrow("specialistMember");
          final int _cursorIndexOfWorkCompany = _cursor.getColumnIndexOrThrow("workCompany");
          final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
          final int _cursorIndexOfEducationalDegree = _cursor.getColumnIndexOrThrow("educationalDegree");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
          final int _cursorIndexOfTempWorkParam = _cursor.getColumnIndexOrThrow("tempWorkParam");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("maritalStatus");
          final int _cursorIndexOfAnniversary = _cursor.getColumnIndexOrThrow("anniversary");
          final int _cursorIndexOfSpouseName = _cursor.getColumnIndexOrThrow("spouseName");
          final int _cursorIndexOfSpouseProfession = _cursor.getColumnIndexOrThrow("spouseProfession");
          final int _cursorIndexOfSpecialistSpouse = _cursor.getColumnIndexOrThrow("specialistSpouse");
          final int _cursorIndexOfNumberOfChildren = _cursor.getColumnIndexOrThrow("numberOfChildren");
          final int _cursorIndexOfTempHomeParam = _cursor.getColumnIndexOrThrow("tempHomeParam");
          final int _cursorIndexOfMemberPhotoName = _cursor.getColumnIndexOrThrow("memberPhotoName");
          final int _cursorIndexOfMemberPhotoLocation = _cursor.getColumnIndexOrThrow("memberPhotoLocation");
          final int _cursorIndexOfSpousePhotoName = _cursor.getColumnIndexOrThrow("spousePhotoName");
          final int _cursorIndexOfSpousePhotoLocation = _cursor.getColumnIndexOrThrow("spousePhotoLocation");
          final int _cursorIndexOfPresidentYear = _cursor.getColumnIndexOrThrow("presidentYear");
          final int _cursorIndexOfSon = _cursor.getColumnIndexOrThrow("son");
          final int _cursorIndexOfDaughter = _cursor.getColumnIndexOrThrow("daughter");
          final int _cursorIndexOfHomeFullAddress = _cursor.getColumnIndexOrThrow("homeFullAddress");
          final int _cursorIndexOfWorkFullAddress = _cursor.getColumnIndexOrThrow("workFullAddress");
          final int _cursorIndexOfOldPhotoLocation = _cursor.getColumnIndexOrThrow("oldPhotoLocation");
          final int _cursorIndexOfWorkAddress = _cursor.getColumnIndexOrThrow("workAddress");
          final int _cursorIndexOfHomeAddress = _cursor.getColumnIndexOrThrow("homeAddress");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfIsUpdateDetails = _cursor.getColumnIndexOrThrow("isUpdateDetails");
          // Sized from the cursor's row count, so adding each mapped row needs no growth of the
          // list.
          final List<MemberInfoTbl> _result = new ArrayList<MemberInfoTbl>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // body never runs for an empty result.
          while(_cursor.moveToNext()) {
            final MemberInfoTbl _item;
            _item = new MemberInfoTbl();
            // Whole-number columns are read with getInt and text columns with getString, mirroring
            // how the bind methods stored them.
            _item.setMemberID(_cursor.getInt(_cursorIndexOfMemberID));
            _item.setMemberShipNo(_cursor.getString(_cursorIndexOfMemberShipNo));
            _item.setCadetName(_cursor.getString(_cursorIndexOfCadetName));
            _item.setClubBranchName(_cursor.getString(_cursorIndexOfClubBranchName));
            _item.setMemberType(_cursor.getString(_cursorIndexOfMemberType));
            _item.setCellNo(_cursor.getString(_cursorIndexOfCellNo));
            _item.setMemberStatus(_cursor.getString(_cursorIndexOfMemberStatus));
            _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _item.setBatchNo(_cursor.getString(_cursorIndexOfBatchNo));
            _item.setHouseName(_cursor.getString(_cursorIndexOfHouseName));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
            _item.setJoiningDate(_cursor.getString(_cursorIndexOfJoiningDate));
            _item.setDateofDeath(_cursor.getString(_cursorIndexOfDateofDeath));
            _item.setProposer(_cursor.getString(_cursorIndexOfProposer));
            _item.setSecondProposer(_cursor.getString(_cursorIndexOfSecondProposer));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setSpecialistMember(_cursor.getString(_cursorIndexOfSpecialistMember));
            _item.setWorkCompany(_cursor.getString(_cursorIndexOfWorkCompany));
            _item.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
            _item.setEducationalDegree(_cursor.getString(_cursorIndexOfEducationalDegree));
            _item.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
            _item.setSubMenuId(_cursor.getInt(_cursorIndexOfSubMenuId));
            _item.setTempWorkParam(_cursor.getString(_cursorIndexOfTempWorkParam));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setAnniversary(_cursor.getString(_cursorIndexOfAnniversary));
            _item.setSpouseName(_cursor.getString(_cursorIndexOfSpouseName));
            _item.setSpouseProfession(_cursor.getString(_cursorIndexOfSpouseProfession));
            _item.setSpecialistSpouse(_cursor.getString(_cursorIndexOfSpecialistSpouse));
            _item.setNumberOfChildren(_cursor.getInt(_cursorIndexOfNumberOfChildren));
            _item.setTempHomeParam(_cursor.getString(_cursorIndexOfTempHomeParam));
            _item.setMemberPhotoName(_cursor.getString(_cursorIndexOfMemberPhotoName));
            _item.setMemberPhotoLocation(_cursor.getString(_cursorIndexOfMemberPhotoLocation));
            _item.setSpousePhotoName(_cursor.getString(_cursorIndexOfSpousePhotoName));
            _item.setSpousePhotoLocation(_cursor.getString(_cursorIndexOfSpousePhotoLocation));
            _item.setPresidentYear(_cursor.getString(_cursorIndexOfPresidentYear));
            _item.setSon(_cursor.getInt(_cursorIndexOfSon));
            _item.setDaughter(_cursor.getInt(_cursorIndexOfDaughter));
            _item.setHomeFullAddress(_cursor.getString(_cursorIndexOfHomeFullAddress));
            _item.setWorkFullAddress(_cursor.getString(_cursorIndexOfWorkFullAddress));
            _item.setOldPhotoLocation(_cursor.getString(_cursorIndexOfOldPhotoLocation));
            _item.setWorkAddress(_cursor.getString(_cursorIndexOfWorkAddress));
            _item.setHomeAddress(_cursor.getString(_cursorIndexOfHomeAddress));
            // isNull is checked before getLong so that a NULL createdDate reaches
            // DateConverter.toDate as null rather than as a number; a stored value such as 1000 is
            // passed on as the Long 1000.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateConverter.toDate(_tmp));
            final boolean _tmp_1;
            final int _tmp_2;
            // Reads back the 0 or 1 written by the bind methods: 0 gives false, and 1 or any other
            // non-zero value such as 2 gives true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdateDetails);
            _tmp_1 = _tmp_2 != 0;
            _item.setUpdateDetails(_tmp_1);
            _result.add(_item);
          }
          // The list holds one new MemberInfoTbl per row, in the order the query returned them;
          // with no ORDER BY that order is left to SQLite.
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping finished or a column lookup threw.
          _cursor.close();
        }
      }

      // Hands the query statement back only when this Callable is garbage-collected, which keeps
      // it valid for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same deferred pattern as getAll, limited to rows whose memberType equals the literal 'Fellow'.
  // Rows of any other type, including a NULL memberType, fail the equality test and are left out.
  @Override
  public Single<List<MemberInfoTbl>> getFellowList() {
    // Sorted ascending by memberShipNo; in SQLite ascending order, rows whose memberShipNo is NULL
    // come first.
    final String _sql = "SELECT * FROM tblMemberInfo where memberType = 'Fellow' order by memberShipNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MemberInfoTbl>>() {
      @Override
      public List<MemberInfoTbl> call() throws Exception {
        // The cursor is opened per subscription, so each subscriber gets a freshly read,
        // separately built list.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same name-based column lookup as getAll; a schema change that drops any of these 46
          // names surfaces here as an error through the Single.
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("memberID");
          final int _cursorIndexOfMemberShipNo = _cursor.getColumnIndexOrThrow("memberShipNo");
          final int _cursorIndexOfCadetName = _cursor.getColumnIndexOrThrow("cadetName");
          final int _cursorIndexOfClubBranchName = _cursor.getColumnIndexOrThrow("clubBranchName");
          final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("memberType");
          final int _cursorIndexOfCellNo = _cursor.getColumnIndexOrThrow("cellNo");
          final int _cursorIndexOfMemberStatus = _cursor.getColumnIndexOrThrow("memberStatus");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
          final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
          final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
          final int _cursorIndexOfDateofDeath = _cursor.getColumnIndexOrThrow("dateofDeath");
          final int _cursorIndexOfProposer = _cursor.getColumnIndexOrThrow("proposer");
          final int _cursorIndexOfSecondProposer = _cursor.getColumnIndexOrThrow("secondProposer");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfSpecialistMember = _cursor.getColumnIndexOrThrow("specialistMember");
          final int _cursorIndexOfWorkCompany = _cursor.getColumnIndexOrThrow("workCompany");
          final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
          final int _cursorIndexOfEducationalDegree = _cursor.getColumnIndexOrThrow("educationalDegree");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
          final int _cursorIndexOfTempWorkParam = _cursor.getColumnIndexOrThrow("tempWorkParam");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("maritalStatus");
          final int _cursorIndexOfAnniversary = _cursor.getColumnIndexOrThrow("anniversary");
          final int _cursorIndexOfSpouseName = _cursor.getColumnIndexOrThrow("spouseName");
          final int _cursorIndexOfSpouseProfession = _cursor.getColumnIndexOrThrow("spouseProfession");
          final int _cursorIndexOfSpecialistSpouse = _cursor.getColumnIndexOrThrow("specialistSpouse");
          final int _cursorIndexOfNumberOfChildren = _cursor.getColumnIndexOrThrow("numberOfChildren");
          final int _cursorIndexOfTempHomeParam = _cursor.getColumnIndexOrThrow("tempHomeParam");
          final int _cursorIndexOfMemberPhotoName = _cursor.getColumnIndexOrThrow("memberPhotoName");
          final int _cursorIndexOfMemberPhotoLocation = _cursor.getColumnIndexOrThrow("memberPhotoLocation");
          final int _cursorIndexOfSpousePhotoName = _cursor.getColumnIndexOrThrow("spousePhotoName");
          final int _cursorIndexOfSpousePhotoLocation = _cursor.getColumnIndexOrThrow("spousePhotoLocation");
          final int _cursorIndexOfPresidentYear = _cursor.getColumnIndexOrThrow("presidentYear");
          final int _cursorIndexOfSon = _cursor.getColumnIndexOrThrow("son");
          final int _cursorIndexOfDaughter = _cursor.getColumnIndexOrThrow("daughter");
          final int _cursorIndexOfHomeFullAddress = _cursor.getColumnIndexOrThrow("homeFullAddress");
          final int _cursorIndexOfWorkFullAddress = _cursor.getColumnIndexOrThrow("workFullAddress");
          final int _cursorIndexOfOldPhotoLocation = _cursor.getColumnIndexOrThrow("oldPhotoLocation");
          final int _cursorIndexOfWorkAddress = _cursor.getColumnIndexOrThrow("workAddress");
          final int _cursorIndexOfHomeAddress = _cursor.getColumnIndexOrThrow("homeAddress");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfIsUpdateDetails = _cursor.getColumnIndexOrThrow("isUpdateDetails");
          // An empty Fellow result produces an empty list, which the Single emits as a normal
          // success.
          final List<MemberInfoTbl> _result = new ArrayList<MemberInfoTbl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberInfoTbl _item;
            _item = new MemberInfoTbl();
            _item.setMemberID(_cursor.getInt(_cursorIndexOfMemberID));
            _item.setMemberShipNo(_cursor.getString(_cursorIndexOfMemberShipNo));
            _item.setCadetName(_cursor.getString(_cursorIndexOfCadetName));
            _item.setClubBranchName(_cursor.getString(_cursorIndexOfClubBranchName));
            _item.setMemberType(_cursor.getString(_cursorIndexOfMemberType));
            _item.setCellNo(_cursor.getString(_cursorIndexOfCellNo));
            _item.setMemberStatus(_cursor.getString(_cursorIndexOfMemberStatus));
            _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _item.setBatchNo(_cursor.getString(_cursorIndexOfBatchNo));
            _item.setHouseName(_cursor.getString(_cursorIndexOfHouseName));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
            _item.setJoiningDate(_cursor.getString(_cursorIndexOfJoiningDate));
            _item.setDateofDeath(_cursor.getString(_cursorIndexOfDateofDeath));
            _item.setProposer(_cursor.getString(_cursorIndexOfProposer));
            _item.setSecondProposer(_cursor.getString(_cursorIndexOfSecondProposer));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setSpecialistMember(_cursor.getString(_cursorIndexOfSpecialistMember));
            _item.setWorkCompany(_cursor.getString(_cursorIndexOfWorkCompany));
            _item.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
            _item.setEducationalDegree(_cursor.getString(_cursorIndexOfEducationalDegree));
            _item.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
            _item.setSubMenuId(_cursor.getInt(_cursorIndexOfSubMenuId));
            _item.setTempWorkParam(_cursor.getString(_cursorIndexOfTempWorkParam));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setAnniversary(_cursor.getString(_cursorIndexOfAnniversary));
            _item.setSpouseName(_cursor.getString(_cursorIndexOfSpouseName));
            _item.setSpouseProfession(_cursor.getString(_cursorIndexOfSpouseProfession));
            _item.setSpecialistSpouse(_cursor.getString(_cursorIndexOfSpecialistSpouse));
            _item.setNumberOfChildren(_cursor.getInt(_cursorIndexOfNumberOfChildren));
            _item.setTempHomeParam(_cursor.getString(_cursorIndexOfTempHomeParam));
            _item.setMemberPhotoName(_cursor.getString(_cursorIndexOfMemberPhotoName));
            _item.setMemberPhotoLocation(_cursor.getString(_cursorIndexOfMemberPhotoLocation));
            _item.setSpousePhotoName(_cursor.getString(_cursorIndexOfSpousePhotoName));
            _item.setSpousePhotoLocation(_cursor.getString(_cursorIndexOfSpousePhotoLocation));
            _item.setPresidentYear(_cursor.getString(_cursorIndexOfPresidentYear));
            _item.setSon(_cursor.getInt(_cursorIndexOfSon));
            _item.setDaughter(_cursor.getInt(_cursorIndexOfDaughter));
            _item.setHomeFullAddress(_cursor.getString(_cursorIndexOfHomeFullAddress));
            _item.setWorkFullAddress(_cursor.getString(_cursorIndexOfWorkFullAddress));
            _item.setOldPhotoLocation(_cursor.getString(_cursorIndexOfOldPhotoLocation));
            _item.setWorkAddress(_cursor.getString(_cursorIndexOfWorkAddress));
            _item.setHomeAddress(_cursor.getString(_cursorIndexOfHomeAddress));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // NULL createdDate stays null on the entity after passing through
            // DateConverter.toDate, as in getAll.
            _item.setCreatedDate(DateConverter.toDate(_tmp));
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdateDetails);
            // Any non-zero stored value counts as true for isUpdateDetails.
            _tmp_1 = _tmp_2 != 0;
            _item.setUpdateDetails(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list leaves call(), so the returned objects hold no
          // link to the database.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is collected, the same lifetime rule as
      // getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Not deferred, unlike the other list queries: it opens the cursor and maps the rows on the
  // calling thread before returning, so the caller waits for the whole read. Only rows whose
  // memberType is 'Associate' are returned, ordered by memberShipNo ascending.
  @Override
  public List<MemberInfoTbl> getAssociateList() {
    final String _sql = "SELECT * FROM tblMemberInfo where memberType = 'Associate' order by memberShipNo ASC";
    // Acquired and released within this one call, because no Single keeps the statement for later
    // subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("memberID");
      final int _cursorIndexOfMemberShipNo = _cursor.getColumnIndexOrThrow("memberShipNo");
      final int _cursorIndexOfCadetName = _cursor.getColumnIndexOrThrow("cadetName");
      final int _cursorIndexOfClubBranchName = _cursor.getColumnIndexOrThrow("clubBranchName");
      final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("memberType");
      final int _cursorIndexOfCellNo = _cursor.getColumnIndexOrThrow("cellNo");
      final int _cursorIndexOfMemberStatus = _cursor.getColumnIndexOrThrow("memberStatus");
      final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
      final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
      final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
      final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
      final int _cursorIndexOfDateofDeath = _cursor.getColumnIndexOrThrow("dateofDeath");
      final int _cursorIndexOfProposer = _cursor.getColumnIndexOrThrow("proposer");
      final int _cursorIndexOfSecondProposer = _cursor.getColumnIndexOrThrow("secondProposer");
      final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
      final int _cursorIndexOfSpecialistMember = _cursor.getColumnIndexOrThrow("specialistMember");
      final int _cursorIndexOfWorkCompany = _cursor.getColumnIndexOrThrow("workCompany");
      final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
      final int _cursorIndexOfEducationalDegree = _cursor.getColumnIndexOrThrow("educationalDegree");
      final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
      final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
      final int _cursorIndexOfTempWorkParam = _cursor.getColumnIndexOrThrow("tempWorkParam");
      final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("maritalStatus");
      final int _cursorIndexOfAnniversary = _cursor.getColumnIndexOrThrow("anniversary");
      final int _cursorIndexOfSpouseName = _cursor.getColumnIndexOrThrow("spouseName");
      final int _cursorIndexOfSpouseProfession = _cursor.getColumnIndexOrThrow("spouseProfession");
      final int _cursorIndexOfSpecialistSpouse = _cursor.getColumnIndexOrThrow("specialistSpouse");
      final int _cursorIndexOfNumberOfChildren = _cursor.getColumnIndexOrThrow("numberOfChildren");
      final int _cursorIndexOfTempHomeParam = _cursor.getColumnIndexOrThrow("tempHomeParam");
      final int _cursorIndexOfMemberPhotoName = _cursor.getColumnIndexOrThrow("memberPhotoName");
      final int _cursorIndexOfMemberPhotoLocation = _cursor.getColumnIndexOrThrow("memberPhotoLocation");
      final int _cursorIndexOfSpousePhotoName = _cursor.getColumnIndexOrThrow("spousePhotoName");
      final int _cursorIndexOfSpousePhotoLocation = _cursor.getColumnIndexOrThrow("spousePhotoLocation");
      final int _cursorIndexOfPresidentYear = _cursor.getColumnIndexOrThrow("presidentYear");
      final int _cursorIndexOfSon = _cursor.getColumnIndexOrThrow("son");
      final int _cursorIndexOfDaughter = _cursor.getColumnIndexOrThrow("daughter");
      final int _cursorIndexOfHomeFullAddress = _cursor.getColumnIndexOrThrow("homeFullAddress");
      final int _cursorIndexOfWorkFullAddress = _cursor.getColumnIndexOrThrow("workFullAddress");
      final int _cursorIndexOfOldPhotoLocation = _cursor.getColumnIndexOrThrow("oldPhotoLocation");
      final int _cursorIndexOfWorkAddress = _cursor.getColumnIndexOrThrow("workAddress");
      final int _cursorIndexOfHomeAddress = _cursor.getColumnIndexOrThrow("homeAddress");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfIsUpdateDetails = _cursor.getColumnIndexOrThrow("isUpdateDetails");
      // Pre-sized from getCount exactly as in the deferred queries.
      final List<MemberInfoTbl> _result = new ArrayList<MemberInfoTbl>(_cursor.getCount());
      // Visits every matching row once; for no Associate rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final MemberInfoTbl _item;
        _item = new MemberInfoTbl();
        _item.setMemberID(_cursor.getInt(_cursorIndexOfMemberID));
        _item.setMemberShipNo(_cursor.getString(_cursorIndexOfMemberShipNo));
        _item.setCadetName(_cursor.getString(_cursorIndexOfCadetName));
        _item.setClubBranchName(_cursor.getString(_cursorIndexOfClubBranchName));
        _item.setMemberType(_cursor.getString(_cursorIndexOfMemberType));
        _item.setCellNo(_cursor.getString(_cursorIndexOfCellNo));
        _item.setMemberStatus(_cursor.getString(_cursorIndexOfMemberStatus));
        _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
        _item.setBatchNo(_cursor.getString(_cursorIndexOfBatchNo));
        _item.setHouseName(_cursor.getString(_cursorIndexOfHouseName));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
        _item.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
        _item.setJoiningDate(_cursor.getString(_cursorIndexOfJoiningDate));
        _item.setDateofDeath(_cursor.getString(_cursorIndexOfDateofDeath));
        _item.setProposer(_cursor.getString(_cursorIndexOfProposer));
        _item.setSecondProposer(_cursor.getString(_cursorIndexOfSecondProposer));
        _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
        _item.setSpecialistMember(_cursor.getString(_cursorIndexOfSpecialistMember));
        _item.setWorkCompany(_cursor.getString(_cursorIndexOfWorkCompany));
        _item.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
        _item.setEducationalDegree(_cursor.getString(_cursorIndexOfEducationalDegree));
        _item.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
        _item.setSubMenuId(_cursor.getInt(_cursorIndexOfSubMenuId));
        _item.setTempWorkParam(_cursor.getString(_cursorIndexOfTempWorkParam));
        _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
        _item.setAnniversary(_cursor.getString(_cursorIndexOfAnniversary));
        _item.setSpouseName(_cursor.getString(_cursorIndexOfSpouseName));
        _item.setSpouseProfession(_cursor.getString(_cursorIndexOfSpouseProfession));
        _item.setSpecialistSpouse(_cursor.getString(_cursorIndexOfSpecialistSpouse));
        _item.setNumberOfChildren(_cursor.getInt(_cursorIndexOfNumberOfChildren));
        _item.setTempHomeParam(_cursor.getString(_cursorIndexOfTempHomeParam));
        _item.setMemberPhotoName(_cursor.getString(_cursorIndexOfMemberPhotoName));
        _item.setMemberPhotoLocation(_cursor.getString(_cursorIndexOfMemberPhotoLocation));
        _item.setSpousePhotoName(_cursor.getString(_cursorIndexOfSpousePhotoName));
        _item.setSpousePhotoLocation(_cursor.getString(_cursorIndexOfSpousePhotoLocation));
        _item.setPresidentYear(_cursor.getString(_cursorIndexOfPresidentYear));
        _item.setSon(_cursor.getInt(_cursorIndexOfSon));
        _item.setDaughter(_cursor.getInt(_cursorIndexOfDaughter));
        _item.setHomeFullAddress(_cursor.getString(_cursorIndexOfHomeFullAddress));
        _item.setWorkFullAddress(_cursor.getString(_cursorIndexOfWorkFullAddress));
        _item.setOldPhotoLocation(_cursor.getString(_cursorIndexOfOldPhotoLocation));
        _item.setWorkAddress(_cursor.getString(_cursorIndexOfWorkAddress));
        _item.setHomeAddress(_cursor.getString(_cursorIndexOfHomeAddress));
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        // createdDate follows the same isNull-then-convert path as the other readers.
        _item.setCreatedDate(DateConverter.toDate(_tmp));
        final boolean _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdateDetails);
        _tmp_1 = _tmp_2 != 0;
        // isUpdateDetails uses the same non-zero-is-true rule.
        _item.setUpdateDetails(_tmp_1);
        _result.add(_item);
      }
      // With no matching rows this returns an empty list, never null.
      return _result;
    } finally {
      // Both cleanup steps run whether mapping succeeded or threw: the cursor is closed first,
      // then the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose menuId and subMenuId both equal the arguments; for example getAll(3,
  // 7) matches a row stored with menuId 3 and subMenuId 7 but not one with 3 and 8. The two
  // arguments are bound now, when the Single is built, not when it is subscribed.
  @Override
  public Single<List<MemberInfoTbl>> getAll(final int menuId, final int subMenuId) {
    final String _sql = "SELECT * FROM tblMemberInfo where menuId = ? and subMenuId = ?";
    // 2 is the parameter count, matching the two ? marks; binding indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the first ?, the menuId comparison.
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    // Index 2 is the second ?, the subMenuId comparison; swapping these two indices would silently
    // match the wrong rows.
    _statement.bindLong(_argIndex, subMenuId);
    return Single.fromCallable(new Callable<List<MemberInfoTbl>>() {
      @Override
      public List<MemberInfoTbl> call() throws Exception {
        // Each subscription reruns the filtered query with the same two bound values.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("memberID");
          final int _cursorIndexOfMemberShipNo = _cursor.getColumnIndexOrThrow("memberShipNo");
          final int _cursorIndexOfCadetName = _cursor.getColumnIndexOrThrow("cadetName");
          final int _cursorIndexOfClubBranchName = _cursor.getColumnIndexOrThrow("clubBranchName");
          final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("memberType");
          final int _cursorIndexOfCellNo = _cursor.getColumnIndexOrThrow("cellNo");
          final int _cursorIndexOfMemberStatus = _cursor.getColumnIndexOrThrow("memberStatus");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
          final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
          final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
          final int _cursorIndexOfDateofDeath = _cursor.getColumnIndexOrThrow("dateofDeath");
          final int _cursorIndexOfProposer = _cursor.getColumnIndexOrThrow("proposer");
          final int _cursorIndexOfSecondProposer = _cursor.getColumnIndexOrThrow("secondProposer");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfSpecialistMember = _cursor.getColumnIndexOrThrow("specialistMember");
          final int _cursorIndexOfWorkCompany = _cursor.getColumnIndexOrThrow("workCompany");
          final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
          final int _cursorIndexOfEducationalDegree = _cursor.getColumnIndexOrThrow("educationalDegree");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
          final int _cursorIndexOfTempWorkParam = _cursor.getColumnIndexOrThrow("tempWorkParam");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("maritalStatus");
          final int _cursorIndexOfAnniversary = _cursor.getColumnIndexOrThrow("anniversary");
          final int _cursorIndexOfSpouseName = _cursor.getColumnIndexOrThrow("spouseName");
          final int _cursorIndexOfSpouseProfession = _cursor.getColumnIndexOrThrow("spouseProfession");
          final int _cursorIndexOfSpecialistSpouse = _cursor.getColumnIndexOrThrow("specialistSpouse");
          final int _cursorIndexOfNumberOfChildren = _cursor.getColumnIndexOrThrow("numberOfChildren");
          final int _cursorIndexOfTempHomeParam = _cursor.getColumnIndexOrThrow("tempHomeParam");
          final int _cursorIndexOfMemberPhotoName = _cursor.getColumnIndexOrThrow("memberPhotoName");
          final int _cursorIndexOfMemberPhotoLocation = _cursor.getColumnIndexOrThrow("memberPhotoLocation");
          final int _cursorIndexOfSpousePhotoName = _cursor.getColumnIndexOrThrow("spousePhotoName");
          final int _cursorIndexOfSpousePhotoLocation = _cursor.getColumnIndexOrThrow("spousePhotoLocation");
          final int _cursorIndexOfPresidentYear = _cursor.getColumnIndexOrThrow("presidentYear");
          final int _cursorIndexOfSon = _cursor.getColumnIndexOrThrow("son");
          final int _cursorIndexOfDaughter = _cursor.getColumnIndexOrThrow("daughter");
          final int _cursorIndexOfHomeFullAddress = _cursor.getColumnIndexOrThrow("homeFullAddress");
          final int _cursorIndexOfWorkFullAddress = _cursor.getColumnIndexOrThrow("workFullAddress");
          final int _cursorIndexOfOldPhotoLocation = _cursor.getColumnIndexOrThrow("oldPhotoLocation");
          final int _cursorIndexOfWorkAddress = _cursor.getColumnIndexOrThrow("workAddress");
          final int _cursorIndexOfHomeAddress = _cursor.getColumnIndexOrThrow("homeAddress");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfIsUpdateDetails = _cursor.getColumnIndexOrThrow("isUpdateDetails");
          final List<MemberInfoTbl> _result = new ArrayList<MemberInfoTbl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemberInfoTbl _item;
            _item = new MemberInfoTbl();
            _item.setMemberID(_cursor.getInt(_cursorIndexOfMemberID));
            _item.setMemberShipNo(_cursor.getString(_cursorIndexOfMemberShipNo));
            _item.setCadetName(_cursor.getString(_cursorIndexOfCadetName));
            _item.setClubBranchName(_cursor.getString(_cursorIndexOfClubBranchName));
            _item.setMemberType(_cursor.getString(_cursorIndexOfMemberType));
            _item.setCellNo(_cursor.getString(_cursorIndexOfCellNo));
            _item.setMemberStatus(_cursor.getString(_cursorIndexOfMemberStatus));
            _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _item.setBatchNo(_cursor.getString(_cursorIndexOfBatchNo));
            _item.setHouseName(_cursor.getString(_cursorIndexOfHouseName));
            _item.setGender(_cursor.getString(_cursorIndexOfGender));
            _item.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _item.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
            _item.setJoiningDate(_cursor.getString(_cursorIndexOfJoiningDate));
            _item.setDateofDeath(_cursor.getString(_cursorIndexOfDateofDeath));
            _item.setProposer(_cursor.getString(_cursorIndexOfProposer));
            _item.setSecondProposer(_cursor.getString(_cursorIndexOfSecondProposer));
            _item.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _item.setSpecialistMember(_cursor.getString(_cursorIndexOfSpecialistMember));
            _item.setWorkCompany(_cursor.getString(_cursorIndexOfWorkCompany));
            _item.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
            _item.setEducationalDegree(_cursor.getString(_cursorIndexOfEducationalDegree));
            // Every row read here has a menuId and subMenuId equal to the two arguments, because
            // the WHERE clause required both.
            _item.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
            _item.setSubMenuId(_cursor.getInt(_cursorIndexOfSubMenuId));
            _item.setTempWorkParam(_cursor.getString(_cursorIndexOfTempWorkParam));
            _item.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _item.setAnniversary(_cursor.getString(_cursorIndexOfAnniversary));
            _item.setSpouseName(_cursor.getString(_cursorIndexOfSpouseName));
            _item.setSpouseProfession(_cursor.getString(_cursorIndexOfSpouseProfession));
            _item.setSpecialistSpouse(_cursor.getString(_cursorIndexOfSpecialistSpouse));
            _item.setNumberOfChildren(_cursor.getInt(_cursorIndexOfNumberOfChildren));
            _item.setTempHomeParam(_cursor.getString(_cursorIndexOfTempHomeParam));
            _item.setMemberPhotoName(_cursor.getString(_cursorIndexOfMemberPhotoName));
            _item.setMemberPhotoLocation(_cursor.getString(_cursorIndexOfMemberPhotoLocation));
            _item.setSpousePhotoName(_cursor.getString(_cursorIndexOfSpousePhotoName));
            _item.setSpousePhotoLocation(_cursor.getString(_cursorIndexOfSpousePhotoLocation));
            _item.setPresidentYear(_cursor.getString(_cursorIndexOfPresidentYear));
            _item.setSon(_cursor.getInt(_cursorIndexOfSon));
            _item.setDaughter(_cursor.getInt(_cursorIndexOfDaughter));
            _item.setHomeFullAddress(_cursor.getString(_cursorIndexOfHomeFullAddress));
            _item.setWorkFullAddress(_cursor.getString(_cursorIndexOfWorkFullAddress));
            _item.setOldPhotoLocation(_cursor.getString(_cursorIndexOfOldPhotoLocation));
            _item.setWorkAddress(_cursor.getString(_cursorIndexOfWorkAddress));
            _item.setHomeAddress(_cursor.getString(_cursorIndexOfHomeAddress));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(DateConverter.toDate(_tmp));
            final boolean _tmp_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdateDetails);
            _tmp_1 = _tmp_2 != 0;
            _item.setUpdateDetails(_tmp_1);
            _result.add(_item);
          }
          // With no row for this menuId and subMenuId pair, the Single emits an empty list rather
          // than failing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the two-parameter statement, with its bound values, alive until the Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the row for one memberId. With no matching row the Single fails with
  // EmptyResultSetException instead of emitting null, since an RxJava Single cannot emit null.
  @Override
  public Single<MemberInfoTbl> findMemberByMemberId(final int memberId) {
    // SQLite matches column names without regard to case, so MemberID here refers to the memberID
    // column.
    final String _sql = "SELECT * FROM  tblMemberInfo where  MemberID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound when the Single is created; for example findMemberByMemberId(42) binds 42 to the
    // single placeholder.
    _statement.bindLong(_argIndex, memberId);
    return Single.fromCallable(new Callable<MemberInfoTbl>() {
      @Override
      public MemberInfoTbl call() throws Exception {
        // Each subscription repeats the lookup, so a member inserted after the Single was built is
        // found by a later subscription.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMemberID = _cursor.getColumnIndexOrThrow("memberID");
          final int _cursorIndexOfMemberShipNo = _cursor.getColumnIndexOrThrow("memberShipNo");
          final int _cursorIndexOfCadetName = _cursor.getColumnIndexOrThrow("cadetName");
          final int _cursorIndexOfClubBranchName = _cursor.getColumnIndexOrThrow("clubBranchName");
          final int _cursorIndexOfMemberType = _cursor.getColumnIndexOrThrow("memberType");
          final int _cursorIndexOfCellNo = _cursor.getColumnIndexOrThrow("cellNo");
          final int _cursorIndexOfMemberStatus = _cursor.getColumnIndexOrThrow("memberStatus");
          final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("fullName");
          final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
          final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
          final int _cursorIndexOfJoiningDate = _cursor.getColumnIndexOrThrow("joiningDate");
          final int _cursorIndexOfDateofDeath = _cursor.getColumnIndexOrThrow("dateofDeath");
          final int _cursorIndexOfProposer = _cursor.getColumnIndexOrThrow("proposer");
          final int _cursorIndexOfSecondProposer = _cursor.getColumnIndexOrThrow("secondProposer");
          final int _cursorIndexOfProfession = _cursor.getColumnIndexOrThrow("profession");
          final int _cursorIndexOfSpecialistMember = _cursor.getColumnIndexOrThrow("specialistMember");
          final int _cursorIndexOfWorkCompany = _cursor.getColumnIndexOrThrow("workCompany");
          final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
          final int _cursorIndexOfEducationalDegree = _cursor.getColumnIndexOrThrow("educationalDegree");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfSubMenuId = _cursor.getColumnIndexOrThrow("subMenuId");
          final int _cursorIndexOfTempWorkParam = _cursor.getColumnIndexOrThrow("tempWorkParam");
          final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndexOrThrow("maritalStatus");
          final int _cursorIndexOfAnniversary = _cursor.getColumnIndexOrThrow("anniversary");
          final int _cursorIndexOfSpouseName = _cursor.getColumnIndexOrThrow("spouseName");
          final int _cursorIndexOfSpouseProfession = _cursor.getColumnIndexOrThrow("spouseProfession");
          final int _cursorIndexOfSpecialistSpouse = _cursor.getColumnIndexOrThrow("specialistSpouse");
          final int _cursorIndexOfNumberOfChildren = _cursor.getColumnIndexOrThrow("numberOfChildren");
          final int _cursorIndexOfTempHomeParam = _cursor.getColumnIndexOrThrow("tempHomeParam");
          final int _cursorIndexOfMemberPhotoName = _cursor.getColumnIndexOrThrow("memberPhotoName");
          final int _cursorIndexOfMemberPhotoLocation = _cursor.getColumnIndexOrThrow("memberPhotoLocation");
          final int _cursorIndexOfSpousePhotoName = _cursor.getColumnIndexOrThrow("spousePhotoName");
          final int _cursorIndexOfSpousePhotoLocation = _cursor.getColumnIndexOrThrow("spousePhotoLocation");
          final int _cursorIndexOfPresidentYear = _cursor.getColumnIndexOrThrow("presidentYear");
          final int _cursorIndexOfSon = _cursor.getColumnIndexOrThrow("son");
          final int _cursorIndexOfDaughter = _cursor.getColumnIndexOrThrow("daughter");
          final int _cursorIndexOfHomeFullAddress = _cursor.getColumnIndexOrThrow("homeFullAddress");
          final int _cursorIndexOfWorkFullAddress = _cursor.getColumnIndexOrThrow("workFullAddress");
          final int _cursorIndexOfOldPhotoLocation = _cursor.getColumnIndexOrThrow("oldPhotoLocation");
          final int _cursorIndexOfWorkAddress = _cursor.getColumnIndexOrThrow("workAddress");
          final int _cursorIndexOfHomeAddress = _cursor.getColumnIndexOrThrow("homeAddress");
          final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
          final int _cursorIndexOfIsUpdateDetails = _cursor.getColumnIndexOrThrow("isUpdateDetails");
          // Only one object is built; if several rows matched, only the first would be mapped and
          // the rest ignored.
          final MemberInfoTbl _result;
          // moveToFirst returns false for an empty result, which leaves _result null and leads to
          // the exception below.
          if(_cursor.moveToFirst()) {
            _result = new MemberInfoTbl();
            _result.setMemberID(_cursor.getInt(_cursorIndexOfMemberID));
            _result.setMemberShipNo(_cursor.getString(_cursorIndexOfMemberShipNo));
            _result.setCadetName(_cursor.getString(_cursorIndexOfCadetName));
            _result.setClubBranchName(_cursor.getString(_cursorIndexOfClubBranchName));
            _result.setMemberType(_cursor.getString(_cursorIndexOfMemberType));
            _result.setCellNo(_cursor.getString(_cursorIndexOfCellNo));
            _result.setMemberStatus(_cursor.getString(_cursorIndexOfMemberStatus));
            _result.setFullName(_cursor.getString(_cursorIndexOfFullName));
            _result.setBatchNo(_cursor.getString(_cursorIndexOfBatchNo));
            _result.setHouseName(_cursor.getString(_cursorIndexOfHouseName));
            _result.setGender(_cursor.getString(_cursorIndexOfGender));
            _result.setDateOfBirth(_cursor.getString(_cursorIndexOfDateOfBirth));
            _result.setBloodGroup(_cursor.getString(_cursorIndexOfBloodGroup));
            _result.setJoiningDate(_cursor.getString(_cursorIndexOfJoiningDate));
            _result.setDateofDeath(_cursor.getString(_cursorIndexOfDateofDeath));
            _result.setProposer(_cursor.getString(_cursorIndexOfProposer));
            _result.setSecondProposer(_cursor.getString(_cursorIndexOfSecondProposer));
            _result.setProfession(_cursor.getString(_cursorIndexOfProfession));
            _result.setSpecialistMember(_cursor.getString(_cursorIndexOfSpecialistMember));
            _result.setWorkCompany(_cursor.getString(_cursorIndexOfWorkCompany));
            _result.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
            _result.setEducationalDegree(_cursor.getString(_cursorIndexOfEducationalDegree));
            _result.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
            _result.setSubMenuId(_cursor.getInt(_cursorIndexOfSubMenuId));
            _result.setTempWorkParam(_cursor.getString(_cursorIndexOfTempWorkParam));
            _result.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
            _result.setAnniversary(_cursor.getString(_cursorIndexOfAnniversary));
            _result.setSpouseName(_cursor.getString(_cursorIndexOfSpouseName));
            _result.setSpouseProfession(_cursor.getString(_cursorIndexOfSpouseProfession));
            _result.setSpecialistSpouse(_cursor.getString(_cursorIndexOfSpecialistSpouse));
            _result.setNumberOfChildren(_cursor.getInt(_cursorIndexOfNumberOfChildren));
            _result.setTempHomeParam(_cursor.getString(_cursorIndexOfTempHomeParam));
            _result.setMemberPhotoName(_cursor.getString(_cursorIndexOfMemberPhotoName));
            _result.setMemberPhotoLocation(_cursor.getString(_cursorIndexOfMemberPhotoLocation));
            _result.setSpousePhotoName(_cursor.getString(_cursorIndexOfSpousePhotoName));
            _result.setSpousePhotoLocation(_cursor.getString(_cursorIndexOfSpousePhotoLocation));
            _result.setPresidentYear(_cursor.getString(_cursorIndexOfPresidentYear));
            _result.setSon(_cursor.getInt(_cursorIndexOfSon));
            _result.setDaughter(_cursor.getInt(_cursorIndexOfDaughter));
            _result.setHomeFullAddress(_cursor.getString(_cursorIndexOfHomeFullAddress));
            _result.setWorkFullAddress(_cursor.getString(_cursorIndexOfWorkFullAddress));
            _result.setOldPhotoLocation(_cursor.getString(_cursorIndexOfOldPhotoLocation));
            _result.setWorkAddress(_cursor.getString(_cursorIndexOfWorkAddress));
            _result.setHomeAddress(_cursor.getString(_cursorIndexOfHomeAddress));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _result.setCreatedDate(DateConverter.toDate(_tmp));
            final boolean _tmp_1;
            // Same non-zero-is-true rule as the list queries, written in one expression.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdateDetails) != 0;
            _result.setUpdateDetails(_tmp_1);
          } else {
            _result = null;
          }
          // The null check is the only route to the error; any row found, even one with every text
          // column NULL, counts as a result.
          if(_result == null) {
            // The message includes the SQL text from the statement, so the error names the query
            // but not the id that was searched for.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when the exception above is
          // thrown.
          _cursor.close();
        }
      }

      // As in the other deferred queries, the statement is returned only when this Callable is
      // collected, not after each lookup.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
