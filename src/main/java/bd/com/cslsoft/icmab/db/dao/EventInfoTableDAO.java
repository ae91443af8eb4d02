/*
 * Reads events and their attachments from DBHealper's SQLite file, using one database handle that
 * open() sets and close() releases. Every query filters by event_id and maps each row into an
 * EventInfo. A poster row fills only the event and poster fields of its EventInfo, and a sponsor
 * row fills only the event and sponsor fields.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.EventInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The events kept in DBHealper's file ("event_info") with their posters ("event_poster") and
 * sponsors ("event_sponsor"), all keyed by event_id. open() must be called before any query.
 */
public class EventInfoTableDAO {

    /**
     * Null until open(); each query uses it directly.
     */
    private SQLiteDatabase database;
    private DBHealper dbHealper;

    public EventInfoTableDAO(Context context) {
        dbHealper = new DBHealper(context);
    }

    public void open() {
        database = dbHealper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    public boolean hasEventByID(int eventID) {
        // Every column is selected, but the only check made is whether a first row exists.
        Cursor cursor = database.query("event_info", null, "event_id=?", new String[]{String.valueOf(eventID)},
                null, null, null);
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public List<EventInfo> getPostersByEventID(int eventID) {
        List<EventInfo> posterList = new ArrayList<>();
        // No ORDER BY is given, so posters come back in SQLite's order; the list is empty when the
        // event has none.
        Cursor cursor = database.query("event_poster", null, "event_id=?", new String[]{String.valueOf(eventID)},
                null, null, null);
        while (cursor.moveToNext()) {
            EventInfo poster = new EventInfo();
            poster.setEventID(cursor.getInt(cursor.getColumnIndex("event_id")));
            poster.setPosterID(cursor.getInt(cursor.getColumnIndex("poster_id")));
            poster.setPosterTitle(cursor.getString(cursor.getColumnIndex("poster_title")));
            poster.setPosterFilePath(cursor.getString(cursor.getColumnIndex("poster_file_path")));
            poster.setPosterLocalFilePath(cursor.getString(cursor.getColumnIndex("poster_local_file_path")));
            posterList.add(poster);
        }
        cursor.close();
        return posterList;
    }

    public List<EventInfo> getSponsorsByEventID(int eventID) {
        List<EventInfo> sponsorList = new ArrayList<>();
        Cursor cursor = database.query("event_sponsor", null, "event_id=?", new String[]{String.valueOf(eventID)},
                null, null, null);
        while (cursor.moveToNext()) {
            EventInfo sponsor = new EventInfo();
            // Sponsors reuse EventInfo, with only the event id and sponsor fields set.
            sponsor.setEventID(cursor.getInt(cursor.getColumnIndex("event_id")));
            sponsor.setSponsorID(cursor.getInt(cursor.getColumnIndex("sponsor_id")));
            sponsor.setSponsorName(cursor.getString(cursor.getColumnIndex("sponsor_name")));
            sponsor.setSponsorLogoLocation(cursor.getString(cursor.getColumnIndex("sponsor_logo_location")));
            sponsor.setSponsorLogoLocalPath(cursor.getString(cursor.getColumnIndex("sponsor_logo_local_path")));
            sponsorList.add(sponsor);
        }
        cursor.close();
        return sponsorList;
    }
}
