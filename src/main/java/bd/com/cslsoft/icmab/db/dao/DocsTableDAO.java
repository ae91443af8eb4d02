/*
 * Reads and writes the "docs" SQLite table through a single writable database handle obtained from
 * DBHealper, so open() has to run before any other call and close() ends the use of that handle.
 * Rows are matched by doc_id rather than by the table's id column. insertDocs first probes for a
 * matching row and then routes to update or insert, both of which write the same eight columns
 * taken from a Docs object. Reads turn each row back into a Docs through cursorToDocObjectData,
 * and getAllDoc returns them ordered by the date column.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.Docs;

import java.util.ArrayList;
import java.util.List;

public class DocsTableDAO {

    // Database fields
    private SQLiteDatabase database;
    private DBHealper dbHealper;

    public DocsTableDAO(Context context) {
        // Only builds the helper here; the database itself is not opened until open().
        dbHealper = new DBHealper(context);
    }

    public void open() {
        // The same writable handle serves both the queries and the writes below.
        database = dbHealper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    /**
     * Upsert keyed on doc_id. Returns 0 when exactly one existing row was updated, the raw update
     * count otherwise, or the insert row id (-1 on failure) for a new doc. The lookup cursor is
     * closed before the row is written.
     */
    public long insertDocs(Docs docs) {
        long status = 0;
        // A null column list selects every column, but only whether the cursor has a first row is
        // used.
        Cursor mCursor = database.query("docs",
                null, "doc_id=?", new String[]{String.valueOf(docs.getDocID())}, null, null, null);
        boolean exists = mCursor.moveToFirst();
        mCursor.close();
        if (exists) {
            status = update(docs);
            if (status == 1) {
                return 0;
            } else {
                return status;
            }
        } else {
            status = insert(docs);
        }

        return status;
    }

    /**
     * Puts the eight mapped columns and no value for id. SQLiteDatabase.insert returns the new row
     * id, or -1 when the insert fails.
     */
    private long insert(Docs docs) {
        long status;

        ContentValues insertValues = new ContentValues();
        insertValues.put("doc_id", docs.getDocID());
        insertValues.put("club_brance_id", docs.getBranchID());
        insertValues.put("doc_type", docs.getDocType());
        insertValues.put("doc_description", docs.getDocDescription());
        insertValues.put("doc_file_name", docs.getDocFileName());
        insertValues.put("doc_file_location", docs.getDocFileLocation());
        insertValues.put("date", docs.getDate());
        insertValues.put("expire_date", docs.getDocExpireDate());

        status = database.insert("docs", null,
                insertValues);

        return status;
    }

    /**
     * Rewrites every mapped column, doc_id included, on each row whose doc_id matches, and returns
     * how many rows changed: 0 if none matched, 2 if two rows shared that doc_id.
     */
    private long update(Docs docs) {
        long status;

        ContentValues updateValues = new ContentValues();
        String where = "doc_id=?";
        String[] whereArg = {String.valueOf(docs.getDocID())};

        updateValues.put("doc_id", docs.getDocID());
        updateValues.put("club_brance_id", docs.getBranchID());
        updateValues.put("doc_type", docs.getDocType());
        updateValues.put("doc_description", docs.getDocDescription());
        updateValues.put("doc_file_name", docs.getDocFileName());
        updateValues.put("doc_file_location", docs.getDocFileLocation());
        updateValues.put("date", docs.getDate());
        updateValues.put("expire_date", docs.getDocExpireDate());

        status = database.update("docs", updateValues, where, whereArg);

        return status;
    }

    public long getLastInsertId() {
        long id = 0;
        // Takes the largest id by sorting descending with limit 1. The method returns 0 when the
        // table has no rows, because then moveToFirst is false.
        String lastIdQuery = "SELECT id from docs order by id DESC limit 1";

        Cursor mCursor = database.rawQuery(lastIdQuery, null);
        if (mCursor != null && mCursor.moveToFirst()) {
            id = mCursor.getLong(0);
        }

        return id;

    }

    /**
     * A null where clause makes SQLite delete every row in the table.
     */
    public void clearallData() {

        database.delete("docs", null, null);
    }

    public void deleteDocByID(int docID) {
        // Removes every row carrying this doc_id. Deleting a doc_id that is absent changes
        // nothing.
        database.delete("docs", "doc_id=?", new String[]{String.valueOf(docID)});
    }

    /**
     * Returns null when no row matches. If several rows share the doc_id, only the first one the
     * cursor yields is mapped.
     */
    public Docs findDocByID(int docID) {
        Docs docs = null;
        Cursor cursor = database.query("docs",
                null, "doc_id=?", new String[]{String.valueOf(docID)}, null, null, null);
        if (cursor.moveToFirst()) {
            docs = cursorToDocObjectData(cursor);
        }
        cursor.close();
        return docs;
    }

    public int findTotalNumberOfDoc() {

        int total = 0;

        // Counts rows by loading the whole table into a cursor and taking its getCount.
        Cursor cursor = database.query("docs",
                null, null, null, null, null, null);

        total = cursor.getCount();
        cursor.close();

        return total;
    }

    public List<Docs> getAllDoc() {
        List<Docs> docsList = new ArrayList<Docs>();

        // The last argument is the ORDER BY clause, so rows come back ascending by date.
        Cursor cursor = database.query("docs",
                null, null, null, null, null, "date");

        // On an empty table moveToFirst is false, the do-while loop is skipped, and an empty list
        // is returned.
        if (cursor.moveToFirst()) {
            do {
                Docs docs = cursorToDocObjectData(cursor);
                docsList.add(docs);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return docsList;
    }

    /**
     * Maps only the row the cursor currently points at and does not move the cursor. Columns are
     * looked up by name, so their order in the table does not matter.
     */
    private Docs cursorToDocObjectData(Cursor cursor) {
        Docs docs = new Docs();
        docs.setDocID(cursor.getInt(cursor.getColumnIndex("doc_id")));
        docs.setBranchID(cursor.getInt(cursor.getColumnIndex("club_brance_id")));
        docs.setDocType(cursor.getString(cursor.getColumnIndex("doc_type")));
        docs.setDocDescription(
                cursor.getString(cursor.getColumnIndex("doc_description"))
        );
        docs.setDocFileName(cursor.getString(cursor.getColumnIndex("doc_file_name")));
        docs.setDocFileLocation(cursor.getString(cursor.getColumnIndex("doc_file_location")));
        docs.setDate(cursor.getString(cursor.getColumnIndex("date")));
        docs.setDocExpireDate(cursor.getString(cursor.getColumnIndex("expire_date")));
        return docs;
    }
}
