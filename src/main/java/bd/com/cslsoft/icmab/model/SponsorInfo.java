/*
 * Holds one sponsor record: its id and name, the club branch name and id, a club event id, an
 * expiry date and a photo location, each through a plain getter and setter.
 */
package bd.com.cslsoft.icmab.model;

public class SponsorInfo {
    /**
     * expireDate is a string stored as given, and no date parsing or expiry check happens here.
     */
    private String clubBranch, sponsorName, expireDate, staffPhotoLocation;
    /**
     * The three ids default to 0 until set, so an unset id reads as 0.
     */
    private int clubBranchID, sponsorID, clubEventID;

    public int getSponsorID() {
        return sponsorID;
    }

    public void setSponsorID(int sponsorID) {
        this.sponsorID = sponsorID;
    }

    public int getClubBranchID() {
        return clubBranchID;
    }

    public int getClubEventID() {
        return clubEventID;
    }

    public void setClubEventID(int clubEventID) {
        this.clubEventID = clubEventID;
    }

    public void setClubBranchID(int clubBranchID) {
        this.clubBranchID = clubBranchID;
    }

    public String getClubBranch() {
        return clubBranch;
    }

    public void setClubBranch(String clubBranch) {
        this.clubBranch = clubBranch;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getStaffPhotoLocation() {
        return staffPhotoLocation;
    }

    public void setStaffPhotoLocation(String staffPhotoLocation) {
        this.staffPhotoLocation = staffPhotoLocation;
    }
}
