package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The portal stand-in's methods for this area (see Portal): events, the bulletin, the admin's
 * broadcast and the election status. Seed dates are days from today ("dayOffset"); on start each
 * seeded event and message gets its "Date" (dd-MM-yyyy, as the app stores it), so the seeds read
 * like the portal's own rows.
 */
final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(Portal portal) {
        JsonArray events = portal.seed("events").getAsJsonArray();
        for (JsonElement e : events) {
            JsonObject event = e.getAsJsonObject();
            Date date = day(event.get("dayOffset").getAsInt());
            event.addProperty("Date", format(date, "dd-MM-yyyy"));
            event.addProperty("Day", format(date, "EEEE"));
            event.addProperty("Month", format(date, "MMMM"));
            event.addProperty("EndDate", event.has("endDayOffset") ? format(day(event.get("endDayOffset").getAsInt()), "dd-MM-yyyy") : "");
            if (!event.has("EndTime")) {
                event.addProperty("EndTime", "");
            }
        }
        JsonArray messages = portal.seed("messages").getAsJsonArray();
        for (JsonElement m : messages) {
            m.getAsJsonObject().addProperty("Date", format(day(m.getAsJsonObject().get("dayOffset").getAsInt()), "dd-MM-yyyy"));
        }

        // Events whose date falls in fromDate..toDate (yyyy-MM-dd, both included), by date.
        portal.handle("GetEventDetail", r -> {
            r.member();
            Date from = parse(r.get("fromDate"));
            Date to = parse(r.get("toDate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : events) {
                Date date = parseDate(e.getAsJsonObject().get("Date").getAsString());
                if (!date.before(from) && !date.after(to)) {
                    found.add(e.getAsJsonObject());
                }
            }
            found.sort(Comparator.comparing(e -> parseDate(e.get("Date").getAsString())));
            JsonArray answer = new JsonArray();
            for (JsonObject e : found) {
                JsonObject event = e.deepCopy();
                event.remove("dayOffset");
                event.remove("endDayOffset");
                for (JsonElement s : event.getAsJsonArray("sponsorInfo")) {
                    s.getAsJsonObject().addProperty("SponsorLogo", portal.fileUrl(s.getAsJsonObject().get("SponsorLogo").getAsString()));
                }
                for (JsonElement p : event.getAsJsonArray("posterInfo")) {
                    p.getAsJsonObject().addProperty("PosterFilePath", portal.fileUrl(p.getAsJsonObject().get("PosterFilePath").getAsString()));
                }
                answer.add(event);
            }
            return answer;
        });

        // The bulletin: messages dated fromDate..toDate (yyyy-MM-dd), newest first.
        portal.handle("GetBulletin", r -> {
            r.member();
            Date from = parse(r.get("fromDate"));
            Date to = parse(r.get("toDate"));
            List<JsonObject> found = new ArrayList<>();
            synchronized (messages) {
                for (JsonElement m : messages) {
                    Date date = parseDate(m.getAsJsonObject().get("Date").getAsString());
                    if (!date.before(from) && !date.after(to)) {
                        found.add(m.getAsJsonObject());
                    }
                }
            }
            found.sort(Comparator.comparing((JsonObject m) -> parseDate(m.get("Date").getAsString())).reversed());
            JsonArray answer = new JsonArray();
            for (JsonObject m : found) {
                JsonObject message = m.deepCopy();
                message.remove("dayOffset");
                answer.add(message);
            }
            return answer;
        });

        // Only an admin may broadcast; the message joins the bulletin, dated today. The push
        // itself would go through Google's server, which is not here.
        portal.handle("BroadcastMsgUsingPushNotification", r -> {
            JsonObject member = r.member();
            if (!member.get("isAdmin").getAsBoolean()) {
                throw new Portal.Failure("Only an administrator can broadcast a message");
            }
            String body = r.get("messageBody").trim();
            if (body.isEmpty()) {
                throw new Portal.Failure("The message is empty");
            }
            synchronized (messages) {
                int id = 0;
                for (JsonElement m : messages) {
                    id = Math.max(id, m.getAsJsonObject().get("MessageID").getAsInt());
                }
                JsonObject message = new JsonObject();
                message.addProperty("MessageID", id + 1);
                message.addProperty("MessageCategory", "Broadcast");
                message.addProperty("MessFrom", member.get("name").getAsString());
                message.addProperty("dayOffset", 0);
                message.addProperty("Message", body);
                message.addProperty("Date", format(day(0), "dd-MM-yyyy"));
                messages.add(message);
            }
            return "Message sent";
        });

        // The seeded election: its voting day (MM/dd/yyyy) and hours, and every member a voter.
        portal.handle("GetElectionStatus", r -> {
            r.member();
            JsonObject election = portal.seed("election").getAsJsonObject();
            int offset = election.get("dayOffset").getAsInt();
            JsonObject status = new JsonObject();
            status.addProperty("electionID", election.get("electionID").getAsInt());
            status.addProperty("clubElectionRef", election.get("clubElectionRef").getAsString());
            status.addProperty("isCandidateShow", String.valueOf(election.get("isCandidateShow").getAsBoolean()));
            status.addProperty("isElectionIconShow", String.valueOf(offset >= 0));
            status.addProperty("votingDate", format(day(offset), "MM/dd/yyyy"));
            status.addProperty("startTime", election.get("startTime").getAsString());
            status.addProperty("endTime", election.get("endTime").getAsString());
            status.addProperty("totalVoteCount", portal.members().size());
            JsonArray answer = new JsonArray();
            answer.add(status);
            return answer;
        });
    }

    /** Midnight of today plus the given days. */
    private static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, offset);
        return c.getTime();
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date parseDate(String ddMMyyyy) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(ddMMyyyy);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request date, yyyy-MM-dd. */
    private static Date parse(String yyyyMMdd) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setLenient(false);
            return f.parse(yyyyMMdd.trim());
        } catch (ParseException e) {
            throw new Portal.Failure("Invalid date " + yyyyMMdd);
        }
    }
}
