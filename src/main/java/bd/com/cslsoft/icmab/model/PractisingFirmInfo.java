/*
 * Holds one firm's id, name, address, type and contact channels, all as strings apart from the int
 * id, together with a list of PractisingFirmMemberInfo entries for its members. The member list is
 * null until setMemberList replaces it or addMemberToList creates an ArrayList on the first
 * append.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

public class PractisingFirmInfo {
    private int firmId;
    /**
     * Phone, cell, email, fax and website are stored exactly as set, with no format checks.
     */
    private String firmName, firmAddress, firmType, firmPhone, firmCell, firmEmail
            , firmFax, firmWebsite;
    private List<PractisingFirmMemberInfo> memberList;

    public int getFirmId() {
        return firmId;
    }

    public void setFirmId(int firmId) {
        this.firmId = firmId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getFirmAddress() {
        return firmAddress;
    }

    public void setFirmAddress(String firmAddress) {
        this.firmAddress = firmAddress;
    }

    public String getFirmType() {
        return firmType;
    }

    public void setFirmType(String firmType) {
        this.firmType = firmType;
    }

    public String getFirmPhone() {
        return firmPhone;
    }

    public void setFirmPhone(String firmPhone) {
        this.firmPhone = firmPhone;
    }

    public String getFirmCell() {
        return firmCell;
    }

    public void setFirmCell(String firmCell) {
        this.firmCell = firmCell;
    }

    public String getFirmEmail() {
        return firmEmail;
    }

    public void setFirmEmail(String firmEmail) {
        this.firmEmail = firmEmail;
    }

    public String getFirmFax() {
        return firmFax;
    }

    public void setFirmFax(String firmFax) {
        this.firmFax = firmFax;
    }

    public String getFirmWebsite() {
        return firmWebsite;
    }

    public void setFirmWebsite(String firmWebsite) {
        this.firmWebsite = firmWebsite;
    }

    public List<PractisingFirmMemberInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<PractisingFirmMemberInfo> memberList) {
        this.memberList = memberList;
    }

    /**
     * The parameter shares the field's name, so every field access here needs this.; without it,
     * the null check and the add would act on the single member argument. Entries append in call
     * order, and duplicates are kept.
     */
    public void addMemberToList(PractisingFirmMemberInfo memberList) {
        if (this.memberList == null) {
            this.memberList = new ArrayList<PractisingFirmMemberInfo>();
        }
        this.memberList.add(memberList);
    }
}
