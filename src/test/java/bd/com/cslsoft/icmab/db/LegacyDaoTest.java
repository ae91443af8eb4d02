/*
 * Exercises the DAOs built on DBHealper's SQLite file, which are opened before and closed after
 * their reads and writes. The banner test writes masters and children, closes both DAOs, reopens
 * them and reads back by sequence number and by BRID. The event test writes raw rows with
 * SQLiteDatabase.insert and reads them back through EventInfoTableDAO.
 */
package bd.com.cslsoft.icmab.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.db.dao.EventInfoTableDAO;
import bd.com.cslsoft.icmab.db.helper.DBHealper;
import bd.com.cslsoft.icmab.model.AdBannerInfo;

/** The DAOs on DBHealper's SQLite file, as the screens' banner code and the event details use them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bannersRoundTripBySequenceAndBannerId() {
        BannerMasterTableDAO masters = new BannerMasterTableDAO(context);
        BannerChildTableDAO children = new BannerChildTableDAO(context);
        masters.open();
        children.open();
        // BRID 2 takes sequence 1 and BRID 1 takes sequence 2, so the [1, 2] from
        // getAllAdSequenceNo and the lookup of sequence 2 giving BRID 1 show that reads go by
        // sequence, not by insert order.
        masters.insertAdBannerMasterData(banner(1, 2, 0));
        masters.insertAdBannerMasterData(banner(2, 1, 0));
        AdBannerInfo changed = banner(1, 2, 0);
        changed.setTotalNumberOfImages(2);
        // A second write for BRID 1: the count of 2 and the 2 images read below show it changes
        // the existing master row rather than adding a third.
        masters.insertAdBannerMasterData(changed);
        children.insertAdBannerChildData(banner(1, 0, 12));
        children.insertAdBannerChildData(banner(1, 0, 11));
        // Child 11 is written twice, yet the read finds 2 images, with image-11 first although
        // child 12 was written first.
        children.insertAdBannerChildData(banner(1, 0, 11));
        masters.close();
        children.close();

        // Reopening shows the rows were kept in the file between the two open calls.
        masters.open();
        children.open();
        assertEquals(2, masters.countNoOfAdBanner());
        assertEquals(Arrays.asList(1, 2), masters.getAllAdSequenceNo());
        AdBannerInfo master = masters.findAdBannerMasterDataBySequenc(2);
        assertEquals(1, master.getBRID());
        assertEquals(2, master.getTotalNumberOfImages());
        assertEquals(30, master.getDisplayFrequency());
        // A sequence with no row gives null, not an exception.
        assertNull(masters.findAdBannerMasterDataBySequenc(9));
        long brid = master.getBRID();
        List<AdBannerInfo> images = children.findAdBannerDataListByBRID(brid);
        assertEquals(2, images.size());
        assertEquals("image-11", images.get(0).getBRImageFile());
        assertEquals("http://link/12", images.get(1).getLinkURL());
        masters.close();
        children.close();
    }

    @Test
    public void aCachedEventGivesItsPostersAndSponsors() {
        // Writes straight to the tables by column name, and closes this handle before the DAO
        // opens its own.
        SQLiteDatabase file = new DBHealper(context).getWritableDatabase();
        file.insert("event_info", null, row("event_id", 701));
        ContentValues poster = row("event_id", 701);
        poster.put("poster_id", 5);
        poster.put("poster_file_path", "http://portal/poster.png");
        file.insert("event_poster", null, poster);
        ContentValues sponsor = row("event_id", 701);
        sponsor.put("sponsor_name", "Bank");
        file.insert("event_sponsor", null, sponsor);
        file.close();

        EventInfoTableDAO events = new EventInfoTableDAO(context);
        events.open();
        assertTrue(events.hasEventByID(701));
        assertFalse(events.hasEventByID(702));
        assertEquals("http://portal/poster.png", events.getPostersByEventID(701).get(0).getPosterFilePath());
        assertEquals("Bank", events.getSponsorsByEventID(701).get(0).getSponsorName());
        // An event with no sponsors yields an empty list, not null.
        assertEquals(0, events.getSponsorsByEventID(702).size());
        events.close();
    }

    private static ContentValues row(String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        return values;
    }

    /**
     * The child id also fills the image sequence and ends the file name and link values, so child
     * 12 gives image-12 and a link ending in 12; display frequency 30 is what the master check
     * reads back.
     */
    private static AdBannerInfo banner(int brid, int sequence, int childId) {
        AdBannerInfo info = new AdBannerInfo();
        info.setBRID(brid);
        info.setBRSequence(sequence);
        info.setDisplayFrequency(30);
        info.setTotalNumberOfImages(1);
        info.setAnimationDuration(10);
        info.setCHILDID(childId);
        info.setImageSequence(childId);
        info.setBRImageFile("image-" + childId);
        info.setLinkURL("http://link/" + childId);
        return info;
    }
}
