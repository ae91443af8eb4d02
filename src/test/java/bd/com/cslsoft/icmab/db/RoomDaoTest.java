/*
 * Drives each Room DAO of AppDatabase against an empty in-memory database, covering menus, members
 * and their profile rows, events with posters, sponsors and read flags, and messages. Writes of an
 * existing key are checked to replace the row, and reads are checked against their filters: menu
 * type, member type, member id, event id and a date range. Single results are taken with
 * blockingGet on the test thread, which works because the database allows main-thread queries.
 */
package bd.com.cslsoft.icmab.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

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

/** The Room DAOs as the repositories use them: writes replace on conflict, reads run their queries. */
@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    @Test
    public void menusAreReplacedByMenuIdAndReadByMenuType() {
        // Menu 5 is written twice: the list of type "1" then holds one row, named Members, and
        // getAll() without a type finds 2 rows, menus 5 and 6.
        db.menuTableDao().insert(menu(5, "1", "Old"));
        db.menuTableDao().insert(menu(5, "1", "Members"));
        db.menuTableDao().insert(menu(6, "2", "Other"));
        List<MenuTable> menus = db.menuTableDao().getAll("1").blockingGet();
        assertEquals(1, menus.size());
        assertEquals("Members", menus.get(0).getMenuName());
        assertEquals(2, db.menuTableDao().getAll().blockingGet().size());
    }

    @Test
    public void membersAndTheirProfileRows() {
        db.memberInfoTblDao().insert(member(1, "Fellow", "Old name"));
        // Member 1 is rewritten with a new name, and getFellowList returns it under that name.
        db.memberInfoTblDao().insert(member(1, "Fellow", "A Fellow"));
        db.memberInfoTblDao().insert(member(2, "Associate", "An Associate"));
        assertEquals("A Fellow", db.memberInfoTblDao().getFellowList().blockingGet().get(0).getFullName());
        // getAssociateList returns a plain List rather than a Single, so there is no blockingGet.
        assertEquals(1, db.memberInfoTblDao().getAssociateList().size());

        // A missing member makes the Single fail with EmptyResultSetException instead of emitting
        // null; test() subscribes and records that error.
        assertTrue(db.memberInfoTblDao().findMemberByMemberId(99).test().errors().get(0) instanceof EmptyResultSetException);
        MemberInfoTbl stored = db.memberInfoTblDao().findMemberByMemberId(1).blockingGet();
        stored.setUpdateDetails(true);
        // update writes the changed flag back to the row with that member id, as the next read
        // shows.
        db.memberInfoTblDao().update(stored);
        assertTrue(db.memberInfoTblDao().findMemberByMemberId(1).blockingGet().isUpdateDetails());

        MemberContactTbl contact = new MemberContactTbl();
        contact.setMemberID(1);
        contact.setContactType("Cell");
        contact.setContactValue("01700000001");
        contact.setMakePublic(true);
        // The same contact object inserted twice yields 2 rows, so these rows carry no key set by
        // the test that could clash; delete(1) then drops all of member 1's contacts.
        db.memberContactTblDao().insert(contact);
        db.memberContactTblDao().insert(contact);
        assertEquals(2, db.memberContactTblDao().getAll(1).size());
        assertTrue(db.memberContactTblDao().getAll(1).get(0).isMakePublic());
        db.memberContactTblDao().delete(1);
        assertEquals(0, db.memberContactTblDao().getAll(1).size());

        MemberEcInfoTbl ec = new MemberEcInfoTbl();
        ec.setEcMemberID(30);
        ec.setMemberID(1);
        ec.setPosition("Treasurer");
        db.memberEcInfoTblDao().insert(ec);
        // Repeat inserts of the EC row and of the facility must not throw; only the position is
        // checked afterwards.
        db.memberEcInfoTblDao().insert(ec);
        MemberEcFacilitiesTbl facility = new MemberEcFacilitiesTbl();
        facility.setFacilityId(4);
        facility.setEcMemberID(30);
        db.memberEcFacilitiesTblDao().insert(facility);
        db.memberEcFacilitiesTblDao().insert(facility);
        assertEquals("Treasurer", db.memberEcInfoTblDao().getAll(1).get(0).getPosition());

        MemberProfessionalInfoTbl line = new MemberProfessionalInfoTbl();
        line.setMemberID(1);
        line.setKeyName("Batch");
        db.memberProfessionalInfoTblDao().insert(line);
        EducationalInfoTbl degree = new EducationalInfoTbl();
        degree.setMemberID(1);
        degree.setDegree("MBA");
        db.educationalInfoTblDao().insert(degree);
        // Deleting member 1's degrees before inserting again leaves one row to read back.
        db.educationalInfoTblDao().delete(1);
        db.educationalInfoTblDao().insert(degree);
        assertEquals("Batch", db.memberProfessionalInfoTblDao().getAll(1).get(0).getKeyName());
        assertEquals("MBA", db.educationalInfoTblDao().getAll(1).get(0).getDegree());
    }

    @Test
    public void eventsByDateRangeWithPostersSponsorsAndReadFlags() {
        // Events are written out of date order; the range 100 to 300 takes both end dates, so
        // events 1 and 3 come back, event 1 first, while event 2 at 900 stays out.
        db.eventInfoTblDao().insert(event(3, 300));
        db.eventInfoTblDao().insert(event(1, 100));
        db.eventInfoTblDao().insert(event(2, 900));
        List<EventInfoTbl> inRange = db.eventInfoTblDao().getAll(100, 300).blockingGet();
        assertEquals(2, inRange.size());
        assertEquals(1, inRange.get(0).getEventId());
        assertEquals("Hall 1", inRange.get(0).getEventLocation());
        assertTrue(inRange.get(0).isSponsored());
        // Deleting over the same range leaves only event 2, which getAllOldData returns.
        db.eventInfoTblDao().delete(100, 300);
        assertEquals(1, db.eventInfoTblDao().getAllOldData().size());
        assertEquals(0, db.eventInfoTblDao().getAll(100, 300).blockingGet().size());

        EventPosterInfoTbl poster = new EventPosterInfoTbl();
        poster.setEventPosterId(10);
        poster.setEventId(1);
        db.eventPosterInfoTblDao().insert(poster);
        poster.setPosterTitle("Poster");
        // Poster 10 is written again with a title; the read shows that title, so the second write
        // replaced the first.
        db.eventPosterInfoTblDao().insert(poster);
        assertEquals("Poster", db.eventPosterInfoTblDao().getAll(1).get(0).getPosterTitle());
        EventSponsorInfoTbl sponsor = new EventSponsorInfoTbl();
        sponsor.setEventSponsorId(20);
        sponsor.setEventId(1);
        sponsor.setSponsorName("Bank");
        db.eventSponsorInfoTblDao().insert(sponsor);
        // A second insert of sponsor 20 still leaves 1 sponsor for event 1.
        db.eventSponsorInfoTblDao().insert(sponsor);
        assertEquals(1, db.eventSponsorInfoTblDao().getAll(1).size());

        ReadUnreadEventTbl flag = new ReadUnreadEventTbl();
        flag.setEventId(1);
        flag.setEventDateLong(100);
        db.readUnreadEventTblDao().insert(flag);
        // The flag for event 1 is inserted twice and then updated; reading the range 100 to 300
        // gives one row, marked read.
        db.readUnreadEventTblDao().insert(flag);
        flag.setReadEvent(true);
        db.readUnreadEventTblDao().update(flag);
        List<ReadUnreadEventTbl> flags = db.readUnreadEventTblDao().getAllData(100, 300);
        assertEquals(1, flags.size());
        assertTrue(flags.get(0).isReadEvent());
    }

    @Test
    public void messagesReplaceByIdAndClear() {
        MessageInfoTbl message = new MessageInfoTbl();
        message.setMessageId(501);
        message.setMessage("Old");
        db.messageInfoTblDao().insert(message);
        message.setMessage("AGM on Friday");
        message.setReadMessage(true);
        // Message 501 is written again with new text and the read flag; the stored row has both,
        // its unset expiry stays null, and getAllOldData sees one row.
        db.messageInfoTblDao().insert(message);
        MessageInfoTbl stored = db.messageInfoTblDao().getAll().blockingGet().get(0);
        assertEquals("AGM on Friday", stored.getMessage());
        assertTrue(stored.isReadMessage());
        assertNull(stored.getExpireDate());
        assertEquals(1, db.messageInfoTblDao().getAllOldData().size());
        db.messageInfoTblDao().deleteAll();
        assertEquals(0, db.messageInfoTblDao().getAll().blockingGet().size());
    }

    private static MenuTable menu(int menuId, String type, String name) {
        MenuTable menu = new MenuTable();
        menu.setMenuId(menuId);
        menu.setMenuType(type);
        menu.setMenuName(name);
        return menu;
    }

    private static MemberInfoTbl member(int id, String type, String name) {
        MemberInfoTbl member = new MemberInfoTbl();
        member.setMemberID(id);
        member.setMemberType(type);
        member.setFullName(name);
        return member;
    }

    /**
     * Each event gets location "Hall " plus its id, which the range check reads back as Hall 1,
     * and is marked sponsored.
     */
    private static EventInfoTbl event(int id, long dateLong) {
        EventInfoTbl event = new EventInfoTbl();
        event.setEventId(id);
        event.setEventDateLong(dateLong);
        event.setEventLocation("Hall " + id);
        event.setSponsored(true);
        return event;
    }
}
