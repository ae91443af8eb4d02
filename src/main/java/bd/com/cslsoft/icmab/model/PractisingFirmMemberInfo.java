/*
 * Holds one practising-firm member's id, membership number, name, photo location and degrees as
 * plain mutable fields filled through setters. Nothing is checked or defaulted, so an unset string
 * stays null and the id stays 0.
 */
package bd.com.cslsoft.icmab.model;

/**
 * A member of a practising firm.
 */
public class PractisingFirmMemberInfo {
    /**
     * A numeric id, kept apart from the membership number, which is text; neither is set from the
     * other.
     */
    private int memberID;
    private String memberShipNo;
    private String memberName;
    private String memberPhotoUrl;
    private String educationalDegrees;

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getMemberShipNo() {
        return memberShipNo;
    }

    public void setMemberShipNo(String memberShipNo) {
        this.memberShipNo = memberShipNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhotoUrl() {
        return memberPhotoUrl;
    }

    public void setMemberPhotoUrl(String memberPhotoUrl) {
        this.memberPhotoUrl = memberPhotoUrl;
    }

    public void setEducationalDegrees(String educationalDegrees) {
        this.educationalDegrees = educationalDegrees;
    }
}
