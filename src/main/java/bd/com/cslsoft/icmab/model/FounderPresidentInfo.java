/*
 * Holds the fields of one founder president record through plain getters and setters, with no
 * logic. The member id defaults to 0 and each text field is null until set. Nothing is checked or
 * formatted here; callers read the fields as they were stored.
 */
package bd.com.cslsoft.icmab.model;

/**
 * The founder president shown on the organisation screen.
 */
public class FounderPresidentInfo {
    private int memberID;
    private String memberName;
    private String educationalDegrees;
    private String memberType;
    /**
     * Only a URL string; loading the photo is left to whoever shows it.
     */
    private String memberPhotoUrl;
    private String designation;
    private String company;
    /**
     * A single string, so a span of years is kept as given rather than as numbers.
     */
    private String presidentYears;
    /**
     * Free text with no length limit in this class.
     */
    private String description;

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setEducationalDegrees(String educationalDegrees) {
        this.educationalDegrees = educationalDegrees;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberPhotoUrl() {
        return memberPhotoUrl;
    }

    public void setMemberPhotoUrl(String memberPhotoUrl) {
        this.memberPhotoUrl = memberPhotoUrl;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPresidentYears() {
        return presidentYears;
    }

    public void setPresidentYears(String presidentYears) {
        this.presidentYears = presidentYears;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
