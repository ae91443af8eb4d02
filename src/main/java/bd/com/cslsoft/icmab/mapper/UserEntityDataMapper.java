/*
 * Converts data in three directions: stored table rows into model objects and cached response
 * holders, model objects back into table rows for saving, and server JSON into typed response
 * holders. The cache-side builders mark every result with setCacheData(true) and report "No Cache
 * Data" when nothing is stored. Each JSON builder reads a top-level "status" flag and a "message"
 * field through JSONParser. A false status returns the server's message as the error, a message
 * rejected by isValidData gives "No records found", and any thrown exception becomes a failure
 * carrying the exception's text. The Menu conversions also read and write submenu rows through the
 * SubMenuTableDao held by the instance, so they need the constructor that supplies it.
 */
package bd.com.cslsoft.icmab.mapper;

import bd.com.cslsoft.icmab.db.dao.SubMenuTableDao;
import bd.com.cslsoft.icmab.db.tables.EducationalInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventPosterInfoTbl;
import bd.com.cslsoft.icmab.db.tables.EventSponsorInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberContactTbl;
import bd.com.cslsoft.icmab.db.tables.MemberEcFacilitiesTbl;
import bd.com.cslsoft.icmab.db.tables.MemberEcInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MemberProfessionalInfoTbl;
import bd.com.cslsoft.icmab.db.tables.MenuTable;
import bd.com.cslsoft.icmab.db.tables.MessageInfoTbl;
import bd.com.cslsoft.icmab.db.tables.ReadUnreadEventTbl;
import bd.com.cslsoft.icmab.db.tables.SubMenuTable;
import bd.com.cslsoft.icmab.model.ClubInfo;
import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;
import bd.com.cslsoft.icmab.model.CommonObj;
import bd.com.cslsoft.icmab.model.ContactInfo;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;
import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.model.ECInfo;
import bd.com.cslsoft.icmab.model.EducationalInfo;
import bd.com.cslsoft.icmab.model.ElectionStatusInfo;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.model.FacilityInfo;
import bd.com.cslsoft.icmab.model.FounderPresidentInfo;
import bd.com.cslsoft.icmab.model.GalleryInfo;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.model.Menu;
import bd.com.cslsoft.icmab.model.MessageInfo;
import bd.com.cslsoft.icmab.model.PastPresidentInfo;
import bd.com.cslsoft.icmab.model.PractisingFirmInfo;
import bd.com.cslsoft.icmab.model.PractisingFirmMemberInfo;
import bd.com.cslsoft.icmab.model.SearchCategory;
import bd.com.cslsoft.icmab.model.SearchCategorySecondCategory;
import bd.com.cslsoft.icmab.model.StaffInfo;
import bd.com.cslsoft.icmab.model.StatisticalInfo;
import bd.com.cslsoft.icmab.model.Submenu;
import bd.com.cslsoft.icmab.model.UserInfo;
import bd.com.cslsoft.icmab.parser.JSONParser;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.Sorting;
import bd.com.cslsoft.icmab.webapi.JSONDataKey;
import bd.com.cslsoft.icmab.webapi.responses.AffiliatedAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.AffiliatedDetailsAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.AnniversaryAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.BirthdayAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CheckInCheckOutAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CheckInMemberAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CommitteeAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ContactAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CouncilAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CreateChildUserAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.CreatedChildAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.DeleteCreatedChildUserAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.DirectoryAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.DocAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ECAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ElectionStatusAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.EventAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.EventIdListAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.FacilitiesAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.FacilityDetailsAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ForgetPasswordAPIsResponseData;
import bd.com.cslsoft.icmab.webapi.responses.FounderAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.FounderPresidentAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.GalleryAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.GeoFencingDataAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ImageUpdateAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MemberCurrentBillAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MemberSearchAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MenuAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MessageAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MessageBroadcastAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.MessageIdListAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.PastPresidentAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.PractisingFirmAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.ProfileAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.SearchCategoryListAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.StaffAPIResponseData;
import bd.com.cslsoft.icmab.webapi.responses.StatisticalInfoAPIResponseData;

