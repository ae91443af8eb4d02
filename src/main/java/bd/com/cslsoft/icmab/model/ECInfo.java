/*
 * Holds one executive committee entry through plain getters and setters, with no logic. The int
 * ids default to 0 and the text fields stay null until they are set. ECFacilitiesList nests
 * FacilityInfo rows for the committee and is stored by reference, exactly as it is passed in.
 */
package bd.com.cslsoft.icmab.model;

import java.util.List;

/**
 * An executive committee entry: a member's EC post in a profile, or the EC itself.
 */
public class ECInfo {
    /**
     * Three separate int ids, each 0 until set. None of them is derived from another.
     */
    private int ECID;
    private int ECMemberID;
    private int memberID;
    private String committeeName;
    private String position;
    /**
     * Year and term are strings, so no date parsing or range check happens here.
     */
    private String year;
    private String branchName;
    /**
     * Defaults to false when not set.
     */
    private boolean current;
    /**
     * Only stored; nothing in this class sorts by it.
     */
    private int sequence;
    private String term;
    /**
     * From and to dates are independent strings, and nothing checks their order.
     */
    private String fromDate;
    private String toDate;
    private String ECPhotoLocation;
    /**
     * Null until setECFacilitiesList runs, so a caller must check it before iterating.
     */
    private List<FacilityInfo> ECFacilitiesList;

    public int getECID() {
        return ECID;
    }

    public void setECID(int ECID) {
        this.ECID = ECID;
    }

    public int getECMemberID() {
        return ECMemberID;
    }

    public void setECMemberID(int ECMemberID) {
        this.ECMemberID = ECMemberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getCommitteeName() {
        return committeeName;
    }

    public void setCommitteeName(String committeeName) {
        this.committeeName = committeeName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setECPhotoLocation(String ECPhotoLocation) {
        this.ECPhotoLocation = ECPhotoLocation;
    }

    public List<FacilityInfo> getECFacilitiesList() {
        return ECFacilitiesList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setECFacilitiesList(List<FacilityInfo> ECFacilitiesList) {
        this.ECFacilitiesList = ECFacilitiesList;
    }
}
