package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Iterator;

/**
 * The portal stand-in's methods for the account screens: activation code, user ID and password,
 * mobile verification requests, forgotten passwords, and the child users of a member (seed/account.json).
 * OTPs are the ones kept in portal.otps, by membership number.
 */
final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Portal portal) {
        JsonObject account = portal.seed("account").getAsJsonObject();
        JsonArray children = account.getAsJsonArray("childUsers");

        portal.handle("ValidateActivationCode", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            checkOtp(portal, m, r.get("activationCode"));
            return "Activation code verified";
        });

        portal.handle("GenerateUserIDandPassword", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            String userId = required(r, "newUserID");
            String password = required(r, "newPassword");
            checkFree(portal, children, userId, m);
            m.addProperty("userID", userId);
            m.addProperty("password", password);
            return "User ID and password set. Please log in.";
        });

        portal.handle("OFAValidation", r -> {
            JsonObject m = member(portal, r.get("cadetNo"));
            String lastName = required(r, "lastName");
            if (!m.get("name").getAsString().toLowerCase().contains(lastName.trim().toLowerCase())) {
                throw new Portal.Failure("Name does not match the membership no.");
            }
            String cell = required(r, "cellNo").replace("+", "");
            JsonObject request = new JsonObject();
            request.addProperty("membershipNo", m.get("membershipNo").getAsString());
            request.addProperty("batchNo", r.get("batchNo"));
            request.addProperty("cellNo", cell);
            account.getAsJsonArray("verificationRequests").add(request);
            return "Your request for verifying " + cell + " has been received";
        });

        portal.handle("VerifiedMobileNoByMemberShipNo", r -> {
            JsonObject m = member(portal, r.get("cadetNo"));
            JsonArray numbers = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("mobiles")) {
                if (e.getAsJsonObject().get("verified").getAsBoolean()) {
                    numbers.add(number(e.getAsJsonObject()));
                }
            }
            if (numbers.size() == 0 && m.getAsJsonArray("mobiles").size() > 0) {
                numbers.add(number(m.getAsJsonArray("mobiles").get(0).getAsJsonObject()));
            }
            return numbers;
        });

        portal.handle("GenerateAndSendOTP", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            String cell = r.get("cellNo");
            boolean verified = false;
            for (JsonElement e : m.getAsJsonArray("mobiles")) {
                JsonObject n = e.getAsJsonObject();
                verified |= n.get("number").getAsString().equals(cell) && n.get("verified").getAsBoolean();
            }
            if (!verified) {
                throw new Portal.Failure("The number is not a verified number of this member");
            }
            String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
            portal.otps.put(m.get("membershipNo").getAsString(), otp);
            portal.sms(cell, "Institute OTP:" + otp);
            return "OTP sent";
        });

        portal.handle("ResetPassword", r -> {
            JsonObject m = member(portal, r.get("memberShipNo"));
            checkOtp(portal, m, r.get("activationCode"));
            m.addProperty("password", required(r, "newPassword"));
            portal.otps.remove(m.get("membershipNo").getAsString());
            return "Password reset successfully. Please log in.";
        });

        portal.handle("ResetUserIDandPassword", r -> {
            JsonObject m = r.member();
            if (!m.get("userID").getAsString().equals(r.get("oldUserID"))
                    || !m.get("password").getAsString().equals(r.get("oldPassword"))) {
                throw new Portal.Failure("Old user ID or password is wrong");
            }
            String userId = required(r, "newUserID");
            checkFree(portal, children, userId, m);
            m.addProperty("userID", userId);
            m.addProperty("password", required(r, "newPassword"));
            m.addProperty("isReset", false);
            return "User ID and password changed. Please log in again.";
        });

        portal.handle("GetCreatedUser", r -> {
            int memberId = r.member().get("memberID").getAsInt();
            JsonArray users = new JsonArray();
            for (JsonElement e : children) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("memberID").getAsInt() == memberId) {
                    JsonObject user = new JsonObject();
                    user.addProperty("LoginID", c.get("userID").getAsString());
                    user.addProperty("LoginName", c.get("userName").getAsString());
                    users.add(user);
                }
            }
            return users;
        });

        portal.handle("DeleteUser", r -> {
            JsonObject m = r.member();
            if (!m.get("password").getAsString().equals(r.get("password"))) {
                throw new Portal.Failure("Wrong password");
            }
            synchronized (children) {
                for (Iterator<JsonElement> it = children.iterator(); it.hasNext(); ) {
                    JsonObject c = it.next().getAsJsonObject();
                    if (c.get("memberID").getAsInt() == m.get("memberID").getAsInt()
                            && c.get("userID").getAsString().equals(r.get("userID"))) {
                        it.remove();
                        return "User deleted";
                    }
                }
            }
            throw new Portal.Failure("No such user");
        });

        portal.handle("CreateUser", r -> {
            JsonObject m = r.member();
            if (!m.get("memberID").getAsString().equals(r.get("memberID"))) {
                throw new Portal.Failure("Not your membership");
            }
            String userId = required(r, "userID");
            checkFree(portal, children, userId, null);
            JsonObject c = new JsonObject();
            c.addProperty("memberID", m.get("memberID").getAsInt());
            c.addProperty("userID", userId);
            c.addProperty("userName", required(r, "userName"));
            c.addProperty("password", required(r, "password"));
            synchronized (children) {
                children.add(c);
            }
            return "User created";
        });
    }

    private static JsonObject member(Portal portal, String membershipNo) {
        JsonObject m = portal.memberByNo(membershipNo);
        if (m == null) {
            throw new Portal.Failure("Invalid membership no.");
        }
        return m;
    }

    private static void checkOtp(Portal portal, JsonObject m, String code) {
        String otp = portal.otps.get(m.get("membershipNo").getAsString());
        if (otp == null || !otp.equals(code.trim())) {
            throw new Portal.Failure("Invalid code");
        }
    }

    private static String required(Portal.Request r, String field) {
        if (r.get(field).trim().isEmpty()) {
            throw new Portal.Failure("Empty " + field);
        }
        return r.get(field);
    }

    /** Fails when a member other than self, or a child user, already has this user ID. */
    private static void checkFree(Portal portal, JsonArray children, String userId, JsonObject self) {
        for (JsonElement e : portal.members()) {
            if (e != self && e.getAsJsonObject().get("userID").getAsString().equalsIgnoreCase(userId)) {
                throw new Portal.Failure("User ID " + userId + " is taken");
            }
        }
        for (JsonElement e : children) {
            if (e.getAsJsonObject().get("userID").getAsString().equalsIgnoreCase(userId)) {
                throw new Portal.Failure("User ID " + userId + " is taken");
            }
        }
    }

    private static JsonObject number(JsonObject mobile) {
        JsonObject n = new JsonObject();
        n.addProperty("ContactValue", mobile.get("number").getAsString());
        n.addProperty("IsVerifiedPhoneNo", mobile.get("verified").getAsBoolean());
        return n;
    }
}
