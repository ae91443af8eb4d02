/*
 * Provides one process-wide Room database over thirteen entity tables, converting Date fields
 * through DateConverter. The database exposes thirteen abstract DAO accessors, which Room
 * implements. Callers get the shared instance from getDatabase and reach the tables only through
 * those DAOs. The instance is built lazily on the first getDatabase call and then reused for the
 * life of the process.
 */
package bd.com.cslsoft.icmab.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import bd.com.cslsoft.icmab.db.dao.EducationalInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventPosterInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.EventSponsorInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberContactTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcFacilitiesTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberEcInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MemberProfessionalInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.MenuTableDao;
import bd.com.cslsoft.icmab.db.dao.MessageInfoTblDao;
import bd.com.cslsoft.icmab.db.dao.ReadUnreadEventTblDao;
import bd.com.cslsoft.icmab.db.dao.SubMenuTableDao;
import bd.com.cslsoft.icmab.db.tables.EducationalInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventPosterInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventSponsorInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberContactTbl;
import bd.com.cslsoft.icmab.db.tables.MemberEcFacilitiesTbl;
import bd.com.cslsoft.icmab.db.tables.MemberEcInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberProfessionalInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MenuTable;
import bd.com.cslsoft.icmab.db.tables.MessageInfoTbl;
import bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl;
import bd.com.cslsoft.icmab.db.tables.SubMenuTable;

/**
 * The app's Room database. Room loads AppDatabase_Impl by name, so no annotation processing is
 * needed; the schema itself is in AppDatabase_Impl. No migration exists: a file of another
 * version is recreated. Queries must run off the main thread.
 */
@Database(entities = {MenuTable.class, SubMenuTable.class, MemberInfoTbl.class, MemberContactTbl.class,
        MemberEcInfoTbl.class, MemberEcFacilitiesTbl.class, MemberProfessionalInfoTbl.class, MessageInfoTbl.class,
        EventInfoTbl.class, EventPosterInfoTbl.class, EventSponsorInfoTbl.class, ReadUnreadEventTbl.class,
        EducationalInfoTbl.class}, version = 2)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // The file name Room opens; changing it would start from an empty database, because the old
    // file would no longer be read.
    private static final String DATABASE_NAME = "icmab_room.db";

    // volatile so that a thread seeing a non-null value also sees the fully built database
    // assigned inside the lock.
    private static volatile AppDatabase INSTANCE;

    public abstract MenuTableDao menuTableDao();

    public abstract SubMenuTableDao subMenuTableDao();

    public abstract MemberInfoTblDao memberInfoTblDao();

    public abstract MemberContactTblDao memberContactTblDao();

    public abstract MemberEcInfoTblDao memberEcInfoTblDao();

    public abstract MemberEcFacilitiesTblDao memberEcFacilitiesTblDao();

    public abstract MemberProfessionalInfoTblDao memberProfessionalInfoTblDao();

    public abstract MessageInfoTblDao messageInfoTblDao();

    public abstract EducationalInfoTblDao educationalInfoTblDao();

    public abstract EventInfoTblDao eventInfoTblDao();

    public abstract EventPosterInfoTblDao eventPosterInfoTblDao();

    public abstract EventSponsorInfoTblDao eventSponsorInfoTblDao();

    public abstract ReadUnreadEventTblDao readUnreadEventTblDao();

    public static AppDatabase getDatabase(final Context context) {
        // The first check skips the lock once the instance exists, which is the common path.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Rechecked inside the lock so that two threads racing past the first check build
                // only one database.
                if (INSTANCE == null) {
                    // The application context is used so that the singleton holds no activity
                    // alive after the activity is destroyed.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
