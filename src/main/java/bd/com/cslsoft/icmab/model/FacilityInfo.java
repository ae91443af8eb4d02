/*
 * Holds a facility and also each of its child rows. A service row fills service and the three fee
 * strings, an image row fills facilityImageID and imageLocation, and a contact row fills
 * contactType and contactValue; other fields stay at their defaults. The parent keeps its children
 * in four lists of this same type. Each list starts null and is set by reference; there are no add
 * helpers, so callers build a list and pass it in whole. No field is checked or derived, and
 * hours, off days and fees are all text.
 */
package bd.com.cslsoft.icmab.model;

import java.util.List;

/**
 * A facility, or one service, image, contact or EC facility row of a facility (those use only
 * their own fields).
 */
public class FacilityInfo {
    /**
     * Defaults to 0 when not set, as a child row might leave it.
     */
    private int facilityID;
    private String facilityName;
    /**
     * The EC member id and branch name have setters only in this class.
     */
    private int ecMemberId;
    private String clubBranchName;
    private String facilityDescription;
    private String location;
    /**
     * A primitive that defaults to false.
     */
    private boolean bookable;
    /**
     * Opening hours are strings, so comparing or adding times needs parsing by the caller.
     */
    private String hoursFrom;
    private String hoursTo;
    /**
     * The label name, file location and extension are three separate strings, and nothing joins
     * them into a file name.
     */
    private String labelName;
    private String labelFileLocation;
    private String extension;
    /**
     * The off-day range is two strings with no check that begin comes before end.
     */
    private String offDayBegin;
    private String offDayEnd;
    private String service;
    /**
     * Fees are strings, so a blank or a currency sign is kept as given. A caller that sums fees
     * must parse them first.
     */
    private String dailyFees;
    private String monthlyFees;
    private String yearlyFees;
    /**
     * Both are free text, and nothing ties the format of the value to the type.
     */
    private String contactType;
    private String contactValue;
    /**
     * Image id and image location belong to an image row only.
     */
    private int facilityImageID;
    private String imageLocation;
    /**
     * Four lists, each null until its own setter runs. Contacts and main contacts are separate
     * lists, and an entry in one is not copied into the other.
     */
    private List<FacilityInfo> facilityServicesInfoList;
    private List<FacilityInfo> facilityImagesInfoList;
    private List<FacilityInfo> facilityContactsList;
    private List<FacilityInfo> facilityMainContactsList;

    public int getFacilityID() {
        return facilityID;
    }

    public void setFacilityID(int facilityID) {
        this.facilityID = facilityID;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setEcMemberId(int ecMemberId) {
        this.ecMemberId = ecMemberId;
    }

    public void setClubBranchName(String clubBranchName) {
        this.clubBranchName = clubBranchName;
    }

    public String getFacilityDescription() {
        return facilityDescription;
    }

    public void setFacilityDescription(String facilityDescription) {
        this.facilityDescription = facilityDescription;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public String getHoursFrom() {
        return hoursFrom;
    }

    public void setHoursFrom(String hoursFrom) {
        this.hoursFrom = hoursFrom;
    }

    public String getHoursTo() {
        return hoursTo;
    }

    public void setHoursTo(String hoursTo) {
        this.hoursTo = hoursTo;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelFileLocation() {
        return labelFileLocation;
    }

    public void setLabelFileLocation(String labelFileLocation) {
        this.labelFileLocation = labelFileLocation;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getOffDayBegin() {
        return offDayBegin;
    }

    public void setOffDayBegin(String offDayBegin) {
        this.offDayBegin = offDayBegin;
    }

    public String getOffDayEnd() {
        return offDayEnd;
    }

    public void setOffDayEnd(String offDayEnd) {
        this.offDayEnd = offDayEnd;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getDailyFees() {
        return dailyFees;
    }

    public void setDailyFees(String dailyFees) {
        this.dailyFees = dailyFees;
    }

    public String getMonthlyFees() {
        return monthlyFees;
    }

    public void setMonthlyFees(String monthlyFees) {
        this.monthlyFees = monthlyFees;
    }

    public String getYearlyFees() {
        return yearlyFees;
    }

    public void setYearlyFees(String yearlyFees) {
        this.yearlyFees = yearlyFees;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactValue() {
        return contactValue;
    }

    public void setContactValue(String contactValue) {
        this.contactValue = contactValue;
    }

    public void setFacilityImageID(int facilityImageID) {
        this.facilityImageID = facilityImageID;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<FacilityInfo> getFacilityServicesInfoList() {
        return facilityServicesInfoList;
    }

    /**
     * Keeps the caller's list by reference, not a copy.
     */
    public void setFacilityServicesInfoList(List<FacilityInfo> facilityServicesInfoList) {
        this.facilityServicesInfoList = facilityServicesInfoList;
    }

    public List<FacilityInfo> getFacilityImagesInfoList() {
        return facilityImagesInfoList;
    }

    public void setFacilityImagesInfoList(List<FacilityInfo> facilityImagesInfoList) {
        this.facilityImagesInfoList = facilityImagesInfoList;
    }

    public List<FacilityInfo> getFacilityContactsList() {
        return facilityContactsList;
    }

    public void setFacilityContactsList(List<FacilityInfo> facilityContactsList) {
        this.facilityContactsList = facilityContactsList;
    }

    /**
     * Null until setFacilityMainContactsList runs; it is not filled from facilityContactsList.
     */
    public List<FacilityInfo> getFacilityMainContactsList() {
        return facilityMainContactsList;
    }

    public void setFacilityMainContactsList(List<FacilityInfo> facilityMainContactsList) {
        this.facilityMainContactsList = facilityMainContactsList;
    }
}
