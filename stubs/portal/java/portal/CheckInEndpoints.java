package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The portal stand-in's check-in methods (see Portal): the club's geofence, check-in (only from
 * inside the club's radius) and check-out, keeping who is checked in. Seed and state:
 * seed/checkin.json ("club"; "checkedIn" by member ID; "checkOuts", every check-out recorded).
 */
final class CheckInEndpoints {

    private CheckInEndpoints() {
    }

    static void register(Portal portal) {
        JsonObject state = portal.seed("checkin").getAsJsonObject();
        JsonObject club = state.getAsJsonObject("club");
        JsonObject checkedIn = state.getAsJsonObject("checkedIn");
        JsonArray checkOuts = state.getAsJsonArray("checkOuts");

        portal.handle("GetClubGeoFencing", r -> {
            r.member();
            JsonArray reply = new JsonArray();
            reply.add(club.deepCopy());
            return reply;
        });
        portal.handle("CurrentlyCheckedInMember", r -> {
            JsonObject m = r.member();
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(r.get("latitude"));
                lon = Double.parseDouble(r.get("longitute"));
            } catch (NumberFormatException e) {
                throw new Portal.Failure("Location not found");
            }
            if (distance(club.get("CenterLatitude").getAsDouble(), club.get("CenterLongitude").getAsDouble(), lat, lon)
                    > club.get("Radius").getAsInt()) {
                throw new Portal.Failure("You are not at the club");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("Name", m.get("name").getAsString());
            entry.addProperty("CheckInTime", now());
            entry.addProperty("Message", r.get("message"));
            synchronized (state) {
                checkedIn.add(m.get("memberID").getAsString(), entry);
            }
            return "Checked in";
        });
        portal.handle("CheckOutMember", r -> {
            JsonObject m = r.member();
            synchronized (state) {
                if (checkedIn.remove(m.get("memberID").getAsString()) == null) {
                    throw new Portal.Failure("Not checked in");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("MemberID", m.get("memberID").getAsInt());
                entry.addProperty("CheckOutTime", now());
                checkOuts.add(entry);
            }
            return "Checked out";
        });
    }

    private static String now() {
        return new SimpleDateFormat("hh:mm:ss a").format(new Date());
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
