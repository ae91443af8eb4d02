/*
 * Feeds UserEntityDataMapper hand-built replies in the portal's envelope and checks the typed
 * holders it returns. Each reply comes from reply(), which puts a status flag and a raw JSON
 * fragment for message into one object, so a test picks both the outcome and the payload shape.
 * One test walks a success through all five transfer methods. The other two pass the same failed
 * or empty reply to every method, to show that all five share one rule for status false and one
 * for an empty list.
 */
package bd.com.cslsoft.icmab.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.webapi.responses.DirectoryAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.EventAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MenuAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MessageAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ProfileAPIResponseData;

/**
 * The network transfers the repositories use, on replies in the portal's envelope: a success,
 * a failure (status false) and an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEntityDataMapperTest {

    /**
     * JUnit builds a fresh test instance for each test method, so this mapper is never shared
     * between tests.
     */
    private final UserEntityDataMapper mapper = new UserEntityDataMapper();

    /**
     * message is pasted in as raw JSON, not quoted, so callers pass an array literal for data or a
     * quoted string for an error text; the tests never assert on action. For example reply(false,
     * "\"Token expired\"") gives {"action":"X","status":false,"message":"Token expired"}.
     */
    private static JsonElement reply(boolean status, String message) {
        return new JsonParser().parse("{\"action\":\"X\",\"status\":" + status + ",\"message\":" + message + "}");
    }

    @Test
    public void successfulRepliesFillTheHolders() {
        // Two members: the first has spaces around its name and one Cell contact, the second has
        // an empty contact list. Together they cover trimming, contact extraction and a member
        // with nothing to extract.
        DirectoryAPIResponseData directory = mapper.transferDirectoryData(reply(true,
                "[{\"memberID\":101,\"memberShipNo\":\"F-0101\",\"memberName\":\" Rahim \",\"memberType\":\"Fellow\","
                        + "\"memberContact\":[{\"description\":\"Cell\",\"contactValue\":\"01711000101\",\"makePublic\":true}]},"
                        + "{\"memberID\":103,\"memberShipNo\":\"A-0201\",\"memberName\":\"Tanvir\",\"memberType\":\"Associate\","
                        + "\"memberContact\":[]}]"));
        assertTrue(directory.isApiResposeSuccess());
        MemberInfo rahim = directory.getMemberInfos().get(0);
        assertEquals(101, rahim.getMemberID());
        // The name in the reply is padded with spaces but is expected back unpadded, so the mapper
        // trims memberName.
        assertEquals("Rahim", rahim.getMemberName());
        // The cell number is read from the memberContact entry whose description is Cell; the
        // member holder has no contact list of its own to look through here.
        assertEquals("01711000101", rahim.getMemberCellNo());
        // The category list starts with All, then the member types in reply order: two members
        // with two types give three entries.
        assertEquals(Arrays.asList("All", "Fellow", "Associate"), directory.getMemberCategoryList());

        MenuAPIResponseData menus = mapper.transferMenuList(reply(true,
                "[{\"menuId\":1,\"menuName\":\"Members\",\"menuSeq\":1,\"menuType\":2,\"hasSubMenu\":true,"
                        + "\"submenuList\":[{\"menuId\":1,\"subMenuId\":11,\"subMenuName\":\"Fellow\",\"subMenuSeq\":1}]}]"));
        assertTrue(menus.isApiResponseSuccess());
        Menu menu = menus.getMenuList().get(0);
        // menuType arrives as the JSON number 2 but the holder keeps it as the string "2".
        assertEquals("2", menu.getMenuType());
        assertEquals(11, menu.getSubmenuList().get(0).getSubMenuId());

        // Event keys are capitalised (ClubEventID, IsSponsored), unlike the camel case of the
        // directory and menu replies, so each transfer method reads its own key names.
        EventAPIResponseData events = mapper.transferEventInfo(reply(true,
                "[{\"ClubEventID\":5,\"EventType\":\"Seminar\",\"IsSponsored\":true,\"Date\":\"05-03-2024\",\"Duration\":2,"
                        + "\"sponsorInfo\":[{\"ClubEventsDetailID\":9,\"SponsorName\":\"Bank\",\"SponsorLogo\":\"http://h/l.png\"}],"
                        + "\"posterInfo\":[{\"ClubEventPosterID\":7,\"PosterTitle\":\"Poster\",\"PosterFilePath\":\"http://h/p.png\"}]}]"));
        assertTrue(events.isApiResposeSuccess());
        EventInfo event = events.getEventInfoList().get(0);
        assertEquals(5, event.getEventID());
        assertTrue(event.isSponsored());
        assertEquals("Bank", event.getSponsorInfoList().get(0).getSponsorName());
        // The poster object has no event id of its own, so the expected 5 is the enclosing
        // ClubEventID copied onto each poster.
        assertEquals(5, event.getPosterInfoList().get(0).getEventID());
        assertEquals("http://h/p.png", event.getPosterInfoList().get(0).getPosterFilePath());

        MessageAPIResponseData messages = mapper.transferMessageData(reply(true,
                "[{\"MessageID\":3,\"MessageCategory\":\"Notice\",\"MessFrom\":\"Secretary\",\"Date\":\"01-02-2024\",\"Message\":\"AGM\"}]"));
        assertTrue(messages.isApiResposeSuccess());
        assertEquals("AGM", messages.getMemberInfoList().get(0).getMessage());
        // The message categories follow the same rule as member categories: All first, then each
        // category from the reply.
        assertEquals(Arrays.asList("All", "Notice"), messages.getMessageCategoryList());

        // A profile reply nests four lists in the one member: committees (each with its own
        // facility list), professional key/value pairs, education and contacts.
        ProfileAPIResponseData profile = mapper.transferProfileInfo(reply(true,
                "[{\"MemberID\":101,\"FullName\":\"Rahim Uddin Ahmed\",\"NumberOfChildren\":2,\"Son\":\"1\",\"Daughter\":\"\","
                        + "\"ec_detailList\":[{\"CommitteeName\":\"EC\",\"ECID\":1,\"ECMemberID\":4,\"Position\":\"Chair\",\"Year\":\"2024\","
                        + "\"ec_facilities\":[{\"FacilityID\":2,\"FacilityName\":\"Library\"}]}],"
                        + "\"professional_info\":[{\"keyName\":\"Batch\",\"keyValue\":\"1990\"}],"
                        + "\"education_info\":[{\"University\":\"DU\",\"Degree\":\"MBA\",\"Year\":\"1995\"}],"
                        + "\"member_contact\":[{\"MemberID\":101,\"Description\":\"Email\",\"ContactValue\":\"r@example.org\",\"MakePublic\":true}]}]"));
        assertTrue(profile.isApiResposeSuccess());
        // The profile holder exposes a single member built from the array's one element, not a
        // list.
        MemberInfo member = profile.getmMemberInfo();
        assertEquals("Rahim Uddin Ahmed", member.getMemberName());
        // Son arrives as the string "1" but is read as the int 1; Daughter is an empty string in
        // the same reply.
        assertEquals(1, member.getSon());
        assertEquals("Library", member.getECDetailList().get(0).getECFacilitiesList().get(0).getFacilityName());
        // A professional entry's keyValue lands in field2 of its holder.
        assertEquals("1990", member.getProffesionalList().get(0).getField2());
        assertEquals("MBA", member.getEducationalList().get(0).getDegree());
        assertEquals("r@example.org", member.getContactList().get(0).getContactValue());
    }

    @Test
    public void failedRepliesCarryTheServerText() {
        // One failed reply is passed to every transfer method in turn.
        JsonElement expired = reply(false, "\"Token expired\"");
        DirectoryAPIResponseData directory = mapper.transferDirectoryData(expired);
        MenuAPIResponseData menus = mapper.transferMenuList(expired);
        EventAPIResponseData events = mapper.transferEventInfo(expired);
        MessageAPIResponseData messages = mapper.transferMessageData(expired);
        ProfileAPIResponseData profile = mapper.transferProfileInfo(expired);

        // A single OR over the five flags fails the test if any one method reports success.
        assertFalse(directory.isApiResposeSuccess() || menus.isApiResponseSuccess() || events.isApiResposeSuccess()
                || messages.isApiResposeSuccess() || profile.isApiResposeSuccess());
        // Each holder must carry the server's message text unchanged as its error message.
        for (String text : new String[]{directory.getErrorMessage(), menus.getErrorMessage(), events.getErrorMessage(),
                messages.getErrorMessage(), profile.getErrorMessage()}) {
            assertEquals("Token expired", text);
        }
    }

    @Test
    public void emptyListsGiveNoRecordsFound() {
        // status is true but the list is empty; every method is expected to report this as a
        // failure rather than as a success with no items.
        JsonElement empty = reply(true, "[]");
        DirectoryAPIResponseData directory = mapper.transferDirectoryData(empty);
        MenuAPIResponseData menus = mapper.transferMenuList(empty);
        EventAPIResponseData events = mapper.transferEventInfo(empty);
        MessageAPIResponseData messages = mapper.transferMessageData(empty);
        ProfileAPIResponseData profile = mapper.transferProfileInfo(empty);

        assertFalse(directory.isApiResposeSuccess() || menus.isApiResponseSuccess() || events.isApiResposeSuccess()
                || messages.isApiResposeSuccess() || profile.isApiResposeSuccess());
        for (String text : new String[]{directory.getErrorMessage(), menus.getErrorMessage(), events.getErrorMessage(),
                messages.getErrorMessage(), profile.getErrorMessage()}) {
            // This text comes from the mapper, not from the reply, whose message is only [].
            assertEquals("No records found", text);
        }
    }
}