import com.google.gson.JsonElement;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserEntityDataMapper {
    /**
     * Used only by the Menu conversions: transfer(Menu) inserts each submenu row through it, and
     * transfer(MenuTable) loads a menu's submenu rows from it. It stays null when the no-argument
     * constructor is used.
     */
    private SubMenuTableDao mSubMenuTableDao;

    /**
     * Leaves mSubMenuTableDao null. An instance built this way must not reach the DAO:
     * transfer(Menu) with a non-empty submenu list, transfer(MenuTable) with a non-null row, and
     * transferMenuData with rows would all dereference the null field.
     */
    public UserEntityDataMapper() {
    }

    /**
     * Supplies the DAO that transfer(Menu) writes submenu rows to and that transfer(MenuTable)
     * reads them from. The same DAO instance serves every later Menu call on this mapper.
     */
    public UserEntityDataMapper(SubMenuTableDao subMenuTableDao) {
        this.mSubMenuTableDao = subMenuTableDao;
    }

    /**
     * Builds a message response from locally stored rows. cacheData is set to true on both
     * branches, so the holder is marked as coming from storage whether or not rows exist. A null
     * or empty list gives a failed response with "No Cache Data" and no categories.
     */
    public MessageAPIResponseData transferMessageDbData(List<MessageInfoTbl> messageInfoTbls) {
        MessageAPIResponseData messageAPIResposeData = new MessageAPIResponseData();
        if (messageInfoTbls != null && !messageInfoTbls.isEmpty()) {
            messageAPIResposeData.setApiResposeSuccess(true);
            messageAPIResposeData.setCacheData(true);
            // "All" goes into the category list before any row category, so it is the first entry.
            // Each row's category is then appended in row order; whether repeated categories are
            // kept is up to addMessageCategoryToList.
            messageAPIResposeData.addMessageCategoryToList("All");
            for (MessageInfoTbl info : messageInfoTbls) {
                messageAPIResposeData.addMessageCategoryToList(info.getMessageCategory());
                messageAPIResposeData.addMessageInfoList(transfer(info));
            }
        } else {
            messageAPIResposeData.setApiResposeSuccess(false);
            messageAPIResposeData.setCacheData(true);
            messageAPIResposeData.setErrorMessage("No Cache Data");
        }
        return messageAPIResposeData;
    }

    /**
     * Copies a stored message row into a MessageInfo, including its read and active flags, for
     * transferMessageDbData. messageDateLong and createdDate stay on the row and are not carried
     * over.
     */
    private MessageInfo transfer(MessageInfoTbl messageTbl) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMessageID(messageTbl.getMessageId());
        messageInfo.setMessageCategory(messageTbl.getMessageCategory());
        messageInfo.setMessage(messageTbl.getMessage());
        messageInfo.setMessageFrom(messageTbl.getMessageFrom());
        messageInfo.setDate(messageTbl.getMessageBroadCastDate());
        messageInfo.setReadMessageFlag(messageTbl.isReadMessage());
        messageInfo.setActiveMessage(messageTbl.isActiveMessage());
        return messageInfo;
    }

    /**
     * Builds a complete row for saving a message. Every display field is copied, messageDateLong
     * is derived from the date string, and createdDate is stamped with the moment of conversion
     * rather than taken from the message.
     */
    public MessageInfoTbl transfer(MessageInfo messageInfo) {
        MessageInfoTbl messageTbl = new MessageInfoTbl();
        messageTbl.setMessageId(messageInfo.getMessageID());
        messageTbl.setMessageCategory(messageInfo.getMessageCategory());
        messageTbl.setMessage(messageInfo.getMessage());
        messageTbl.setMessageFrom(messageInfo.getMessageFrom());
        messageTbl.setMessageBroadCastDate(messageInfo.getDate());
        messageTbl.setReadMessage(messageInfo.isReadMessage());
        messageTbl.setActiveMessage(messageInfo.isActiveMessage());
        // The date string is handed to DateUtilities.getDateTime with the day-month-year pattern
        // using dashes, so it is expected in that form. transfer2 reads the same field with
        // month/day/year and slashes instead.
        messageTbl.setMessageDateLong(DateUtilities.getDateTime(messageInfo.getDate(), "dd-MM-yyyy"));
        messageTbl.setCreatedDate(new Date());
        return messageTbl;
    }

    /**
     * Builds a partial row holding only the message id, the read and active flags and
     * messageDateLong. Category, text, sender, broadcast date and createdDate are left unset on
     * the returned row.
     */
    public MessageInfoTbl transfer2(MessageInfo messageInfo) {
        MessageInfoTbl messageTbl = new MessageInfoTbl();

        messageTbl.setMessageId(messageInfo.getMessageID());
        messageTbl.setReadMessage(messageInfo.isReadMessage());
        messageTbl.setActiveMessage(messageInfo.isActiveMessage());
        // Unlike transfer(MessageInfo), the date is interpreted as month/day/year with slashes. A
        // string in the dashed day-first form would not match this pattern.
        messageTbl.setMessageDateLong(DateUtilities.getDateTime(messageInfo.getDate(), "MM/dd/yyyy"));
        return messageTbl;
    }

    /**
     * Builds an event response from stored rows. There is no category list here, unlike the
     * message and directory versions. cacheData is true on both branches, and a null or empty list
     * fails with "No Cache Data".
     */
    public EventAPIResponseData transferEventDbData(List<EventInfoTbl> eventInfoTbls) {
        EventAPIResponseData eventAPIResposeData = new EventAPIResponseData();
        if (eventInfoTbls != null && !eventInfoTbls.isEmpty()) {
            eventAPIResposeData.setApiResposeSuccess(true);
            eventAPIResposeData.setCacheData(true);
            for (EventInfoTbl info : eventInfoTbls) {
                eventAPIResposeData.addEventInfoList(transfer(info));
            }
        } else {
            eventAPIResposeData.setApiResposeSuccess(false);
            eventAPIResposeData.setCacheData(true);
            eventAPIResposeData.setErrorMessage("No Cache Data");
        }
        return eventAPIResposeData;
    }

    /**
     * Turns a stored event row into an EventInfo for transferEventDbData. cachedEvent is forced to
     * true, so every event built here is flagged as coming from storage. Sponsor and poster lists
     * are not filled here; transferEventPoster and transferEventSponsor build them separately.
     */
    private EventInfo transfer(EventInfoTbl eventInfoTbl) {
        EventInfo eventInfo = new EventInfo();
        eventInfo.setEventID(eventInfoTbl.getEventId());
        eventInfo.setClubBranchID(eventInfoTbl.getClubBranchId());
        eventInfo.setEventType(eventInfoTbl.getEventType());
        eventInfo.setDetails(eventInfoTbl.getDetails());
        eventInfo.setEventDate(eventInfoTbl.getEventDate());
        eventInfo.setEventDay(eventInfoTbl.getEventDay());
        eventInfo.setEventMonth(eventInfoTbl.getEventMonth());
        eventInfo.setEventTime(eventInfoTbl.getEventTime());
        eventInfo.setDuration(eventInfoTbl.getDuration());
        eventInfo.setEventLocation(eventInfoTbl.getEventLocation());
        eventInfo.setExpireDate(eventInfoTbl.getExpireDate());
        eventInfo.setReadEvent(eventInfoTbl.isReadEvent());
        eventInfo.setActiveEvent(eventInfoTbl.isActiveEvent());
        eventInfo.setCachedEvent(true);
        eventInfo.setEventEndDate(eventInfoTbl.getEventEndDate());
        eventInfo.setEventEndTime(eventInfoTbl.getEventEndTime());
        eventInfo.setSponsored(eventInfoTbl.isSponsored());
        eventInfo.setRepetitive(eventInfoTbl.isRepetitive());
        return eventInfo;
    }

    /**
     * Reuses EventInfo as a poster holder. Only the poster id, the owning event id, the title and
     * the remote and local file paths are set; the other event fields stay at their defaults.
     */
    private EventInfo transfer(EventPosterInfoTbl eventPosterInfoTbl) {
        EventInfo posterInfo = new EventInfo();
        posterInfo.setPosterID(eventPosterInfoTbl.getEventPosterId());
        posterInfo.setEventID(eventPosterInfoTbl.getEventId());
        posterInfo.setPosterTitle(eventPosterInfoTbl.getPosterTitle());
        posterInfo.setPosterFilePath(eventPosterInfoTbl.getPosterFilePath());
        posterInfo.setPosterLocalFilePath(eventPosterInfoTbl.getPosterLocalFilePath());
        return posterInfo;
    }

    /**
     * Always returns a list, empty rather than null for null or empty input, and silently skips
     * null rows. Callers can iterate the result without a null check, unlike
     * transferEducationalData and the similar list converters below.
     */
    public List<EventInfo> transferEventPoster(List<EventPosterInfoTbl> eventPosterInfoTbls) {
        List<EventInfo> posterInfoList = new ArrayList<>();
        if (eventPosterInfoTbls != null && !eventPosterInfoTbls.isEmpty()) {
            for (EventPosterInfoTbl posterInfoTbl : eventPosterInfoTbls) {
                if (posterInfoTbl != null) {
                    posterInfoList.add(transfer(posterInfoTbl));
                }
            }
        }
        return posterInfoList;
    }

    /**
     * Same contract as transferEventPoster: a non-null list, with null rows skipped and each
     * remaining row turned into a sponsor-only EventInfo.
     */
    public List<EventInfo> transferEventSponsor(List<EventSponsorInfoTbl> eventSponsorInfoTbls) {
        List<EventInfo> sponsorInfoList = new ArrayList<>();
        if (eventSponsorInfoTbls != null && !eventSponsorInfoTbls.isEmpty()) {
            for (EventSponsorInfoTbl sponsorInfoTbl : eventSponsorInfoTbls) {
                if (sponsorInfoTbl != null) {
                    sponsorInfoList.add(transfer(sponsorInfoTbl));
                }
            }
        }
        return sponsorInfoList;
    }

    /**
     * Maps the sponsor row into EventInfo. The row's sponsorLogoPath becomes sponsorLogoLocation
     * and sponsorLocalLogoPath becomes sponsorLogoLocalPath.
     */
    private EventInfo transfer(EventSponsorInfoTbl eventSponsorInfoTbl) {
        EventInfo sponsorInfo = new EventInfo();
        sponsorInfo.setSponsorID(eventSponsorInfoTbl.getEventSponsorId());
        sponsorInfo.setEventID(eventSponsorInfoTbl.getEventId());
        sponsorInfo.setSponsorName(eventSponsorInfoTbl.getSponsorName());
        sponsorInfo.setSponsorLogoLocation(eventSponsorInfoTbl.getSponsorLogoPath());
        sponsorInfo.setSponsorLogoLocalPath(eventSponsorInfoTbl.getSponsorLocalLogoPath());
        return sponsorInfo;
    }

    /**
     * Reverse of the poster conversion: reads only the poster fields and the event id from an
     * EventInfo used as a poster holder, so the event details on the same object are ignored.
     */
    public EventPosterInfoTbl transferPosterData(EventInfo eventInfo) {
        EventPosterInfoTbl posterInfoTbl = new EventPosterInfoTbl();
        posterInfoTbl.setEventPosterId(eventInfo.getPosterID());
        posterInfoTbl.setEventId(eventInfo.getEventID());
        posterInfoTbl.setPosterTitle(eventInfo.getPosterTitle());
        posterInfoTbl.setPosterFilePath(eventInfo.getPosterFilePath());
        posterInfoTbl.setPosterLocalFilePath(eventInfo.getPosterLocalFilePath());
        return posterInfoTbl;
    }

    /**
     * Reverse of the sponsor conversion. sponsorLogoLocation is stored as sponsorLogoPath and the
     * local logo path as sponsorLocalLogoPath, mirroring transfer(EventSponsorInfoTbl).
     */
    public EventSponsorInfoTbl transferSponsorData(EventInfo eventInfo) {
        EventSponsorInfoTbl sponsorInfoTbl = new EventSponsorInfoTbl();
        sponsorInfoTbl.setEventSponsorId(eventInfo.getSponsorID());
        sponsorInfoTbl.setEventId(eventInfo.getEventID());
        sponsorInfoTbl.setSponsorName(eventInfo.getSponsorName());
        sponsorInfoTbl.setSponsorLogoPath(eventInfo.getSponsorLogoLocation());
        sponsorInfoTbl.setSponsorLocalLogoPath(eventInfo.getSponsorLogoLocalPath());
        return sponsorInfoTbl;
    }

    /**
     * Builds a full event row for saving. It adds eventDateLong, derived from the event date
     * string. The cachedEvent flag and the nested sponsor and poster lists are not stored in this
     * row; they go through transferSponsorData and transferPosterData.
     */
    public EventInfoTbl transfer(EventInfo eventInfo) {
        EventInfoTbl eventTbl = new EventInfoTbl();
        eventTbl.setEventId(eventInfo.getEventID());
        eventTbl.setClubBranchId(eventInfo.getClubBranchID());
        eventTbl.setEventType(eventInfo.getEventType());
        eventTbl.setDetails(eventInfo.getDetails());
        eventTbl.setEventDate(eventInfo.getEventDate());
        // eventDateLong is derived by DateUtilities.getDateTime with the dashed day-month-year
        // pattern. The original date string is stored alongside it unchanged.
        eventTbl.setEventDateLong(DateUtilities.getDateTime(eventInfo.getEventDate(), "dd-MM-yyyy"));
        eventTbl.setEventDay(eventInfo.getEventDay());
        eventTbl.setEventMonth(eventInfo.getEventMonth());
        eventTbl.setEventTime(eventInfo.getEventTime());
        eventTbl.setDuration(eventInfo.getDuration());
        eventTbl.setEventLocation(eventInfo.getEventLocation());
        eventTbl.setExpireDate(eventInfo.getExpireDate());
        eventTbl.setReadEvent(eventInfo.isReadEvent());
        eventTbl.setActiveEvent(eventInfo.isActiveEvent());
        eventTbl.setEventEndDate(eventInfo.getEventEndDate());
        eventTbl.setEventEndTime(eventInfo.getEventEndTime());
        eventTbl.setSponsored(eventInfo.isSponsored());
        eventTbl.setRepetitive(eventInfo.isRepetitive());
        return eventTbl;
    }

    /**
     * Builds a read/unread row that holds only the event id, eventDateLong and the read and active
     * flags. The event date is interpreted as dashed day-month-year.
     */
    public ReadUnreadEventTbl transferReadUnreadEventData(EventInfo eventInfo) {
        ReadUnreadEventTbl eventTbl = new ReadUnreadEventTbl();
        eventTbl.setEventId(eventInfo.getEventID());
        eventTbl.setEventDateLong(DateUtilities.getDateTime(eventInfo.getEventDate(), "dd-MM-yyyy"));
        eventTbl.setReadEvent(eventInfo.isReadEvent());
        eventTbl.setActiveEvent(eventInfo.isActiveEvent());
        return eventTbl;
    }

    /**
     * Identical to transferReadUnreadEventData except that the event date is interpreted as
     * month/day/year with slashes. The pattern must match the form of the date string supplied, or
     * the derived long will not come from a matching parse.
     */
    public ReadUnreadEventTbl transferReadUnreadEventData2(EventInfo eventInfo) {
        ReadUnreadEventTbl eventTbl = new ReadUnreadEventTbl();
        eventTbl.setEventId(eventInfo.getEventID());
        eventTbl.setEventDateLong(DateUtilities.getDateTime(eventInfo.getEventDate(), "MM/dd/yyyy"));
        eventTbl.setReadEvent(eventInfo.isReadEvent());
        eventTbl.setActiveEvent(eventInfo.isActiveEvent());
        return eventTbl;
    }

    /**
     * The owning member id comes from the parameter, because EducationalInfo itself carries no
     * member id here. createdDate is the time of conversion.
     */
    public EducationalInfoTbl transfer(EducationalInfo educationalInfo, int memberId) {
        EducationalInfoTbl educationalInfoTbl = new EducationalInfoTbl();
        educationalInfoTbl.setMemberID(memberId);
        educationalInfoTbl.setUniversity(educationalInfo.getUniversity());
        educationalInfoTbl.setDegree(educationalInfo.getDegree());
        educationalInfoTbl.setFieldofStudy(educationalInfo.getFieldofStudy());
        educationalInfoTbl.setSponsor(educationalInfo.getSponsor());
        educationalInfoTbl.setYear(educationalInfo.getYear());
        educationalInfoTbl.setCreatedDate(new Date());
        return educationalInfoTbl;
    }

    /**
     * Reverse of the educational conversion. The member id and createdDate on the row are dropped,
     * since EducationalInfo is filled only with the five descriptive fields.
     */
    public EducationalInfo transfer(EducationalInfoTbl educationalInfoTbl) {
        EducationalInfo educationalInfo = new EducationalInfo();
        educationalInfo.setUniversity(educationalInfoTbl.getUniversity());
        educationalInfo.setDegree(educationalInfoTbl.getDegree());
        educationalInfo.setFieldofStudy(educationalInfoTbl.getFieldofStudy());
        educationalInfo.setSponsor(educationalInfoTbl.getSponsor());
        educationalInfo.setYear(educationalInfoTbl.getYear());
        return educationalInfo;
    }

    /**
     * Returns null, not an empty list, when the input is null or empty, so callers must
     * null-check. Null rows inside a non-empty list are skipped.
     */
    public List<EducationalInfo> transferEducationalData(List<EducationalInfoTbl> educationalInfoTbls) {
        List<EducationalInfo> educationalList = null;
        if (educationalInfoTbls != null && !educationalInfoTbls.isEmpty()) {
            educationalList = new ArrayList<>();
            for (EducationalInfoTbl educationalInfoTbl : educationalInfoTbls) {
                if (educationalInfoTbl != null) {
                    educationalList.add(transfer(educationalInfoTbl));
                }
            }
        }
        return educationalList;
    }

    /**
     * Stores a professional key/value pair: field1 becomes keyName and field2 becomes keyValue.
     * The member id comes from the parameter, and createdDate is stamped now.
     */
    public MemberProfessionalInfoTbl transfer(CommonObj commonObj, int memberId) {
        MemberProfessionalInfoTbl memberProfessionalInfoTbl = new MemberProfessionalInfoTbl();
        memberProfessionalInfoTbl.setMemberID(memberId);
        memberProfessionalInfoTbl.setKeyName(commonObj.getField1());
        memberProfessionalInfoTbl.setKeyValue(commonObj.getField2());
        memberProfessionalInfoTbl.setCreatedDate(new Date());
        return memberProfessionalInfoTbl;
    }

    /**
     * Reverse mapping: keyName goes back into field1 and keyValue into field2. This is the same
     * pairing transferProfileInfo uses when it reads KEY_NAME and KEY_VALUE from the server.
     */
    public CommonObj transfer(MemberProfessionalInfoTbl memberProfessionalInfoTbl) {
        CommonObj commonObj = new CommonObj();
        commonObj.setField1(memberProfessionalInfoTbl.getKeyName());
        commonObj.setField2(memberProfessionalInfoTbl.getKeyValue());
        return commonObj;
    }

    /**
     * Returns null for null or empty input and skips null rows, the same contract as
     * transferEducationalData.
     */
    public List<CommonObj> transferProfessionalInfo(List<MemberProfessionalInfoTbl> memberProfessionalInfoTbls) {
        List<CommonObj> professionalList = null;
        if (memberProfessionalInfoTbls != null && !memberProfessionalInfoTbls.isEmpty()) {
            professionalList = new ArrayList<>();
            for (MemberProfessionalInfoTbl memberProfessionalInfoTbl : memberProfessionalInfoTbls) {
                if (memberProfessionalInfoTbl != null) {
                    professionalList.add(transfer(memberProfessionalInfoTbl));
                }
            }
        }
        return professionalList;
    }

    /**
     * Links a facility to an executive-committee membership through the ecMemberId parameter. Only
     * the facility id and name are copied from FacilityInfo, and createdDate is the time of
     * conversion.
     */
    public MemberEcFacilitiesTbl transfer(FacilityInfo facilityInfo, int ecMemberId) {
        MemberEcFacilitiesTbl memberEcFacility = new MemberEcFacilitiesTbl();
        memberEcFacility.setEcMemberID(ecMemberId);
        memberEcFacility.setFacilityId(facilityInfo.getFacilityID());
        memberEcFacility.setFacilityName(facilityInfo.getFacilityName());
        memberEcFacility.setCreatedDate(new Date());
        return memberEcFacility;
    }

    /**
     * Reverse of the facility link. The ecMemberId is kept on the FacilityInfo so that the
     * committee entry it belongs to stays identifiable.
     */
    public FacilityInfo transfer(MemberEcFacilitiesTbl memberEcFacilityTbl) {
        FacilityInfo facility = new FacilityInfo();
        facility.setEcMemberId(memberEcFacilityTbl.getEcMemberID());
        facility.setFacilityID(memberEcFacilityTbl.getFacilityId());
        facility.setFacilityName(memberEcFacilityTbl.getFacilityName());
        return facility;
    }

    /**
     * ecMemberID and ecID come from the ECInfo, but the member id comes from the parameter, not
     * from ecInfo. Facilities are not stored here; they are saved separately as
     * MemberEcFacilitiesTbl rows.
     */
    public MemberEcInfoTbl transfer(ECInfo ecInfo, int memberId) {
        MemberEcInfoTbl ec = new MemberEcInfoTbl();
        ec.setEcMemberID(ecInfo.getECMemberID());
        ec.setMemberID(memberId);
        ec.setEcID(ecInfo.getECID());
        ec.setCommitteeName(ecInfo.getCommitteeName());
        ec.setPosition(ecInfo.getPosition());
        ec.setYear(ecInfo.getYear());
        ec.setCreatedDate(new Date());
        return ec;
    }

    /**
     * Rebuilds only the stored committee fields. Branch, term, dates, photo and facilities are not
     * part of this row and stay unset on the result.
     */
    public ECInfo transfer(MemberEcInfoTbl memberEcInfoTbl) {
        ECInfo ecInfo = new ECInfo();
        ecInfo.setECMemberID(memberEcInfoTbl.getEcMemberID());
        ecInfo.setMemberID(memberEcInfoTbl.getMemberID());
        ecInfo.setECID(memberEcInfoTbl.getEcID());
        ecInfo.setPosition(memberEcInfoTbl.getPosition());
        ecInfo.setCommitteeName(memberEcInfoTbl.getCommitteeName());
        ecInfo.setYear(memberEcInfoTbl.getYear());
        return ecInfo;
    }

    /**
     * Returns null for null or empty input and skips null rows.
     */
    public List<ECInfo> transferMemberEcData(List<MemberEcInfoTbl> memberEcInfoTbls) {
        List<ECInfo> ecInfoList = null;
        if (memberEcInfoTbls != null && !memberEcInfoTbls.isEmpty()) {
            ecInfoList = new ArrayList<>();
            for (MemberEcInfoTbl ecInfoTbl : memberEcInfoTbls) {
                if (ecInfoTbl != null) {
                    ecInfoList.add(transfer(ecInfoTbl));
                }
            }
        }
        return ecInfoList;
    }

    /**
     * Builds a contact row for saving. isMadePublic maps to the row's makePublic column, and
     * createdDate is the time of conversion.
     */
    public MemberContactTbl transfer(ContactInfo contactInfo) {
        MemberContactTbl memberContactTbl = new MemberContactTbl();
        memberContactTbl.setMemberID(contactInfo.getMemberID());
        memberContactTbl.setContactType(contactInfo.getContactType());
        memberContactTbl.setContactValue(contactInfo.getContactValue());
        memberContactTbl.setMakePublic(contactInfo.isMadePublic());
        memberContactTbl.setCreatedDate(new Date());
        return memberContactTbl;
    }

    /**
     * Reverse of the contact conversion; makePublic goes back into madePublic. createdDate is not
     * carried over.
     */
    public ContactInfo transfer(MemberContactTbl memberContactTbl) {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setMemberID(memberContactTbl.getMemberID());
        contactInfo.setContactType(memberContactTbl.getContactType());
        contactInfo.setContactValue(memberContactTbl.getContactValue());
        contactInfo.setMadePublic(memberContactTbl.isMakePublic());
        return contactInfo;
    }

    /**
     * Returns null for null or empty input and skips null rows.
     */
    public List<ContactInfo> transferContactDBdata(List<MemberContactTbl> memberContactTbls) {
        List<ContactInfo> contactList = null;
        if (memberContactTbls != null && !memberContactTbls.isEmpty()) {
            contactList = new ArrayList<>();
            for (MemberContactTbl contactTbl : memberContactTbls) {
                if (contactTbl != null) {
                    contactList.add(transfer(contactTbl));
                }
            }
        }
        return contactList;
    }

    /**
     * Builds the stored member profile row from a MemberInfo. The home and work addresses are each
     * written to two columns, the full-address one and the plain one. createdDate is the time of
     * conversion, and the menu and submenu ids are kept so rows can be tied to the menu they were
     * loaded under.
     */
    public MemberInfoTbl transfer(MemberInfo memberInfo) {
        MemberInfoTbl membersInfoTbl = new MemberInfoTbl();
        membersInfoTbl.setMemberID(memberInfo.getMemberID());
        membersInfoTbl.setMemberShipNo(memberInfo.getMemberShipNo());
        membersInfoTbl.setClubBranchName(memberInfo.getClubBranchName());
        membersInfoTbl.setMemberType(memberInfo.getMemberType());
        membersInfoTbl.setCellNo(memberInfo.getMemberCellNo());
        membersInfoTbl.setCadetName(memberInfo.getCadetName());
        membersInfoTbl.setBatchNo(memberInfo.getBatchNo());
        membersInfoTbl.setHouseName(memberInfo.getHouseName());
        membersInfoTbl.setMemberStatus(memberInfo.getMemberStatus());
        membersInfoTbl.setFullName(memberInfo.getMemberName());
        membersInfoTbl.setGender(memberInfo.getGender());
        membersInfoTbl.setDateOfBirth(memberInfo.getMemberDOB());
        membersInfoTbl.setBloodGroup(memberInfo.getBloodGroup());
        membersInfoTbl.setJoiningDate(memberInfo.getJoiningDate());
        membersInfoTbl.setDateofDeath(memberInfo.getMemberDOD());
        membersInfoTbl.setProposer(memberInfo.getProposer());
        membersInfoTbl.setSecondProposer(memberInfo.getSecondProposer());
        membersInfoTbl.setProfession(memberInfo.getProfession());
        membersInfoTbl.setSpecialistMember(memberInfo.getSpecialist());
        membersInfoTbl.setMaritalStatus(memberInfo.getMaritalStatus());
        membersInfoTbl.setAnniversary(memberInfo.getMemberAnniversary());
        membersInfoTbl.setSpouseName(memberInfo.getSpouseName());
        membersInfoTbl.setSpouseProfession(memberInfo.getSpouseProfession());
        membersInfoTbl.setSpecialistSpouse(memberInfo.getSpouseSpecialist());
        membersInfoTbl.setNumberOfChildren(memberInfo.getNumberOfChildren());
        membersInfoTbl.setMemberPhotoName(memberInfo.getMemberPhotoName());
        membersInfoTbl.setMemberPhotoLocation(memberInfo.getMemberPhotoLocation());
        membersInfoTbl.setSpousePhotoName(memberInfo.getMemberPhotoName());
        membersInfoTbl.setSpousePhotoLocation(memberInfo.getSpousePhotoLocation());
        membersInfoTbl.setPresidentYear(memberInfo.getPresidentYear());
        membersInfoTbl.setSon(memberInfo.getSon());
        membersInfoTbl.setDaughter(memberInfo.getDaughter());
        membersInfoTbl.setHomeFullAddress(memberInfo.getHomeAddress());
        membersInfoTbl.setWorkFullAddress(memberInfo.getWorkAddress());
        // The old cadet photo name is stored in the oldPhotoLocation column, and
        // transfer(MemberInfoTbl) reads it back from that column into the same MemberInfo field.
        membersInfoTbl.setOldPhotoLocation(memberInfo.getMemberOldCadetPhotoName());
        membersInfoTbl.setHomeAddress(memberInfo.getHomeAddress());
        membersInfoTbl.setCreatedDate(new Date());
        membersInfoTbl.setDesignation(memberInfo.getDesignation());
        membersInfoTbl.setWorkAddress(memberInfo.getWorkAddress());
        membersInfoTbl.setWorkCompany(memberInfo.getWorkCompany());
        membersInfoTbl.setEducationalDegree(memberInfo.getEducationalDegrees());
        membersInfoTbl.setMenuId(memberInfo.getMenuId());
        membersInfoTbl.setSubMenuId(memberInfo.getSubMenuId());
        return membersInfoTbl;
    }

    /**
     * Rebuilds a MemberInfo from a stored row, including createdDate and the menu ids. Spouse
     * photo name and the full-address columns are not read back; home and work addresses come from
     * the plain columns.
     */
    public MemberInfo transfer(MemberInfoTbl membersInfoTbl) {
        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setMemberID(membersInfoTbl.getMemberID());
        memberInfo.setMemberShipNo(membersInfoTbl.getMemberShipNo());
        memberInfo.setCadetName(membersInfoTbl.getCadetName());
        memberInfo.setClubBranchName(membersInfoTbl.getClubBranchName());
        memberInfo.setMemberType(membersInfoTbl.getMemberType());
        memberInfo.setMemberCellNo(membersInfoTbl.getCellNo());
        memberInfo.setMemberStatus(membersInfoTbl.getMemberStatus());
        memberInfo.setBatchNo(membersInfoTbl.getBatchNo());
        memberInfo.setHouseName(membersInfoTbl.getHouseName());
        memberInfo.setMemberName(membersInfoTbl.getFullName());
        memberInfo.setGender(membersInfoTbl.getGender());
        memberInfo.setMemberDOB(membersInfoTbl.getDateOfBirth());
        memberInfo.setBloodGroup(membersInfoTbl.getBloodGroup());
        memberInfo.setJoiningDate(membersInfoTbl.getJoiningDate());
        memberInfo.setMemberDOD(membersInfoTbl.getDateofDeath());
        memberInfo.setProposer(membersInfoTbl.getProposer());
        memberInfo.setSecondProposer(membersInfoTbl.getSecondProposer());
        memberInfo.setProfession(membersInfoTbl.getProfession());
        memberInfo.setSpecialist(membersInfoTbl.getSpecialistMember());
        memberInfo.setWorkCompany(membersInfoTbl.getWorkCompany());
        memberInfo.setMaritalStatus(membersInfoTbl.getMaritalStatus());
        memberInfo.setMemberAnniversary(membersInfoTbl.getAnniversary());
        memberInfo.setSpouseName(membersInfoTbl.getSpouseName());
        memberInfo.setSpouseProfession(membersInfoTbl.getSpouseProfession());
        memberInfo.setSpouseSpecialist(membersInfoTbl.getSpecialistSpouse());
        memberInfo.setNumberOfChildren(membersInfoTbl.getNumberOfChildren());
        memberInfo.setMemberPhotoName(membersInfoTbl.getMemberPhotoName());
        memberInfo.setMemberPhotoLocation(membersInfoTbl.getMemberPhotoLocation());
        memberInfo.setSpousePhotoLocation(membersInfoTbl.getSpousePhotoLocation());
        memberInfo.setPresidentYear(membersInfoTbl.getPresidentYear());
        memberInfo.setSon(membersInfoTbl.getSon());
        memberInfo.setDaughter(membersInfoTbl.getDaughter());
        memberInfo.setHomeAddress(membersInfoTbl.getHomeAddress());
        memberInfo.setWorkAddress(membersInfoTbl.getWorkAddress());
        memberInfo.setMemberOldCadetPhotoName(membersInfoTbl.getOldPhotoLocation());
        memberInfo.setWorkAddress(membersInfoTbl.getWorkAddress());
        memberInfo.setHomeAddress(membersInfoTbl.getHomeAddress());
        memberInfo.setCreatedDate(membersInfoTbl.getCreatedDate());
        memberInfo.setDesignation(membersInfoTbl.getDesignation());
        memberInfo.setEducationalDegrees(membersInfoTbl.getEducationalDegree());
        memberInfo.setMenuId(membersInfoTbl.getMenuId());
        memberInfo.setSubMenuId(membersInfoTbl.getSubMenuId());
        return memberInfo;
    }

    /**
     * Uses a stored profile only when the row exists and isUpdateDetails() is true. A row without
     * that flag is reported as "No Cache Data", just like a missing row. cacheData is true on both
     * branches.
     */
    public ProfileAPIResponseData transferMemberInfoDbData(MemberInfoTbl memberInfoTbl) {
        ProfileAPIResponseData profileAPIResponseData = new ProfileAPIResponseData();
        if (memberInfoTbl != null && memberInfoTbl.isUpdateDetails()) {
            profileAPIResponseData.setApiResposeSuccess(true);
            profileAPIResponseData.setCacheData(true);
            profileAPIResponseData.setmMemberInfo(transfer(memberInfoTbl));
        } else {
            profileAPIResponseData.setApiResposeSuccess(false);
            profileAPIResponseData.setCacheData(true);
            profileAPIResponseData.setErrorMessage("No Cache Data");
        }
        return profileAPIResponseData;
    }

    /**
     * A null Submenu still yields a new, empty SubMenuTable rather than null. transfer(Menu)
     * passes each list entry straight to the DAO insert, so a null entry would insert such an
     * empty row.
     */
    public SubMenuTable transfer(Submenu submenu) {
        SubMenuTable subMenuTable = new SubMenuTable();
        if (submenu != null) {
            subMenuTable.setMenuId(submenu.getMenuId());
            subMenuTable.setSubMenuId(submenu.getSubMenuId());
            subMenuTable.setSubMenuName(submenu.getSubMenuName());
            subMenuTable.setSubMenuSequenceNo(submenu.getSubMenuSeq());
        }
        return subMenuTable;
    }

    /**
     * A null row yields an empty Submenu rather than null, so the result can be added to lists
     * without a check.
     */
    public Submenu transfer(SubMenuTable subMenuTable) {
        Submenu submenu = new Submenu();
        if (subMenuTable != null) {
            submenu.setMenuId(subMenuTable.getMenuId());
            submenu.setSubMenuId(subMenuTable.getSubMenuId());
            submenu.setSubMenuName(subMenuTable.getSubMenuName());
            submenu.setSubMenuSeq(subMenuTable.getSubMenuSequenceNo());
        }
        return submenu;
    }

    /**
     * Returns null for null or empty input and skips null rows. transfer(MenuTable) calls it only
     * after confirming that the DAO returned rows.
     */
    public List<Submenu> transferSubmenuData(List<SubMenuTable> subMenuTableList) {
        List<Submenu> submenuList = null;
        if (subMenuTableList != null && !subMenuTableList.isEmpty()) {
            submenuList = new ArrayList<>();
            for (SubMenuTable subMenuTable : subMenuTableList) {
                if (subMenuTable != null) {
                    submenuList.add(transfer(subMenuTable));
                }
            }
        }
        return submenuList;
    }

    /**
     * Converts a Menu into its table row and, as a side effect, inserts each of its submenus
     * through mSubMenuTableDao during the conversion. The menu row itself is only returned, not
     * inserted. A null menu gives an empty MenuTable and no inserts.
     */
    public MenuTable transfer(Menu menu) {
        MenuTable menuTable = new MenuTable();
        if (menu != null) {
            menuTable.setMenuId(menu.getMenuId());
            menuTable.setMenuType(menu.getMenuType());
            menuTable.setMenuName(menu.getMenuName());
            menuTable.setMenuSequenceNo(menu.getMenuSeq());
            List<Submenu> submenuList = menu.getSubmenuList();
            if (submenuList != null && submenuList.size() > 0) {
                for (Submenu submenu : submenuList) {
                    // The insert runs on every call, and nothing here checks whether the submenu
                    // rows were already stored, so converting the same menu twice sends its
                    // submenus to the DAO twice.
                    mSubMenuTableDao.insert(transfer(submenu));
                }
            }
        }
        return menuTable;
    }

    /**
     * Rebuilds a Menu and queries mSubMenuTableDao for the submenu rows that share its menu id.
     * hasSubMenu is decided by whether that query returns rows, not by a stored flag; the server
     * path in transferMenuList uses the HAS_SUB_MENU field instead.
     */
    public Menu transfer(MenuTable menuTable) {
        Menu menu = new Menu();
        if (menuTable != null) {
            menu.setMenuId(menuTable.getMenuId());
            menu.setMenuType(menuTable.getMenuType());
            menu.setMenuName(menuTable.getMenuName());
            menu.setMenuSeq(menuTable.getMenuSequenceNo());
            List<SubMenuTable> subMenuTableList = mSubMenuTableDao.getAll(menuTable.getMenuId());
            if (subMenuTableList != null && subMenuTableList.size() > 0) {
                menu.setHasSubMenu(true);
                menu.setSubmenuList(transferSubmenuData(subMenuTableList));
            } else {
                menu.setHasSubMenu(false);
            }
        }
        return menu;
    }

    /**
     * Builds the cached menu response. Each row costs one DAO query through transfer(MenuTable),
     * so a list of n menus makes n submenu lookups. Note that this holder uses
     * setApiResponseSuccess, not setApiResposeSuccess like most others.
     */
    public MenuAPIResponseData transferMenuData(List<MenuTable> menuTableList) {
        MenuAPIResponseData menuAPIResponseData = new MenuAPIResponseData();
        if (menuTableList != null && !menuTableList.isEmpty()) {
            menuAPIResponseData.setApiResponseSuccess(true);
            menuAPIResponseData.setCacheData(true);
            for (MenuTable menuTable : menuTableList) {
                menuAPIResponseData.addMenuToList(transfer(menuTable));
            }
        } else {
            menuAPIResponseData.setApiResponseSuccess(false);
            menuAPIResponseData.setCacheData(true);
            menuAPIResponseData.setErrorMessage("No Cache Data");
        }
        return menuAPIResponseData;
    }

    /**
     * Builds the cached directory. "All" is added first, then each row's member type is added
     * right after that member is converted, so categories follow row order. A null or empty list
     * fails with "No Cache Data" and cacheData true.
     */
    public DirectoryAPIResponseData transferMemberInfoDbData(List<MemberInfoTbl> memberInfoTblList) {
        DirectoryAPIResponseData directoryAPIResposeData = new DirectoryAPIResponseData();
        if (memberInfoTblList != null && !memberInfoTblList.isEmpty()) {
            directoryAPIResposeData.setApiResposeSuccess(true);
            directoryAPIResposeData.setCacheData(true);
            directoryAPIResposeData.addMemberCategoryToList("All");
            for (MemberInfoTbl info : memberInfoTblList) {
                directoryAPIResposeData.addMemberInfoToList(transfer(info));
                directoryAPIResposeData.addMemberCategoryToList(info.getMemberType());
            }
        } else {
            directoryAPIResposeData.setApiResposeSuccess(false);
            directoryAPIResposeData.setCacheData(true);
            directoryAPIResposeData.setErrorMessage("No Cache Data");
        }
        return directoryAPIResposeData;
    }

    //Mapper Classes for Webservice
    public BirthdayAPIResponseData transferBirthDayData(boolean categoryFlag, JsonElement jsonElement) {
        // Parses the birthday list. With categoryFlag true the result is one flat list ordered by
        // Sorting.memberSort; with false it is grouped by day-month, with a heading entry before
        // each group. Member fields come from the array in "message", and each birthday string is
        // also parsed for grouping.
        BirthdayAPIResponseData birthDayapiResponseData = new BirthdayAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            // message is read as a string and later re-parsed as the payload array; status alone
            // decides whether the call counts as successful.
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    // The pattern has no year, so each parsed Date lies in the formatter's default
                    // year. Collections.sort below therefore orders birthdays by month and then
                    // day, ignoring birth year: for example, 12-05 sorts after 03-01.
                    DateFormat formatter = new SimpleDateFormat("dd-MM", Locale.US);
                    ArrayList<MemberInfo> memberList = new ArrayList<>();
                    ArrayList<Date> dateList = new ArrayList<>();
                    MemberInfo memberInfo;
                    // Success is set before the loop. An exception thrown later in the loop still
                    // reaches the outer catch, which resets it to false.
                    birthDayapiResponseData.setApiResposeSuccess(true);
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberShipNo(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_SHIPNO));
                        memberInfo.setMemberName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_NAME));
                        memberInfo.setMemberCellNo(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CELL_NO));
                        memberInfo.setMemberPhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        memberInfo.setMemberDOB(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_DOB));
                        // An unparsable birthday is printed and skipped for the date list only.
                        // The member is still added, so it appears in the flat list but under no
                        // heading in the grouped list.
                        try {
                            dateList.add(formatter.parse(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_DOB)));
                        } catch (ParseException e) {
                            System.err.print(e);
                        }
                        memberList.add(memberInfo);
                    }
                    // Flat mode hands the whole list to Sorting.memberSort and stores it; grouped
                    // mode builds the list through addMemberToList with headings interleaved.
                    if (categoryFlag) {
                        Sorting.memberSort(memberList);
                        birthDayapiResponseData.setMemberInfoList(memberList);
                    } else {
                        // Dates are passed through Sorting.removeDuplicateDateEntry and then
                        // sorted chronologically. Example: birthdays 12-05, 03-01, 12-05 give the
                        // headings 03-01 and then 12-05, each followed by its members in
                        // memberSort order.
                        Sorting.removeDuplicateDateEntry(dateList);
                        Collections.sort(dateList);
                        for (Date date : dateList) {
                            // The heading text is the date formatted back to two-digit day and
                            // month. This string is also the key for matching members below.
                            String dateStr = formatter.format(date);
                            // Add date heading
                            memberInfo = new MemberInfo();
                            memberInfo.setMemberDOB(dateStr);
                            // A heading is a MemberInfo holding only the date string and the
                            // heading flag. No member id or name is set, so consumers must check
                            // the flag before treating it as a member.
                            memberInfo.setCategoryDateHeadingAnable(true);
                            birthDayapiResponseData.addMemberToList(memberInfo);
                            List<MemberInfo> dateBaseSortedList = new ArrayList<>();
                            for (MemberInfo memberInformation : memberList) {
                                // Matching uses exact string equality with the reformatted date. A
                                // stored birthday not already in zero-padded dd-MM form, or with
                                // extra text after it, parses to a heading date but is listed
                                // under no heading.
                                if (memberInformation.getMemberDOB().equals(dateStr)) {
                                    dateBaseSortedList.add(memberInformation);
                                }
                            }
                            Sorting.memberSort(dateBaseSortedList);
                            birthDayapiResponseData.addMemberToList(dateBaseSortedList);
                        }
                    }
                } else {
                    // Status was true but the message failed isValidData, so the result is a
                    // failure with a fixed text rather than the server's message.
                    birthDayapiResponseData.setApiResposeSuccess(false);
                    birthDayapiResponseData.setErrorMessage("No records found");
                }
            } else {
                // Status false: the server's message string is reported as the error.
                birthDayapiResponseData.setApiResposeSuccess(false);
                birthDayapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            // Any exception from parsing, including JSON structure problems, ends here. The error
            // text is whatever e.getMessage() returns, which may be null.
            birthDayapiResponseData.setApiResposeSuccess(false);
            birthDayapiResponseData.setErrorMessage(e.getMessage());
        }
        return birthDayapiResponseData;
    }

    /**
     * Same flow as transferBirthDayData but keyed on the anniversary string. It also captures the
     * spouse name and the spouse photo location. The parameter order is reversed: the JSON comes
     * first and categoryFlag second.
     */
    public AnniversaryAPIResponseData transferAnniversary(JsonElement jsonElement, boolean categoryFlag) {
        AnniversaryAPIResponseData anniversaryapiResponseData = new AnniversaryAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    // Year-less dd-MM pattern, so anniversaries sort by month and then day, just
                    // as in the birthday list.
                    DateFormat formatter = new SimpleDateFormat("dd-MM", Locale.US);
                    ArrayList<MemberInfo> memberList = new ArrayList<>();
                    ArrayList<Date> dateList = new ArrayList<>();
                    MemberInfo memberInfo;
                    anniversaryapiResponseData.setApiResposeSuccess(true);
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberShipNo(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_SHIPNO));
                        memberInfo.setMemberName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_NAME));
                        memberInfo.setMemberCellNo(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CELL_NO));
                        memberInfo.setSpouseName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_NAME));
                        memberInfo.setMemberPhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        memberInfo.setMemberAnniversary(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_ANNIVERSARY));
                        // The spouse photo goes into memberSpousePhotoLocation here. The profile
                        // mapping instead uses setSpousePhotoLocation for SPOUSE_PHOTO_LOCATION.
                        memberInfo.setMemberSpousePhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_PHOTO_LOCATION));
                        // A failed parse is printed and the anniversary is left out of the heading
                        // dates, while the member is still kept in memberList.
                        try {
                            dateList.add(formatter.parse(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_ANNIVERSARY)));
                        } catch (ParseException e) {
                            System.err.print(e);
                        }
                        memberList.add(memberInfo);
                    }
                    if (categoryFlag) {
                        Sorting.memberSort(memberList);
                        anniversaryapiResponseData.setMemberInfoList(memberList);
                    } else {
                        // Duplicate dates are handed to Sorting.removeDuplicateDateEntry before
                        // the chronological sort, so each day-month produces its headings in
                        // order.
                        Sorting.removeDuplicateDateEntry(dateList);
                        Collections.sort(dateList);
                        for (Date date : dateList) {
                            String dateStr = formatter.format(date);
                            // Add date heading
                            memberInfo = new MemberInfo();
                            // The heading entry carries the formatted date in its anniversary
                            // field and the heading flag, and nothing else.
                            memberInfo.setMemberAnniversary(dateStr);
                            memberInfo.setCategoryDateHeadingAnable(true);
                            anniversaryapiResponseData.addMemberToList(memberInfo);
                            List<MemberInfo> dateBaseSortedList = new ArrayList<>();
                            for (MemberInfo memberInformation : memberList) {
                                // A member joins a group only when its raw anniversary string
                                // equals the formatted heading exactly.
                                if (memberInformation.getMemberAnniversary().equals(dateStr)) {
                                    dateBaseSortedList.add(memberInformation);
                                }
                            }
                            Sorting.memberSort(dateBaseSortedList);
                            anniversaryapiResponseData.addMemberToList(dateBaseSortedList);
                        }
                    }
                } else {
                    anniversaryapiResponseData.setApiResposeSuccess(false);
                    anniversaryapiResponseData.setErrorMessage("No records found");
                }
            } else {
                anniversaryapiResponseData.setApiResposeSuccess(false);
                anniversaryapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            anniversaryapiResponseData.setApiResposeSuccess(false);
            anniversaryapiResponseData.setErrorMessage(e.getMessage());
        }
        return anniversaryapiResponseData;
    }

    /**
     * Reads one executive-committee record and its member list. Only the first element of the
     * message array is used; it carries the committee header fields and a nested string array of
     * members under EC_MEMBER_LIST.
     */
    public ECAPIResponseData transferEC(JsonElement jsonElement) {
        ECAPIResponseData ecapiResponseData = new ECAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    ECInfo ecInfo;
                    MemberInfo memberInfo;
                    ecInfo = new ECInfo();
                    jsonParser1.setJSONArray(message);
                    // Position 0 is read unconditionally once isValidData accepts the message.
                    // Later elements of the array are never read.
                    jsonParser1.setJSONObjectFromJSONArrayPosition(0);
                    ecInfo.setECID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.EC_ID));
                    ecInfo.setBranchName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH_NAME));
                    ecInfo.setCurrent(jsonParser1.getBooleanValueFromJsonObj(JSONDataKey.IS_CURRENT));
                    ecInfo.setSequence(jsonParser1.getIntValueFromJsonObj(JSONDataKey.SEQUENCE));
                    ecInfo.setTerm(jsonParser1.getStringValueFromJsonObj(JSONDataKey.TERM));
                    ecInfo.setFromDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FROM_DATE));
                    ecInfo.setToDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.TO_DATE));
                    ecInfo.setECPhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.EC_PHOTO_LOCATION));
                    // The total and the current sequence number are both taken from the same
                    // SEQUENCE field of this first element.
                    ecapiResponseData.setTotalSequenceNo(jsonParser1.getIntValueFromJsonObj(JSONDataKey.SEQUENCE));
                    ecapiResponseData.setCurreentSequenceNo(jsonParser1.getIntValueFromJsonObj(JSONDataKey.SEQUENCE));
                    // A separate parser holds the nested member array, so jsonParser1 keeps
                    // pointing at the committee object while members are read.
                    JSONParser jsonParserMember = new JSONParser();
                    jsonParserMember.setJSONArray(jsonParser1.getStringValueFromJsonObj(JSONDataKey.EC_MEMBER_LIST));
                    for (int i = 0; i < jsonParserMember.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParserMember.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setECMemberID(jsonParserMember.getIntValueFromJsonObj(JSONDataKey.EC_MEMBER_ID));
                        memberInfo.setMemberID(jsonParserMember.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberName(jsonParserMember.getStringValueFromJsonObj(JSONDataKey.MEMBER_FULL_NAME));
                        memberInfo.setECPosition(jsonParserMember.getStringValueFromJsonObj(JSONDataKey.EC_MEMBER_POSITION));
                        memberInfo.setMemberPhotoLocation(jsonParserMember.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        ecapiResponseData.addMemberToList(memberInfo);
                    }
                    // Success and ecInfo are set only after every member is parsed. If a member
                    // entry throws, the catch reports failure even though some members were
                    // already added.
                    ecapiResponseData.setApiResposeSuccess(true);
                    ecapiResponseData.setEcInfo(ecInfo);
                } else {
                    ecapiResponseData.setApiResposeSuccess(false);
                    ecapiResponseData.setErrorMessage("No records found");
                }
            } else {
                ecapiResponseData.setApiResposeSuccess(false);
                ecapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            ecapiResponseData.setApiResposeSuccess(false);
            ecapiResponseData.setErrorMessage(e.getMessage());
        }
        return ecapiResponseData;
    }

    /**
     * Builds the document list plus a filter list of document types. Docs are ordered by
     * Sorting.documentSort, and the type list is passed through removeDuplicateEntry and sortList
     * before "All" is placed in front.
     */
    public DocAPIResponseData transferDocumentList(JsonElement jsonElement) {
        DocAPIResponseData docAPIResponseData = new DocAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    Docs docs;
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        docs = new Docs();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        docs.setDocID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.DOC_ID));
                        docs.setBranchName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH));
                        docs.setDocType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_TYPE));
                        docs.setDocDescription(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_DESCRIPTION));
                        docs.setDocFileLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_FILE_LICATION));
                        docs.setDocFileName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_FILE_NAME));
                        docs.setDocPublicationDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_PUBLICATION_DATE));
                        docAPIResponseData.addMemberToList(docs);
                        // The category is read again from DOC_TYPE rather than from docs, so it
                        // matches the doc's type for each entry.
                        docAPIResponseData.addCategoryToList(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DOC_TYPE));
                    }
                    Sorting.documentSort(docAPIResponseData.getDocsList());
                    Sorting.removeDuplicateEntry(docAPIResponseData.getDocsCategoryList());
                    Sorting.sortList(docAPIResponseData.getDocsCategoryList());
                    // "All" is inserted at index 0 only after sorting, so the sort cannot move it.
                    // It is added even when the payload array is empty, unlike in
                    // transferEmployeeList.
                    docAPIResponseData.getDocsCategoryList().add(0, "All");
                    docAPIResponseData.setApiResposeSuccess(true);
                } else {
                    docAPIResponseData.setApiResposeSuccess(false);
                    docAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                docAPIResponseData.setApiResposeSuccess(false);
                docAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            docAPIResponseData.setApiResposeSuccess(false);
            docAPIResponseData.setErrorMessage(e.getMessage());
        }
        return docAPIResponseData;
    }

    /**
     * Parses affiliated clubs one entry at a time into ClubInfo objects. isCanceled is read as a
     * boolean and dateAdded as a raw string. No country list is built here;
     * transferAffiliatedClubInfo2 adds that.
     */
    public AffiliatedAPIResponseData transferAffiliatedClubInfo(JsonElement jsonElement) {
        AffiliatedAPIResponseData affiliatedapiResponseData = new AffiliatedAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        ClubInfo clubInfo = new ClubInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        clubInfo.setAffiliatedClubID(jsonParser.getIntValueFromJsonObj(JSONDataKey.AFFILIATED_CLUB_ID));
                        clubInfo.setBranchName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH));
                        clubInfo.setClubName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_NAME));
                        clubInfo.setClubAddress(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_ADDRESS));
                        clubInfo.setCity(jsonParser.getStringValueFromJsonObj(JSONDataKey.CITY));
                        clubInfo.setState(jsonParser.getStringValueFromJsonObj(JSONDataKey.STATE));
                        clubInfo.setCountry(jsonParser.getStringValueFromJsonObj(JSONDataKey.COUNTRY));
                        clubInfo.setEmail(jsonParser.getStringValueFromJsonObj(JSONDataKey.EMAIL));
                        clubInfo.setWebsite(jsonParser.getStringValueFromJsonObj(JSONDataKey.WEBSITE));
                        clubInfo.setTel1(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL1));
                        clubInfo.setTel2(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL2));
                        clubInfo.setTel3(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL3));
                        clubInfo.setFax(jsonParser.getStringValueFromJsonObj(JSONDataKey.FAX));
                        clubInfo.setCanceled(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_CANCELED));
                        clubInfo.setAddedBy(jsonParser.getStringValueFromJsonObj(JSONDataKey.ADDED_BY));
                        clubInfo.setDateAdded(jsonParser.getStringValueFromJsonObj(JSONDataKey.DATE_ADDED));
                        affiliatedapiResponseData.addAffiliatedClubList(clubInfo);
                    }
                    affiliatedapiResponseData.setApiResposeSuccess(true);
                } else {
                    affiliatedapiResponseData.setApiResposeSuccess(false);
                    affiliatedapiResponseData.setErrorMessage("No records found");
                }
            } else {
                affiliatedapiResponseData.setApiResposeSuccess(false);
                affiliatedapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            affiliatedapiResponseData.setApiResposeSuccess(false);
            affiliatedapiResponseData.setErrorMessage(e.getMessage());
        }
        return affiliatedapiResponseData;
    }

    /**
     * Same club mapping as transferAffiliatedClubInfo, and it also appends each club's country to
     * the response's country list in array order.
     */
    public AffiliatedAPIResponseData transferAffiliatedClubInfo2(JsonElement jsonElement) {
        AffiliatedAPIResponseData affiliatedapiResponseData = new AffiliatedAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        ClubInfo clubInfo = new ClubInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        clubInfo.setAffiliatedClubID(jsonParser.getIntValueFromJsonObj(JSONDataKey.AFFILIATED_CLUB_ID));
                        clubInfo.setBranchName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH));
                        clubInfo.setClubName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_NAME));
                        clubInfo.setClubAddress(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_ADDRESS));
                        clubInfo.setCity(jsonParser.getStringValueFromJsonObj(JSONDataKey.CITY));
                        clubInfo.setState(jsonParser.getStringValueFromJsonObj(JSONDataKey.STATE));
                        clubInfo.setCountry(jsonParser.getStringValueFromJsonObj(JSONDataKey.COUNTRY));
                        clubInfo.setEmail(jsonParser.getStringValueFromJsonObj(JSONDataKey.EMAIL));
                        clubInfo.setWebsite(jsonParser.getStringValueFromJsonObj(JSONDataKey.WEBSITE));
                        clubInfo.setTel1(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL1));
                        clubInfo.setTel2(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL2));
                        clubInfo.setTel3(jsonParser.getStringValueFromJsonObj(JSONDataKey.TEL3));
                        clubInfo.setFax(jsonParser.getStringValueFromJsonObj(JSONDataKey.FAX));
                        clubInfo.setCanceled(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_CANCELED));
                        clubInfo.setAddedBy(jsonParser.getStringValueFromJsonObj(JSONDataKey.ADDED_BY));
                        clubInfo.setDateAdded(jsonParser.getStringValueFromJsonObj(JSONDataKey.DATE_ADDED));
                        // The country is added once per club, so a country shared by several clubs
                        // appears once per club unless addCountryToList filters repeats.
                        affiliatedapiResponseData.addCountryToList(jsonParser.getStringValueFromJsonObj(JSONDataKey.COUNTRY));
                        affiliatedapiResponseData.addAffiliatedClubList(clubInfo);
                    }
                    affiliatedapiResponseData.setApiResposeSuccess(true);
                } else {
                    affiliatedapiResponseData.setApiResposeSuccess(false);
                    affiliatedapiResponseData.setErrorMessage("No records found");
                }
            } else {
                affiliatedapiResponseData.setApiResposeSuccess(false);
                affiliatedapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            affiliatedapiResponseData.setApiResposeSuccess(false);
            affiliatedapiResponseData.setErrorMessage(e.getMessage());
        }
        return affiliatedapiResponseData;
    }

    /**
     * Reads the facility lines for one affiliated club: description, rate and terms. Each line
     * becomes its own ClubInfo, so one club's details come back as a list of ClubInfo objects.
     */
    public AffiliatedDetailsAPIResponseData transferAffiliatedDetails(JsonElement jsonElement) {
        AffiliatedDetailsAPIResponseData affiliatedDetailsAPIResponseData1 = new AffiliatedDetailsAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        ClubInfo clubInfo = new ClubInfo();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        clubInfo.setFacilityName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FACILITY_DESCRIPTION));
                        // The rate is read as a double through getDoubleValueFromJsonObj.
                        clubInfo.setFacilityRate(jsonParser1.getDoubleValueFromJsonObj(JSONDataKey.FACILITY_RATE));
                        clubInfo.setTC(jsonParser1.getStringValueFromJsonObj(JSONDataKey.TERMS_CONDITIONS));
                        affiliatedDetailsAPIResponseData1.addAffiliatedClubList(clubInfo);
                    }
                    affiliatedDetailsAPIResponseData1.setApiResposeSuccess(true);
                } else {
                    affiliatedDetailsAPIResponseData1.setApiResposeSuccess(false);
                    affiliatedDetailsAPIResponseData1.setErrorMessage("No records found");
                }
            } else {
                affiliatedDetailsAPIResponseData1.setApiResposeSuccess(false);
                affiliatedDetailsAPIResponseData1.setErrorMessage(message);
            }
        } catch (Exception e) {
            affiliatedDetailsAPIResponseData1.setApiResposeSuccess(false);
            affiliatedDetailsAPIResponseData1.setErrorMessage(e.getMessage());
        }
        return affiliatedDetailsAPIResponseData1;
    }

    /**
     * Parses events, each with nested sponsor and poster arrays. The nested entries are themselves
     * EventInfo objects that carry only sponsor or poster fields plus the parent event id, the
     * same shape that transferSponsorData and transferPosterData later store.
     */
    public EventAPIResponseData transferEventInfo(JsonElement jsonElement) {
        EventAPIResponseData eventapiResponseData = new EventAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        EventInfo eventInfo = new EventInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        eventInfo.setEventID(jsonParser.getIntValueFromJsonObj(JSONDataKey.EVENT_ID));
                        eventInfo.setClubBranchID(jsonParser.getIntValueFromJsonObj(JSONDataKey.CLUB_BRANCH_ID));
                        eventInfo.setEventType(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_TYPE));
                        eventInfo.setDetails(jsonParser.getStringValueFromJsonObj(JSONDataKey.DETAILS));
                        eventInfo.setRepetitive(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_REPETITIVE));
                        eventInfo.setSponsored(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_SPONSORED));
                        eventInfo.setEventDate(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_DATE));
                        eventInfo.setEventDay(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_DAY));
                        eventInfo.setEventTime(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_TIME));
                        eventInfo.setEventMonth(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_MONTH));
                        // Duration is read as an int; its unit is whatever the server sends.
                        eventInfo.setDuration(jsonParser.getIntValueFromJsonObj(JSONDataKey.DURATION));
                        eventInfo.setEventLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_LOCATION));
                        eventInfo.setEventEndDate(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_END_DATE));
                        eventInfo.setEventEndTime(jsonParser.getStringValueFromJsonObj(JSONDataKey.EVENT_END_TIME));
                        JSONParser jsonParserForSponsor = new JSONParser();
                        // Unlike most nested lists in this class, the sponsor string is passed to
                        // setJSONArray without an isValidData check. Any exception raised there
                        // reaches the outer catch and fails the whole event response.
                        jsonParserForSponsor.setJSONArray(jsonParser.getStringValueFromJsonObj(JSONDataKey.SPONSOR_INFO));
                        for (int j = 0; j < jsonParserForSponsor.getArrayLength(); j++) {
                            EventInfo eventSponsorInfo = new EventInfo();
                            jsonParserForSponsor.setJSONObjectFromJSONArrayPosition(j);
                            // Copying the parent event id onto each sponsor ties it to its event
                            // once it is stored as an EventSponsorInfoTbl row.
                            eventSponsorInfo.setEventID(eventInfo.getEventID());
                            // The sponsor id is taken from the EVENT_DETAILS_ID key, not from a
                            // sponsor-specific id key.
                            eventSponsorInfo.setSponsorID(jsonParserForSponsor.getIntValueFromJsonObj(JSONDataKey.EVENT_DETAILS_ID));
                            eventSponsorInfo.setSponsorName(jsonParserForSponsor.getStringValueFromJsonObj(JSONDataKey.SPONSOR_NAME));
                            eventSponsorInfo.setSponsorLogoLocation(jsonParserForSponsor.getStringValueFromJsonObj(JSONDataKey.SPONSOR_LOGO_LOCATION));
                            eventInfo.addSponsorInfoIntoList(eventSponsorInfo);
                        }
                        JSONParser jsonParserForPoster = new JSONParser();
                        // The poster array is parsed the same way as the sponsor array, with no
                        // isValidData check. Only the remote file path is set; the local path
                        // stays unset until something fills it later.
                        jsonParserForPoster.setJSONArray(jsonParser.getStringValueFromJsonObj(JSONDataKey.POSTER_INFO));
                        for (int j = 0; j < jsonParserForPoster.getArrayLength(); j++) {
                            EventInfo posterInfo = new EventInfo();
                            jsonParserForPoster.setJSONObjectFromJSONArrayPosition(j);
                            posterInfo.setEventID(eventInfo.getEventID());
                            posterInfo.setPosterID(jsonParserForPoster.getIntValueFromJsonObj(JSONDataKey.POSTER_ID));
                            posterInfo.setPosterTitle(jsonParserForPoster.getStringValueFromJsonObj(JSONDataKey.POSTER_TITLE));
                            posterInfo.setPosterFilePath(jsonParserForPoster.getStringValueFromJsonObj(JSONDataKey.POSTER_FILE_PATH));
                            eventInfo.addPosterInfoIntoList(posterInfo);
                        }
                        eventapiResponseData.addEventInfoList(eventInfo);
                    }
                    eventapiResponseData.setApiResposeSuccess(true);
                } else {
                    eventapiResponseData.setApiResposeSuccess(false);
                    eventapiResponseData.setErrorMessage("No records found");
                }
            } else {
                eventapiResponseData.setApiResposeSuccess(false);
                eventapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            eventapiResponseData.setApiResposeSuccess(false);
            eventapiResponseData.setErrorMessage(e.getMessage());
        }
        return eventapiResponseData;
    }

    /**
     * Builds one full member profile from the first array element, including nested committee
     * entries with their facilities, professional key/value pairs, education entries and contacts.
     * Each nested list is read only when its string passes isValidData, so a missing section
     * leaves that part of MemberInfo unset.
     */
    public ProfileAPIResponseData transferProfileInfo(JsonElement jsonElement) {

        ProfileAPIResponseData profileAPIResponseData = new ProfileAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            // jsonParser2 is reassigned for each nested section, so the sections do not share
            // parser state. jsonParser1 keeps the member object throughout.
            JSONParser jsonParser2;
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {

                    jsonParser1.setJSONArray(message);
                    // An empty array still reports success, but no MemberInfo is attached, so
                    // callers must handle a null profile on a successful response.
                    if (jsonParser1.getArrayLength() > 0) {
                        MemberInfo memberInfo = new MemberInfo();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(0);
                        memberInfo.setMemberID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberShipNo(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_SHIPNO));
                        memberInfo.setClubBranchName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH_NAME));
                        memberInfo.setMemberType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_TYPE));
                        memberInfo.setMemberStatus(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_STATUS));
                        memberInfo.setMemberName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_FULL_NAME));
                        memberInfo.setGender(jsonParser1.getStringValueFromJsonObj(JSONDataKey.GENDER));
                        // The profile uses MEMBER_DOB_FULL, not the MEMBER_DOB key used by the
                        // birthday list.
                        memberInfo.setMemberDOB(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_DOB_FULL));
                        memberInfo.setBloodGroup(jsonParser1.getStringValueFromJsonObj(JSONDataKey.BLOOD_GROUP));
                        memberInfo.setJoiningDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.JOINING_DATE));
                        memberInfo.setMemberDOD(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_DOD));
                        memberInfo.setProposer(jsonParser1.getStringValueFromJsonObj(JSONDataKey.PROPOSER));
                        memberInfo.setSecondProposer(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SECOND_PROPOSER));
                        memberInfo.setProfession(jsonParser1.getStringValueFromJsonObj(JSONDataKey.PROFESSION));
                        memberInfo.setSpecialist(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPECIALIST));
                        memberInfo.setDesignation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DESIGNATION));
                        memberInfo.setWorkCompany(jsonParser1.getStringValueFromJsonObj(JSONDataKey.WORK_COMPANY));
                        memberInfo.setWorkAddress(jsonParser1.getStringValueFromJsonObj(JSONDataKey.WORK_ADDRESS));
                        memberInfo.setMaritalStatus(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MARITAL_STATUS));
                        memberInfo.setMemberAnniversary(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_ANNIVERSARY));
                        memberInfo.setSpouseName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_NAME));
                        memberInfo.setSpouseProfession(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_PROFESSION));
                        memberInfo.setSpouseSpecialist(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_SPECIALIST));
                        memberInfo.setNumberOfChildren(jsonParser1.getIntValueFromJsonObj(JSONDataKey.NUMBER_OF_CHILDREN));
                        memberInfo.setHomeAddress(jsonParser1.getStringValueFromJsonObj(JSONDataKey.HOME_ADDRESS));
                        memberInfo.setMemberPhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        memberInfo.setMemberPhotoName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_NAME));
                        memberInfo.setMemberOldCadetPhotoName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.OLD_MEMBER_PHOTO_NAME));
                        memberInfo.setSpousePhotoLocation(jsonParser1.getStringValueFromJsonObj(JSONDataKey.SPOUSE_PHOTO_LOCATION));
                        memberInfo.setPresidentYear(jsonParser1.getStringValueFromJsonObj(JSONDataKey.PRESIDENT_YEAR));

                        String strSon = jsonParser1.getStringValueFromJsonObj(JSONDataKey.SON);
                        String strDaughet = jsonParser1.getStringValueFromJsonObj(JSONDataKey.DAUGHTER);

                        // Son and daughter counts arrive as strings. An empty string is skipped,
                        // and a non-numeric value is printed and left unset: "2" gives 2, while
                        // "two" throws inside the local try and is only logged.
                        if (!strSon.equals("")) {
                            try {
                                memberInfo.setSon(Integer.parseInt(strSon));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (!strDaughet.equals("")) {
                            try {
                                memberInfo.setDaughter(Integer.parseInt(strDaughet));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Each committee entry may carry its own nested facility array, so parsing
                        // is two levels deep: committees, then facilities per committee.
                        String strECDetailList = jsonParser1.getStringValueFromJsonObj(JSONDataKey.EC_DETAILLIST);
                        if (jsonParser1.isValidData(strECDetailList)) {
                            ECInfo ecInfo;
                            jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strECDetailList);
                            List<ECInfo> ecList = new ArrayList<>();
                            for (int i = 0; i < jsonParser2.getArrayLength(); i++) {
                                ecInfo = new ECInfo();
                                jsonParser2.setJSONObjectFromJSONArrayPosition(i);
                                ecInfo.setCommitteeName(jsonParser2.getStringValueFromJsonObj(JSONDataKey.COMMITTEE_NAME));
                                ecInfo.setECID(jsonParser2.getIntValueFromJsonObj(JSONDataKey.EC_ID));
                                ecInfo.setECMemberID(jsonParser2.getIntValueFromJsonObj(JSONDataKey.EC_MEMBER_ID));
                                ecInfo.setPosition(jsonParser2.getStringValueFromJsonObj(JSONDataKey.EC_MEMBER_POSITION));
                                ecInfo.setYear(jsonParser2.getStringValueFromJsonObj(JSONDataKey.YEAR));
                                String strFacillitiesList = jsonParser2.getStringValueFromJsonObj(JSONDataKey.EC_FACILITIES);
                                // The facilities string is checked with jsonParser2, the parser
                                // holding the current committee object, and a third parser reads
                                // the facility array so jsonParser2's position is not lost.
                                if (jsonParser2.isValidData(strFacillitiesList)) {
                                    JSONParser jsonParserFacilities = new JSONParser();
                                    jsonParserFacilities.setJSONArray(strFacillitiesList);
                                    List<FacilityInfo> facilityInfoList = new ArrayList<>();
                                    for (int j = 0; j < jsonParserFacilities.getArrayLength(); j++) {
                                        FacilityInfo facilityInfo = new FacilityInfo();
                                        jsonParserFacilities.setJSONObjectFromJSONArrayPosition(j);
                                        facilityInfo.setFacilityID(jsonParserFacilities.getIntValueFromJsonObj(JSONDataKey.FACILITY_ID));
                                        facilityInfo.setFacilityName(jsonParserFacilities.getStringValueFromJsonObj(JSONDataKey.FACILITY_NAME));
                                        facilityInfoList.add(facilityInfo);
                                    }
                                    ecInfo.setECFacilitiesList(facilityInfoList);
                                }
                                ecList.add(ecInfo);
                            }
                            memberInfo.setECDetailList(ecList);
                        }

                        String strProfessionDetail = jsonParser1.getStringValueFromJsonObj(JSONDataKey.PROFESSIONAL_INFO);
                        if (jsonParser1.isValidData(strProfessionDetail)) {
                            //the professional info
                            jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strProfessionDetail);
                            CommonObj commonObj;
                            for (int i = 0; i < jsonParser2.getArrayLength(); i++) {
                                commonObj = new CommonObj();
                                jsonParser2.setJSONObjectFromJSONArrayPosition(i);
                                commonObj.setField1(jsonParser2.getStringValueFromJsonObj(JSONDataKey.KEY_NAME));
                                commonObj.setField2(jsonParser2.getStringValueFromJsonObj(JSONDataKey.KEY_VALUE));
                                // setProffesionalList is called once per key/value item. How
                                // repeated calls accumulate depends on MemberInfo.
                                memberInfo.setProffesionalList(commonObj);
                            }
                        }

                        String strEducationDetail = jsonParser1.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_INFO);
                        if (jsonParser1.isValidData(strEducationDetail)) {
                            // set the Education Detail
                            jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strEducationDetail);
                            EducationalInfo eduInfo;
                            for (int i = 0; i < jsonParser2.getArrayLength(); i++) {
                                eduInfo = new EducationalInfo();
                                jsonParser2.setJSONObjectFromJSONArrayPosition(i);
                                eduInfo.setUniversity(jsonParser2.getStringValueFromJsonObj(JSONDataKey.UNIVERSITY));
                                eduInfo.setDegree(jsonParser2.getStringValueFromJsonObj(JSONDataKey.DEGREE));
                                eduInfo.setFieldofStudy(jsonParser2.getStringValueFromJsonObj(JSONDataKey.FIELD_OF_STUDY));
                                eduInfo.setSponsor(jsonParser2.getStringValueFromJsonObj(JSONDataKey.SPONSOR));
                                eduInfo.setYear(jsonParser2.getStringValueFromJsonObj(JSONDataKey.YEAR));
                                // setEducationalList is likewise called once per education item
                                // rather than once with a finished list.
                                memberInfo.setEducationalList(eduInfo);
                            }
                        }

                        String strContactList = jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT_LIST);
                        if (jsonParser1.isValidData(strContactList)) {
                            ContactInfo contactInfo;
                            // set the Contact Detail List
                            jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strContactList);
                            List<ContactInfo> contactInfoList = new ArrayList<>();
                            for (int i = 0; i < jsonParser2.getArrayLength(); i++) {
                                contactInfo = new ContactInfo();
                                jsonParser2.setJSONObjectFromJSONArrayPosition(i);
                                contactInfo.setMemberID(jsonParser2.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                                // The contact type comes from the DESCRIPTION key, and the public
                                // flag from IS_MAKE_PUBLIC.
                                contactInfo.setContactType(jsonParser2.getStringValueFromJsonObj(JSONDataKey.DESCRIPTION));
                                contactInfo.setContactValue(jsonParser2.getStringValueFromJsonObj(JSONDataKey.CONTACT_VALUE));
                                contactInfo.setMadePublic(jsonParser2.getBooleanValueFromJsonObj(JSONDataKey.IS_MAKE_PUBLIC));
                                contactInfoList.add(contactInfo);
                            }
                            memberInfo.setContactList(contactInfoList);
                        }
                        profileAPIResponseData.setmMemberInfo(memberInfo);
                    }
                    // Success is reported whenever the message was valid, whether or not the array
                    // held an element.
                    profileAPIResponseData.setApiResposeSuccess(true);
                } else {
                    profileAPIResponseData.setApiResposeSuccess(false);
                    profileAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                profileAPIResponseData.setApiResposeSuccess(false);
                profileAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            profileAPIResponseData.setApiResposeSuccess(false);
            profileAPIResponseData.setErrorMessage(e.getMessage());
        }
        return profileAPIResponseData;
    }

    /**
     * Stores the message string itself as the current bill on success, without isValidData or any
     * further parsing. On failure the same field becomes the error message.
     */
    public MemberCurrentBillAPIResponseData transferMemberCurrentBillInfo(
            JsonElement jsonElement) {
        MemberCurrentBillAPIResponseData memberCurrentBillapiResponseData = new MemberCurrentBillAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                memberCurrentBillapiResponseData.setApiResposeSuccess(true);
                memberCurrentBillapiResponseData.setmMemberCurrentBill(message);
            } else {
                memberCurrentBillapiResponseData.setApiResposeSuccess(false);
                memberCurrentBillapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            memberCurrentBillapiResponseData.setApiResposeSuccess(false);
            memberCurrentBillapiResponseData.setErrorMessage(e.getMessage());
        }
        return memberCurrentBillapiResponseData;
    }

    /**
     * Only the status flag matters; the message is used solely as the error text on failure.
     */
    public ImageUpdateAPIResponseData transferImageUpdateResponse(
            JsonElement jsonElement) {
        ImageUpdateAPIResponseData imageUpdateAPIResponseData = new ImageUpdateAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                imageUpdateAPIResponseData.setApiResposeSuccess(true);
            } else {
                imageUpdateAPIResponseData.setApiResposeSuccess(false);
                imageUpdateAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            imageUpdateAPIResponseData.setApiResposeSuccess(false);
            imageUpdateAPIResponseData.setErrorMessage(e.getMessage());
        }
        return imageUpdateAPIResponseData;
    }

    /**
     * Here "message" is a JSON object, not an array, holding three optional sections: main
     * contacts, branch contacts and chapter contacts. Success is reported even if a section fails,
     * because section errors are caught and only printed.
     */
    public ContactAPIResponseData transferContactInfo(
            JsonElement jsonElement) {
        ContactAPIResponseData contactApiResponseData = new ContactAPIResponseData();
        ContactInfo contactInfo;
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                contactInfo = new ContactInfo();
                // The root parser is repointed to the message object, and the section strings
                // below are read from it.
                jsonParser.setJSONObject(message);
                try {
                    String strMainContactsList = jsonParser.getStringValueFromJsonObj(JSONDataKey.MAIN_CONTACTS_LIST);
                    if (jsonParser.isValidData(strMainContactsList)) {
                        JSONParser jsonParser1 = new JSONParser();
                        // The main contacts section is an object holding a description and a
                        // nested array. jsonParser1 is first set to that object and then to the
                        // array read from its own field.
                        jsonParser1.setJSONObject(strMainContactsList);
                        contactInfo.setDescription(jsonParser1.getStringValueFromJsonObj(JSONDataKey.dESCRIPTION));
                        jsonParser1.setJSONArray(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MAINCONTACT_VALUE));
                        for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                            ContactInfo contactInfoInformation = new ContactInfo();
                            jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                            contactInfoInformation.setContactType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.cONTACT_TYPE));
                            contactInfoInformation.setContactValue(jsonParser1.getStringValueFromJsonObj(JSONDataKey.cONTACT_VALUE));
                            contactInfo.addMainContactValueToList(contactInfoInformation);
                        }
                    }
                    // The branch list is read from the message object through jsonParser, not from
                    // the main-contacts parser, so it does not depend on the main section being
                    // present.
                    String strBranchContactsList = jsonParser.getStringValueFromJsonObj(JSONDataKey.BRACH_CONTACT_LIST);
                    if (jsonParser.isValidData(strBranchContactsList)) {
                        JSONParser jsonParser1 = new JSONParser();
                        jsonParser1.setJSONArray(strBranchContactsList);
                        for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                            ContactInfo contactInfoInformation = new ContactInfo();
                            jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                            contactInfoInformation.setBranchName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.BRANCH_NAME));
                            contactInfoInformation.setClubId(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CLUB_ID));
                            contactInfoInformation.setAddress(jsonParser1.getStringValueFromJsonObj(JSONDataKey.ADDRESS));
                            contactInfoInformation.setPhone(jsonParser1.getStringValueFromJsonObj(JSONDataKey.PHONE));
                            contactInfoInformation.setCell(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CELL));
                            contactInfoInformation.setEmail(jsonParser1.getStringValueFromJsonObj(JSONDataKey.eMAIL));
                            contactInfo.addBranchContactToList(contactInfoInformation);
                        }
                    }
                } catch (Exception ex) {
                    // Main and branch contacts share this try, so an exception in the main section
                    // also skips the branch section. The chapter section below has its own try and
                    // still runs.
                    ex.printStackTrace();
                }

                // chapter info
                try {

                    // Chapter contacts use the same fields as branch contacts but go into a
                    // separate list.
                    String strChapterContactList = jsonParser.getStringValueFromJsonObj(JSONDataKey.CHAPTER_CONTACT_LIST);
                    if (jsonParser.isValidData(strChapterContactList)) {
                        JSONParser jsonParser1 = new JSONParser();
                        jsonParser1.setJSONArray(strChapterContactList);
                        ContactInfo contactInfoInformation;
                        for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                            contactInfoInformation = new ContactInfo();
                            jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                            contactInfoInformation.setBranchName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.BRANCH_NAME));
                            contactInfoInformation.setClubId(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CLUB_ID));
                            contactInfoInformation.setAddress(jsonParser1.getStringValueFromJsonObj(JSONDataKey.ADDRESS));
                            contactInfoInformation.setPhone(jsonParser1.getStringValueFromJsonObj(JSONDataKey.PHONE));
                            contactInfoInformation.setCell(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CELL));
                            contactInfoInformation.setEmail(jsonParser1.getStringValueFromJsonObj(JSONDataKey.eMAIL));
                            contactInfo.addChapterContactToList(contactInfoInformation);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached even when both section blocks threw, which gives a successful response
                // with partly or entirely empty contact lists.
                contactApiResponseData.setApiResposeSuccess(true);
                contactApiResponseData.setContactInfo(contactInfo);
            } else {
                contactApiResponseData.setApiResposeSuccess(false);
                contactApiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            contactApiResponseData.setApiResposeSuccess(false);
            contactApiResponseData.setErrorMessage(e.getMessage());
        }
        return contactApiResponseData;
    }

    /**
     * Reads the geofence centre and radius from the first array element. Latitude and longitude
     * stay strings, and the radius is read as an int.
     */
    public GeoFencingDataAPIResponseData transferGeoFencingData(JsonElement jsonElement) {
        GeoFencingDataAPIResponseData geoFencingDataAPIResponseData1 = new GeoFencingDataAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiresponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiresponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    // Only element 0 is read; any further elements are ignored.
                    jsonParser1.setJSONObjectFromJSONArrayPosition(0);
                    geoFencingDataAPIResponseData1.setLatitude(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CENTRAL_LAT));
                    geoFencingDataAPIResponseData1.setLongitude(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CENTRAL_LON));
                    geoFencingDataAPIResponseData1.setRadious(jsonParser1.getIntValueFromJsonObj(JSONDataKey.CENTRAL_RADIUS));
                    geoFencingDataAPIResponseData1.setApiResposeSuccess(true);
                } else {
                    geoFencingDataAPIResponseData1.setApiResposeSuccess(false);
                    geoFencingDataAPIResponseData1.setErrorMessage("No records found");
                }
            } else {
                geoFencingDataAPIResponseData1.setApiResposeSuccess(false);
                geoFencingDataAPIResponseData1.setErrorMessage(message);
            }
        } catch (Exception e) {
            geoFencingDataAPIResponseData1.setApiResposeSuccess(false);
            geoFencingDataAPIResponseData1.setErrorMessage(e.getMessage());
        }
        return geoFencingDataAPIResponseData1;
    }

    /**
     * Parses the member directory from the server. Names are trimmed, each member's contacts are
     * attached, and the cell number is taken from the contact list. cacheData is false on every
     * branch.
     */
    public DirectoryAPIResponseData transferDirectoryData(JsonElement jsonElement) {
        DirectoryAPIResponseData directoryAapiResponseData = new DirectoryAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    MemberInfo memberInfo;
                    // "All" is added before the loop and each member's type after it, mirroring
                    // the cached version so both paths produce the same category layout.
                    directoryAapiResponseData.addMemberCategoryToList("All");
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                        memberInfo.setMemberShipNo(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_SHIPNO));
                        // trim() removes surrounding whitespace from names before they are stored
                        // or sorted.
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME).trim());
                        memberInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        memberInfo.setMemberPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));
                        memberInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                        memberInfo.setWorkCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                        memberInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                        String strMemeberContactinfo = jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT);
                        if (jsonParser.isValidData(strMemeberContactinfo)) {
                            //set member contact info
                            JSONParser jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strMemeberContactinfo);
                            for (int j = 0; j < jsonParser2.getArrayLength(); j++) {
                                jsonParser2.setJSONObjectFromJSONArrayPosition(j);
                                ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setContactType(jsonParser2.getStringValueFromJsonObj(JSONDataKey.dESCRIPTION));
                                contactInfo.setContactValue(jsonParser2.getStringValueFromJsonObj(JSONDataKey.cONTACT_VALUE));
                                contactInfo.setMadePublic(jsonParser2.getBooleanValueFromJsonObj(JSONDataKey.MAKE_PUBLIC));
                                // The match is case-sensitive and exact. If several contacts are
                                // typed "Cell", the last one processed becomes the member's cell
                                // number.
                                if (contactInfo.getContactType().equals("Cell")) {
                                    memberInfo.setMemberCellNo(contactInfo.getContactValue());
                                }
                                memberInfo.addContactInfoToList(contactInfo);
                            }
                        }
                        directoryAapiResponseData.addMemberCategoryToList(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        directoryAapiResponseData.addMemberInfoToList(memberInfo);
                    }
                    directoryAapiResponseData.setApiResposeSuccess(true);
                    directoryAapiResponseData.setCacheData(false);
                } else {
                    directoryAapiResponseData.setApiResposeSuccess(false);
                    directoryAapiResponseData.setCacheData(false);
                    directoryAapiResponseData.setErrorMessage("No records found");
                }
            } else {
                directoryAapiResponseData.setApiResposeSuccess(false);
                directoryAapiResponseData.setCacheData(false);
                directoryAapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            directoryAapiResponseData.setApiResposeSuccess(false);
            directoryAapiResponseData.setCacheData(false);
            directoryAapiResponseData.setErrorMessage(e.getMessage());
        }

        return directoryAapiResponseData;
    }


    /**
     * Same field mapping and category handling as transferDirectoryData, applied to search
     * results. Names are trimmed, contacts are attached, and a "Cell" contact sets the cell
     * number.
     */
    public DirectoryAPIResponseData transferSearchData(JsonElement jsonElement) {
        DirectoryAPIResponseData directoryAapiResponseData = new DirectoryAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    MemberInfo memberInfo;
                    directoryAapiResponseData.addMemberCategoryToList("All");
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                        memberInfo.setMemberShipNo(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_SHIPNO));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME).trim());
                        memberInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        memberInfo.setMemberPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));
                        memberInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                        memberInfo.setWorkCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                        memberInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                        String strMemberContactInfo = jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT);
                        if (jsonParser.isValidData(strMemberContactInfo)) {
                            // set member contact info
                            JSONParser jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strMemberContactInfo);
                            for (int j = 0; j < jsonParser2.getArrayLength(); j++) {
                                jsonParser2.setJSONObjectFromJSONArrayPosition(j);
                                ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setContactType(jsonParser2.getStringValueFromJsonObj(JSONDataKey.dESCRIPTION));
                                contactInfo.setContactValue(jsonParser2.getStringValueFromJsonObj(JSONDataKey.cONTACT_VALUE));
                                contactInfo.setMadePublic(jsonParser2.getBooleanValueFromJsonObj(JSONDataKey.MAKE_PUBLIC));
                                // Exact, case-sensitive "Cell" match; a later cell contact
                                // overwrites an earlier one.
                                if (contactInfo.getContactType().equals("Cell")) {
                                    memberInfo.setMemberCellNo(contactInfo.getContactValue());
                                }
                                memberInfo.addContactInfoToList(contactInfo);
                            }
                        }
                        directoryAapiResponseData.addMemberCategoryToList(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        directoryAapiResponseData.addMemberInfoToList(memberInfo);
                    }
                    directoryAapiResponseData.setApiResposeSuccess(true);
                    directoryAapiResponseData.setCacheData(false);
                } else {
                    directoryAapiResponseData.setApiResposeSuccess(false);
                    directoryAapiResponseData.setCacheData(false);
                    directoryAapiResponseData.setErrorMessage("No records found");
                }
            } else {
                directoryAapiResponseData.setApiResposeSuccess(false);
                directoryAapiResponseData.setCacheData(false);
                directoryAapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            directoryAapiResponseData.setApiResposeSuccess(false);
            directoryAapiResponseData.setCacheData(false);
            directoryAapiResponseData.setErrorMessage(e.getMessage());
        }

        return directoryAapiResponseData;
    }


    /**
     * Parses messages from the server with "All" first and then each message's category in order.
     * Read and active flags are not set here, so each MessageInfo keeps its defaults until
     * transfer2 or the id-list path supplies them.
     */
    public MessageAPIResponseData transferMessageData(JsonElement jsonElement) {
        MessageAPIResponseData messageAPIResponseData = new MessageAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    MessageInfo messageInfo;
                    messageAPIResponseData.addMessageCategoryToList("All");
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        messageInfo = new MessageInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        messageInfo.setMessageID(jsonParser.getIntValueFromJsonObj(JSONDataKey.MESSAGE_ID));
                        messageInfo.setMessageCategory(jsonParser.getStringValueFromJsonObj(JSONDataKey.MESSAGE_CATEGORY));
                        messageInfo.setMessageFrom(jsonParser.getStringValueFromJsonObj(JSONDataKey.MESSAGE_FROM));
                        messageInfo.setDate(jsonParser.getStringValueFromJsonObj(JSONDataKey.DATE));
                        messageInfo.setMessage(jsonParser.getStringValueFromJsonObj(JSONDataKey.MESSAGE));
                        // The category is read again from the JSON rather than from messageInfo;
                        // both hold the same value.
                        messageAPIResponseData.addMessageCategoryToList(jsonParser.getStringValueFromJsonObj(JSONDataKey.MESSAGE_CATEGORY));
                        messageAPIResponseData.addMessageInfoList(messageInfo);
                    }
                    messageAPIResponseData.setApiResposeSuccess(true);
                } else {
                    messageAPIResponseData.setApiResposeSuccess(false);
                    messageAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                messageAPIResponseData.setApiResposeSuccess(false);
                messageAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            messageAPIResponseData.setApiResposeSuccess(false);
            messageAPIResponseData.setErrorMessage(e.getMessage());
        }

        return messageAPIResponseData;
    }


    /**
     * Status-only response for sending a broadcast: success on true, otherwise the server message
     * becomes the error.
     */
    public MessageBroadcastAPIResponseData transferSendingBroadcastMessageResponse(JsonElement jsonElement) {
        MessageBroadcastAPIResponseData messageAPIResposeData = new MessageBroadcastAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String strMessage = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                messageAPIResposeData.setApiResposeSuccess(true);
            } else {
                messageAPIResposeData.setApiResposeSuccess(false);
                messageAPIResposeData.setErrorMessage(strMessage);
            }
        } catch (Exception e) {
            messageAPIResposeData.setApiResposeSuccess(false);
            messageAPIResposeData.setErrorMessage(e.getMessage());
        }
        return messageAPIResposeData;
    }


    /**
     * Parses member search hits into a flat list with id, full name, type, cell number and photo.
     * No categories or contact lists are built.
     */
    public MemberSearchAPIResponseData transferMemberSearchData(
            JsonElement jsonElement) {
        MemberSearchAPIResponseData mMemberSearchapiResponseData = new MemberSearchAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        MemberInfo memberInfo = new MemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_FULL_NAME));
                        memberInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_TYPE));
                        memberInfo.setMemberCellNo(jsonParser.getStringValueFromJsonObj(JSONDataKey.CELL_NO));
                        memberInfo.setMemberPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        mMemberSearchapiResponseData.addMemberInfoToList(memberInfo);
                    }
                    mMemberSearchapiResponseData.setApiResposeSuccess(true);
                } else {
                    mMemberSearchapiResponseData.setApiResposeSuccess(false);
                    mMemberSearchapiResponseData.setErrorMessage("No records found");
                }
            } else {
                mMemberSearchapiResponseData.setApiResposeSuccess(false);
                mMemberSearchapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mMemberSearchapiResponseData.setApiResposeSuccess(false);
            mMemberSearchapiResponseData.setErrorMessage(e.getMessage());
        }
        return mMemberSearchapiResponseData;
    }

    /**
     * Parses gallery folders. The thumbnail URL field is filled from the
     * GALLERY_FILE_THUMBNAIL_NAME key.
     */
    public GalleryAPIResponseData transferGalleryListData(
            JsonElement jsonElement) {
        GalleryAPIResponseData mGalleryListapiResponseData = new GalleryAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        GalleryInfo galleryInfo = new GalleryInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        galleryInfo.setGellaryFolderID(jsonParser.getIntValueFromJsonObj(JSONDataKey.GALLERY_FOLDER_ID));
                        galleryInfo.setGellaryFolderName(jsonParser.getStringValueFromJsonObj(JSONDataKey.GALLERY_FOLDER_NAME));
                        galleryInfo.setDescription(jsonParser.getStringValueFromJsonObj(JSONDataKey.DESCTIPTION));
                        galleryInfo.setGellaryFolderDate(jsonParser.getStringValueFromJsonObj(JSONDataKey.GALLERY_FOLDER_DATE));
                        galleryInfo.setGellaryThumbnailPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.GALLERY_FILE_THUMBNAIL_NAME));
                        mGalleryListapiResponseData.addGalleryList(galleryInfo);
                    }
                    mGalleryListapiResponseData.setApiResposeSuccess(true);
                } else {
                    mGalleryListapiResponseData.setApiResposeSuccess(false);
                    mGalleryListapiResponseData.setErrorMessage("No records found");
                }
            } else {
                mGalleryListapiResponseData.setApiResposeSuccess(false);
                mGalleryListapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mGalleryListapiResponseData.setApiResposeSuccess(false);
            mGalleryListapiResponseData.setErrorMessage(e.getMessage());
        }
        return mGalleryListapiResponseData;
    }

    /**
     * Parses the facility list into FacilityInfo objects holding only id and name. Details come
     * from transferFacilityDetailsData.
     */
    public FacilitiesAPIResponseData transferFacilitiesListData(
            JsonElement jsonElement) {
        FacilitiesAPIResponseData mFacilitiesListapiResponseData = new FacilitiesAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        FacilityInfo facilityInfo = new FacilityInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        facilityInfo.setFacilityID(jsonParser.getIntValueFromJsonObj(JSONDataKey.FACILITY_ID));
                        facilityInfo.setFacilityName(jsonParser.getStringValueFromJsonObj(JSONDataKey.FACILITY_NAME));
                        mFacilitiesListapiResponseData.addFacilityInfoList(facilityInfo);
                    }
                    mFacilitiesListapiResponseData.setApiResposeSuccess(true);
                } else {
                    mFacilitiesListapiResponseData.setApiResposeSuccess(false);
                    mFacilitiesListapiResponseData.setErrorMessage("No records found");
                }
            } else {
                mFacilitiesListapiResponseData.setApiResposeSuccess(false);
                mFacilitiesListapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mFacilitiesListapiResponseData.setApiResposeSuccess(false);
            mFacilitiesListapiResponseData.setErrorMessage(e.getMessage());
        }
        return mFacilitiesListapiResponseData;
    }


    /**
     * Parses the items of one gallery folder. The photo id goes into setPhoneID, and IS_IMAGE is
     * kept as a raw string rather than converted to a boolean.
     */
    public GalleryAPIResponseData transferGalleryDetailsData(
            JsonElement jsonElement) {
        GalleryAPIResponseData mGalleryListapiResponseData = new GalleryAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        GalleryInfo galleryInfo = new GalleryInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        galleryInfo.setPhoneID(jsonParser.getIntValueFromJsonObj(JSONDataKey.PHOTO_ID));
                        galleryInfo.setAlbumPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.ALBUM_PHOTO_PATH));
                        galleryInfo.setAlbumThumnailPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.ALBUM_THUMBNAIL_PHOTO_PATH));
                        galleryInfo.setCaption(jsonParser.getStringValueFromJsonObj(JSONDataKey.CAPTION));
                        galleryInfo.setSeqNo(jsonParser.getIntValueFromJsonObj(JSONDataKey.SEQ_NO));
                        galleryInfo.setIsImage(jsonParser.getStringValueFromJsonObj(JSONDataKey.IS_IMAGE));
                        galleryInfo.setAlbumDate(jsonParser.getStringValueFromJsonObj(JSONDataKey.ALBUM_DATE));
                        mGalleryListapiResponseData.addGalleryList(galleryInfo);
                    }
                    mGalleryListapiResponseData.setApiResposeSuccess(true);
                } else {
                    mGalleryListapiResponseData.setApiResposeSuccess(false);
                    mGalleryListapiResponseData.setErrorMessage("No records found");
                }
            } else {
                mGalleryListapiResponseData.setApiResposeSuccess(false);
                mGalleryListapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mGalleryListapiResponseData.setApiResposeSuccess(false);
            mGalleryListapiResponseData.setErrorMessage(e.getMessage());
        }
        return mGalleryListapiResponseData;
    }

    /**
     * Reads one facility's details. "message" is an object; its FACILITY_DETAIL array supplies the
     * facility from element 0, with optional nested off-day, services, images and contacts. Main
     * contacts are read from the outer message object instead.
     */
    public FacilityDetailsAPIResponseData transferFacilityDetailsData(
            JsonElement jsonElement) {
        FacilityDetailsAPIResponseData mFacilityDetailsapiResponseData = new FacilityDetailsAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {

                    // The root parser is repointed to the message object, and jsonParser keeps
                    // that object for the main-contacts read near the end.
                    jsonParser.setJSONObject(message);
                    String facilityDetails = jsonParser.getStringValueFromJsonObj(JSONDataKey.FACILITY_DETAIL);
                    FacilityInfo facilityInfo;
                    JSONParser jsonParserSerivce = new JSONParser();
                    if (jsonParser.isValidData(facilityDetails)) {
                        jsonParserSerivce.setJSONArray(facilityDetails);
                        jsonParserSerivce.setJSONObjectFromJSONArrayPosition(0);
                        facilityInfo = new FacilityInfo();
                        facilityInfo.setFacilityID(jsonParserSerivce.getIntValueFromJsonObj(JSONDataKey.FACILITY_ID));
                        facilityInfo.setClubBranchName(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH_NAME));
                        facilityInfo.setFacilityName(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_NAME));
                        facilityInfo.setFacilityDescription(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_DESCRIPTION));
                        facilityInfo.setLocation(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_LOCATION));
                        facilityInfo.setBookable(jsonParserSerivce.getBooleanValueFromJsonObj(JSONDataKey.IS_BOOKABLE));
                        facilityInfo.setHoursFrom(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_HOURS_FROM));
                        facilityInfo.setHoursTo(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_HOURS_TO));
                        facilityInfo.setLabelName(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.LABEL_NAME));
                        facilityInfo.setLabelFileLocation(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.LABEL_FILE_LOCATION));
                        facilityInfo.setExtension(jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.EXTENSION));

                        String offDayStr = jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.OFF_DAY);
                        // Only the first off-day entry is read, giving a single begin and end
                        // pair.
                        if (jsonParserSerivce.isValidData(offDayStr)) {
                            JSONParser jsonParserOffDay = new JSONParser();
                            jsonParserOffDay.setJSONArray(offDayStr);
                            jsonParserOffDay.setJSONObjectFromJSONArrayPosition(0);
                            System.out.println("OffDay  ");
                            facilityInfo.setOffDayBegin(jsonParserOffDay.getStringValueFromJsonObj(JSONDataKey.OFF_DAY_BEGIN));
                            facilityInfo.setOffDayEnd(jsonParserOffDay.getStringValueFromJsonObj(JSONDataKey.OFF_DAY_END));
                        }
                        String facilityServices = jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_SERVICES);
                        if (jsonParserSerivce.isValidData(facilityServices)) {
                            JSONParser jsonParserServiceInfo = new JSONParser();
                            jsonParserServiceInfo.setJSONArray(facilityServices);
                            FacilityInfo serviceInfo;
                            // Services, images and contacts are all held as FacilityInfo objects
                            // that use only the fields relevant to that list.
                            List<FacilityInfo> facilityServicesInfoList = new ArrayList<FacilityInfo>();
                            for (int i = 0; i < jsonParserServiceInfo.getArrayLength(); i++) {
                                jsonParserServiceInfo.setJSONObjectFromJSONArrayPosition(i);
                                serviceInfo = new FacilityInfo();
                                serviceInfo.setService(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.SERVICE));
                                serviceInfo.setHoursFrom(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.HOURS_FROM));
                                serviceInfo.setHoursTo(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.HOURS_TO));
                                serviceInfo.setDailyFees(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.DAILY_FEES));
                                serviceInfo.setMonthlyFees(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.MONTHLY_FEES));
                                serviceInfo.setYearlyFees(jsonParserServiceInfo.getStringValueFromJsonObj(JSONDataKey.YEARLY_FEES));
                                facilityServicesInfoList.add(serviceInfo);
                            }
                            facilityInfo.setFacilityServicesInfoList(facilityServicesInfoList);
                        }
                        String facilityImages = jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_IMAGES);
                        if (jsonParserSerivce.isValidData(facilityImages)) {
                            JSONParser jsonParserImage = new JSONParser();
                            jsonParserImage.setJSONArray(facilityImages);
                            FacilityInfo imageInfo;
                            List<FacilityInfo> imageInfoList = new ArrayList<FacilityInfo>();
                            for (int i = 0; i < jsonParserImage.getArrayLength(); i++) {
                                jsonParserImage.setJSONObjectFromJSONArrayPosition(i);
                                imageInfo = new FacilityInfo();
                                imageInfo.setFacilityImageID(jsonParserImage.getIntValueFromJsonObj(JSONDataKey.FACILITY_IMAGE_ID));
                                imageInfo.setImageLocation(jsonParserImage.getStringValueFromJsonObj(JSONDataKey.IMAGE_LOCATION));
                                imageInfoList.add(imageInfo);
                            }
                            facilityInfo.setFacilityImagesInfoList(imageInfoList);
                        }
                        String facilityContacts = jsonParserSerivce.getStringValueFromJsonObj(JSONDataKey.FACILITY_CONTACTS);
                        if (jsonParserSerivce.isValidData(facilityContacts)) {
                            JSONParser jsonParserContact = new JSONParser();
                            jsonParserContact.setJSONArray(facilityContacts);
                            FacilityInfo contactInfo;
                            List<FacilityInfo> contactList = new ArrayList<FacilityInfo>();
                            for (int i = 0; i < jsonParserContact.getArrayLength(); i++) {
                                jsonParserContact.setJSONObjectFromJSONArrayPosition(i);
                                contactInfo = new FacilityInfo();
                                contactInfo.setContactType(jsonParserContact.getStringValueFromJsonObj(JSONDataKey.CONTACT_TYPE));
                                contactInfo.setContactValue(jsonParserContact.getStringValueFromJsonObj(JSONDataKey.CONTACT_VALUE));
                                contactList.add(contactInfo);
                            }
                            facilityInfo.setFacilityContactsList(contactList);
                        }
                        // Main contacts come from the outer message object through jsonParser, not
                        // from the facility detail object that the other lists use.
                        String strFacilityMainContacts = jsonParser.getStringValueFromJsonObj(JSONDataKey.FACILITY_MAIN_CONTACTS);
                        if (jsonParser.isValidData(strFacilityMainContacts)) {
                            JSONParser jsonParserMaincontact = new JSONParser();
                            jsonParserMaincontact.setJSONArray(strFacilityMainContacts);
                            List<FacilityInfo> mainContactList = new ArrayList<FacilityInfo>();
                            for (int i = 0; i < jsonParserMaincontact.getArrayLength(); i++) {
                                jsonParserMaincontact.setJSONObjectFromJSONArrayPosition(i);
                                FacilityInfo mainContactInfo = new FacilityInfo();
                                mainContactInfo.setContactType(jsonParserMaincontact.getStringValueFromJsonObj(JSONDataKey.CONTACT_TYPE));
                                mainContactInfo.setContactValue(jsonParserMaincontact.getStringValueFromJsonObj(JSONDataKey.CONTACT_VALUE));
                                mainContactList.add(mainContactInfo);
                            }
                            facilityInfo.setFacilityMainContactsList(mainContactList);
                        }
                        // Success and the facility are set only inside this branch. When the
                        // detail string fails isValidData, neither a success flag nor an error
                        // message is set on this path.
                        mFacilityDetailsapiResponseData.setApiResposeSuccess(true);
                        mFacilityDetailsapiResponseData.setFacilityInfo(facilityInfo);
                    }
                } else {
                    mFacilityDetailsapiResponseData.setApiResposeSuccess(false);
                    mFacilityDetailsapiResponseData.setErrorMessage("No records found");
                }
            } else {
                mFacilityDetailsapiResponseData.setApiResposeSuccess(false);
                mFacilityDetailsapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mFacilityDetailsapiResponseData.setApiResposeSuccess(false);
            mFacilityDetailsapiResponseData.setErrorMessage(e.getMessage());
        }
        return mFacilityDetailsapiResponseData;
    }

    /**
     * Parses the event id list. Each entry becomes an EventInfo marked unread and active, and its
     * id is also appended to a separate id list in the same order, so both lists line up index for
     * index.
     */
    public EventIdListAPIResponseData transferEventIdList(
            JsonElement jsonElement) {
        EventIdListAPIResponseData eventAPIResposeData = new EventIdListAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    EventInfo eventInfo;
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        eventInfo = new EventInfo();
                        eventInfo.setEventID(jsonParser1.getIntValueFromJsonObj(JSONDataKey.EVENT_ID));
                        eventInfo.setEventDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.EVENT_DATE));
                        // New events from this list start unread and active, whatever flags the
                        // server might send.
                        eventInfo.setReadEvent(false);
                        eventInfo.setActiveEvent(true);
                        eventAPIResposeData.addEventToList(eventInfo);
                        eventAPIResposeData.addEventIdToList(jsonParser1.getIntValueFromJsonObj(JSONDataKey.EVENT_ID));
                    }
                    eventAPIResposeData.setApiResposeSuccess(true);
                } else {
                    eventAPIResposeData.setApiResposeSuccess(false);
                    eventAPIResposeData.setErrorMessage("No records found");
                }
            } else {
                eventAPIResposeData.setApiResposeSuccess(false);
                eventAPIResposeData.setErrorMessage(message);
            }
        } catch (Exception e) {
            eventAPIResposeData.setApiResposeSuccess(false);
            eventAPIResposeData.setErrorMessage(e.getMessage());
        }
        return eventAPIResposeData;
    }


    /**
     * Same layout as transferEventIdList for messages: each entry is marked unread and active, and
     * its id is kept in a parallel list. The id is read once into tempMessageID and used for both
     * lists.
     */
    public MessageIdListAPIResponseData transferMessageIdList(
            JsonElement jsonElement) {
        MessageIdListAPIResponseData messageAPIResposeData = new MessageIdListAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    MessageInfo messageInfo;
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        messageInfo = new MessageInfo();
                        int tempMessageID = jsonParser1.getIntValueFromJsonObj(JSONDataKey.MESSAGE_ID);
                        messageInfo.setMessageID(tempMessageID);
                        messageInfo.setDate(jsonParser1.getStringValueFromJsonObj(JSONDataKey.DATE));
                        messageInfo.setReadMessageFlag(false);
                        messageInfo.setActiveMessage(true);
                        messageAPIResposeData.addMessageToList(messageInfo);
                        messageAPIResposeData.addMessageIdToList(tempMessageID);
                    }
                    messageAPIResposeData.setApiResposeSuccess(true);
                } else {
                    messageAPIResposeData.setApiResposeSuccess(false);
                    messageAPIResposeData.setErrorMessage("No records found");
                }
            } else {
                messageAPIResposeData.setApiResposeSuccess(false);
                messageAPIResposeData.setErrorMessage(message);
            }
        } catch (Exception e) {
            messageAPIResposeData.setApiResposeSuccess(false);
            messageAPIResposeData.setErrorMessage(e.getMessage());
        }

        return messageAPIResposeData;
    }


    /**
     * Reads the election status from the first element using literal key names. The
     * icon-visibility flag is copied to the response itself and forced to false on every failure
     * path, so a failed call never shows the icon.
     */
    public ElectionStatusAPIResponseData transferElectionStatus(JsonElement jsonElement) {
        ElectionStatusAPIResponseData ElectionStatusAPIResponseData = new ElectionStatusAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String strMessage = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(strMessage)) {
                    jsonParser.setJSONArray(strMessage);
                    jsonParser.setJSONObjectFromJSONArrayPosition(0);
                    ElectionStatusInfo electionStatusInfo = new ElectionStatusInfo();
                    electionStatusInfo.setElectionID(jsonParser.getIntValueFromJsonObj("electionID"));
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case.
                    // "1", "yes", an empty string or null all give false.
                    electionStatusInfo.setCandidateShow(Boolean.parseBoolean(jsonParser.getStringValueFromJsonObj("isCandidateShow")));
                    electionStatusInfo.setClubElectionRef(jsonParser.getStringValueFromJsonObj("clubElectionRef"));
                    electionStatusInfo.setElectionIconShow(Boolean.parseBoolean(jsonParser.getStringValueFromJsonObj("isElectionIconShow")));
                    electionStatusInfo.setStartTime(jsonParser.getStringValueFromJsonObj("startTime"));
                    electionStatusInfo.setEndTime(jsonParser.getStringValueFromJsonObj("endTime"));
                    // The vote count is read as an int, and the times and voting date stay as
                    // server strings.
                    electionStatusInfo.setTotalVoteCount(jsonParser.getIntValueFromJsonObj("totalVoteCount"));
                    electionStatusInfo.setVotingDate(jsonParser.getStringValueFromJsonObj("votingDate"));
                    ElectionStatusAPIResponseData.setApiResposeSuccess(true);
                    ElectionStatusAPIResponseData.setElectionIconShow(electionStatusInfo.isElectionIconShow());
                    ElectionStatusAPIResponseData.setElectionStatusInfo(electionStatusInfo);
                } else {
                    ElectionStatusAPIResponseData.setElectionIconShow(false);
                    ElectionStatusAPIResponseData.setApiResposeSuccess(false);
                    ElectionStatusAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                ElectionStatusAPIResponseData.setElectionIconShow(false);
                ElectionStatusAPIResponseData.setApiResposeSuccess(false);
                ElectionStatusAPIResponseData.setErrorMessage(strMessage);
            }
        } catch (Exception e) {
            ElectionStatusAPIResponseData.setElectionIconShow(false);
            ElectionStatusAPIResponseData.setApiResposeSuccess(false);
            ElectionStatusAPIResponseData.setErrorMessage(e.getMessage());
        }
        return ElectionStatusAPIResponseData;
    }


    /**
     * Status-only response for check-in or check-out: success on true, otherwise the server's
     * message.
     */
    public CheckInCheckOutAPIResponseData transferCheckInCheckOut(JsonElement jsonElement) {
        CheckInCheckOutAPIResponseData checkInCheckOutAPIResponseData = new CheckInCheckOutAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String strMessage = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                checkInCheckOutAPIResponseData.setApiResposeSuccess(true);
            } else {
                checkInCheckOutAPIResponseData.setApiResposeSuccess(false);
                checkInCheckOutAPIResponseData.setErrorMessage(strMessage);
            }

        } catch (Exception e) {
            checkInCheckOutAPIResponseData.setApiResposeSuccess(false);
            checkInCheckOutAPIResponseData.setErrorMessage(e.getMessage());
        }
        return checkInCheckOutAPIResponseData;
    }

    /**
     * Parses staff, collecting each staff member's department as a filter category. When at least
     * one staff member was parsed, the categories go through removeDuplicateEntry and sortList,
     * staff go through staffSort, and "All" is put first.
     */
    public StaffAPIResponseData transferEmployeeList(
            JsonElement jsonElement) {
        StaffAPIResponseData mStaffAPIResponseData = new StaffAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        StaffInfo staffInfo = new StaffInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        staffInfo.setStaffID(jsonParser.getIntValueFromJsonObj(JSONDataKey.STAFF_ID));
                        staffInfo.setStaffName(jsonParser.getStringValueFromJsonObj(JSONDataKey.STAFF_NAME));
                        staffInfo.setClubBranch(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH));
                        staffInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.DESIGNATION));
                        staffInfo.setDepartment(jsonParser.getStringValueFromJsonObj(JSONDataKey.DEPARTMENT));
                        staffInfo.setExtension(jsonParser.getStringValueFromJsonObj(JSONDataKey.EXTENSION));
                        // The sequence is read as a double, so fractional ordering values survive.
                        staffInfo.setOrderSequenceNo(jsonParser.getDoubleValueFromJsonObj(JSONDataKey.SEQUENCE));
                        staffInfo.setStaffPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.STAFF_PHOTO_LOCATION));
                        staffInfo.setChapterBranchName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CHAPTER_BRANCH_NAME));
                        mStaffAPIResponseData.addStaffCattegoryToList(jsonParser.getStringValueFromJsonObj(JSONDataKey.DEPARTMENT));
                        mStaffAPIResponseData.addStaffInfoToList(staffInfo);
                    }
                    // For an empty array the response is still successful, but no sorting happens
                    // and "All" is not added, leaving both lists empty.
                    if (!mStaffAPIResponseData.getStaffInfos().isEmpty()) {
                        Sorting.removeDuplicateEntry(mStaffAPIResponseData.getStaffCattegoryList());
                        Sorting.sortList(mStaffAPIResponseData.getStaffCattegoryList());
                        Sorting.staffSort(mStaffAPIResponseData.getStaffInfos());
                        mStaffAPIResponseData.getStaffCattegoryList().add(0, "All");
                    }
                    mStaffAPIResponseData.setApiResposeSuccess(true);
                } else {
                    mStaffAPIResponseData.setApiResposeSuccess(false);
                    mStaffAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                mStaffAPIResponseData.setApiResposeSuccess(false);
                mStaffAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mStaffAPIResponseData.setApiResposeSuccess(false);
            mStaffAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mStaffAPIResponseData;
    }

    /**
     * Parses founding members into MemberInfo objects, using founder-specific keys for name and
     * photo. The list is passed to Sorting.memberSort only when it is not empty.
     */
    public FounderAPIResponseData transferFounderList(
            JsonElement jsonElement) {
        FounderAPIResponseData mFounderAPIResponseData = new FounderAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    MemberInfo memberInfo;
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        memberInfo = new MemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setClubFounderID(jsonParser.getIntValueFromJsonObj(JSONDataKey.CLUB_FOUNDER_ID));
                        memberInfo.setClubBranchName(jsonParser.getStringValueFromJsonObj(JSONDataKey.CLUB_BRANCH_NAME));
                        memberInfo.setFoundingPosition(jsonParser.getStringValueFromJsonObj(JSONDataKey.FOUNDING_POSITION));
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.FOUNDER_FULL_NAME));
                        memberInfo.setMemberPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.FOUNDER_PHOTO_LOCATION));
                        mFounderAPIResponseData.addMemberToList(memberInfo);
                    }
                    if (!mFounderAPIResponseData.getMemberInfoList().isEmpty()) {
                        Sorting.memberSort(mFounderAPIResponseData.getMemberInfoList());
                    }

                    mFounderAPIResponseData.setApiResposeSuccess(true);
                } else {
                    mFounderAPIResponseData.setApiResposeSuccess(false);
                    mFounderAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                mFounderAPIResponseData.setApiResposeSuccess(false);
                mFounderAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mFounderAPIResponseData.setApiResposeSuccess(false);
            mFounderAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mFounderAPIResponseData;
    }

    /**
     * Parses checked-in members with name, check-in time and message. The list is passed to
     * Sorting.memberSort when not empty.
     */
    public CheckInMemberAPIResponseData transferCheckInMember(
            JsonElement jsonElement) {
        CheckInMemberAPIResponseData mCheckInMemberAPIResponseData = new CheckInMemberAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {

                        MemberInfo memberInfo = new MemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.MEMBER_ID));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.NAME));
                        memberInfo.setCheckInTime(jsonParser.getStringValueFromJsonObj(JSONDataKey.CHECK_IN_TIME));
                        memberInfo.setMessage(jsonParser.getStringValueFromJsonObj(JSONDataKey.MESSAGE));
                        memberInfo.setMemberPhotoLocation(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_LOCATION));
                        mCheckInMemberAPIResponseData.addCheckInMemberToList(memberInfo);
                    }
                    if (!mCheckInMemberAPIResponseData.getMemberInfos().isEmpty()) {
                        Sorting.memberSort(mCheckInMemberAPIResponseData.getMemberInfos());
                    }
                    mCheckInMemberAPIResponseData.setApiResposeSuccess(true);
                } else {
                    mCheckInMemberAPIResponseData.setApiResposeSuccess(false);
                    mCheckInMemberAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                mCheckInMemberAPIResponseData.setApiResposeSuccess(false);
                mCheckInMemberAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mCheckInMemberAPIResponseData.setApiResposeSuccess(false);
            mCheckInMemberAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mCheckInMemberAPIResponseData;
    }

    /**
     * Parses child users into UserInfo objects; the user id is kept as a string.
     */
    public CreatedChildAPIResponseData transferCreatedChildUserData(
            JsonElement jsonElement) {
        CreatedChildAPIResponseData mCreatedChildAPIResponseData = new CreatedChildAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserID(jsonParser.getStringValueFromJsonObj(JSONDataKey.USER_ID));
                        userInfo.setUserName(jsonParser.getStringValueFromJsonObj(JSONDataKey.USER_NAME));
                        mCreatedChildAPIResponseData.addUserToList(userInfo);
                    }
                    mCreatedChildAPIResponseData.setApiResposeSuccess(true);
                } else {
                    mCreatedChildAPIResponseData.setApiResposeSuccess(false);
                    mCreatedChildAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                mCreatedChildAPIResponseData.setApiResposeSuccess(false);
                mCreatedChildAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mCreatedChildAPIResponseData.setApiResposeSuccess(false);
            mCreatedChildAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mCreatedChildAPIResponseData;
    }

    /**
     * Status-only response for deleting a child user.
     */
    public DeleteCreatedChildUserAPIResponseData transferDeleteCreatedChildUserData(
            JsonElement jsonElement) {
        DeleteCreatedChildUserAPIResponseData mDeleteCreatedChildUserAPIResponseData = new DeleteCreatedChildUserAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                mDeleteCreatedChildUserAPIResponseData.setApiResposeSuccess(true);
            } else {
                mDeleteCreatedChildUserAPIResponseData.setApiResposeSuccess(false);
                mDeleteCreatedChildUserAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mDeleteCreatedChildUserAPIResponseData.setApiResposeSuccess(false);
            mDeleteCreatedChildUserAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mDeleteCreatedChildUserAPIResponseData;
    }

    /**
     * Status-only response for creating a child user.
     */
    public CreateChildUserAPIResponseData transferCreateChildUserData(
            JsonElement jsonElement) {
        CreateChildUserAPIResponseData mCreateChildUserAPIResponseData = new CreateChildUserAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                mCreateChildUserAPIResponseData.setApiResposeSuccess(true);
            } else {
                mCreateChildUserAPIResponseData.setApiResposeSuccess(false);
                mCreateChildUserAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mCreateChildUserAPIResponseData.setApiResposeSuccess(false);
            mCreateChildUserAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mCreateChildUserAPIResponseData;
    }

    /**
     * Reads the first element's contact value and verified flag. It returns both the raw number
     * and a masked copy.
     */
    public ForgetPasswordAPIsResponseData transferVerifiedMobileNoResponse(
            JsonElement jsonElement) {
        ForgetPasswordAPIsResponseData mVerifiedMobileNoResponsepiResponseData = new ForgetPasswordAPIsResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    jsonParser.setJSONObjectFromJSONArrayPosition(0);
                    String strMobileNo = jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT_VALUE);

                    // mask four digits, keeping the last two visible
                    int numberLen = strMobileNo.length();
                    // Positions from length-6 up to length-3 are masked. For "0123456789" (length
                    // 10) indexes 4 to 7 become "*", giving "0123****89". For a short value such
                    // as "1234", j is -2 and only indexes 0 and 1 are masked, giving "**34". A
                    // value of length 2 or less is left unmasked.
                    int j = numberLen - 6;


                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < numberLen; i++) {
                        if ((i >= j) && (i < numberLen - 2)) {
                            builder.append("*");
                        } else {
                            builder.append(strMobileNo.charAt(i));
                        }

                    }
                    String strMobileNoWithDoted = builder.toString();

                    mVerifiedMobileNoResponsepiResponseData.setApiResposeSuccess(true);
                    // The verified flag is read from the same first element as the number, since
                    // the parser still points at position 0.
                    mVerifiedMobileNoResponsepiResponseData.setHasVerifiedMobileNo(jsonParser.getBooleanValueFromJsonObj(JSONDataKey.IS_VERIFIED_PHONE_NO));
                    mVerifiedMobileNoResponsepiResponseData.setVerifiedMobileNo(strMobileNo);
                    mVerifiedMobileNoResponsepiResponseData.setVerifiedMobileNoWithDoted(strMobileNoWithDoted);
                    mVerifiedMobileNoResponsepiResponseData.setErrorMessage(message);
                } else {
                    mVerifiedMobileNoResponsepiResponseData.setApiResposeSuccess(false);
                    mVerifiedMobileNoResponsepiResponseData.setErrorMessage("No records found");
                }
            } else {
                mVerifiedMobileNoResponsepiResponseData.setApiResposeSuccess(false);
                mVerifiedMobileNoResponsepiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mVerifiedMobileNoResponsepiResponseData.setApiResposeSuccess(false);
            mVerifiedMobileNoResponsepiResponseData.setErrorMessage(e.getMessage());
        }
        return mVerifiedMobileNoResponsepiResponseData;
    }

    /**
     * Status-only response for sending the mobile number.
     */
    public ForgetPasswordAPIsResponseData transferSendingMobileNoResponse(
            JsonElement jsonElement) {
        ForgetPasswordAPIsResponseData mSendingMobileNoResponsepiResponseData = new ForgetPasswordAPIsResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                mSendingMobileNoResponsepiResponseData.setApiResposeSuccess(true);
            } else {
                mSendingMobileNoResponsepiResponseData.setApiResposeSuccess(false);
                mSendingMobileNoResponsepiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mSendingMobileNoResponsepiResponseData.setApiResposeSuccess(false);
            mSendingMobileNoResponsepiResponseData.setErrorMessage(e.getMessage());
        }
        return mSendingMobileNoResponsepiResponseData;
    }


    /**
     * Status-only response for OTP verification; only failure carries the message.
     */
    public ForgetPasswordAPIsResponseData transferVerifiedOTPResponse(
            JsonElement jsonElement) {
        ForgetPasswordAPIsResponseData otpResponseData = new ForgetPasswordAPIsResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                otpResponseData.setApiResposeSuccess(true);
            } else {
                otpResponseData.setApiResposeSuccess(false);
                otpResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            otpResponseData.setApiResposeSuccess(false);
            otpResponseData.setErrorMessage(e.getMessage());
        }
        return otpResponseData;
    }


    /**
     * The server's message is kept in errorMessage on both success and failure, so the text is
     * available either way.
     */
    public ForgetPasswordAPIsResponseData transferRequestForVerificationMobileNoResponse(JsonElement jsonElement) {
        ForgetPasswordAPIsResponseData verificationResponseData = new ForgetPasswordAPIsResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                verificationResponseData.setApiResposeSuccess(true);
                verificationResponseData.setErrorMessage(message);
            } else {
                verificationResponseData.setApiResposeSuccess(false);
                verificationResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            verificationResponseData.setApiResposeSuccess(false);
            verificationResponseData.setErrorMessage(e.getMessage());
        }
        return verificationResponseData;
    }


    /**
     * Like the verification request, it keeps the server message on both outcomes.
     */
    public ForgetPasswordAPIsResponseData transferResetPasswordResponse(
            JsonElement jsonElement) {
        ForgetPasswordAPIsResponseData resetPasswordResponseData = new ForgetPasswordAPIsResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                resetPasswordResponseData.setApiResposeSuccess(true);
                resetPasswordResponseData.setErrorMessage(message);
            } else {
                resetPasswordResponseData.setApiResposeSuccess(false);
                resetPasswordResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            resetPasswordResponseData.setApiResposeSuccess(false);
            resetPasswordResponseData.setErrorMessage(e.getMessage());
        }
        return resetPasswordResponseData;
    }

    /**
     * Parses the server menu tree. The menu type arrives as an int and is stored as its decimal
     * string, for example 2 becomes "2". hasSubMenu is taken from the server flag, independent of
     * whether the nested list parses.
     */
    public MenuAPIResponseData transferMenuList(JsonElement jsonElement) {
        MenuAPIResponseData menuAPIResponsepiResponseData = new MenuAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String strMessage = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(strMessage)) {
                    jsonParser1.setJSONArray(strMessage);
                    Menu menuInformation;
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        menuInformation = new Menu();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        menuInformation.setMenuId(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MENU_ID));
                        menuInformation.setMenuName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.MENU_NAME));
                        menuInformation.setMenuSeq(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MENU_SEQ));
                        menuInformation.setMenuType(String.valueOf(jsonParser1.getIntValueFromJsonObj(JSONDataKey.MENU_TYPE)));
                        menuInformation.setHasSubMenu(jsonParser1.getBooleanValueFromJsonObj(JSONDataKey.HAS_SUB_MENU));
                        String strSubMenu = jsonParser1.getStringValueFromJsonObj(JSONDataKey.SUB_MENU_LIST);
                        // A submenu list is read only when its string passes isValidData. A menu
                        // flagged as having submenus can therefore still end up with none
                        // attached.
                        if (jsonParser1.isValidData(strSubMenu)) {
                            JSONParser jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strSubMenu);
                            Submenu subMenuInfo;
                            for (int j = 0; j < jsonParser2.getArrayLength(); j++) {
                                jsonParser2.setJSONObjectFromJSONArrayPosition(j);
                                subMenuInfo = new Submenu();
                                subMenuInfo.setMenuId(jsonParser2.getIntValueFromJsonObj(JSONDataKey.MENU_ID));
                                subMenuInfo.setSubMenuId(jsonParser2.getIntValueFromJsonObj(JSONDataKey.SUB_MENU_ID));
                                subMenuInfo.setSubMenuName(jsonParser2.getStringValueFromJsonObj(JSONDataKey.SUB_MENU_NAME));
                                subMenuInfo.setSubMenuSeq(jsonParser2.getIntValueFromJsonObj(JSONDataKey.SUB_MENU_SEQ));
                                menuInformation.addSubMenuToList(subMenuInfo);
                            }
                        }
                        menuAPIResponsepiResponseData.addMenuToList(menuInformation);
                    }
                    menuAPIResponsepiResponseData.setApiResponseSuccess(true);
                } else {
                    menuAPIResponsepiResponseData.setApiResponseSuccess(false);
                    menuAPIResponsepiResponseData.setErrorMessage("No records found");
                }
            } else {
                menuAPIResponsepiResponseData.setApiResponseSuccess(false);
                menuAPIResponsepiResponseData.setErrorMessage(strMessage);
            }
        } catch (Exception e) {
            menuAPIResponsepiResponseData.setApiResponseSuccess(false);
            menuAPIResponsepiResponseData.setErrorMessage(e.getMessage());
        }
        return menuAPIResponsepiResponseData;
    }


    /**
     * Parses council members with their contacts. Contact types "Cell", "Phone" and "Email" are
     * matched exactly, case-sensitive, and copied to dedicated fields; for a repeated type the
     * last entry wins. Every contact, whatever its type, is also kept in the member's list.
     */
    public CouncilAPIResponseData transferCouncilList(JsonElement jsonElement) {
        CouncilAPIResponseData councilapiResponseData = new CouncilAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        CouncilMemberInfo memberInfo = new CouncilMemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMembershipNo(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_sHIPNO));
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                        memberInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME));
                        memberInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        memberInfo.setMemberPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));

                        memberInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                        memberInfo.setCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                        memberInfo.setCouncilPosition(jsonParser.getStringValueFromJsonObj(JSONDataKey.COUNCIL_POSITION));
                        memberInfo.setCouncilPositionSequence(jsonParser.getIntValueFromJsonObj(JSONDataKey.COUNCIL_POSITION_SEQUENCE));
                        // The submenu id ties each council member to the submenu it was listed
                        // under.
                        memberInfo.setSubMenuId(jsonParser.getIntValueFromJsonObj(JSONDataKey.SUB_MENU_ID));
                        String strMemberContactList = jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT);
                        if (jsonParser.isValidData(strMemberContactList)) {
                            JSONParser jsonParser1 = new JSONParser();
                            jsonParser1.setJSONArray(strMemberContactList);
                            ContactInfo contactInfo;
                            for (int j = 0; j < jsonParser1.getArrayLength(); j++) {
                                jsonParser1.setJSONObjectFromJSONArrayPosition(j);
                                contactInfo = new ContactInfo();
                                contactInfo.setContactType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.dESCRIPTION));
                                contactInfo.setContactValue(jsonParser1.getStringValueFromJsonObj(JSONDataKey.cONTACT_VALUE));
                                memberInfo.addContactInfoToList(contactInfo);
                                if (contactInfo.getContactType().equals("Cell")) {
                                    memberInfo.setMemberCellNo(contactInfo.getContactValue());
                                } else if (contactInfo.getContactType().equals("Phone")) {
                                    memberInfo.setMemberPhoneNo(contactInfo.getContactValue());
                                } else if (contactInfo.getContactType().equals("Email")) {
                                    memberInfo.setMemberEmail(contactInfo.getContactValue());
                                }
                            }
                        }
                        councilapiResponseData.addCouncilMemberInfoToList(memberInfo);
                    }
                    councilapiResponseData.setApiResponseSuccess(true);
                } else {
                    councilapiResponseData.setApiResponseSuccess(false);
                    councilapiResponseData.setErrorMessage("No records found");
                }
            } else {
                councilapiResponseData.setApiResponseSuccess(false);
                councilapiResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            councilapiResponseData.setApiResponseSuccess(false);
            councilapiResponseData.setErrorMessage(e.getMessage());
        }

        return councilapiResponseData;
    }


    /**
     * Parses past presidents. The member id uses the JSONDataKey.mEMBERId key, a different
     * constant from the mEMBERID used by council and committee. The president years arrive as a
     * single string.
     */
    public PastPresidentAPIResponseData transferPastPresident(
            JsonElement jsonElement) {
        PastPresidentAPIResponseData mPastPresidentAPIResponseData = new PastPresidentAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        PastPresidentInfo pastPresidentInfo = new PastPresidentInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        pastPresidentInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERId));
                        pastPresidentInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                        pastPresidentInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME));
                        pastPresidentInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        pastPresidentInfo.setMemberPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));
                        pastPresidentInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                        pastPresidentInfo.setCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                        pastPresidentInfo.setCouncilPosition(jsonParser.getStringValueFromJsonObj(JSONDataKey.COUNCIL_POSITION));
                        pastPresidentInfo.setCouncilPositionSequence(jsonParser.getIntValueFromJsonObj(JSONDataKey.COUNCIL_POSITION_SEQUENCE));
                        pastPresidentInfo.setPresidentYears(jsonParser.getStringValueFromJsonObj(JSONDataKey.PRESIDENT_YEARS));
                        mPastPresidentAPIResponseData.addPastPresidentToList(pastPresidentInfo);
                    }
                    mPastPresidentAPIResponseData.setApiResponseSuccess(true);
                } else {
                    mPastPresidentAPIResponseData.setApiResponseSuccess(false);
                    mPastPresidentAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                mPastPresidentAPIResponseData.setApiResponseSuccess(false);
                mPastPresidentAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            mPastPresidentAPIResponseData.setApiResponseSuccess(false);
            mPastPresidentAPIResponseData.setErrorMessage(e.getMessage());
        }
        return mPastPresidentAPIResponseData;
    }


    /**
     * Parses committee members the same way as council members. The position sequence is read as a
     * double from COMMITTEE_POSITION_SWQ, and contacts go through addContactToList.
     */
    public CommitteeAPIResponseData transferCommittee(JsonElement jsonElement) {
        CommitteeAPIResponseData committeeAPIResponseData = new CommitteeAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        CommitteeMemberInfo memberInfo = new CommitteeMemberInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        memberInfo.setMembershipNo(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_sHIPNO));
                        memberInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                        memberInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                        memberInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME));
                        memberInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                        memberInfo.setMemberPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));

                        memberInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                        memberInfo.setCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                        memberInfo.setCommitteePosition(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMMITTEE_POSITION));
                        memberInfo.setCommitteePositionSequence(jsonParser.getDoubleValueFromJsonObj(JSONDataKey.COMMITTEE_POSITION_SWQ));
                        String strMemberContactList = jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_CONTACT);
                        if (jsonParser.isValidData(strMemberContactList)) {
                            JSONParser jsonParser1 = new JSONParser();
                            jsonParser1.setJSONArray(strMemberContactList);
                            ContactInfo contactInfo;
                            for (int j = 0; j < jsonParser1.getArrayLength(); j++) {
                                jsonParser1.setJSONObjectFromJSONArrayPosition(j);
                                contactInfo = new ContactInfo();
                                contactInfo.setContactType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.dESCRIPTION));
                                contactInfo.setContactValue(jsonParser1.getStringValueFromJsonObj(JSONDataKey.cONTACT_VALUE));
                                memberInfo.addContactToList(contactInfo);
                                // Same exact-match routing as the council list; unmatched types
                                // stay only in the contact list.
                                if (contactInfo.getContactType().equals("Cell")) {
                                    memberInfo.setMemberCellNo(contactInfo.getContactValue());
                                } else if (contactInfo.getContactType().equals("Phone")) {
                                    memberInfo.setMemberPhoneNo(contactInfo.getContactValue());
                                } else if (contactInfo.getContactType().equals("Email")) {
                                    memberInfo.setMemberEmail(contactInfo.getContactValue());
                                }
                            }
                        }
                        committeeAPIResponseData.addCommitteeToList(memberInfo);
                    }
                    committeeAPIResponseData.setApiResponseSuccess(true);
                } else {
                    committeeAPIResponseData.setApiResponseSuccess(false);
                    committeeAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                committeeAPIResponseData.setApiResponseSuccess(false);
                committeeAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            committeeAPIResponseData.setApiResponseSuccess(false);
            committeeAPIResponseData.setErrorMessage(e.getMessage());
        }
        return committeeAPIResponseData;
    }


    /**
     * Reads the single founder-president record from element 0 of the array, including a
     * description text.
     */
    public FounderPresidentAPIResponseData transferFounderPresident(JsonElement jsonElement) {
        FounderPresidentAPIResponseData founderAPIResponseData = new FounderPresidentAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    FounderPresidentInfo presidentInfo = new FounderPresidentInfo();
                    jsonParser.setJSONObjectFromJSONArrayPosition(0);
                    presidentInfo.setMemberID(jsonParser.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                    presidentInfo.setEducationalDegrees(jsonParser.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                    presidentInfo.setMemberName(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME));
                    presidentInfo.setMemberType(jsonParser.getStringValueFromJsonObj(JSONDataKey.mEMBER_TYPE));
                    presidentInfo.setMemberPhotoUrl(jsonParser.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));
                    presidentInfo.setDesignation(jsonParser.getStringValueFromJsonObj(JSONDataKey.dESIGNATION));
                    presidentInfo.setCompany(jsonParser.getStringValueFromJsonObj(JSONDataKey.COMPANY));
                    presidentInfo.setPresidentYears(jsonParser.getStringValueFromJsonObj(JSONDataKey.PRESIDENT_YEARS));
                    presidentInfo.setDescription(jsonParser.getStringValueFromJsonObj(JSONDataKey.DESCTIPTION));
                    founderAPIResponseData.setFounderPresidentInfo(presidentInfo);

                    founderAPIResponseData.setApiResposeSuccess(true);
                } else {
                    founderAPIResponseData.setApiResposeSuccess(false);
                    founderAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                founderAPIResponseData.setApiResposeSuccess(false);
                founderAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            founderAPIResponseData.setApiResposeSuccess(false);
            founderAPIResponseData.setErrorMessage(e.getMessage());
        }
        return founderAPIResponseData;
    }

    /**
     * Parses statistics rows with fellow, associate and total counts, a title, an order number and
     * the category and item ids.
     */
    public StatisticalInfoAPIResponseData transferStatisticalData(JsonElement jsonElement) {
        StatisticalInfoAPIResponseData statisticalInfoAPIResponseData = new StatisticalInfoAPIResponseData();
        try {
            JSONParser jsonParser = new JSONParser();
            jsonParser.setJSONObject(jsonElement.toString());
            String message = jsonParser.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser.isValidData(message)) {
                    jsonParser.setJSONArray(message);
                    for (int i = 0; i < jsonParser.getArrayLength(); i++) {
                        StatisticalInfo statisticalInfo = new StatisticalInfo();
                        jsonParser.setJSONObjectFromJSONArrayPosition(i);
                        statisticalInfo.setFellow(jsonParser.getIntValueFromJsonObj(JSONDataKey.FELLOW));
                        statisticalInfo.setAssociate(jsonParser.getIntValueFromJsonObj(JSONDataKey.ASSOCIATE));
                        statisticalInfo.setTitle(jsonParser.getStringValueFromJsonObj(JSONDataKey.TITLE));
                        statisticalInfo.setTotal(jsonParser.getIntValueFromJsonObj(JSONDataKey.TOTAL));
                        statisticalInfo.setSeq(jsonParser.getIntValueFromJsonObj(JSONDataKey.SEQ));
                        statisticalInfo.setCategoryId(jsonParser.getIntValueFromJsonObj(JSONDataKey.CATEGORY_ID));
                        statisticalInfo.setItemId(jsonParser.getIntValueFromJsonObj(JSONDataKey.ITEM_ID));
                        statisticalInfoAPIResponseData.addStatisticalInfoToList(statisticalInfo);
                    }
                    statisticalInfoAPIResponseData.setApiResponseSuccess(true);
                } else {
                    statisticalInfoAPIResponseData.setApiResponseSuccess(false);
                    statisticalInfoAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                statisticalInfoAPIResponseData.setApiResponseSuccess(false);
                statisticalInfoAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            statisticalInfoAPIResponseData.setApiResponseSuccess(false);
            statisticalInfoAPIResponseData.setErrorMessage(e.getMessage());
        }
        return statisticalInfoAPIResponseData;
    }

    /**
     * Parses the two-level search category tree. A "---" title with an empty SearchCategory is
     * inserted first, so titles and categories stay index-aligned: index i+1 in either list refers
     * to array element i.
     */
    public SearchCategoryListAPIResponseData transferSearchCategoryList(JsonElement jsonElement) {
        SearchCategoryListAPIResponseData searchCategoryListAPIResponseData = new SearchCategoryListAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String strMessage = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(strMessage)) {
                    jsonParser1.setJSONArray(strMessage);
                    // The placeholder is added before any parsing, so the lists begin with it even
                    // if the loop later throws.
                    searchCategoryListAPIResponseData.addFirstCategoryTitle("---");
                    searchCategoryListAPIResponseData.addSearchCategoryToList(new SearchCategory());
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        SearchCategory searchCategory = new SearchCategory();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        searchCategory.setCategoryId(jsonParser1.getIntValueFromJsonObj(JSONDataKey.CATEGORY_ID));
                        searchCategory.setCategoryName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CATEGORY_NAME));
                        searchCategory.setCategorySeq(jsonParser1.getIntValueFromJsonObj(JSONDataKey.CATEGORY_SEQ));
                        searchCategoryListAPIResponseData.addFirstCategoryTitle(jsonParser1.getStringValueFromJsonObj(JSONDataKey.CATEGORY_NAME));
                        String strCategoryDetail = jsonParser1.getStringValueFromJsonObj(JSONDataKey.CATEGORY_DETAIL_LIST);
                        if (jsonParser1.isValidData(strCategoryDetail)) {
                            JSONParser jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strCategoryDetail);
                            // Within a category the same alignment is kept for items: "---" with
                            // an empty SearchCategorySecondCategory first, then each item's name
                            // with its object. A category without a valid detail list gets no
                            // placeholder and no items.
                            searchCategory.addCategoryDetail("---");
                            searchCategory.addCategoryDetail(new SearchCategorySecondCategory());
                            SearchCategorySecondCategory searchCategorySecondCategory;
                            for (int j = 0; j < jsonParser2.getArrayLength(); j++) {
                                jsonParser2.setJSONObjectFromJSONArrayPosition(j);
                                searchCategorySecondCategory = new SearchCategorySecondCategory();
                                searchCategorySecondCategory.setItemId(jsonParser2.getIntValueFromJsonObj(JSONDataKey.ITEM_ID));
                                searchCategorySecondCategory.setItemName(jsonParser2.getStringValueFromJsonObj(JSONDataKey.ITEM_NAME));
                                searchCategorySecondCategory.setItemSeq(jsonParser2.getIntValueFromJsonObj(JSONDataKey.ITEM_SEQ));
                                // The name and the object are added as a pair for each item,
                                // keeping the two item lists parallel.
                                searchCategory.addCategoryDetail(jsonParser2.getStringValueFromJsonObj(JSONDataKey.ITEM_NAME));
                                searchCategory.addCategoryDetail(searchCategorySecondCategory);
                            }
                        }
                        searchCategoryListAPIResponseData.addSearchCategoryToList(searchCategory);
                    }
                    searchCategoryListAPIResponseData.setApiResponseSuccess(true);
                } else {
                    searchCategoryListAPIResponseData.setApiResponseSuccess(false);
                    searchCategoryListAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                searchCategoryListAPIResponseData.setApiResponseSuccess(false);
                searchCategoryListAPIResponseData.setErrorMessage(strMessage);
            }
        } catch (Exception e) {
            searchCategoryListAPIResponseData.setApiResponseSuccess(false);
            searchCategoryListAPIResponseData.setErrorMessage(e.getMessage());
        }
        return searchCategoryListAPIResponseData;
    }


    /**
     * Parses practising firms with their contact fields and a nested member list. Each member gets
     * id, membership number, name, photo URL and degrees, and members are attached to their firm
     * before the firm is added.
     */
    public PractisingFirmAPIResponseData transferPractisingFirmData(JsonElement jsonElement) {
        PractisingFirmAPIResponseData practisingFirmAPIResponseData = new PractisingFirmAPIResponseData();
        try {
            JSONParser jsonParser1 = new JSONParser();
            jsonParser1.setJSONObject(jsonElement.toString());
            String message = jsonParser1.getStringValueFromJsonObj("message");
            boolean apiResponseSuccess = jsonParser1.getBooleanValueFromJsonObj("status");
            if (apiResponseSuccess) {
                if (jsonParser1.isValidData(message)) {
                    jsonParser1.setJSONArray(message);
                    PractisingFirmInfo practisingFirmInfo;
                    for (int i = 0; i < jsonParser1.getArrayLength(); i++) {
                        practisingFirmInfo = new PractisingFirmInfo();
                        jsonParser1.setJSONObjectFromJSONArrayPosition(i);
                        practisingFirmInfo.setFirmId(jsonParser1.getIntValueFromJsonObj(JSONDataKey.FIRM_ID));
                        practisingFirmInfo.setFirmName(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_NAME));
                        practisingFirmInfo.setFirmAddress(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_ADDRESS));
                        practisingFirmInfo.setFirmType(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_TYPE));
                        practisingFirmInfo.setFirmPhone(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_PHONE));
                        practisingFirmInfo.setFirmCell(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_CELL));
                        practisingFirmInfo.setFirmEmail(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_EMAIL));
                        practisingFirmInfo.setFirmFax(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_FAX));
                        practisingFirmInfo.setFirmWebsite(jsonParser1.getStringValueFromJsonObj(JSONDataKey.FIRM_WEBSITE));
                        String strMemberList = jsonParser1.getStringValueFromJsonObj(JSONDataKey.MEMBER_LIST);
                        if (jsonParser1.isValidData(strMemberList)) {
                            JSONParser jsonParser2 = new JSONParser();
                            jsonParser2.setJSONArray(strMemberList);
                            PractisingFirmMemberInfo practisingFirmMemberInfo;
                            for (int j = 0; j < jsonParser2.getArrayLength(); j++) {
                                jsonParser2.setJSONObjectFromJSONArrayPosition(j);
                                practisingFirmMemberInfo = new PractisingFirmMemberInfo();
                                practisingFirmMemberInfo.setMemberID(jsonParser2.getIntValueFromJsonObj(JSONDataKey.mEMBERID));
                                // The membership number uses the literal key "MembershipNo"
                                // instead of a JSONDataKey constant, so renaming constants will
                                // not affect it.
                                practisingFirmMemberInfo.setMemberShipNo(jsonParser2.getStringValueFromJsonObj("MembershipNo"));
                                practisingFirmMemberInfo.setMemberName(jsonParser2.getStringValueFromJsonObj(JSONDataKey.mEMBER_NAME));
                                practisingFirmMemberInfo.setMemberPhotoUrl(jsonParser2.getStringValueFromJsonObj(JSONDataKey.MEMBER_PHOTO_URL));
                                practisingFirmMemberInfo.setEducationalDegrees(jsonParser2.getStringValueFromJsonObj(JSONDataKey.EDUCATIONAL_DEGREE));
                                practisingFirmInfo.addMemberToList(practisingFirmMemberInfo);
                            }
                        }
                        practisingFirmAPIResponseData.addPractisingFirmToList(practisingFirmInfo);
                    }
                    practisingFirmAPIResponseData.setApiResponseSuccess(true);
                } else {
                    practisingFirmAPIResponseData.setApiResponseSuccess(false);
                    practisingFirmAPIResponseData.setErrorMessage("No records found");
                }
            } else {
                practisingFirmAPIResponseData.setApiResponseSuccess(false);
                practisingFirmAPIResponseData.setErrorMessage(message);
            }
        } catch (Exception e) {
            practisingFirmAPIResponseData.setApiResponseSuccess(false);
            practisingFirmAPIResponseData.setErrorMessage(e.getMessage());
        }
        return practisingFirmAPIResponseData;
    }
}
