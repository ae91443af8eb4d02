/*
 * Holds one event's details as plain fields, and the same class also stands for a poster or
 * sponsor row of an event. Poster and sponsor rows are gathered in posterInfoList and
 * sponsorInfoList. These start null, are created on first use by the add methods, and are replaced
 * by reference by the setters. The readEvent, activeEvent and cachedEvent flags sit beside the
 * event data and default to false. Being Serializable, the nested lists travel in the intent with
 * their parent, so every field must stay serializable.
 */
package bd.com.cslsoft.icmab.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An event, or one poster or sponsor of an event (those carry only the poster or sponsor fields
 * and the event id). Serializable: it travels in an intent.
 */
public class EventInfo implements Serializable {
    /**
     * Ids are ints, 0 until set. A poster or sponsor row carries its event's id here as well.
     */
    private int eventID;
    private int clubBranchID;
    private String eventType;
    private String details;
    /**
     * Date, day, month and time are separate strings. Nothing here derives one from another, so
     * the caller must keep them consistent.
     */
    private String eventDate;
    private String eventDay;
    private String eventMonth;
    private String eventTime;
    /**
     * The end date and time are also separate strings, and nothing checks them against the start.
     */
    private String eventEndDate;
    private String eventEndTime;
    private String eventLocation;
    /**
     * Text only, and it is not compared with the current date here.
     */
    private String expireDate;
    /**
     * A plain int with no unit fixed by this class. It is 0 when not set.
     */
    private int duration;
    private boolean repetitive;
    private boolean sponsored;
    /**
     * The three flags are primitives and read false until they are set.
     */
    private boolean readEvent;
    private boolean activeEvent;
    private boolean cachedEvent;
    private int posterID;
    private String posterTitle;
    /**
     * Two separate path strings; setting one leaves the other unchanged, and either may be null.
     */
    private String posterFilePath;
    private String posterLocalFilePath;
    private int sponsorID;
    private String sponsorName;
    /**
     * Logo location and local path are independent strings, like the poster paths.
     */
    private String sponsorLogoLocation;
    private String sponsorLogoLocalPath;
    /**
     * Both lists stay null until an add method or a setter runs, so their getters can return null.
     */
    private List<EventInfo> posterInfoList;
    private List<EventInfo> sponsorInfoList;

    public int getEventID() {
        return eventID;
    }

    public void setEventID(int eventID) {
        this.eventID = eventID;
    }

    public int getClubBranchID() {
        return clubBranchID;
    }

    public void setClubBranchID(int clubBranchID) {
        this.clubBranchID = clubBranchID;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDay() {
        return eventDay;
    }

    public void setEventDay(String eventDay) {
        this.eventDay = eventDay;
    }

    public String getEventMonth() {
        return eventMonth;
    }

    public void setEventMonth(String eventMonth) {
        this.eventMonth = eventMonth;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public String getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isRepetitive() {
        return repetitive;
    }

    public void setRepetitive(boolean repetitive) {
        this.repetitive = repetitive;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public boolean isReadEvent() {
        return readEvent;
    }

    public void setReadEvent(boolean readEvent) {
        this.readEvent = readEvent;
    }

    public boolean isActiveEvent() {
        return activeEvent;
    }

    public void setActiveEvent(boolean activeEvent) {
        this.activeEvent = activeEvent;
    }

    public boolean isCachedEvent() {
        return cachedEvent;
    }

    public void setCachedEvent(boolean cachedEvent) {
        this.cachedEvent = cachedEvent;
    }

    public int getPosterID() {
        return posterID;
    }

    public void setPosterID(int posterID) {
        this.posterID = posterID;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getPosterFilePath() {
        return posterFilePath;
    }

    public void setPosterFilePath(String posterFilePath) {
        this.posterFilePath = posterFilePath;
    }

    public String getPosterLocalFilePath() {
        return posterLocalFilePath;
    }

    public void setPosterLocalFilePath(String posterLocalFilePath) {
        this.posterLocalFilePath = posterLocalFilePath;
    }

    public int getSponsorID() {
        return sponsorID;
    }

    public void setSponsorID(int sponsorID) {
        this.sponsorID = sponsorID;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorLogoLocation() {
        return sponsorLogoLocation;
    }

    public void setSponsorLogoLocation(String sponsorLogoLocation) {
        this.sponsorLogoLocation = sponsorLogoLocation;
    }

    public String getSponsorLogoLocalPath() {
        return sponsorLogoLocalPath;
    }

    public void setSponsorLogoLocalPath(String sponsorLogoLocalPath) {
        this.sponsorLogoLocalPath = sponsorLogoLocalPath;
    }

    /**
     * Returns the list itself, not a copy, or null when nothing was added or set.
     */
    public List<EventInfo> getPosterInfoList() {
        return posterInfoList;
    }

    /**
     * Keeps the passed list by reference. A later addPosterInfoIntoList adds to that same list, so
     * the add fails if the list cannot grow.
     */
    public void setPosterInfoList(List<EventInfo> posterInfoList) {
        this.posterInfoList = posterInfoList;
    }

    public List<EventInfo> getSponsorInfoList() {
        return sponsorInfoList;
    }

    public void setSponsorInfoList(List<EventInfo> sponsorInfoList) {
        this.sponsorInfoList = sponsorInfoList;
    }

    /**
     * Creates the list on the first call, so callers need not set it first. Duplicates are not
     * checked: two adds of the same row on a fresh event leave a list of size 2 holding it twice.
     */
    public void addPosterInfoIntoList(EventInfo posterInfo) {
        if (posterInfoList == null)
            posterInfoList = new ArrayList<>();
        // Appends at the end, so the list keeps the order in which rows were added.
        posterInfoList.add(posterInfo);
    }

    /**
     * Works the same way as addPosterInfoIntoList, but for sponsor rows. It creates the list
     * lazily and does not check for duplicates.
     */
    public void addSponsorInfoIntoList(EventInfo sponsorInfo) {
        if (sponsorInfoList == null)
            sponsorInfoList = new ArrayList<>();
        sponsorInfoList.add(sponsorInfo);
    }
}
