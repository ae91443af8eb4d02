/*
 * Carries one staff member's listing data: id, name, branch, designation, department, phone
 * extension, ordering value and photo location. All of it is held in mutable fields set by setters
 * with no checks. Unset strings remain null and numbers 0, so every reader must handle missing
 * values itself.
 */
package bd.com.cslsoft.icmab.model;

/**
 * One staff member (executive) of a branch.
 */
public class StaffInfo {
    private int staffID;
    private String staffName;
    /**
     * The branch is held twice, as a name and as a numeric id; their setters are independent, so
     * nothing keeps the two in step.
     */
    private String clubBranch;
    private int clubBranchID;
    private String designation;
    private String department;
    /**
     * Text rather than a number, so whatever characters the source supplies, leading zeros
     * included, are kept as given.
     */
    private String extension;
    /**
     * A double, so a fractional value such as 2.5 is kept as given rather than rounded; it reads 0
     * when never set.
     */
    private double orderSequenceNo;
    private String staffPhotoLocation;
    private String chapterBranchName;

    public int getStaffID() {
        return staffID;
    }

    public void setStaffID(int staffID) {
        this.staffID = staffID;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setClubBranch(String clubBranch) {
        this.clubBranch = clubBranch;
    }

    public int getClubBranchID() {
        return clubBranchID;
    }

    public void setClubBranchID(int clubBranchID) {
        this.clubBranchID = clubBranchID;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public double getOrderSequenceNo() {
        return orderSequenceNo;
    }

    public void setOrderSequenceNo(double orderSequenceNo) {
        this.orderSequenceNo = orderSequenceNo;
    }

    public String getStaffPhotoLocation() {
        return staffPhotoLocation;
    }

    public void setStaffPhotoLocation(String staffPhotoLocation) {
        this.staffPhotoLocation = staffPhotoLocation;
    }

    public void setChapterBranchName(String chapterBranchName) {
        this.chapterBranchName = chapterBranchName;
    }
}
