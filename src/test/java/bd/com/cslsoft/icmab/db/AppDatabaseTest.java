/*
 * Checks the app's Room database on a real file: the shared instance from getDatabase opens empty,
 * and a file built by Room keeps its rows when it is reopened at version 2 through a migration,
 * which makes Room validate the file's schema on open. Database work goes through offMain because
 * neither builder here allows main-thread queries.
 */
package bd.com.cslsoft.icmab.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;

/** The Room file: created fresh, validated against AppDatabase_Impl's schema, reopened. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses the main thread, as the app's callers know: run off it. */
    static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks in get until the work ends; an
        // exception thrown by the work comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void getDatabaseOpensAFreshFileAndIsOneInstance() throws Exception {
        AppDatabase db = AppDatabase.getDatabase(context);
        // Reference equality, so a second call with the same context must hand back the very same
        // object.
        assertTrue(db == AppDatabase.getDatabase(context));
        assertEquals(0, (int) offMain(() -> db.menuTableDao().getAll().blockingGet().size()));
        assertTrue(db.isOpen());
    }

    @Test
    public void schemaPassesValidationAndRowsSurviveAReopen() throws Exception {
        String name = "validate.db";
        // This builder has no allowMainThreadQueries, so the insert below has to run through
        // offMain.
        AppDatabase first = Room.databaseBuilder(context, AppDatabase.class, name).build();
        offMain(() -> {
            MemberInfoTbl member = new MemberInfoTbl();
            member.setMemberID(7);
            member.setFullName("Seven");
            first.memberInfoTblDao().insert(member);
            return null;
        });
        // Room's connection is closed before the raw handle rewrites the file's version.
        first.close();

        // Mark the file as version 1: opening it at version 2 with a migration makes Room run
        // AppDatabase_Impl.validateMigration over every table of the file.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        raw.setVersion(1);
        raw.close();
        AppDatabase reopened = Room.databaseBuilder(context, AppDatabase.class, name)
                .addMigrations(new Migration(1, 2) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                    }
                }).build();
        assertEquals("Seven", offMain(() -> reopened.memberInfoTblDao().findMemberByMemberId(7).blockingGet().getFullName()));
        reopened.close();
    }
}
