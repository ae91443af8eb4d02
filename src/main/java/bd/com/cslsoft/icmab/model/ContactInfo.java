/*
 * Describes one contact entry: address, phone, cell, email, a type and value pair, branch data and
 * a public flag. The same class also serves as a container for four separate lists of ContactInfo.
 * Each list stays null until its own add method creates it on first use, or until its setter
 * replaces it. The four lists are independent, so adding to one never touches the others.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

public class ContactInfo {
	
	/**
	 * These int ids default to 0 when unset, so 0 cannot be told apart from "never assigned" by
	 * looking at the field.
	 */
	private int memberID;
	private int contactID;
	private int branchID;
	private String address;
	private String phone;
	private String cell;
	private String email;
	private String description;
	/**
	 * contactType and contactValue form a pair that is stored as given. No check links a type to
	 * the form of its value.
	 */
	private String contactType;
	private String contactValue;
	private String branchName;
	/**
	 * Unlike the int id fields, this id is a String, and it is null when unset.
	 */
	private String clubId;
	
	/**
	 * Each of these four lists starts null. The getters return null until the matching add method
	 * or setter has run.
	 */
	private List<ContactInfo> mainContactList;
	private List<ContactInfo> mainContactValueList;
	
	private List<ContactInfo> branchContactList;
	private List<ContactInfo> chapterContactValueList;

    public int getBranchID() {
        return branchID;
    }

    public void setBranchID(int branchID) {
        this.branchID = branchID;
    }

    /**
     * Declared after the branchID accessors but an ordinary field. It defaults to false, and its
     * accessors are isMadePublic() and setMadePublic(...).
     */
    private boolean isMadePublic;

	public boolean isMadePublic() {
		return isMadePublic;
	}
	public void setMadePublic(boolean isMadePublic) {
		this.isMadePublic = isMadePublic;
	}
	public int getContactID() {
		return contactID;
	}
	public void setContactID(int contactID) {
		this.contactID = contactID;
	}
	public int getMemberID() {
		return memberID;
	}
	public void setMemberID(int memberID) {
		this.memberID = memberID;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getClubId() {
		return clubId;
	}
	public void setClubId(String clubid) {
		this.clubId = clubid;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCell() {
		return cell;
	}
	public void setCell(String cell) {
		this.cell = cell;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public List<ContactInfo> getMainContactList() {
		return mainContactList;
	}
	public void setMainContactList(List<ContactInfo> mainContactList) {
		this.mainContactList = mainContactList;
	}
	public List<ContactInfo> getMainContactValueList() {
		return mainContactValueList;
	}
	public void setMainContactValueList(List<ContactInfo> mainContactValueList) {
		this.mainContactValueList = mainContactValueList;
	}
	public List<ContactInfo> getBranchContactList() {
		return branchContactList;
	}
	public void setBranchContactList(List<ContactInfo> branchContactList) {
		this.branchContactList = branchContactList;
	}
	public List<ContactInfo> getChapterContactValueList() {
		return chapterContactValueList;
	}
	/**
	 * Replaces the stored list reference. A later addChapterContactToList appends into this same
	 * caller-supplied list.
	 */
	public void setChapterContactValueList(
			List<ContactInfo> chapterContactValueList) {
		this.chapterContactValueList = chapterContactValueList;
	}
	
	/**
	 * Lazy-creates mainContactList, then appends. The first call on a new object gives size 1, and
	 * later calls grow it by one each time. Duplicates are kept because ArrayList does no
	 * uniqueness check.
	 */
	public void addMainContactToList(ContactInfo contactInfo){
		if (mainContactList == null) {
			mainContactList = new ArrayList<ContactInfo>();
		}
		mainContactList.add(contactInfo);
	}
	/**
	 * Same lazy pattern, but for mainContactValueList only. mainContactList is left alone.
	 */
	public void addMainContactValueToList(ContactInfo contactValueInfo){
		if (mainContactValueList == null) {
			mainContactValueList = new ArrayList<ContactInfo>();
		}
		mainContactValueList.add(contactValueInfo);
	}
	/**
	 * Lazy-creates and appends to branchContactList.
	 */
	public void addBranchContactToList(ContactInfo contactInfo){
		if (branchContactList == null) {
			branchContactList = new ArrayList<ContactInfo>();
		}
		branchContactList.add(contactInfo);
	}
	/**
	 * Appends to chapterContactValueList and creates it first when it is null.
	 */
	public void addChapterContactToList(ContactInfo contactInfo){
		if (chapterContactValueList == null) {
			chapterContactValueList = new ArrayList<ContactInfo>();
		}
		chapterContactValueList.add(contactInfo);
	}
	
}
