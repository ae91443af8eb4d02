/*
 * Holds one council member's profile: name, company, designation, degrees, council position, photo
 * URL, contact numbers and a selection flag, plus an int position order and a subMenuId. Contact
 * entries collect in memberContactList, which addContactInfoToList creates on first use and
 * setMemberContactList replaces. toString prints the contact list and the main profile fields,
 * each wrapped in single quotes.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

public class CouncilMemberInfo {
	private String memberName;
	private String company;
	private String memberType;
	private String designation;
	private String educationalDegrees;
	private String councilPosition;
	private String memberPhotoUrl;
	private int memberID;
	private String memberCellNo;
	private String memberPhoneNo;
	private String memberEmail;
	private boolean isCheckedCheckbox;
	/**
	 * An int that defaults to 0. The class only stores it and never uses it in any logic.
	 */
	private int subMenuId;
	/**
	 * An int here, so only whole-number order values fit.
	 */
	private int councilPositionSequence;
	private String membershipNo;
	
	/**
	 * Null until addContactInfoToList or setMemberContactList is called.
	 */
	private List<ContactInfo> memberContactList;
	
	public String getMembershipNo() {
		return membershipNo;
	}
	public void setMembershipNo(String membershipNo) {
		this.membershipNo = membershipNo;
	}
	public void setMemberContactList(List<ContactInfo> memberContactList) {
		this.memberContactList = memberContactList;
	}
	public List<ContactInfo> getMemberContactList() {
		return memberContactList;
	}
	/**
	 * Lazy-creates the list on the first call, then appends. Two calls on a new object leave two
	 * entries. After setMemberContactList, this appends into the caller's list, which throws if
	 * that list is unmodifiable.
	 */
	public void addContactInfoToList(ContactInfo contactInfo){
		if (memberContactList == null) {
			memberContactList = new ArrayList<ContactInfo>();
		}
		memberContactList.add(contactInfo);
	}

	public void setCouncilPositionSequence(int councilPositionSequence) {
		this.councilPositionSequence = councilPositionSequence;
	}
	public int getCouncilPositionSequence() {
		return councilPositionSequence;
	}
	public void setSubMenuId(int submenuId) {
		this.subMenuId = submenuId;
	}
	public int getSubMenuId() {
		return subMenuId;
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
	public String getMemberCellNo() {
		return memberCellNo;
	}
	public void setMemberCellNo(String memberCellNo) {
		this.memberCellNo = memberCellNo;
	}
	public String getMemberPhoneNo() {
		return memberPhoneNo;
	}
	public void setMemberPhoneNo(String memberPhoneNo) {
		this.memberPhoneNo = memberPhoneNo;
	}
	public String getMemberEmail() {
		return memberEmail;
	}
	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}
	public boolean isCheckedCheckbox() {
		return isCheckedCheckbox;
	}
	public void setCheckedCheckbox(boolean isCheckedCheckbox) {
		this.isCheckedCheckbox = isCheckedCheckbox;
	}
	/**
	 * The contact list prints through List.toString. Since ContactInfo has no toString override,
	 * each element shows as its class name and hash code, and a null list prints as null. For
	 * example, a member with no contacts and id 7 ends with ...memberID = '7'}.
	 */
	@Override
	public String toString() {
		return "CouncilMemberInfo{" +
	"memberContact = '" + memberContactList +
				"',councilPositionSequence = '" + councilPositionSequence +
				"',subMenuId = '" + subMenuId + 
				"',memberName = '" + memberName + 
				"',company = '" + company +
				"',memberType = '" + memberType + 
				"',designation = '" + designation + 
				"',educationalDegrees = '" + educationalDegrees + 
				"',councilPosition = '" + councilPosition + 
				"',memberPhotoUrl = '" + memberPhotoUrl + 
				"',memberID = '" + memberID + 
				"'}"; 
	}
}
