/*
 * Creates seven tables in one SQLiteOpenHelper-managed file and, when the version rises, drops
 * them all and creates them again. SQLiteOpenHelper runs onCreate when it first opens a file that
 * does not exist yet, and it runs onUpgrade when the stored version is below DATABASE_VERSION.
 */
package bd.com.cslsoft.icmab.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local SQLite file of the DAOs that don't go through Room (documents, staff, ad banners and
 * the cached events' posters and sponsors). A file of another version is recreated empty.
 */
public class DBHealper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "icmab_local.db";
    /**
     * Raising this number is what triggers onUpgrade on devices that already have the file, and
     * that wipes every table listed in TABLES.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Must name every table that onCreate makes: a table left out would survive the drop, and its
     * plain CREATE TABLE would then fail during the upgrade.
     */
    private static final String[] TABLES = {"docs", "staff_info", "ab_master", "ab_child", "event_info",
            "event_poster", "event_sponsor"};

    public DBHealper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table is keyed by its own AUTOINCREMENT id, and columns such as doc_id carry no
        // UNIQUE constraint, so the same item can be stored twice.
        db.execSQL("CREATE TABLE docs (id INTEGER PRIMARY KEY AUTOINCREMENT, doc_id INTEGER, club_brance_id INTEGER, "
                + "doc_type TEXT, doc_description TEXT, doc_file_name TEXT, doc_file_location TEXT, date TEXT, expire_date TEXT)");
        db.execSQL("CREATE TABLE staff_info (id INTEGER PRIMARY KEY AUTOINCREMENT, staff_id INTEGER, club_branch_id INTEGER, "
                + "staff_name TEXT, designation TEXT, department TEXT)");
        db.execSQL("CREATE TABLE ab_master (id INTEGER PRIMARY KEY AUTOINCREMENT, br_id INTEGER, br_sequence INTEGER, "
                + "display_frequency INTEGER, total_number_of_images INTEGER, animation_duration INTEGER)");
        db.execSQL("CREATE TABLE ab_child (id INTEGER PRIMARY KEY AUTOINCREMENT, br_id INTEGER, child_id INTEGER, "
                + "image_sequence INTEGER, br_image_file TEXT, link_url TEXT)");
        db.execSQL("CREATE TABLE event_info (id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER)");
        db.execSQL("CREATE TABLE event_poster (id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, poster_id INTEGER, "
                + "poster_title TEXT, poster_file_path TEXT, poster_local_file_path TEXT)");
        db.execSQL("CREATE TABLE event_sponsor (id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, sponsor_id INTEGER, "
                + "sponsor_name TEXT, sponsor_logo_location TEXT, sponsor_logo_local_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are dropped without migrating their data, so every cached row is lost, and IF
        // EXISTS keeps the drop from failing on a table that is missing.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Recreating through onCreate keeps the upgraded schema the same as the schema of a fresh
        // install.
        onCreate(db);
    }
}
