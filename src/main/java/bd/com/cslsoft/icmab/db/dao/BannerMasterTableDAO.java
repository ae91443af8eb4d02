/*
 * Reads and writes ad banner settings through a SQLiteDatabase opened from DBHealper. open() sets
 * the database field that every query uses, and close() releases it. Banners are written one at a
 * time as upserts and can be wiped together. They are read back as a count, as a sorted list of
 * sequence numbers, or as the single banner at one sequence number.
 */
package bd.com.cslsoft.icmab.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad banner slots of the "ab_master" table, one row per banner (br_id), ordered by its
 * sequence number. open() must be called before any query.
 */
public class BannerMasterTableDAO {

    /**
     * Null until open(); every query dereferences it, so a call made before open() throws
     * NullPointerException.
     */
    private SQLiteDatabase database;
    private DBHealper dbHealper;

    public BannerMasterTableDAO(Context context) {
        dbHealper = new DBHealper(context);
    }

    public void open() {
        database = dbHealper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    /**
     * Upsert keyed on br_id: returns the new row id, or the number of rows updated.
     */
    public long insertAdBannerMasterData(AdBannerInfo adBannerInfo) {
        ContentValues values = new ContentValues();
        values.put("br_id", adBannerInfo.getBRID());
        values.put("br_sequence", adBannerInfo.getBRSequence());
        values.put("display_frequency", adBannerInfo.getDisplayFrequency());
        values.put("total_number_of_images", adBannerInfo.getTotalNumberOfImages());
        values.put("animation_duration", adBannerInfo.getAnimationDuration());
        String[] whereArgs = {String.valueOf(adBannerInfo.getBRID())};
        // The update comes first: a count of zero means no row has this br_id yet, so the method
        // falls through to insert.
        int updated = database.update("ab_master", values, "br_id=?", whereArgs);
        if (updated > 0) {
            return updated;
        }
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted.
        return database.insert("ab_master", null, values);
    }

    public void clearallData() {
        database.delete("ab_master", null, null);
    }

    public int countNoOfAdBanner() {
        // COUNT(*) without GROUP BY yields exactly one row, so the fallback of 0 only covers a
        // cursor that is unexpectedly empty.
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM ab_master", null);
        int total = 0;
        if (cursor.moveToFirst()) {
            total = cursor.getInt(0);
        }
        cursor.close();
        return total;
    }

    public List<Integer> getAllAdSequenceNo() {
        List<Integer> sequenceNoList = new ArrayList<>();
        // Only br_sequence is fetched, so column 0 holds it; rows come back in ascending order,
        // and duplicates are kept.
        Cursor cursor = database.query("ab_master", new String[]{"br_sequence"}, null, null, null, null, "br_sequence");
        while (cursor.moveToNext()) {
            sequenceNoList.add(cursor.getInt(0));
        }
        cursor.close();
        return sequenceNoList;
    }

    /**
     * Returns null when no banner has this sequence number.
     */
    public AdBannerInfo findAdBannerMasterDataBySequenc(int seqNo) {
        AdBannerInfo adBannerInfo = null;
        // If several rows share a sequence number, only the first row the cursor returns is read.
        Cursor cursor = database.query("ab_master", null, "br_sequence=?", new String[]{String.valueOf(seqNo)},
                null, null, null);
        if (cursor.moveToFirst()) {
            adBannerInfo = new AdBannerInfo();
            // Columns are looked up by name because the query selects every column in table order.
            adBannerInfo.setBRID(cursor.getInt(cursor.getColumnIndex("br_id")));
            adBannerInfo.setBRSequence(cursor.getInt(cursor.getColumnIndex("br_sequence")));
            adBannerInfo.setDisplayFrequency(cursor.getInt(cursor.getColumnIndex("display_frequency")));
            adBannerInfo.setTotalNumberOfImages(cursor.getInt(cursor.getColumnIndex("total_number_of_images")));
            adBannerInfo.setAnimationDuration(cursor.getInt(cursor.getColumnIndex("animation_duration")));
        }
        cursor.close();
        return adBannerInfo;
    }
}
