/*
 * Holds one club record through plain getters and setters, with no logic or checks. The same class
 * also stands for a single facility row of a club, which fills facilityName, facilityRate and TC.
 * It is Serializable so it can pass through an intent, and every field is a primitive or a String,
 * so each one serializes without extra work. Any field added later must also be serializable, or
 * putting the object into an intent fails.
 */
package bd.com.cslsoft.icmab.model;

import java.io.Serializable;

/**
 * An affiliated club, or one facility row of a club. Serializable: it travels in an intent to the
 * club's details.
 */
public class ClubInfo implements Serializable {
    /**
     * The id is an int, so it reads 0 when it was never set.
     */
    private int affiliatedClubID;
    private String branchName;
    private String clubName;
    /**
     * Address, city, state and country are separate strings, and nothing here joins them into one
     * line.
     */
    private String clubAddress;
    private String city;
    private String state;
    private String country;
    private String email;
    private String website;
    /**
     * Up to three phone numbers are kept as strings, so leading zeros and signs stay as given. Any
     * of them may be null.
     */
    private String tel1;
    private String tel2;
    private String tel3;
    /**
     * Fax is text in the same way as the phone numbers.
     */
    private String fax;
    /**
     * A primitive that defaults to false when the record never sets it.
     */
    private boolean canceled;
    private String addedBy;
    /**
     * The date is a string, so nothing here parses or checks its format.
     */
    private String dateAdded;
    private String facilityName;
    /**
     * A double that defaults to 0.0 when a row carries no rate.
     */
    private double facilityRate;
    /**
     * The name TC is used as it stands; its accessors are getTC and setTC.
     */
    private String TC;

    public int getAffiliatedClubID() {
        return affiliatedClubID;
    }

    public void setAffiliatedClubID(int affiliatedClubID) {
        this.affiliatedClubID = affiliatedClubID;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubAddress() {
        return clubAddress;
    }

    public void setClubAddress(String clubAddress) {
        this.clubAddress = clubAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getTel1() {
        return tel1;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public String getTel3() {
        return tel3;
    }

    public void setTel3(String tel3) {
        this.tel3 = tel3;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public double getFacilityRate() {
        return facilityRate;
    }

    public void setFacilityRate(double facilityRate) {
        this.facilityRate = facilityRate;
    }

    public String getTC() {
        return TC;
    }

    public void setTC(String TC) {
        this.TC = TC;
    }
}
