package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/**
 * The portal stand-in's login and home methods (see Portal): a member's numbers, an OTP made per
 * request and sent by "SMS" to the portal's log, login with it (issuing a token), CheckToken, and
 * the home screen's message IDs, event IDs (from the content area's seed/messages.json and
 * seed/events.json) and banners (seed/start.json).
 */
public final class LoginEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(Portal portal) {
        portal.handle("GetMemberAllMobileNo", r -> {
            JsonArray numbers = new JsonArray();
            for (JsonElement e : member(portal, r.get("memberShipNo")).getAsJsonArray("mobiles")) {
                JsonObject number = new JsonObject();
                number.addProperty("ContactValue", e.getAsJsonObject().get("number").getAsString());
                number.addProperty("IsVerifiedPhoneNo", e.getAsJsonObject().get("verified").getAsBoolean());
                // the verified number first: the app reads the first one
                if (number.get("IsVerifiedPhoneNo").getAsBoolean()) {
                    JsonArray first = new JsonArray();
                    first.add(number);
                    first.addAll(numbers);
                    numbers = first;
                } else {
                    numbers.add(number);
                }
            }
            return numbers;
        });
        portal.handle("SendOTP", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            String cellNo = r.get("cellNo").trim();
            boolean verified = false;
            for (JsonElement e : m.getAsJsonArray("mobiles")) {
                verified |= e.getAsJsonObject().get("number").getAsString().equals(cellNo)
                        && e.getAsJsonObject().get("verified").getAsBoolean();
            }
            if (!verified) {
                throw new Portal.Failure("The mobile number is not verified for this membership no.");
            }
            String otp = String.format("%06d", RANDOM.nextInt(1000000));
            portal.otps.put(m.get("membershipNo").getAsString(), otp);
            portal.sms(cellNo, "Your login OTP:" + otp);
            return "OTP sent";
        });
        portal.handle("ValidateOTPAndLogIn", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            String no = m.get("membershipNo").getAsString();
            String otp = portal.otps.get(no);
            if (otp == null || !otp.equals(r.get("activationCode").trim())) {
                throw new Portal.Failure("Invalid OTP");
            }
            portal.otps.remove(no);
            String token = UUID.randomUUID().toString();
            portal.tokens.put(token, no);
            JsonObject login = new JsonObject();
            login.addProperty("MemberID", m.get("memberID").getAsInt());
            login.addProperty("LoginID", m.get("userID").getAsString());
            login.addProperty("Password", m.get("password").getAsString());
            login.addProperty("LoginName", m.get("name").getAsString());
            login.addProperty("MobileToken", token);
            login.addProperty("IsMasterUser", m.get("isMasterUser").getAsBoolean());
            login.addProperty("isAdmin", m.get("isAdmin").getAsBoolean());
            login.addProperty("IsReset", m.get("isReset").getAsBoolean());
            JsonArray reply = new JsonArray();
            reply.add(login);
            return reply;
        });
        portal.handle("CheckToken", r -> {
            r.member();
            return "Valid token";
        });
        portal.handle("GetAllMessageID", r -> {
            r.member();
            return ids(portal, "messages", "MessageID");
        });
        portal.handle("GetClubEventIDList", r -> {
            r.member();
            return ids(portal, "events", "ClubEventID");
        });
        portal.handle("GetBannerList", r -> {
            r.member();
            // all the active banners of the device type when any of them changed after the app's
            // last update, else none
            String since = r.get("lastUpdateDateTime").trim();
            boolean changed = false;
            JsonArray banners = new JsonArray();
            for (JsonElement e : portal.seed("start").getAsJsonObject().getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("DeviceType").getAsString().equalsIgnoreCase(r.get("DeviceType"))) {
                    continue;
                }
                changed |= since.equals("0") || b.get("UpdatedDate").getAsString().compareTo(since) > 0;
                if (!b.get("IsActive").getAsBoolean()) {
                    continue;
                }
                JsonObject banner = b.deepCopy();
                banner.remove("DeviceType");
                for (JsonElement c : banner.getAsJsonArray("childDetails")) {
                    JsonObject child = c.getAsJsonObject();
                    child.addProperty("BannerImgLocation", portal.fileUrl(child.get("BannerImgLocation").getAsString()));
                    child.addProperty("ImageURL", portal.fileUrl(child.get("ImageURL").getAsString()));
                }
                banners.add(banner);
            }
            return changed ? banners : new JsonArray();
        });
    }

    private static JsonObject member(Portal portal, String membershipNo) {
        JsonObject m = portal.memberByNo(membershipNo);
        if (m == null) {
            throw new Portal.Failure("Invalid Membership No.");
        }
        return m;
    }

    /**
     * The IDs and dates ("dd-MM-yyyy": the item's Date, else its day offset from today) of the items
     * of the content area's seed/NAME.json.
     */
    public static JsonArray ids(Portal portal, String name, String idKey) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : portal.seed(name).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject id = new JsonObject();
            id.add(idKey, item.get(idKey));
            id.addProperty("Date", item.has("Date") ? item.get("Date").getAsString()
                    : LocalDate.now().plusDays(item.get("dayOffset").getAsInt()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            ids.add(id);
        }
        return ids;
    }
}
