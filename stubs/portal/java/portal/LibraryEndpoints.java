package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The portal stand-in's methods for facilities, the photo gallery and club documents (see Portal),
 * answered from seed/library.json.
 */
final class LibraryEndpoints {

    private LibraryEndpoints() {
    }

    static void register(Portal portal) {
        portal.handle("GetAllFacilities", r -> {
            r.member();
            JsonArray list = new JsonArray();
            for (JsonElement e : seed(portal, "facilities")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("FacilityID", f.get("id").getAsInt());
                o.addProperty("FacilityName", f.get("name").getAsString());
                list.add(o);
            }
            return list;
        });
        portal.handle("GetFacilityDetail", r -> {
            r.member();
            JsonObject f = byId(seed(portal, "facilities"), r.getInt("facilityID"));
            JsonObject d = new JsonObject();
            d.addProperty("FacilityID", f.get("id").getAsInt());
            d.addProperty("ClubBranchName", f.get("branch").getAsString());
            d.addProperty("FacilityName", f.get("name").getAsString());
            d.addProperty("FacilityDescription", f.get("description").getAsString());
            d.addProperty("FacilityLocation", f.get("location").getAsString());
            d.addProperty("IsBookable", f.get("bookable").getAsBoolean());
            d.addProperty("FacilityHoursFrom", f.get("hoursFrom").getAsString());
            d.addProperty("FacilityHoursTo", f.get("hoursTo").getAsString());
            d.addProperty("LabelName", f.get("label").getAsString());
            String labelFile = f.get("labelFile").getAsString();
            d.addProperty("LabelFileLocation", labelFile.isEmpty() ? "" : portal.fileUrl(labelFile));
            d.addProperty("Extension", f.get("extension").getAsString());
            JsonArray offDays = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("offDays")) {
                JsonObject o = new JsonObject();
                o.addProperty("OffDayBegin", e.getAsJsonObject().get("begin").getAsString());
                o.addProperty("OffDayEnd", e.getAsJsonObject().get("end").getAsString());
                offDays.add(o);
            }
            d.add("Off_Day", offDays);
            JsonArray services = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("Service", s.get("service").getAsString());
                o.addProperty("HoursFrom", s.get("hoursFrom").getAsString());
                o.addProperty("HoursTo", s.get("hoursTo").getAsString());
                o.addProperty("DailyFees", s.get("daily").getAsString());
                o.addProperty("MonthlyFees", s.get("monthly").getAsString());
                o.addProperty("YearlyFees", s.get("yearly").getAsString());
                services.add(o);
            }
            d.add("facility_Services", services);
            JsonArray images = new JsonArray();
            int imageId = 1;
            for (JsonElement e : f.getAsJsonArray("images")) {
                JsonObject o = new JsonObject();
                o.addProperty("FacilityImageID", f.get("id").getAsInt() * 100 + imageId++);
                o.addProperty("ImageLocation", portal.fileUrl(e.getAsString()));
                images.add(o);
            }
            d.add("facility_Images", images);
            d.add("facility_Contacts", contacts(f.getAsJsonArray("contacts")));
            JsonArray detail = new JsonArray();
            detail.add(d);
            JsonObject message = new JsonObject();
            message.add("facility_detail", detail);
            message.add("main_contact_value", contacts(seed(portal, "mainContacts")));
            return message;
        });
        portal.handle("GetGalleryFolderList", r -> {
            r.member();
            JsonArray list = new JsonArray();
            for (JsonElement e : seed(portal, "albums")) {
                JsonObject a = e.getAsJsonObject();
                JsonArray photos = a.getAsJsonArray("photos");
                JsonObject o = new JsonObject();
                o.addProperty("GalleryFolderID", a.get("id").getAsInt());
                o.addProperty("GalleryFolderName", a.get("name").getAsString());
                o.addProperty("Description", a.get("description").getAsString());
                o.addProperty("GalleryFolderDate", a.get("date").getAsString());
                o.addProperty("GalleryFileThumbnailName", photos.size() == 0 ? ""
                        : portal.fileUrl(photos.get(0).getAsJsonObject().get("file").getAsString()));
                list.add(o);
            }
            return list;
        });
        portal.handle("GetGalleryFolderDetails", r -> {
            r.member();
            JsonArray list = new JsonArray();
            for (JsonElement e : byId(seed(portal, "albums"), r.getInt("strFolderID")).getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("PhotoID", p.get("id").getAsInt());
                o.addProperty("AlbumPhotoPath", portal.fileUrl(p.get("file").getAsString()));
                o.addProperty("AlbumThumbnailPhotoPath", portal.fileUrl(p.get("file").getAsString()));
                o.addProperty("Caption", p.get("caption").getAsString());
                o.addProperty("SeqNo", p.get("seq").getAsInt());
                o.addProperty("IsImage", "1");
                o.addProperty("AlbumDate", p.get("date").getAsString());
                list.add(o);
            }
            return list;
        });
        portal.handle("GetClubDocuments", r -> {
            r.member();
            JsonArray list = new JsonArray();
            for (JsonElement e : seed(portal, "documents")) {
                JsonObject doc = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("ClubDocID", doc.get("id").getAsInt());
                o.addProperty("ClubBranch", doc.get("branch").getAsString());
                o.addProperty("DocumentType", doc.get("type").getAsString());
                o.addProperty("Description", doc.get("description").getAsString());
                o.addProperty("DocumentFileLocation", portal.fileUrl(doc.get("file").getAsString()));
                o.addProperty("DocumentFileName", "doc-" + doc.get("id").getAsInt() + ".pdf");
                o.addProperty("PublicationDate", doc.get("date").getAsString());
                list.add(o);
            }
            return list;
        });
    }

    private static JsonArray seed(Portal portal, String list) {
        return portal.seed("library").getAsJsonObject().getAsJsonArray(list);
    }

    /** The seeded entry with this id; Failure "No records found" when there is none. */
    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Portal.Failure(Portal.NO_RECORDS);
    }

    private static JsonArray contacts(JsonArray seeded) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seeded) {
            JsonObject o = new JsonObject();
            o.addProperty("ContactType", e.getAsJsonObject().get("type").getAsString());
            o.addProperty("ContactValue", e.getAsJsonObject().get("value").getAsString());
            list.add(o);
        }
        return list;
    }
}
