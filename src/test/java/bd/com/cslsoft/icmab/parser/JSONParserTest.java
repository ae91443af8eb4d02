/*
 * Pins down the reading rules of JSONParser that the mapper depends on. The tests use a parser as
 * holding a current object and a current array. setJSONObject and
 * setJSONObjectFromJSONArrayPosition replace the object, setJSONArray replaces the array, and the
 * typed getters read keys from the current object. Nested values come back as JSON text, so they
 * are parsed again with setJSONArray on the same parser or a second one.
 */
package bd.com.cslsoft.icmab.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the mapper relies on: missing keys read as empty values, nested JSON reads as its
 * text so it can be parsed again, and unparsable text gives an empty array.
 */
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    @Test
    public void missingKeysGiveEmptyValues() {
        JSONParser parser = new JSONParser();
        parser.setJSONObject("{\"status\":true}");
        // A missing key gives a default instead of an error: "" for strings, 0 for ints and
        // doubles, false for booleans.
        assertEquals("", parser.getStringValueFromJsonObj("action"));
        assertEquals(0, parser.getIntValueFromJsonObj("MemberID"));
        assertFalse(parser.getBooleanValueFromJsonObj("IsSponsored"));
        assertEquals(0, parser.getDoubleValueFromJsonObj("FacilityRate"), 0);
        assertTrue(parser.getBooleanValueFromJsonObj("status"));
    }

    @Test
    public void nestedValuesReadAsTheirJsonText() {
        JSONParser parser = new JSONParser();
        parser.setJSONObject("{\"status\":true,\"message\":[{\"MemberID\":7,\"FacilityRate\":12.5,"
                + "\"posterInfo\":[{\"PosterTitle\":\"A\"}]}]}");
        // The nested array comes back as its JSON text, which isValidData accepts.
        String message = parser.getStringValueFromJsonObj("message");
        assertTrue(parser.isValidData(message));

        parser.setJSONArray(message);
        assertEquals(1, parser.getArrayLength());
        parser.setJSONObjectFromJSONArrayPosition(0);
        // A JSON number is readable both as its text "7" and as the int 7.
        assertEquals("7", parser.getStringValueFromJsonObj("MemberID"));
        assertEquals(7, parser.getIntValueFromJsonObj("MemberID"));
        assertEquals(12.5, parser.getDoubleValueFromJsonObj("FacilityRate"), 0);

        // A second parser reads the nested poster list, so the outer parser stays on its member
        // object.
        JSONParser posters = new JSONParser();
        posters.setJSONArray(parser.getStringValueFromJsonObj("posterInfo"));
        posters.setJSONObjectFromJSONArrayPosition(0);
        assertEquals("A", posters.getStringValueFromJsonObj("PosterTitle"));

        // the mapper reuses one parser: an object set after an array replaces the current one
        parser.setJSONObject("{\"description\":\"Head office\"}");
        assertEquals("Head office", parser.getStringValueFromJsonObj("description"));
    }

    @Test
    public void emptyOrPlainTextGivesAnEmptyArray() {
        JSONParser parser = new JSONParser();
        parser.setJSONArray("");
        assertEquals(0, parser.getArrayLength());
        // Text that is not a JSON array gives length 0 instead of throwing, so an error message in
        // message reads as an empty list.
        parser.setJSONArray("No records found");
        assertEquals(0, parser.getArrayLength());
    }

    @Test
    public void emptyDataIsNotValid() {
        JSONParser parser = new JSONParser();
        // null, blank, the literal null, an empty array and an empty object all count as no data;
        // passing each input as the assertion message shows which one failed.
        for (String empty : new String[]{null, "", " ", "null", "[]", "{}"}) {
            assertFalse(empty, parser.isValidData(empty));
        }
        // Plain text counts as valid, so isValidData alone cannot tell data from an error message.
        assertTrue(parser.isValidData("No records found"));
    }
}
