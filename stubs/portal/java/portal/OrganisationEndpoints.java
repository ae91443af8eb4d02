package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The portal stand-in's methods for the organisation area (see Portal): the organisation and the
 * branch/chapter council menus, councils, founder president, past presidents, committees, the
 * statistical view, staff, contacts, affiliated clubs and their facilities, club founders,
 * practising firms and executive committees. Data comes from seed/organisation.json; people are
 * looked up in seed/members.json by member id.
 */
final class OrganisationEndpoints {

    private OrganisationEndpoints() {
    }

    static void register(Portal portal) {
        portal.handle("organizationMenuList", r -> menus(r, portal, "orgMenus"));
        portal.handle("branchChapterCouncilMenuList", r -> menus(r, portal, "branchMenus"));
        portal.handle("orgCouncilMemberList", r -> council(r, portal, "org", 0));
        portal.handle("councilMemberList", r -> council(r, portal, String.valueOf(r.getInt("subMenuId")), r.getInt("subMenuId")));
        portal.handle("founderPresident", r -> {
            r.member();
            JsonObject p = seed(portal).getAsJsonObject("founderPresident");
            JsonObject row = person(portal, p);
            row.addProperty("presidentYears", p.get("presidentYears").getAsString());
            row.addProperty("Description", p.get("description").getAsString());
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });
        portal.handle("pastPresidentList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : rows(r, portal, "pastPresidents", "subMenuId")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = person(portal, p);
                // This list alone spells the id "memberId".
                row.add("memberId", row.remove("memberID"));
                row.addProperty("councilPosition", "President");
                row.addProperty("councilPositionSequence", p.get("seq").getAsInt());
                row.addProperty("presidentYears", p.get("years").getAsString());
                out.add(row);
            }
            return out;
        });
        portal.handle("committeeMemberList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : rows(r, portal, "committees", "subMenuId")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = person(portal, p);
                row.addProperty("committeePosition", p.get("position").getAsString());
                row.addProperty("committeePositionSequence", p.get("seq").getAsDouble());
                out.add(row);
            }
            return out;
        });
        portal.handle("statisticalDataList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : rows(r, portal, "statistics", "subMenuId")) {
                JsonObject s = e.getAsJsonObject();
                int fellow = 0;
                int associate = 0;
                for (JsonElement m : portal.members()) {
                    JsonObject member = m.getAsJsonObject();
                    if (member.get("address").getAsString().contains(s.get("city").getAsString())) {
                        if (member.get("memberType").getAsString().equals("Fellow")) {
                            fellow++;
                        } else {
                            associate++;
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", s.get("title").getAsString());
                row.addProperty("Fellow", fellow);
                row.addProperty("Associate", associate);
                row.addProperty("Total", fellow + associate);
                row.addProperty("seq", s.get("seq").getAsInt());
                row.addProperty("categoryId", s.get("categoryId").getAsInt());
                row.addProperty("itemId", s.get("itemId").getAsInt());
                out.add(row);
            }
            return out;
        });
        portal.handle("GetStaff", r -> {
            r.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(portal).getAsJsonArray("staff")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("StaffPhotoLocation", portal.fileUrl(row.remove("photo").getAsString()));
                out.add(row);
            }
            return out;
        });
        portal.handle("getAllContacts", r -> {
            r.member();
            return seed(portal).getAsJsonObject("contacts");
        });
        portal.handle("GetAffiliatedClubs", r -> {
            r.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(portal).getAsJsonArray("clubs")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("facilities");
                row.addProperty("IsCanceled", false);
                out.add(row);
            }
            return out;
        });
        portal.handle("GetAffiliatedClubFacility", r -> {
            r.member();
            for (JsonElement e : seed(portal).getAsJsonArray("clubs")) {
                JsonObject club = e.getAsJsonObject();
                if (club.get("AffiliatedClubID").getAsString().equals(r.get("affiliatedClubID").trim())) {
                    return club.getAsJsonArray("facilities");
                }
            }
            return new JsonArray();
        });
        portal.handle("GetClubFounders", r -> {
            r.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(portal).getAsJsonArray("founders")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject m = portal.memberById(f.get("memberID").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("ClubFounderID", f.get("ClubFounderID").getAsInt());
                row.addProperty("ClubBranchName", f.get("ClubBranchName").getAsString());
                row.addProperty("FoundingPosition", f.get("FoundingPosition").getAsString());
                row.addProperty("MemberID", m.get("memberID").getAsInt());
                row.addProperty("FullName", m.get("name").getAsString());
                row.addProperty("FounderPhotoLocation", portal.fileUrl(m.get("photo").getAsString()));
                out.add(row);
            }
            return out;
        });
        portal.handle("practisingFirms", r -> {
            r.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(portal).getAsJsonArray("firms")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonArray memberList = new JsonArray();
                for (JsonElement id : row.remove("members").getAsJsonArray()) {
                    JsonObject m = portal.memberById(id.getAsInt());
                    JsonObject member = new JsonObject();
                    member.addProperty("memberID", m.get("memberID").getAsInt());
                    member.addProperty("MembershipNo", m.get("membershipNo").getAsString());
                    member.addProperty("memberName", m.get("name").getAsString());
                    member.addProperty("memberPhotoUrl", portal.fileUrl(m.get("photo").getAsString()));
                    member.addProperty("educationalDegrees", m.get("degrees").getAsString());
                    memberList.add(member);
                }
                row.add("memberList", memberList);
                out.add(row);
            }
            return out;
        });
        portal.handle("GetExecutiveCommittee", r -> {
            r.member();
            // Sequence 0 asks for the current committee, any other value for that term.
            int sequence = r.getInt("sequence");
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(portal).getAsJsonArray("executiveCommittees")) {
                JsonObject ec = e.getAsJsonObject();
                boolean current = ec.has("current") && ec.get("current").getAsBoolean();
                if (sequence == 0 ? current : ec.get("Sequence").getAsInt() == sequence) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ECID", ec.get("ECID").getAsInt());
                    row.addProperty("ClubBranchName", ec.get("ClubBranchName").getAsString());
                    row.addProperty("IsCurrent", current);
                    row.addProperty("Sequence", ec.get("Sequence").getAsInt());
                    row.addProperty("Term", ec.get("Term").getAsString());
                    row.addProperty("FromDate", ec.get("FromDate").getAsString());
                    row.addProperty("ToDate", ec.get("ToDate").getAsString());
                    row.addProperty("ECPhotoLocation", portal.fileUrl(ec.get("photo").getAsString()));
                    JsonArray members = new JsonArray();
                    int ecMemberId = ec.get("ECID").getAsInt() * 100;
                    for (JsonElement me : ec.getAsJsonArray("members")) {
                        JsonObject p = me.getAsJsonObject();
                        JsonObject m = portal.memberById(p.get("memberID").getAsInt());
                        JsonObject member = new JsonObject();
                        member.addProperty("ECMemberID", ++ecMemberId);
                        member.addProperty("MemberID", m.get("memberID").getAsInt());
                        member.addProperty("FullName", m.get("name").getAsString());
                        member.addProperty("Position", p.get("position").getAsString());
                        member.addProperty("MemberPhotoLocation", portal.fileUrl(m.get("photo").getAsString()));
                        members.add(member);
                    }
                    row.add("ec_member_list", members);
                    out.add(row);
                }
            }
            return out;
        });
    }

    private static JsonObject seed(Portal portal) {
        return portal.seed("organisation").getAsJsonObject();
    }

    /** A seeded menu list in the shape of directoryMenuList. */
    private static JsonArray menus(Portal.Request r, Portal portal, String key) {
        r.member();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(portal).getAsJsonArray(key)) {
            JsonObject menu = e.getAsJsonObject().deepCopy();
            JsonArray submenus = menu.has("submenuList") ? menu.getAsJsonArray("submenuList") : new JsonArray();
            for (JsonElement s : submenus) {
                s.getAsJsonObject().addProperty("menuId", menu.get("menuId").getAsInt());
            }
            menu.add("submenuList", submenus);
            menu.addProperty("hasSubMenu", submenus.size() > 0);
            out.add(menu);
        }
        return out;
    }

    /** The seeded rows under key for the id in the given form field; none for an unknown id. */
    private static JsonArray rows(Portal.Request r, Portal portal, String key, String field) {
        r.member();
        JsonElement rows = seed(portal).getAsJsonObject(key).get(String.valueOf(r.getInt(field)));
        return rows == null ? new JsonArray() : rows.getAsJsonArray();
    }

    private static JsonArray council(Portal.Request r, Portal portal, String id, int subMenuId) {
        r.member();
        JsonArray out = new JsonArray();
        JsonElement rows = seed(portal).getAsJsonObject("councils").get(id);
        if (rows != null) {
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = person(portal, p);
                row.addProperty("councilPosition", p.get("position").getAsString());
                row.addProperty("councilPositionSequence", p.get("seq").getAsInt());
                row.addProperty("subMenuId", subMenuId);
                out.add(row);
            }
        }
        return out;
    }

    /**
     * A person row as the council lists send it: from the seeded member with that id, or from the
     * row itself for people who are not members (a government nominee, the founder president).
     */
    private static JsonObject person(Portal portal, JsonObject p) {
        JsonObject m = portal.memberById(p.get("memberID").getAsInt());
        JsonObject src = m != null ? m : p;
        JsonObject row = new JsonObject();
        row.addProperty("membershipNo", m != null ? m.get("membershipNo").getAsString() : "");
        row.addProperty("memberID", p.get("memberID").getAsInt());
        row.addProperty("educationalDegrees", src.get("degrees").getAsString());
        row.addProperty("memberName", src.get("name").getAsString());
        row.addProperty("memberType", src.get("memberType").getAsString());
        row.addProperty("memberPhotoUrl", portal.fileUrl(m != null ? m.get("photo").getAsString() : "member.png"));
        row.addProperty("designation", src.get("designation").getAsString());
        row.addProperty("company", src.get("company").getAsString());
        JsonArray contacts = new JsonArray();
        if (m != null) {
            contact(contacts, "Cell", m.getAsJsonArray("mobiles").get(0).getAsJsonObject().get("number").getAsString());
            contact(contacts, "Phone", m.get("phone").getAsString());
            contact(contacts, "Email", m.get("email").getAsString());
        }
        row.add("memberContact", contacts);
        return row;
    }

    private static void contact(JsonArray contacts, String description, String value) {
        if (!value.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("description", description);
            c.addProperty("contactValue", value);
            contacts.add(c);
        }
    }
}
