/*
 * Checks UserEntityDataMapper and DateUtilities directly on hand-made portal replies, plus one
 * screen case: a token the portal no longer knows. reply wraps a JSON value in the portal's reply
 * envelope. rows turns mapper output into names, with "# date" lines for date headings.
 */
package bd.com.cslsoft.icmab.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.mapper.UserEntityDataMapper;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.SearchCategory;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.webapi.responses.SearchCategoryListAPIResponseData;

/** Rules the member, search, birthday and anniversary screens rest on. */
public class MemberRulesTest extends PortalTest {

    private final UserEntityDataMapper mapper = new UserEntityDataMapper();

    private static JsonElement reply(String message) {
        // message is pasted in as raw JSON text, so it must be a valid JSON value.
        return new JsonParser().parse("{\"action\":\"X\",\"status\":true,\"message\":" + message + "}");
    }

    private static List<String> rows(List<MemberInfo> list, boolean anniversary) {
        List<String> rows = new ArrayList<>();
        for (MemberInfo m : list) {
            // A heading row shows its date; the flag picks the anniversary or the birth date.
            rows.add(m.isCategoryDateHeadingAnable() ? "# " + (anniversary ? m.getMemberAnniversary() : m.getMemberDOB()) : m.getMemberName());
        }
        return rows;
    }

    @Test
    public void longerListsGroupMembersUnderTheirDaysAndADayListIsFlat() {
        String birthdays = "[{\"MemberID\":2,\"MemberName\":\"Salma\",\"CellNo\":\"2\",\"DateOfBirth\":\"15-03\"},"
                + "{\"MemberID\":1,\"MemberName\":\"Rahim\",\"CellNo\":\"1\",\"DateOfBirth\":\"15-03\"},"
                + "{\"MemberID\":3,\"MemberName\":\"Tanvir\",\"CellNo\":\"3\",\"DateOfBirth\":\"02-03\"}]";
        // With false the rows group by day: 02-03 before 15-03, a heading before each day, and
        // Rahim before Salma although Salma came first. With true the list is flat, with no
        // headings, in the order Rahim, Salma, Tanvir.
        assertEquals(Arrays.asList("# 02-03", "Tanvir", "# 15-03", "Rahim", "Salma"),
                rows(mapper.transferBirthDayData(false, reply(birthdays)).getMemberInfoList(), false));
        assertEquals(Arrays.asList("Rahim", "Salma", "Tanvir"),
                rows(mapper.transferBirthDayData(true, reply(birthdays)).getMemberInfoList(), false));
        // transferAnniversary takes the reply first and the flag second, the reverse of
        // transferBirthDayData.
        assertEquals(Arrays.asList("# 02-03", "Tanvir", "# 15-03", "Rahim", "Salma"),
                rows(mapper.transferAnniversary(reply(birthdays.replace("DateOfBirth", "Anniversary")), false).getMemberInfoList(), true));
    }

    @Test
    public void searchCategoryTitlesAndItemsStayIndexAlignedBehindABlankFirst() {
        SearchCategoryListAPIResponseData data = mapper.transferSearchCategoryList(reply(
                "[{\"categoryId\":2,\"categoryName\":\"Branch\",\"categorySeq\":1,\"categoryDetailList\":"
                        + "[{\"itemId\":11,\"itemName\":\"Dhaka\",\"itemSeq\":1},{\"itemId\":12,\"itemName\":\"Chattogram\",\"itemSeq\":2}]}]"));
        // Index 0 is a "---" placeholder, so spinner position i picks category i.
        assertEquals(Arrays.asList("---", "Branch"), data.getFirstCategoryTitle());
        SearchCategory branch = data.getSearchCategories().get(1);
        assertEquals(2, branch.getCategoryId());
        assertEquals(Arrays.asList("---", "Dhaka", "Chattogram"), branch.getCategoryDetail());
        // The blank detail has item id 0. Chattogram, at index 2 behind it, has id 12.
        assertEquals(0, branch.getCategoryDetailList().get(0).getItemId());
        assertEquals(12, branch.getCategoryDetailList().get(2).getItemId());
        // The placeholder category has no name.
        assertNull(data.getSearchCategories().get(0).getCategoryName());
    }

    @Test
    public void pagesOfDaysWeeksAndMonthsAskForTheirMonthDayRange() throws Exception {
        DateTimeFormatter mmdd = DateTimeFormatter.ofPattern("MM-dd");
        LocalDate today = LocalDate.now();
        // Page 2 of "Daily" is tomorrow, so page 1 is today.
        String[] tomorrow = DateUtilities.showBirthdayDate("Daily", 2);
        assertEquals(today.plusDays(1).format(mmdd), DateUtilities.getMMdd(tomorrow[0]));
        // Weekly page 1 spans seven days, from today to today plus 6.
        String[] week = DateUtilities.showBirthdayDate("Weekly", 1);
        assertArrayEquals(new String[]{today.format(mmdd), today.plusDays(6).format(mmdd)},
                new String[]{DateUtilities.getMMdd(week[0]), DateUtilities.getMMdd(week[1])});
        String[] month = DateUtilities.showBirthdayDate("Monthly", 1);
        // Monthly page 1 runs from the first to the last day of this month. In a 30-day month, the
        // first plus one month minus one day is the 30th.
        LocalDate first = today.withDayOfMonth(1);
        assertArrayEquals(new String[]{first.format(mmdd), first.plusMonths(1).minusDays(1).format(mmdd)},
                new String[]{DateUtilities.getMMdd(month[0]), DateUtilities.getMMdd(month[1])});
    }

    @Test
    public void aTokenThePortalNoLongerKnowsLogsOut() {
        SharedPrefsHandler prefs = signIn("F-0101");
        // Clearing the portal's tokens makes the stored token unknown. Opening the screen must
        // then finish it and clear the token; the wait also ends on a started activity, so that
        // the assertion reports it.
        portal.tokens.clear();
        BirthDayActivity activity = Robolectric.buildActivity(BirthDayActivity.class).setup().get();
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertNull(prefs.getToken());
    }
}
