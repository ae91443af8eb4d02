package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

/**
 * The portal stand-in's methods for the member directory, member search and member profiles (see
 * Portal). Menus, search categories and the members' further profile data come from
 * seed/directory.json; a menu, sub-menu or search item selects the seeded members whose field has
 * the given value.
 */
final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register(Portal portal) {
        JsonObject seed = portal.seed("directory").getAsJsonObject();

        portal.handle("directoryMenuList", r -> {
            r.member();
            JsonArray menus = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("menus")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject menu = new JsonObject();
                menu.addProperty("menuId", m.get("menuId").getAsInt());
                menu.addProperty("menuName", m.get("menuName").getAsString());
                menu.addProperty("menuSeq", m.get("menuSeq").getAsInt());
                menu.addProperty("menuType", seed.get("menuType").getAsInt());
                JsonArray submenus = new JsonArray();
                if (m.has("submenus")) {
                    for (JsonElement s : m.getAsJsonArray("submenus")) {
                        JsonObject sub = new JsonObject();
                        sub.addProperty("menuId", m.get("menuId").getAsInt());
                        sub.addProperty("subMenuId", s.getAsJsonObject().get("subMenuId").getAsInt());
                        sub.addProperty("subMenuName", s.getAsJsonObject().get("subMenuName").getAsString());
                        sub.addProperty("subMenuSeq", s.getAsJsonObject().get("subMenuSeq").getAsInt());
                        submenus.add(sub);
                    }
                }
                menu.addProperty("hasSubMenu", submenus.size() > 0);
                if (submenus.size() > 0) {
                    menu.add("submenuList", submenus);
                }
                menus.add(menu);
            }
            return menus;
        });

        portal.handle("memberListByCategory", r -> {
            r.member();
            int menuId = r.getInt("menuId");
            int subMenuId = r.getInt("submenuId");
            JsonObject where = null;
            for (JsonElement e : seed.getAsJsonArray("menus")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("menuId").getAsInt() != menuId) {
                    continue;
                }
                if (m.has("submenus")) {
                    for (JsonElement s : m.getAsJsonArray("submenus")) {
                        if (s.getAsJsonObject().get("subMenuId").getAsInt() == subMenuId) {
                            where = s.getAsJsonObject().getAsJsonObject("where");
                        }
                    }
                } else {
                    where = m.getAsJsonObject("where");
                }
            }
            if (where == null) {
                throw new Portal.Failure("Invalid menu");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : portal.members()) {
                JsonObject m = e.getAsJsonObject();
                boolean match = true;
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    match &= w.getValue().getAsString().equalsIgnoreCase(field(seed, m, w.getKey()));
                }
                if (match) {
                    list.add(listEntry(portal, seed, m));
                }
            }
            return list;
        });

        portal.handle("searchCategoryList", r -> {
            r.member();
            JsonArray categories = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("searchCategories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject category = new JsonObject();
                category.addProperty("categoryId", c.get("categoryId").getAsInt());
                category.addProperty("categoryName", c.get("categoryName").getAsString());
                category.addProperty("categorySeq", c.get("categorySeq").getAsInt());
                category.add("categoryDetailList", c.get("items").deepCopy());
                categories.add(category);
            }
            return categories;
        });

        portal.handle("searchByCategory", r -> {
            r.member();
            String[] first = criterion(seed, r.getInt("firstCategoryId"), r.get("firstItemId"));
            if (first == null) {
                throw new Portal.Failure("Please select a search category");
            }
            String[] second = criterion(seed, r.getInt("secondCategoryId"), r.get("secondItemId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : portal.members()) {
                JsonObject m = e.getAsJsonObject();
                if (matches(seed, m, first) && (second == null || matches(seed, m, second))) {
                    list.add(listEntry(portal, seed, m));
                }
            }
            return list;
        });

        portal.handle("GetMemberDetail", r -> {
            r.member();
            JsonObject m;
            try {
                m = portal.memberById(Integer.parseInt(r.get("memberID").trim()));
            } catch (NumberFormatException e) {
                m = null;
            }
            JsonArray answer = new JsonArray();
            if (m == null) { // the staff profile asks for a staff member by ClubStaffID
                for (JsonElement e : portal.seed("organisation").getAsJsonObject().getAsJsonArray("staff")) {
                    JsonObject s = e.getAsJsonObject(), o = new JsonObject();
                    if (s.get("ClubStaffID").getAsString().equals(r.get("memberID").trim())) {
                        o.addProperty("MemberID", s.get("ClubStaffID").getAsInt());
                        o.addProperty("FullName", s.get("StaffName").getAsString());
                        o.addProperty("Designation", s.get("Designation").getAsString());
                        o.addProperty("WorkCompany", s.get("Department").getAsString() + ", " + s.get("ClubBranch").getAsString());
                        o.addProperty("MemberPhotoLocation", portal.fileUrl(s.get("photo").getAsString()));
                        answer.add(o);
                    }
                }
                if (answer.size() == 0) {
                    throw new Portal.Failure(Portal.NO_RECORDS);
                }
                return answer;
            }
            answer.add(profile(portal, seed, m));
            return answer;
        });

        portal.handle("ProfileImageUpdate", r -> {
            JsonObject m = r.member();
            m.addProperty("photoUploadBytes", image(r.get("imgString")));
            return "Profile picture updated";
        });

        portal.handle("OldImageUpdate", r -> {
            JsonObject m = r.member();
            m.addProperty("spousePhotoUploadBytes", image(r.get("imgString")));
            return "Spouse picture updated";
        });

        portal.handle("GetMemberCurrentMonthBill", r -> {
            JsonObject m = r.member();
            JsonObject p = profileSeed(seed, m);
            if (p == null || !p.has("bill")) {
                throw new Portal.Failure("No bill found for this month");
            }
            String month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
            return String.format(Locale.US, "Bill for %s (%s): Tk. %,d", month,
                    m.get("membershipNo").getAsString(), p.get("bill").getAsInt());
        });
    }

    /** Decoded size of a Base64 image; Failure when there is none. */
    private static int image(String imgString) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(imgString);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw new Portal.Failure("Invalid image");
        }
        return bytes.length;
    }

    private static JsonObject profileSeed(JsonObject seed, JsonObject member) {
        JsonObject profiles = seed.getAsJsonObject("profiles");
        String id = member.get("memberID").getAsString();
        return profiles.has(id) ? profiles.getAsJsonObject(id) : null;
    }

    /** A member's value of a field, from members.json or else from the member's profile seed. */
    static String field(JsonObject seed, JsonObject member, String name) {
        if (member.has(name)) {
            return member.get(name).getAsString();
        }
        JsonObject p = profileSeed(seed, member);
        return p != null && p.has(name) ? p.get(name).getAsString() : "";
    }

    /** {field, value} for a category and item id; null when no category is given. */
    private static String[] criterion(JsonObject seed, int categoryId, String itemId) {
        if (categoryId <= 0) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray("searchCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("categoryId").getAsInt() != categoryId) {
                continue;
            }
            for (JsonElement i : c.getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("itemId").getAsString().equals(itemId.trim())) {
                    return new String[]{c.get("field").getAsString(), i.getAsJsonObject().get("itemName").getAsString()};
                }
            }
            // no item chosen: the whole category
            return new String[]{c.get("field").getAsString(), null};
        }
        throw new Portal.Failure("Invalid search category");
    }

    private static boolean matches(JsonObject seed, JsonObject member, String[] criterion) {
        String value = field(seed, member, criterion[0]);
        return criterion[1] == null ? !value.isEmpty() : criterion[1].equalsIgnoreCase(value);
    }

    private static JsonArray contacts(JsonObject seed, JsonObject m, boolean profileKeys) {
        JsonObject p = profileSeed(seed, m);
        boolean isPublic = p == null || !p.has("privateContacts") || !p.get("privateContacts").getAsBoolean();
        JsonArray list = new JsonArray();
        for (JsonElement mobile : m.getAsJsonArray("mobiles")) {
            list.add(contact(m, "Cell", mobile.getAsJsonObject().get("number").getAsString(), isPublic, profileKeys));
        }
        if (!m.get("phone").getAsString().isEmpty()) {
            list.add(contact(m, "Phone", m.get("phone").getAsString(), isPublic, profileKeys));
        }
        list.add(contact(m, "Email", m.get("email").getAsString(), isPublic, profileKeys));
        return list;
    }

    private static JsonObject contact(JsonObject m, String type, String value, boolean isPublic, boolean profileKeys) {
        JsonObject c = new JsonObject();
        if (profileKeys) {
            c.addProperty("MemberID", m.get("memberID").getAsInt());
            c.addProperty("Description", type);
            c.addProperty("ContactValue", value);
            c.addProperty("MakePublic", isPublic);
        } else {
            c.addProperty("description", type);
            c.addProperty("contactValue", value);
            c.addProperty("makePublic", isPublic);
        }
        return c;
    }

    /** A member as memberListByCategory and searchByCategory list it. */
    private static JsonObject listEntry(Portal portal, JsonObject seed, JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("memberID", m.get("memberID").getAsInt());
        o.addProperty("memberShipNo", m.get("membershipNo").getAsString());
        o.addProperty("memberName", m.get("name").getAsString());
        o.addProperty("memberType", m.get("memberType").getAsString());
        o.addProperty("memberPhotoUrl", portal.fileUrl(m.get("photo").getAsString()));
        o.addProperty("designation", m.get("designation").getAsString());
        o.addProperty("company", m.get("company").getAsString());
        o.addProperty("educationalDegrees", m.get("degrees").getAsString());
        o.add("memberContact", contacts(seed, m, false));
        return o;
    }

    /** A member as GetMemberDetail answers it. */
    private static JsonObject profile(Portal portal, JsonObject seed, JsonObject m) {
        JsonObject p = profileSeed(seed, m);
        if (p == null) {
            p = new JsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("MemberID", m.get("memberID").getAsInt());
        o.addProperty("MemberShipNo", m.get("membershipNo").getAsString());
        o.addProperty("ClubBranchName", field(seed, m, "branch"));
        o.addProperty("MemberType", m.get("memberType").getAsString());
        o.addProperty("MemberStatus", field(seed, m, "memberStatus"));
        o.addProperty("FullName", m.get("name").getAsString());
        o.addProperty("Gender", m.get("gender").getAsString());
        o.addProperty("DateOfBirthFull", reformat(m.get("dateOfBirth").getAsString(), "dd MMM yyyy"));
        o.addProperty("BloodGroup", m.get("bloodGroup").getAsString());
        o.addProperty("JoiningDate", field(seed, m, "joiningDate"));
        o.addProperty("DateofDeath", "");
        o.addProperty("Proposer", "");
        o.addProperty("SecondProposer", "");
        o.addProperty("Profession", field(seed, m, "profession"));
        o.addProperty("SpecialistMember", "");
        o.addProperty("Designation", m.get("designation").getAsString());
        o.addProperty("WorkCompany", m.get("company").getAsString());
        o.addProperty("WorkAddress", "");
        o.addProperty("MaritalStatus", field(seed, m, "maritalStatus"));
        o.addProperty("Anniversary", reformat(m.get("anniversary").getAsString(), "MM/dd/yyyy"));
        o.addProperty("SpouseName", m.get("spouseName").getAsString());
        o.addProperty("SpouseProfession", "");
        o.addProperty("SpecialistSpouse", "");
        int son = p.has("son") ? p.get("son").getAsInt() : 0;
        int daughter = p.has("daughter") ? p.get("daughter").getAsInt() : 0;
        o.addProperty("NumberOfChildren", son + daughter);
        o.addProperty("Son", String.valueOf(son));
        o.addProperty("Daughter", String.valueOf(daughter));
        o.addProperty("HomeAddress", m.get("address").getAsString());
        o.addProperty("MemberPhotoLocation", portal.fileUrl(m.get("photo").getAsString()));
        o.addProperty("MemberPhotoName", m.get("photo").getAsString());
        o.addProperty("OldPhotoLocation", "");
        String spousePhoto = m.get("spousePhoto").getAsString();
        o.addProperty("SpousePhotoLocation", spousePhoto.isEmpty() ? "" : portal.fileUrl(spousePhoto));
        o.addProperty("PresidentYear", "");
        if (p.has("ec")) {
            o.add("ec_detailList", p.get("ec").deepCopy());
        }
        if (p.has("education") && p.getAsJsonArray("education").size() > 0) {
            o.add("education_info", p.get("education").deepCopy());
        }
        o.add("member_contact", contacts(seed, m, true));
        return o;
    }

    /** A seeded "yyyy-MM-dd" date in another pattern; "" stays "". */
    private static String reformat(String isoDate, String pattern) {
        if (isoDate.isEmpty()) {
            return "";
        }
        return LocalDate.parse(isoDate).format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }
}
