package bd.com.cslsoft.icmab.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import bd.com.cslsoft.icmab.db.dao.BannerChildTableDAO;
import bd.com.cslsoft.icmab.db.dao.BannerMasterTableDAO;
import bd.com.cslsoft.icmab.model.AdBannerInfo;

/** The DAOs on DBHealper's SQLite file, as the screens' banner code uses them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bannersRoundTripBySequenceAndBannerId() {
        BannerMasterTableDAO masters = new BannerMasterTableDAO(context);
        BannerChildTableDAO children = new BannerChildTableDAO(context);
        masters.open();
        children.open();
        masters.insertAdBannerMasterData(banner(1, 2, 0));
        masters.insertAdBannerMasterData(banner(2, 1, 0));
        AdBannerInfo changed = banner(1, 2, 0);
        changed.setTotalNumberOfImages(2);
        masters.insertAdBannerMasterData(changed);
        children.insertAdBannerChildData(banner(1, 0, 12));
        children.insertAdBannerChildData(banner(1, 0, 11));
        children.insertAdBannerChildData(banner(1, 0, 11));
        masters.close();
        children.close();

        masters.open();
        children.open();
        assertEquals(2, masters.countNoOfAdBanner());
        assertEquals(Arrays.asList(1, 2), masters.getAllAdSequenceNo());
        AdBannerInfo master = masters.findAdBannerMasterDataBySequenc(2);
        assertEquals(1, master.getBRID());
        assertEquals(2, master.getTotalNumberOfImages());
        assertEquals(30, master.getDisplayFrequency());
        assertNull(masters.findAdBannerMasterDataBySequenc(9));
        long brid = master.getBRID();
        List<AdBannerInfo> images = children.findAdBannerDataListByBRID(brid);
        assertEquals(2, images.size());
        assertEquals("image-11", images.get(0).getBRImageFile());
        assertEquals("http://link/12", images.get(1).getLinkURL());
        masters.close();
        children.close();
    }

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
