/*
 * Holds the five text fields of one education entry with plain getters and setters. No field is
 * checked, and each stays null until it is set.
 */
package bd.com.cslsoft.icmab.model;

/**
 * One education entry of a member profile.
 */
public class EducationalInfo {
    private String university;
    private String degree;
    /**
     * Free text, stored exactly as given.
     */
    private String fieldofStudy;
    private String sponsor;
    /**
     * The year is a string, so a range or a blank is kept as it arrives.
     */
    private String year;

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getFieldofStudy() {
        return fieldofStudy;
    }

    public void setFieldofStudy(String fieldofStudy) {
        this.fieldofStudy = fieldofStudy;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
