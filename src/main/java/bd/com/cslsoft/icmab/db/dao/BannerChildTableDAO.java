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
 * The images of the ad banners in the "ab_child" table, one row per image (child_id), the image
 * itself as Base64 text. open() must be called before any query.
 */
public class BannerChildTableDAO {

    private SQLiteDatabase database;
    private DBHealper dbHealper;

    public BannerChildTableDAO(Context context) {
        dbHealper = new DBHealper(context);
    }

    public void open() {
        database = dbHealper.getWritableDatabase();
    }

    public void close() {
        // Fails with NullPointerException if open() was never called.
        database.close();
    }

    /**
     * Upsert keyed on child_id: returns the new row id, or the number of rows updated.
     */
    public long insertAdBannerChildData(AdBannerInfo adBannerInfo) {
        ContentValues values = new ContentValues();
        values.put("br_id", adBannerInfo.getBRID());
        values.put("child_id", adBannerInfo.getCHILDID());
        values.put("image_sequence", adBannerInfo.getImageSequence());
        values.put("br_image_file", adBannerInfo.getBRImageFile());
        values.put("link_url", adBannerInfo.getLinkURL());
        String[] whereArgs = {String.valueOf(adBannerInfo.getCHILDID())};
        // Update first and insert only when no row matched, so a repeated child_id overwrites its
        // row instead of adding a second one.
        int updated = database.update("ab_child", values, "child_id=?", whereArgs);
        if (updated > 0) {
            // A positive count and a new row id look alike to callers; only -1 from insert marks a
            // failure.
            return updated;
        }
        return database.insert("ab_child", null, values);
    }

    public void clearallData() {
        database.delete("ab_child", null, null);
    }

    /**
     * The images of one banner in their display order; empty when it has none.
     */
    public List<AdBannerInfo> findAdBannerDataListByBRID(long brid) {
        List<AdBannerInfo> imageList = new ArrayList<>();
        // The sort on image_sequence is ascending; banners with no images give an empty list.
        Cursor cursor = database.query("ab_child", null, "br_id=?", new String[]{String.valueOf(brid)},
                null, null, "image_sequence");
        while (cursor.moveToNext()) {
            AdBannerInfo adBannerInfo = new AdBannerInfo();
            adBannerInfo.setBRID(cursor.getInt(cursor.getColumnIndex("br_id")));
            adBannerInfo.setCHILDID(cursor.getInt(cursor.getColumnIndex("child_id")));
            adBannerInfo.setImageSequence(cursor.getInt(cursor.getColumnIndex("image_sequence")));
            adBannerInfo.setBRImageFile(cursor.getString(cursor.getColumnIndex("br_image_file")));
            adBannerInfo.setLinkURL(cursor.getString(cursor.getColumnIndex("link_url")));
            imageList.add(adBannerInfo);
        }
        cursor.close();
        return imageList;
    }
}
