package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The portal stand-in's birthdays and wedding anniversaries (see Portal): the seeded members
 * whose day ("MM-dd" of dateOfBirth or anniversary) lies in the asked "MM-dd" range, both ends
 * included; a range whose end comes before its start runs across the year end.
 */
final class BirthdayEndpoints {

    private BirthdayEndpoints() {
    }

    static void register(Portal portal) {
        portal.handle("GetBirthDay", r -> {
            r.member();
            String from = monthDay(r.get("fromDate"));
            String to = monthDay(r.get("toDate"));
            JsonArray list = new JsonArray();
            for (JsonElement e : portal.members()) {
                JsonObject m = e.getAsJsonObject();
                String day = day(m.get("dateOfBirth").getAsString());
                if (day != null && inRange(day, from, to)) {
                    JsonObject o = entry(portal, m);
                    o.addProperty("DateOfBirth", ddMM(day));
                    list.add(o);
                }
            }
            return list;
        });

        portal.handle("GetAnniversary", r -> {
            r.member();
            String from = monthDay(r.get("fromDate"));
            String to = monthDay(r.get("toDate"));
            JsonArray list = new JsonArray();
            for (JsonElement e : portal.members()) {
                JsonObject m = e.getAsJsonObject();
                String day = day(m.get("anniversary").getAsString());
                if (day != null && inRange(day, from, to)) {
                    JsonObject o = entry(portal, m);
                    o.addProperty("SpouseName", m.get("spouseName").getAsString());
                    String spousePhoto = m.get("spousePhoto").getAsString();
                    o.addProperty("SpousePhotoLocation", spousePhoto.isEmpty() ? "" : portal.fileUrl(spousePhoto));
                    o.addProperty("Anniversary", ddMM(day));
                    list.add(o);
                }
            }
            return list;
        });
    }

    private static JsonObject entry(Portal portal, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("MemberID", m.get("memberID").getAsInt());
        o.addProperty("MemberShipNo", m.get("membershipNo").getAsString());
        o.addProperty("MemberName", m.get("name").getAsString());
        o.addProperty("CellNo", m.getAsJsonArray("mobiles").get(0).getAsJsonObject().get("number").getAsString());
        o.addProperty("MemberPhotoLocation", portal.fileUrl(m.get("photo").getAsString()));
        return o;
    }

    /** "MM-dd" checked; Failure otherwise. */
    private static String monthDay(String value) {
        String v = value.trim();
        if (!v.matches("(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])")) {
            throw new Portal.Failure("Invalid date " + value);
        }
        return v;
    }

    /** "MM-dd" of a seeded "yyyy-MM-dd" date, null when there is none. */
    private static String day(String isoDate) {
        return isoDate.length() == 10 ? isoDate.substring(5) : null;
    }

    private static boolean inRange(String day, String from, String to) {
        if (from.compareTo(to) <= 0) {
            return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
        }
        return day.compareTo(from) >= 0 || day.compareTo(to) <= 0;
    }

    private static String ddMM(String monthDay) {
        return monthDay.substring(3) + "-" + monthDay.substring(0, 2);
    }
}
