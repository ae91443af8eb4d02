/*
 * Carries one past president or council entry: name, company, member type, designation, degrees,
 * council position with its sequence number, a photo URL, the member id and the years served as
 * text. All ten values pass through plain getters and setters with no checks, and toString lists
 * every one of them.
 */
package bd.com.cslsoft.icmab.model;

public class PastPresidentInfo {
    /**
     * councilPositionSequence defaults to 0. The class never sorts by it, so any ordering of a
     * list of these entries must be done by the caller.
     */
    private int councilPositionSequence;
    private String memberName, company, memberType, designation, educationalDegrees, councilPosition, memberPhotoUrl;
    private int memberID;
    /**
     * presidentYears is one string, so a span of several years is kept in whatever text form the
     * caller sets, and nothing parses or validates it.
     */
    private String presidentYears;

    public void setCouncilPositionSequence(int councilPositionSequence) {
        this.councilPositionSequence = councilPositionSequence;
    }

    public int getCouncilPositionSequence() {
        return councilPositionSequence;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return designation;
    }

    public void setEducationalDegrees(String educationalDegrees) {
        this.educationalDegrees = educationalDegrees;
    }

    public String getEducationalDegrees() {
        return educationalDegrees;
    }

    public void setCouncilPosition(String councilPosition) {
        this.councilPosition = councilPosition;
    }

    public String getCouncilPosition() {
        return councilPosition;
    }

    public void setMemberPhotoUrl(String memberPhotoUrl) {
        this.memberPhotoUrl = memberPhotoUrl;
    }

    public String getMemberPhotoUrl() {
        return memberPhotoUrl;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public int getMemberID() {
        return memberID;
    }

    public String getPresidentYears() {
        return presidentYears;
    }

    public void setPresidentYears(String presidentYears) {
        this.presidentYears = presidentYears;
    }

    /**
     * Numbers print bare and strings print in single quotes, and a null string field prints as
     * 'null'. For example, memberID 5 with memberName unset gives memberID=5 and
     * memberName='null'.
     */
    @Override
    public String toString() {
        return "PastPresidentInfo{" +
                "councilPositionSequence=" + councilPositionSequence +
                ", memberName='" + memberName + '\'' +
                ", company='" + company + '\'' +
                ", memberType='" + memberType + '\'' +
                ", designation='" + designation + '\'' +
                ", educationalDegrees='" + educationalDegrees + '\'' +
                ", councilPosition='" + councilPosition + '\'' +
                ", memberPhotoUrl='" + memberPhotoUrl + '\'' +
                ", memberID=" + memberID +
                ", presidentYears='" + presidentYears + '\'' +
                '}';
    }
}
