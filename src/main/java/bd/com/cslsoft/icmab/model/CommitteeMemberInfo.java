/*
 * Holds one committee member's profile: name, company, designation, degrees, position, photo URL,
 * contact numbers and a selection flag. Contact entries build up in a list that is created on the
 * first addContactToList call, or that is replaced outright by setMemberContactList. Position
 * order is kept as a double in committeePositionSequence. toString gives a one-line summary of the
 * main profile fields for logging.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.List;

public class CommitteeMemberInfo {
	
	private String memberName;
	private String company;
	private String memberType;
	private String designation;
	private String educationalDegrees;
	private String committeePosition;
	private String memberPhotoUrl;
	private int memberID;
	/**
	 * Null until addContactToList or setMemberContactList runs, so getMemberContactList can return
	 * null on a fresh object.
	 */
	private List<ContactInfo> memberContactList;
	private String memberCellNo;
	private String memberPhoneNo;
	private String memberEmail;
	/**
	 * Kept as a double, so fractional order values are possible. It is 0.0 when never set.
	 */
	private double committeePositionSequence;
	/**
	 * Defaults to false. Its accessors are isCheckedCheckbox() and setCheckedCheckbox(...).
	 */
	private boolean isCheckedCheckbox;
	private String membershipNo;
	

	public String getMembershipNo() {
		return membershipNo;
	}
	public void setMembershipNo(String membershipNo) {
		this.membershipNo = membershipNo;
	}
	public double getCommitteePositionSequence() {
		return committeePositionSequence;
	}
	public void setCommitteePositionSequence(double committeePositionSequence) {
		this.committeePositionSequence = committeePositionSequence;
	}
	public String getMemberName() {
		return memberName;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getMemberType() {
		return memberType;
	}
	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getEducationalDegrees() {
		return educationalDegrees;
	}
	public void setEducationalDegrees(String educationaldegrees) {
		this.educationalDegrees = educationaldegrees;
	}
	public String getCommitteePosition() {
		return committeePosition;
	}
	public void setCommitteePosition(String committeePosition) {
		this.committeePosition = committeePosition;
	}
	public String getMemberPhotoUrl() {
		return memberPhotoUrl;
	}
	public void setMemberPhotoUrl(String memberPhotoUrl) {
		this.memberPhotoUrl = memberPhotoUrl;
	}
	public int getMemberID() {
		return memberID;
	}
	public void setMemberID(int memberID) {
		this.memberID = memberID;
	}
	/**
	 * Returns the live list, or null if no contact was ever added or set.
	 */
	public List<ContactInfo> getMemberContactList() {
		return memberContactList;
	}
	/**
	 * Creates the list lazily, then appends. On a new object, the first call makes an ArrayList of
	 * size 1 and a second call brings it to size 2. If a list was passed to setMemberContactList
	 * earlier, this appends into that caller-owned list, and an unmodifiable list would throw
	 * UnsupportedOperationException.
	 */
	public void addContactToList(ContactInfo contactInfo){
		if (memberContactList == null) {
			memberContactList = new ArrayList<ContactInfo>();
		}
		memberContactList.add(contactInfo);
	}
	/**
	 * Replaces the whole list, which drops anything added before through addContactToList.
	 */
	public void setMemberContactList(List<ContactInfo> memberContactList) {
		this.memberContactList = memberContactList;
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
	 * Builds the summary by string concatenation. String fields are wrapped in single quotes, and
	 * a null field prints as the text null. The contact list, cell, phone, email, checkbox flag
	 * and membership number are not included.
	 */
	@Override
	public String toString() {
		return "CommitteeMemberInfo{" +
				"committeePositionSequence=" + committeePositionSequence +
				", memberName='" + memberName + '\'' +
				", company='" + company + '\'' +
				", memberType='" + memberType + '\'' +
				", designation='" + designation + '\'' +
				", educationalDegrees='" + educationalDegrees + '\'' +
				", committeePosition='" + committeePosition + '\'' +
				", memberPhotoUrl='" + memberPhotoUrl + '\'' +
				", memberID=" + memberID +
				'}';
	}
}
