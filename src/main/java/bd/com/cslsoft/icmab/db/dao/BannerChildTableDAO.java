package bd.com.cslsoft.icmab.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the images of the ad banners from the "ab_child" table. open() must be called before
 * any query.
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
        database.close();
    }

    /**
     * The images of one banner in their display order; empty when it has none.
     */
    public List<AdBannerInfo> findAdBannerDataListByBRID(long brid) {
        List<AdBannerInfo> imageList = new ArrayList<>();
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
