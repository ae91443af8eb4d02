/*
 * Defines and opens a local SQLite database of thirteen tables through Room: menus, sub-menus,
 * members with their contacts, committee, professional and educational rows, messages, events with
 * posters, sponsors and read flags. `createOpenHelper` hands Room a delegate that creates or drops
 * every table, forwards lifecycle events, and on an existing file checks each table against the
 * exact schema the code expects. Once the file is open, `onOpen` stores the connection, turns on
 * foreign-key enforcement so the CASCADE deletes work, and starts the invalidation tracker over
 * the same thirteen table names. `clearAllTables` empties every table in one transaction, and each
 * DAO getter builds its DAO once and caches it in a volatile field shared by all threads.
 */
package bd.com.cslsoft.icmab.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import bd.com.cslsoft.icmab.db.dao.EducationalInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EducationalInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.EventInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.EventPosterInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventPosterInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.EventSponsorInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventSponsorInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MemberContactTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberContactTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MemberEcFacilitiesTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcFacilitiesTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MemberEcInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MemberProfessionalInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberProfessionalInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MenuTableDao;
import bd.com.cslsoft.icmab.db.dao.MenuTableDao_Impl;
import bd.com.cslsoft.icmab.db.dao.MessageInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MessageInfoTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.ReadUnreadEventTblDao;
import bd.com.cslsoft.icmab.db.dao.ReadUnreadEventTblDao_Impl;
import bd.com.cslsoft.icmab.db.dao.SubMenuTableDao;
import bd.com.cslsoft.icmab.db.dao.SubMenuTableDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete `AppDatabase` that Room instantiates. It holds one lazily built DAO per table and the
 * schema text used to create, drop, validate and clear those tables, so any table change must be
 * mirrored in `createAllTables`, `dropAllTables`, `validateMigration`, `createInvalidationTracker`
 * and `clearAllTables` together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its getter under `synchronized(this)`.
  // `volatile` makes the fully built DAO visible to other threads that read the field without
  // taking the lock.
  private volatile MenuTableDao _menuTableDao;

  // Cached DAO for `tblSubMenu`, whose `menuId` column has no foreign key to `tblMenu`, so the
  // link between the two is by value only.
  private volatile SubMenuTableDao _subMenuTableDao;

  // Cached DAO for `tblMemberInfo`, the parent table that four child tables reference with ON
  // DELETE CASCADE.
  private volatile MemberInfoTblDao _memberInfoTblDao;

  // Cached DAO for `tblMemberContacts`, whose rows disappear when their member row is deleted
  // while foreign keys are on.
  private volatile MemberContactTblDao _memberContactTblDao;

  // Cached DAO for `tblMemberEcInfo`, which is both a child of `tblMemberInfo` and the parent of
  // `tblMemberEcFacilities`.
  private volatile MemberEcInfoTblDao _memberEcInfoTblDao;

  // Cached DAO for `tblMemberEcFacilities`, the only table that is two cascade steps below
  // `tblMemberInfo`.
  private volatile MemberEcFacilitiesTblDao _memberEcFacilitiesTblDao;

  // Cached DAO for `tblMemberProfessionalInfo`, a key/value child table of members with a non-null
  // `seq` column.
  private volatile MemberProfessionalInfoTblDao _memberProfessionalInfoTblDao;

  // Cached DAO for `tblMessageInfo`, a standalone table with no foreign keys or indexes.
  private volatile MessageInfoTblDao _messageInfoTblDao;

  // Cached DAO for `tblMemberEducationalInfo`. The field name follows the DAO type, not the table
  // name.
  private volatile EducationalInfoTblDao _educationalInfoTblDao;

  // Cached DAO for `tblEventInfo`, which no other table references by foreign key.
  private volatile EventInfoTblDao _eventInfoTblDao;

  // Cached DAO for `tblEventPosterInfo`. Its `pEventId` has no foreign key, so deleting an event
  // leaves its poster rows in place.
  private volatile EventPosterInfoTblDao _eventPosterInfoTblDao;

  // Cached DAO for `tblEventSponsorInfo`, which is linked to events only by the value of
  // `pEventId`, like the poster table.
  private volatile EventSponsorInfoTblDao _eventSponsorInfoTblDao;

  // Cached DAO for `tblReadUnreadEvent`, a separate table keyed by `event_id` that repeats some
  // columns of `tblEventInfo`.
  private volatile ReadUnreadEventTblDao _readUnreadEventTblDao;

  // Builds the `SupportSQLiteOpenHelper` Room uses for every connection. The `RoomOpenHelper`
  // wraps the delegate below with schema version 2 and two identity strings, and Room consults
  // these before trusting an existing file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's methods are the only place the physical schema is spelled out. Its
    // `createAllTables` SQL and its `validateMigration` expectations must describe the same
    // columns, types, nullability, keys and indexes, or a freshly created database would fail its
    // own check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on an empty database and after `dropAllTables` during a destructive rebuild. The
      // statements run in order on the same connection.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is assigned by SQLite through AUTOINCREMENT, while `menuId` is a separate non-null
        // number that the next statement makes unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuTypeId` INTEGER NOT NULL, `menuType` TEXT, `menuId` INTEGER NOT NULL, `menuName` TEXT, `menuSequenceNo` INTEGER NOT NULL, `menuPermission` TEXT)");
        // A second row with the same `menuId` violates this unique index. The index has no IF NOT
        // EXISTS, so this statement relies on running against a freshly created table; dropping
        // `tblMenu` also drops the index.
        _db.execSQL("CREATE UNIQUE INDEX `index_tblMenu_menuId` ON `tblMenu` (`menuId`)");
        // Sub-menus keep their parent's `menuId` as a plain integer with no foreign key or index,
        // so orphan sub-menus are allowed and lookups by `menuId` scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSubMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuId` INTEGER NOT NULL, `subMenuId` INTEGER NOT NULL, `subMenuName` TEXT, `subMenuSequenceNo` INTEGER NOT NULL, `subMenuPermission` TEXT)");
        // `memberID` is the primary key without AUTOINCREMENT, so every insert must supply it.
        // Only `createdDate` among the INTEGER columns may be null; the other INTEGER columns are
        // NOT NULL, while every TEXT column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberInfo` (`memberID` INTEGER NOT NULL, `memberShipNo` TEXT, `cadetName` TEXT, `clubBranchName` TEXT, `memberType` TEXT, `cellNo` TEXT, `memberStatus` TEXT, `fullName` TEXT, `batchNo` TEXT, `houseName` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `bloodGroup` TEXT, `joiningDate` TEXT, `dateofDeath` TEXT, `proposer` TEXT, `secondProposer` TEXT, `profession` TEXT, `specialistMember` TEXT, `workCompany` TEXT, `designation` TEXT, `educationalDegree` TEXT, `menuId` INTEGER NOT NULL, `subMenuId` INTEGER NOT NULL, `tempWorkParam` TEXT, `maritalStatus` TEXT, `anniversary` TEXT, `spouseName` TEXT, `spouseProfession` TEXT, `specialistSpouse` TEXT, `numberOfChildren` INTEGER NOT NULL, `tempHomeParam` TEXT, `memberPhotoName` TEXT, `memberPhotoLocation` TEXT, `spousePhotoName` TEXT, `spousePhotoLocation` TEXT, `presidentYear` TEXT, `son` INTEGER NOT NULL, `daughter` INTEGER NOT NULL, `homeFullAddress` TEXT, `workFullAddress` TEXT, `oldPhotoLocation` TEXT, `workAddress` TEXT, `homeAddress` TEXT, `createdDate` INTEGER, `isUpdateDetails` INTEGER NOT NULL, PRIMARY KEY(`memberID`))");
        // Unique index on the primary-key column. `validateMigration` expects this exact index
        // name and uniqueness, so removing it here alone would make validation of an upgraded file
        // fail.
        _db.execSQL("CREATE UNIQUE INDEX `index_tblMemberInfo_memberID` ON `tblMemberInfo` (`memberID`)");
        // Each contact row points at a member. With `foreign_keys` on, deleting that member
        // deletes the contacts, and inserting a contact whose `pMemberID` has no member row fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberContacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `contactType` TEXT, `contactValue` TEXT, `makePublic` INTEGER NOT NULL, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index so cascade deletes and per-member lookups on `pMemberID` do not scan
        // the whole table. The doubled space in `CREATE  INDEX` has no effect on SQLite.
        _db.execSQL("CREATE  INDEX `index_tblMemberContacts_pMemberID` ON `tblMemberContacts` (`pMemberID`)");
        // Committee rows use a caller-supplied `ecMemberID` key and cascade from `tblMemberInfo`.
        // They are also the parent rows for facilities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEcInfo` (`ecMemberID` INTEGER NOT NULL, `pMemberID` INTEGER NOT NULL, `ecID` INTEGER NOT NULL, `position` TEXT, `committee_name` TEXT, `year` TEXT, `createdDate` INTEGER, PRIMARY KEY(`ecMemberID`), FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on `pMemberID`, declared non-unique so one member may hold several committee rows.
        _db.execSQL("CREATE  INDEX `index_tblMemberEcInfo_pMemberID` ON `tblMemberEcInfo` (`pMemberID`)");
        // Facilities reference `tblMemberEcInfo.ecMemberID`, giving a two-step cascade. For
        // example, deleting member 7 removes its committee row 30, which in turn removes every
        // facility whose `pEcMemberID` is 30.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEcFacilities` (`facilityID` INTEGER NOT NULL, `pEcMemberID` INTEGER NOT NULL, `facilityName` TEXT, `createdDate` INTEGER, PRIMARY KEY(`facilityID`), FOREIGN KEY(`pEcMemberID`) REFERENCES `tblMemberEcInfo`(`ecMemberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the facility foreign key column so the second cascade step can find child rows
        // by `pEcMemberID`.
        _db.execSQL("CREATE  INDEX `index_tblMemberEcFacilities_pEcMemberID` ON `tblMemberEcFacilities` (`pEcMemberID`)");
        // Professional details are stored as `keyName`/`keyValue` pairs per member with a non-null
        // `seq` number. Rows cascade on member delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberProfessionalInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `keyName` TEXT, `keyValue` TEXT, `seq` INTEGER NOT NULL, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index because a member can own many professional key/value rows.
        _db.execSQL("CREATE  INDEX `index_tblMemberProfessionalInfo_pMemberID` ON `tblMemberProfessionalInfo` (`pMemberID`)");
        // Messages stand alone with a caller-supplied `message_id`. `expire_date` here is a
        // nullable INTEGER, unlike the TEXT `expire_date` in `tblEventInfo`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMessageInfo` (`message_id` INTEGER NOT NULL, `message_category` TEXT, `message_from` TEXT, `message` TEXT, `is_read_message` INTEGER NOT NULL, `is_active_message` INTEGER NOT NULL, `broadcast_date` TEXT, `message_date_long` INTEGER NOT NULL, `expire_date` INTEGER, `createdDate` INTEGER, PRIMARY KEY(`message_id`))");
        // Events keep both a TEXT `event_date` and a non-null INTEGER `event_date_long`, plus
        // read/active flags stored as non-null integers. No other table declares a foreign key to
        // this one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventInfo` (`event_id` INTEGER NOT NULL, `club_branch_id` INTEGER NOT NULL, `event_type` TEXT, `details` TEXT, `is_repetitive` INTEGER NOT NULL, `is_sponsored` INTEGER NOT NULL, `event_date` TEXT, `event_date_long` INTEGER NOT NULL, `event_end_date` TEXT, `event_end_time` TEXT, `event_day` TEXT, `event_month` TEXT, `event_time` TEXT, `duration` INTEGER NOT NULL, `event_location` TEXT, `expire_date` TEXT, `is_read_event` INTEGER NOT NULL, `is_active_event` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`event_id`))");
        // Poster rows carry `pEventId` with no foreign key and no index, so nothing stops a poster
        // pointing to a missing event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventPosterInfo` (`eventPosterId` INTEGER NOT NULL, `pEventId` INTEGER NOT NULL, `posterTitle` TEXT, `posterFilePath` TEXT, `posterLocalFilePath` TEXT, PRIMARY KEY(`eventPosterId`))");
        // Sponsor rows mirror the poster layout: a caller-supplied key, an unconstrained
        // `pEventId`, and nullable logo paths.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventSponsorInfo` (`eventSponsorId` INTEGER NOT NULL, `pEventId` INTEGER NOT NULL, `sponsorName` TEXT, `sponsorLogoPath` TEXT, `sponsorLocalLogoPath` TEXT, PRIMARY KEY(`eventSponsorId`))");
        // Read state per event lives in its own table keyed by `event_id`. It is not tied to
        // `tblEventInfo` by any constraint, so rows here can outlive their events.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblReadUnreadEvent` (`event_id` INTEGER NOT NULL, `is_read_event` INTEGER NOT NULL, `is_active_event` INTEGER NOT NULL, `event_date_long` INTEGER NOT NULL, PRIMARY KEY(`event_id`))");
        // Educational rows cascade from `tblMemberInfo`, like contacts and professional info. The
        // table name differs from the entity class name shown in the validation message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEducationalInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `university` TEXT, `degree` TEXT, `fieldofStudy` TEXT, `sponsor` TEXT, `year` TEXT, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on `pMemberID` for the educational child table, matching the non-unique index
        // expected in `validateMigration`.
        _db.execSQL("CREATE  INDEX `index_tblMemberEducationalInfo_pMemberID` ON `tblMemberEducationalInfo` (`pMemberID`)");
        // Room's own bookkeeping table. It is created here but not listed in `dropAllTables`,
        // `clearAllTables` or the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The constant `id` combined with INSERT OR REPLACE keeps exactly one row. The stored
        // string is the same as the first identity string passed to `RoomOpenHelper` below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"310d4734400d3043343e7376a171d490\")");
      }

      // Drops only the thirteen data tables, in the same order they are created. Their indexes go
      // with them, and `room_master_table` is left for `createAllTables` to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSubMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberContacts`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEcInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEcFacilities`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberProfessionalInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMessageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventPosterInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventSponsorInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblReadUnreadEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEducationalInfo`");
      }

      // Forwards creation to every callback registered on the database, in list order.
      // `mCallbacks` is null when none were added, hence the guard, and the size is read once
      // before the loop.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after creation or validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so the invalidation tracker and any callback below
        // already see an open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before user callbacks run, so writes made
        // inside `onOpen` callbacks are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks an existing file table by table. For each table it builds the expected `TableInfo`,
      // reads the real one from the file, and throws on the first mismatch, so later tables are
      // not checked once one fails.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each `Column` holds the name, declared type, NOT NULL flag and position in the primary
        // key. Position 1 marks the sole key column and 0 marks a non-key column, so `id` here is
        // the key and non-null.
        final HashMap<String, TableInfo.Column> _columnsTblMenu = new HashMap<String, TableInfo.Column>(7);
        _columnsTblMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMenu.put("menuTypeId", new TableInfo.Column("menuTypeId", "INTEGER", true, 0));
        _columnsTblMenu.put("menuType", new TableInfo.Column("menuType", "TEXT", false, 0));
        _columnsTblMenu.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0));
        _columnsTblMenu.put("menuName", new TableInfo.Column("menuName", "TEXT", false, 0));
        _columnsTblMenu.put("menuSequenceNo", new TableInfo.Column("menuSequenceNo", "INTEGER", true, 0));
        _columnsTblMenu.put("menuPermission", new TableInfo.Column("menuPermission", "TEXT", false, 0));
        // Empty set: the menu table declares no foreign keys, and the file must not have any
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMenu = new HashSet<TableInfo.Index>(1);
        // The `Index` arguments are name, unique flag and ordered column list. They must match
        // `index_tblMenu_menuId` as created, including `true` for UNIQUE.
        _indicesTblMenu.add(new TableInfo.Index("index_tblMenu_menuId", true, Arrays.asList("menuId")));
        final TableInfo _infoTblMenu = new TableInfo("tblMenu", _columnsTblMenu, _foreignKeysTblMenu, _indicesTblMenu);
        // Reads the live column, foreign-key and index definitions of `tblMenu` from the open
        // file.
        final TableInfo _existingTblMenu = TableInfo.read(_db, "tblMenu");
        // `TableInfo` equality compares all three parts. A missing column, a changed type, a
        // nullability change, or an extra or missing index each makes this false.
        if (! _infoTblMenu.equals(_existingTblMenu)) {
          // The message names both the table and its entity class and prints the expected and
          // found schemas, which is the main clue when an upgrade fails.
          throw new IllegalStateException("Migration didn't properly handle tblMenu(bd.com.cslsoft.icmab.db.tables.MenuTable).\n"
                  + " Expected:\n" + _infoTblMenu + "\n"
                  + " Found:\n" + _existingTblMenu);
        }
        // Six sub-menu columns and no indexes or foreign keys are expected, matching the plain
        // `CREATE TABLE` for `tblSubMenu`.
        final HashMap<String, TableInfo.Column> _columnsTblSubMenu = new HashMap<String, TableInfo.Column>(6);
        _columnsTblSubMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblSubMenu.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0));
        _columnsTblSubMenu.put("subMenuId", new TableInfo.Column("subMenuId", "INTEGER", true, 0));
        _columnsTblSubMenu.put("subMenuName", new TableInfo.Column("subMenuName", "TEXT", false, 0));
        _columnsTblSubMenu.put("subMenuSequenceNo", new TableInfo.Column("subMenuSequenceNo", "INTEGER", true, 0));
        _columnsTblSubMenu.put("subMenuPermission", new TableInfo.Column("subMenuPermission", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSubMenu = new HashSet<TableInfo.ForeignKey>(0);
        // Zero indexes expected. Adding an index on `menuId` in SQL alone would make this
        // comparison throw.
        final HashSet<TableInfo.Index> _indicesTblSubMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSubMenu = new TableInfo("tblSubMenu", _columnsTblSubMenu, _foreignKeysTblSubMenu, _indicesTblSubMenu);
        final TableInfo _existingTblSubMenu = TableInfo.read(_db, "tblSubMenu");
        if (! _infoTblSubMenu.equals(_existingTblSubMenu)) {
          throw new IllegalStateException("Migration didn't properly handle tblSubMenu(bd.com.cslsoft.icmab.db.tables.SubMenuTable).\n"
                  + " Expected:\n" + _infoTblSubMenu + "\n"
                  + " Found:\n" + _existingTblSubMenu);
        }
        // Capacity 46 matches the 46 columns of `tblMemberInfo`. Only `memberID` has a primary-key
        // position of 1.
        final HashMap<String, TableInfo.Column> _columnsTblMemberInfo = new HashMap<String, TableInfo.Column>(46);
        _columnsTblMemberInfo.put("memberID", new TableInfo.Column("memberID", "INTEGER", true, 1));
        _columnsTblMemberInfo.put("memberShipNo", new TableInfo.Column("memberShipNo", "TEXT", false, 0));
        _columnsTblMemberInfo.put("cadetName", new TableInfo.Column("cadetName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("clubBranchName", new TableInfo.Column("clubBranchName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0));
        _columnsTblMemberInfo.put("cellNo", new TableInfo.Column("cellNo", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberStatus", new TableInfo.Column("memberStatus", "TEXT", false, 0));
        _columnsTblMemberInfo.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("batchNo", new TableInfo.Column("batchNo", "TEXT", false, 0));
        _columnsTblMemberInfo.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsTblMemberInfo.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        _columnsTblMemberInfo.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0));
        _columnsTblMemberInfo.put("joiningDate", new TableInfo.Column("joiningDate", "TEXT", false, 0));
        _columnsTblMemberInfo.put("dateofDeath", new TableInfo.Column("dateofDeath", "TEXT", false, 0));
        _columnsTblMemberInfo.put("proposer", new TableInfo.Column("proposer", "TEXT", false, 0));
        _columnsTblMemberInfo.put("secondProposer", new TableInfo.Column("secondProposer", "TEXT", false, 0));
        _columnsTblMemberInfo.put("profession", new TableInfo.Column("profession", "TEXT", false, 0));
        _columnsTblMemberInfo.put("specialistMember", new TableInfo.Column("specialistMember", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workCompany", new TableInfo.Column("workCompany", "TEXT", false, 0));
        _columnsTblMemberInfo.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("educationalDegree", new TableInfo.Column("educationalDegree", "TEXT", false, 0));
        // `menuId` and `subMenuId` are non-null integers on the member row. There is no foreign
        // key to the menu tables, so any number is accepted.
        _columnsTblMemberInfo.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("subMenuId", new TableInfo.Column("subMenuId", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("tempWorkParam", new TableInfo.Column("tempWorkParam", "TEXT", false, 0));
        _columnsTblMemberInfo.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0));
        _columnsTblMemberInfo.put("anniversary", new TableInfo.Column("anniversary", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spouseName", new TableInfo.Column("spouseName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spouseProfession", new TableInfo.Column("spouseProfession", "TEXT", false, 0));
        _columnsTblMemberInfo.put("specialistSpouse", new TableInfo.Column("specialistSpouse", "TEXT", false, 0));
        // `numberOfChildren`, `son` and `daughter` are separate non-null integers. Nothing in the
        // schema ties their values together.
        _columnsTblMemberInfo.put("numberOfChildren", new TableInfo.Column("numberOfChildren", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("tempHomeParam", new TableInfo.Column("tempHomeParam", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberPhotoName", new TableInfo.Column("memberPhotoName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberPhotoLocation", new TableInfo.Column("memberPhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spousePhotoName", new TableInfo.Column("spousePhotoName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spousePhotoLocation", new TableInfo.Column("spousePhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("presidentYear", new TableInfo.Column("presidentYear", "TEXT", false, 0));
        _columnsTblMemberInfo.put("son", new TableInfo.Column("son", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("daughter", new TableInfo.Column("daughter", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("homeFullAddress", new TableInfo.Column("homeFullAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workFullAddress", new TableInfo.Column("workFullAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("oldPhotoLocation", new TableInfo.Column("oldPhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workAddress", new TableInfo.Column("workAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("homeAddress", new TableInfo.Column("homeAddress", "TEXT", false, 0));
        // `createdDate` is declared without NOT NULL in the SQL, so the expected flag here is
        // `false`. Flipping either side alone breaks validation.
        _columnsTblMemberInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        // `isUpdateDetails` is the last non-null integer column in the member table.
        _columnsTblMemberInfo.put("isUpdateDetails", new TableInfo.Column("isUpdateDetails", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMemberInfo = new HashSet<TableInfo.Index>(1);
        // Expects the unique `memberID` index even though `memberID` is already the primary key.
        // The set must contain it or equality fails.
        _indicesTblMemberInfo.add(new TableInfo.Index("index_tblMemberInfo_memberID", true, Arrays.asList("memberID")));
        final TableInfo _infoTblMemberInfo = new TableInfo("tblMemberInfo", _columnsTblMemberInfo, _foreignKeysTblMemberInfo, _indicesTblMemberInfo);
        final TableInfo _existingTblMemberInfo = TableInfo.read(_db, "tblMemberInfo");
        if (! _infoTblMemberInfo.equals(_existingTblMemberInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberInfo(bd.com.cslsoft.icmab.db.tables.MemberInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberInfo + "\n"
                  + " Found:\n" + _existingTblMemberInfo);
        }
        // Six contact columns are expected, with `id` as the auto-increment key.
        final HashMap<String, TableInfo.Column> _columnsTblMemberContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsTblMemberContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberContacts.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberContacts.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0));
        _columnsTblMemberContacts.put("contactValue", new TableInfo.Column("contactValue", "TEXT", false, 0));
        _columnsTblMemberContacts.put("makePublic", new TableInfo.Column("makePublic", "INTEGER", true, 0));
        _columnsTblMemberContacts.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberContacts = new HashSet<TableInfo.ForeignKey>(1);
        // The `ForeignKey` arguments are the referenced table, then the on-delete action, then the
        // on-update action, then the local columns and the referenced columns. The SQL order is
        // UPDATE before DELETE, so "CASCADE" here corresponds to ON DELETE CASCADE.
        _foreignKeysTblMemberContacts.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"), Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberContacts = new HashSet<TableInfo.Index>(1);
        // `false` marks the index as non-unique, matching the plain `CREATE  INDEX` statement,
        // unlike the unique menu and member indexes.
        _indicesTblMemberContacts.add(new TableInfo.Index("index_tblMemberContacts_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberContacts = new TableInfo("tblMemberContacts", _columnsTblMemberContacts, _foreignKeysTblMemberContacts, _indicesTblMemberContacts);
        final TableInfo _existingTblMemberContacts = TableInfo.read(_db, "tblMemberContacts");
        if (! _infoTblMemberContacts.equals(_existingTblMemberContacts)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberContacts(bd.com.cslsoft.icmab.db.tables.MemberContactTbl).\n"
                  + " Expected:\n" + _infoTblMemberContacts + "\n"
                  + " Found:\n" + _existingTblMemberContacts);
        }
        // Seven committee columns are expected, with `ecMemberID` as the key. Both `pMemberID` and
        // `ecID` must be non-null.
        final HashMap<String, TableInfo.Column> _columnsTblMemberEcInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsTblMemberEcInfo.put("ecMemberID", new TableInfo.Column("ecMemberID", "INTEGER", true, 1));
        _columnsTblMemberEcInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberEcInfo.put("ecID", new TableInfo.Column("ecID", "INTEGER", true, 0));
        _columnsTblMemberEcInfo.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsTblMemberEcInfo.put("committee_name", new TableInfo.Column("committee_name", "TEXT", false, 0));
        _columnsTblMemberEcInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsTblMemberEcInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEcInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the cascade from `tblMemberInfo` to `tblMemberEcInfo` on `pMemberID`.
        _foreignKeysTblMemberEcInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"), Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEcInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEcInfo.add(new TableInfo.Index("index_tblMemberEcInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberEcInfo = new TableInfo("tblMemberEcInfo", _columnsTblMemberEcInfo, _foreignKeysTblMemberEcInfo, _indicesTblMemberEcInfo);
        final TableInfo _existingTblMemberEcInfo = TableInfo.read(_db, "tblMemberEcInfo");
        if (! _infoTblMemberEcInfo.equals(_existingTblMemberEcInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberEcInfo(bd.com.cslsoft.icmab.db.tables.MemberEcInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberEcInfo + "\n"
                  + " Found:\n" + _existingTblMemberEcInfo);
        }
        // Four facility columns are expected, with only `facilityName` and `createdDate` nullable.
        final HashMap<String, TableInfo.Column> _columnsTblMemberEcFacilities = new HashMap<String, TableInfo.Column>(4);
        _columnsTblMemberEcFacilities.put("facilityID", new TableInfo.Column("facilityID", "INTEGER", true, 1));
        _columnsTblMemberEcFacilities.put("pEcMemberID", new TableInfo.Column("pEcMemberID", "INTEGER", true, 0));
        _columnsTblMemberEcFacilities.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0));
        _columnsTblMemberEcFacilities.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEcFacilities = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced table here is `tblMemberEcInfo`, not `tblMemberInfo`. This one key is
        // what makes the cascade two levels deep.
        _foreignKeysTblMemberEcFacilities.add(new TableInfo.ForeignKey("tblMemberEcInfo", "CASCADE", "NO ACTION",Arrays.asList("pEcMemberID"), Arrays.asList("ecMemberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEcFacilities = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEcFacilities.add(new TableInfo.Index("index_tblMemberEcFacilities_pEcMemberID", false, Arrays.asList("pEcMemberID")));
        final TableInfo _infoTblMemberEcFacilities = new TableInfo("tblMemberEcFacilities", _columnsTblMemberEcFacilities, _foreignKeysTblMemberEcFacilities, _indicesTblMemberEcFacilities);
        final TableInfo _existingTblMemberEcFacilities = TableInfo.read(_db, "tblMemberEcFacilities");
        if (! _infoTblMemberEcFacilities.equals(_existingTblMemberEcFacilities)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberEcFacilities(bd.com.cslsoft.icmab.db.tables.MemberEcFacilitiesTbl).\n"
                  + " Expected:\n" + _infoTblMemberEcFacilities + "\n"
                  + " Found:\n" + _existingTblMemberEcFacilities);
        }
        // Six professional-info columns are expected. `seq` must be non-null while `keyName` and
        // `keyValue` may be null.
        final HashMap<String, TableInfo.Column> _columnsTblMemberProfessionalInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsTblMemberProfessionalInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberProfessionalInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberProfessionalInfo.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0));
        _columnsTblMemberProfessionalInfo.put("keyValue", new TableInfo.Column("keyValue", "TEXT", false, 0));
        _columnsTblMemberProfessionalInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0));
        _columnsTblMemberProfessionalInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberProfessionalInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the same member cascade used by contacts, committee and educational rows.
        _foreignKeysTblMemberProfessionalInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"), Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberProfessionalInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberProfessionalInfo.add(new TableInfo.Index("index_tblMemberProfessionalInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberProfessionalInfo = new TableInfo("tblMemberProfessionalInfo", _columnsTblMemberProfessionalInfo, _foreignKeysTblMemberProfessionalInfo, _indicesTblMemberProfessionalInfo);
        final TableInfo _existingTblMemberProfessionalInfo = TableInfo.read(_db, "tblMemberProfessionalInfo");
        if (! _infoTblMemberProfessionalInfo.equals(_existingTblMemberProfessionalInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberProfessionalInfo(bd.com.cslsoft.icmab.db.tables.MemberProfessionalInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberProfessionalInfo + "\n"
                  + " Found:\n" + _existingTblMemberProfessionalInfo);
        }
        // Capacity 10 matches the ten message columns, and `message_id` is the only key column.
        final HashMap<String, TableInfo.Column> _columnsTblMessageInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsTblMessageInfo.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1));
        _columnsTblMessageInfo.put("message_category", new TableInfo.Column("message_category", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message_from", new TableInfo.Column("message_from", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsTblMessageInfo.put("is_read_message", new TableInfo.Column("is_read_message", "INTEGER", true, 0));
        _columnsTblMessageInfo.put("is_active_message", new TableInfo.Column("is_active_message", "INTEGER", true, 0));
        _columnsTblMessageInfo.put("broadcast_date", new TableInfo.Column("broadcast_date", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message_date_long", new TableInfo.Column("message_date_long", "INTEGER", true, 0));
        _columnsTblMessageInfo.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", false, 0));
        _columnsTblMessageInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblMessageInfo = new TableInfo("tblMessageInfo", _columnsTblMessageInfo, _foreignKeysTblMessageInfo, _indicesTblMessageInfo);
        final TableInfo _existingTblMessageInfo = TableInfo.read(_db, "tblMessageInfo");
        if (! _infoTblMessageInfo.equals(_existingTblMessageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMessageInfo(bd.com.cslsoft.icmab.db.tables.MessageInfoTbl).\n"
                  + " Expected:\n" + _infoTblMessageInfo + "\n"
                  + " Found:\n" + _existingTblMessageInfo);
        }
        // Nineteen event columns are expected, including the non-null integer flags
        // `is_repetitive`, `is_sponsored`, `is_read_event` and `is_active_event`.
        final HashMap<String, TableInfo.Column> _columnsTblEventInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsTblEventInfo.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsTblEventInfo.put("club_branch_id", new TableInfo.Column("club_branch_id", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0));
        _columnsTblEventInfo.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsTblEventInfo.put("is_repetitive", new TableInfo.Column("is_repetitive", "INTEGER", true, 0));
        _columnsTblEventInfo.put("is_sponsored", new TableInfo.Column("is_sponsored", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_date", new TableInfo.Column("event_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_date_long", new TableInfo.Column("event_date_long", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_end_date", new TableInfo.Column("event_end_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_end_time", new TableInfo.Column("event_end_time", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_day", new TableInfo.Column("event_day", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_month", new TableInfo.Column("event_month", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_time", new TableInfo.Column("event_time", "TEXT", false, 0));
        // `duration` must be a non-null integer, so an event row always carries a number here,
        // possibly 0.
        _columnsTblEventInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_location", new TableInfo.Column("event_location", "TEXT", false, 0));
        _columnsTblEventInfo.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("is_read_event", new TableInfo.Column("is_read_event", "INTEGER", true, 0));
        _columnsTblEventInfo.put("is_active_event", new TableInfo.Column("is_active_event", "INTEGER", true, 0));
        _columnsTblEventInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventInfo = new TableInfo("tblEventInfo", _columnsTblEventInfo, _foreignKeysTblEventInfo, _indicesTblEventInfo);
        final TableInfo _existingTblEventInfo = TableInfo.read(_db, "tblEventInfo");
        if (! _infoTblEventInfo.equals(_existingTblEventInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventInfo(bd.com.cslsoft.icmab.db.tables.EventInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventInfo + "\n"
                  + " Found:\n" + _existingTblEventInfo);
        }
        // Poster columns are expected with no foreign keys and no indexes. Adding a key on
        // `pEventId` requires changing this set and the SQL together.
        final HashMap<String, TableInfo.Column> _columnsTblEventPosterInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTblEventPosterInfo.put("eventPosterId", new TableInfo.Column("eventPosterId", "INTEGER", true, 1));
        _columnsTblEventPosterInfo.put("pEventId", new TableInfo.Column("pEventId", "INTEGER", true, 0));
        _columnsTblEventPosterInfo.put("posterTitle", new TableInfo.Column("posterTitle", "TEXT", false, 0));
        _columnsTblEventPosterInfo.put("posterFilePath", new TableInfo.Column("posterFilePath", "TEXT", false, 0));
        _columnsTblEventPosterInfo.put("posterLocalFilePath", new TableInfo.Column("posterLocalFilePath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventPosterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventPosterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventPosterInfo = new TableInfo("tblEventPosterInfo", _columnsTblEventPosterInfo, _foreignKeysTblEventPosterInfo, _indicesTblEventPosterInfo);
        final TableInfo _existingTblEventPosterInfo = TableInfo.read(_db, "tblEventPosterInfo");
        if (! _infoTblEventPosterInfo.equals(_existingTblEventPosterInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventPosterInfo(bd.com.cslsoft.icmab.db.tables.EventPosterInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventPosterInfo + "\n"
                  + " Found:\n" + _existingTblEventPosterInfo);
        }
        // Sponsor columns follow the poster layout: a non-null `pEventId` and three nullable text
        // fields.
        final HashMap<String, TableInfo.Column> _columnsTblEventSponsorInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTblEventSponsorInfo.put("eventSponsorId", new TableInfo.Column("eventSponsorId", "INTEGER", true, 1));
        _columnsTblEventSponsorInfo.put("pEventId", new TableInfo.Column("pEventId", "INTEGER", true, 0));
        _columnsTblEventSponsorInfo.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", false, 0));
        _columnsTblEventSponsorInfo.put("sponsorLogoPath", new TableInfo.Column("sponsorLogoPath", "TEXT", false, 0));
        _columnsTblEventSponsorInfo.put("sponsorLocalLogoPath", new TableInfo.Column("sponsorLocalLogoPath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventSponsorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventSponsorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventSponsorInfo = new TableInfo("tblEventSponsorInfo", _columnsTblEventSponsorInfo, _foreignKeysTblEventSponsorInfo, _indicesTblEventSponsorInfo);
        final TableInfo _existingTblEventSponsorInfo = TableInfo.read(_db, "tblEventSponsorInfo");
        if (! _infoTblEventSponsorInfo.equals(_existingTblEventSponsorInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventSponsorInfo(bd.com.cslsoft.icmab.db.tables.EventSponsorInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventSponsorInfo + "\n"
                  + " Found:\n" + _existingTblEventSponsorInfo);
        }
        // Four columns are expected, all non-null, with `event_id` as the key. The first three
        // names reuse column names from `tblEventInfo`.
        final HashMap<String, TableInfo.Column> _columnsTblReadUnreadEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsTblReadUnreadEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsTblReadUnreadEvent.put("is_read_event", new TableInfo.Column("is_read_event", "INTEGER", true, 0));
        _columnsTblReadUnreadEvent.put("is_active_event", new TableInfo.Column("is_active_event", "INTEGER", true, 0));
        _columnsTblReadUnreadEvent.put("event_date_long", new TableInfo.Column("event_date_long", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblReadUnreadEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblReadUnreadEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblReadUnreadEvent = new TableInfo("tblReadUnreadEvent", _columnsTblReadUnreadEvent, _foreignKeysTblReadUnreadEvent, _indicesTblReadUnreadEvent);
        final TableInfo _existingTblReadUnreadEvent = TableInfo.read(_db, "tblReadUnreadEvent");
        if (! _infoTblReadUnreadEvent.equals(_existingTblReadUnreadEvent)) {
          throw new IllegalStateException("Migration didn't properly handle tblReadUnreadEvent(bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl).\n"
                  + " Expected:\n" + _infoTblReadUnreadEvent + "\n"
                  + " Found:\n" + _existingTblReadUnreadEvent);
        }
        // Eight educational columns are expected for `tblMemberEducationalInfo`, with `id` as the
        // auto-increment key.
        final HashMap<String, TableInfo.Column> _columnsTblMemberEducationalInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTblMemberEducationalInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberEducationalInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberEducationalInfo.put("university", new TableInfo.Column("university", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("degree", new TableInfo.Column("degree", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("fieldofStudy", new TableInfo.Column("fieldofStudy", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEducationalInfo = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the educational rows to cascade when their member is deleted.
        _foreignKeysTblMemberEducationalInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"), Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEducationalInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEducationalInfo.add(new TableInfo.Index("index_tblMemberEducationalInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberEducationalInfo = new TableInfo("tblMemberEducationalInfo", _columnsTblMemberEducationalInfo, _foreignKeysTblMemberEducationalInfo, _indicesTblMemberEducationalInfo);
        final TableInfo _existingTblMemberEducationalInfo = TableInfo.read(_db, "tblMemberEducationalInfo");
        if (! _infoTblMemberEducationalInfo.equals(_existingTblMemberEducationalInfo)) {
          // The entity class named here differs from the table name, which helps when matching a
          // failure back to code.
          throw new IllegalStateException("Migration didn't properly handle tblMemberEducationalInfo(bd.com.cslsoft.icmab.db.tables.EducationalInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberEducationalInfo + "\n"
                  + " Found:\n" + _existingTblMemberEducationalInfo);
        }
      }
    }, "310d4734400d3043343e7376a171d490", "a3ba3c358a903e9c9c1b8697a84ddd12");
    // The file name comes from the supplied `configuration`, and `_openCallback` connects SQLite's
    // create, open and upgrade events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so the SQLite implementation
    // can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes Room reports to observers. A table left out of this list would
  // not trigger refreshes after writes, even though it exists in the file.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tblMenu","tblSubMenu","tblMemberInfo","tblMemberContacts","tblMemberEcInfo","tblMemberEcFacilities","tblMemberProfessionalInfo","tblMessageInfo","tblEventInfo","tblEventPosterInfo","tblEventSponsorInfo","tblReadUnreadEvent","tblMemberEducationalInfo");
  }

  // Empties every data table but keeps the schema and `room_master_table`.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above, foreign-key checks can be postponed to commit time. On older versions
    // enforcement is switched off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All thirteen deletes run in one transaction, so they either all take effect or none do.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // `defer_foreign_keys` lasts only until this transaction ends, so it needs no reset.
        // Parent rows such as `tblMemberInfo` are deleted before their child tables without an
        // immediate constraint failure.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `tblMenu`");
      _db.execSQL("DELETE FROM `tblSubMenu`");
      // With foreign keys enabled, deleting members also cascades to their contact, committee,
      // facility, professional and educational rows before those tables' own DELETEs run.
      _db.execSQL("DELETE FROM `tblMemberInfo`");
      _db.execSQL("DELETE FROM `tblMemberContacts`");
      _db.execSQL("DELETE FROM `tblMemberEcInfo`");
      _db.execSQL("DELETE FROM `tblMemberEcFacilities`");
      _db.execSQL("DELETE FROM `tblMemberProfessionalInfo`");
      _db.execSQL("DELETE FROM `tblMessageInfo`");
      _db.execSQL("DELETE FROM `tblEventInfo`");
      _db.execSQL("DELETE FROM `tblEventPosterInfo`");
      _db.execSQL("DELETE FROM `tblEventSponsorInfo`");
      _db.execSQL("DELETE FROM `tblReadUnreadEvent`");
      _db.execSQL("DELETE FROM `tblMemberEducationalInfo`");
      // Marks the transaction for commit. If any DELETE throws first, this is skipped and
      // `endTransaction` rolls back everything.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Re-enables enforcement on older versions only after the transaction has ended, since
        // setting it inside the transaction would be ignored.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction is still open on this
      // connection, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single `MenuTableDao_Impl`. The unlocked first read serves later calls, and the
  // second null check inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public MenuTableDao menuTableDao() {
    if (_menuTableDao != null) {
      return _menuTableDao;
    } else {
      synchronized(this) {
        if(_menuTableDao == null) {
          _menuTableDao = new MenuTableDao_Impl(this);
        }
        return _menuTableDao;
      }
    }
  }

  // Same double-checked creation for the sub-menu DAO. The lock is the database object, which all
  // thirteen getters share.
  @Override
  public SubMenuTableDao subMenuTableDao() {
    if (_subMenuTableDao != null) {
      return _subMenuTableDao;
    } else {
      synchronized(this) {
        if(_subMenuTableDao == null) {
          _subMenuTableDao = new SubMenuTableDao_Impl(this);
        }
        return _subMenuTableDao;
      }
    }
  }

  // Builds the member DAO once, passing this database so the DAO runs its queries through this
  // class's open helper.
  @Override
  public MemberInfoTblDao memberInfoTblDao() {
    if (_memberInfoTblDao != null) {
      return _memberInfoTblDao;
    } else {
      synchronized(this) {
        if(_memberInfoTblDao == null) {
          _memberInfoTblDao = new MemberInfoTblDao_Impl(this);
        }
        return _memberInfoTblDao;
      }
    }
  }

  // Returns the cached contact DAO, creating it under the shared lock on first use.
  @Override
  public MemberContactTblDao memberContactTblDao() {
    if (_memberContactTblDao != null) {
      return _memberContactTblDao;
    } else {
      synchronized(this) {
        if(_memberContactTblDao == null) {
          _memberContactTblDao = new MemberContactTblDao_Impl(this);
        }
        return _memberContactTblDao;
      }
    }
  }

  // Returns the cached committee DAO. The inner null check keeps the instance unique even under
  // concurrent first calls.
  @Override
  public MemberEcInfoTblDao memberEcInfoTblDao() {
    if (_memberEcInfoTblDao != null) {
      return _memberEcInfoTblDao;
    } else {
      synchronized(this) {
        if(_memberEcInfoTblDao == null) {
          _memberEcInfoTblDao = new MemberEcInfoTblDao_Impl(this);
        }
        return _memberEcInfoTblDao;
      }
    }
  }

  // Returns the cached facility DAO, following the same lazy pattern as the other getters.
  @Override
  public MemberEcFacilitiesTblDao memberEcFacilitiesTblDao() {
    if (_memberEcFacilitiesTblDao != null) {
      return _memberEcFacilitiesTblDao;
    } else {
      synchronized(this) {
        if(_memberEcFacilitiesTblDao == null) {
          _memberEcFacilitiesTblDao = new MemberEcFacilitiesTblDao_Impl(this);
        }
        return _memberEcFacilitiesTblDao;
      }
    }
  }

  // Returns the cached professional-info DAO, built on first demand.
  @Override
  public MemberProfessionalInfoTblDao memberProfessionalInfoTblDao() {
    if (_memberProfessionalInfoTblDao != null) {
      return _memberProfessionalInfoTblDao;
    } else {
      synchronized(this) {
        if(_memberProfessionalInfoTblDao == null) {
          _memberProfessionalInfoTblDao = new MemberProfessionalInfoTblDao_Impl(this);
        }
        return _memberProfessionalInfoTblDao;
      }
    }
  }

  // Returns the cached message DAO. After the first call, no lock is taken.
  @Override
  public MessageInfoTblDao messageInfoTblDao() {
    if (_messageInfoTblDao != null) {
      return _messageInfoTblDao;
    } else {
      synchronized(this) {
        if(_messageInfoTblDao == null) {
          _messageInfoTblDao = new MessageInfoTblDao_Impl(this);
        }
        return _messageInfoTblDao;
      }
    }
  }

  // Returns the cached DAO for the `tblMemberEducationalInfo` table, created on first use.
  @Override
  public EducationalInfoTblDao educationalInfoTblDao() {
    if (_educationalInfoTblDao != null) {
      return _educationalInfoTblDao;
    } else {
      synchronized(this) {
        if(_educationalInfoTblDao == null) {
          _educationalInfoTblDao = new EducationalInfoTblDao_Impl(this);
        }
        return _educationalInfoTblDao;
      }
    }
  }

  // Returns the cached event DAO, built once under the shared lock.
  @Override
  public EventInfoTblDao eventInfoTblDao() {
    if (_eventInfoTblDao != null) {
      return _eventInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventInfoTblDao == null) {
          _eventInfoTblDao = new EventInfoTblDao_Impl(this);
        }
        return _eventInfoTblDao;
      }
    }
  }

  // Returns the cached poster DAO. Concurrent first callers all receive the same instance.
  @Override
  public EventPosterInfoTblDao eventPosterInfoTblDao() {
    if (_eventPosterInfoTblDao != null) {
      return _eventPosterInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventPosterInfoTblDao == null) {
          _eventPosterInfoTblDao = new EventPosterInfoTblDao_Impl(this);
        }
        return _eventPosterInfoTblDao;
      }
    }
  }

  // Returns the cached sponsor DAO, created lazily like every other DAO here.
  @Override
  public EventSponsorInfoTblDao eventSponsorInfoTblDao() {
    if (_eventSponsorInfoTblDao != null) {
      return _eventSponsorInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventSponsorInfoTblDao == null) {
          _eventSponsorInfoTblDao = new EventSponsorInfoTblDao_Impl(this);
        }
        return _eventSponsorInfoTblDao;
      }
    }
  }

  // Returns the cached read/unread DAO. This is the last of the thirteen getters, each of which
  // caches exactly one instance.
  @Override
  public ReadUnreadEventTblDao readUnreadEventTblDao() {
    if (_readUnreadEventTblDao != null) {
      return _readUnreadEventTblDao;
    } else {
      synchronized(this) {
        if(_readUnreadEventTblDao == null) {
          _readUnreadEventTblDao = new ReadUnreadEventTblDao_Impl(this);
        }
        return _readUnreadEventTblDao;
      }
    }
  }
}
