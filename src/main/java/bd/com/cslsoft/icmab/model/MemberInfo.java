/*
 * Holds one member's profile as a mutable bean: identity and membership data, contact, personal,
 * family and work details, committee and EC fields, photo locations, and nested lists of contacts,
 * EC entries, education, professional items and facilities. It also carries five booleans: three
 * checkbox states, a category date heading flag and an update flag. Every field is reached through
 * a plain getter and setter that neither validates nor copies. Three of the lists also have an
 * append method that creates an ArrayList on the first call, so a caller can build them one item
 * at a time. Until then, or until a list is set, their getters return null. Apart from
 * createdDate, dates are kept as strings.
 */
package bd.com.cslsoft.icmab.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberInfo {
    /**
     * The four booleans start false on a new object. Their setters drop the is prefix
     * (setCheckedCheckbox), following the JavaBeans boolean pattern, so bean-based tools see
     * properties named checkedCheckbox, visibleCheckbox and so on.
     */
    private boolean isCheckedCheckbox;
    private boolean isVisibleCheckbox;
    private boolean isCategoryDateHeadingAnable;
    private boolean isCheckedAllCheckbox;

    /**
     * menuId and subMenuId are plain ints that default to 0, and nothing here ties them to a Menu
     * or Submenu object.
     */
    private int menuId;
    private String cadetName;
    /**
     * message and checkInTime share one declaration and are both free-form strings; checkInTime is
     * stored as given and never parsed.
     */
    private String message, checkInTime;
    private int subMenuId;
    private String designation;
    private String educationalDegrees;
    private String specialist;
    private String spouseSpecialist;
    /**
     * memberID defaults to 0, so a record whose id was never set reads the same as one set to 0.
     */
    private int memberID;
    /**
     * memberContactsList, memberContactDescription, memberContactValue and
     * memberContactValueMakePublic are single strings kept apart from contactList, and setting
     * either side leaves the other unchanged.
     */
    private String memberShipNo, memberName, memberCellNo, memberContactsList, memberContactDescription,
            memberContactValue, proposer, secondProposer, homeAddress, memberContactValueMakePublic, houseName;
    /**
     * One String declaration runs from here down to term, so clubBranchName, foundingPosition and
     * term, after the inner comment, belong to the same list. Dates such as joiningDate,
     * memberDOB, memberDOD and memberAnniversary are held as text in whatever format the caller
     * supplies.
     */
    private String memberPhotoName, memberPhotoLocation, memberOldCadetPhotoName, memberSpousePhotoLocation,
            presidentYear, memberType, memberStatus, gender, bloodGroup,
            joiningDate, memberDOB, memberDOD, profession, workCompany, workAddress, maritalStatus, spouseName,
            spousePhotoLocation, spouseProfession, memberAnniversary, batchNo,

    // Committee informations
    clubBranchName, foundingPosition, term;
    /**
     * Each count is set on its own and defaults to 0. numberOfChildren is not computed from son
     * and daughter, so a record with son 1 and daughter 2 keeps whatever numberOfChildren was set,
     * even 0.
     */
    private int clubFounderID, numberOfChildren, son, daughter;
    /**
     * Null until setContactList is called or the first addContactInfoToList call creates it.
     */
    private List<ContactInfo> contactList;
    // Executive Committee details
    private List<ECInfo> ECDetailList;
    /**
     * Null until the List setter is called or the single-item setEducationalList overload creates
     * it on its first call.
     */
    private List<EducationalInfo> educationalList;
    /**
     * Null until the List setter is called or the single-item setProffesionalList overload creates
     * it on its first call.
     */
    private List<CommonObj> proffesionalList;
    /**
     * ECID, ECMemberID and ECPosition are single values kept alongside ECDetailList, and the class
     * keeps no link between them and the list's ECInfo entries.
     */
    private int ECID;
    private int ECMemberID;
    private String ECPosition;
    /**
     * ECfacilities is one string and facilities is a list of FacilityInfo. Each has its own
     * setter, and neither is filled from the other.
     */
    private String ECfacilities;
    private List<FacilityInfo> facilities;
    private String cadetCollegeClubMember;

    /**
     * The only date held as a Date. The getter and setter pass the same object through, so
     * changing the returned Date changes the one stored here.
     */
    private Date createdDate;

    /**
     * Starts false; it is read through isUpdateDetails and written through setUpdateDetails.
     */
    private boolean isUpdateDetails;

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(int subMenuId) {
        this.subMenuId = subMenuId;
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

    public void setEducationalDegrees(String educationalDegrees) {
        this.educationalDegrees = educationalDegrees;
    }

    public String getSpecialist() {
        return specialist;
    }

    public void setSpecialist(String specialist) {
        this.specialist = specialist;
    }

    public String getSpouseSpecialist() {
        return spouseSpecialist;
    }

    public void setSpouseSpecialist(String spouseSpecialist) {
        this.spouseSpecialist = spouseSpecialist;
    }

    public String getCadetName() {
        return cadetName;
    }

    public void setCadetName(String cadetName) {
        this.cadetName = cadetName;
    }

    public int getClubFounderID() {
        return clubFounderID;
    }

    public void setClubFounderID(int clubFounderID) {
        this.clubFounderID = clubFounderID;
    }

    public String getClubBranchName() {
        return clubBranchName;
    }

    public void setClubBranchName(String clubBranchName) {
        this.clubBranchName = clubBranchName;
    }

    public String getFoundingPosition() {
        return foundingPosition;
    }

    public void setFoundingPosition(String foundingPosition) {
        this.foundingPosition = foundingPosition;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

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

    public String getMemberCellNo() {
        return memberCellNo;
    }

    public void setMemberCellNo(String memberCellNo) {
        this.memberCellNo = memberCellNo;
    }

    public String getMemberPhotoName() {
        return memberPhotoName;
    }

    public void setMemberPhotoName(String memberPhotoName) {
        this.memberPhotoName = memberPhotoName;
    }

    public String getMemberPhotoLocation() {
        return memberPhotoLocation;
    }

    public void setMemberPhotoLocation(String memberPhotoLocation) {
        this.memberPhotoLocation = memberPhotoLocation;
    }

    public String getMemberDOB() {
        return memberDOB;
    }

    public void setMemberDOB(String memberDOB) {
        this.memberDOB = memberDOB;
    }

    public String getMemberAnniversary() {
        return memberAnniversary;
    }

    public void setMemberAnniversary(String memberAnniversary) {
        this.memberAnniversary = memberAnniversary;
    }

    public boolean isCategoryDateHeadingAnable() {
        return isCategoryDateHeadingAnable;
    }

    public void setCategoryDateHeadingAnable(boolean isCategoryDateHeadingAnable) {
        this.isCategoryDateHeadingAnable = isCategoryDateHeadingAnable;
    }

    public String getMemberSpousePhotoLocation() {
        return memberSpousePhotoLocation;
    }

    public void setMemberSpousePhotoLocation(String memberSpousePhotoLocation) {
        this.memberSpousePhotoLocation = memberSpousePhotoLocation;
    }

    public int getECID() {
        return ECID;
    }

    public void setECID(int ECID) {
        this.ECID = ECID;
    }

    public int getECMemberID() {
        return ECMemberID;
    }

    public void setECMemberID(int ECMemberID) {
        this.ECMemberID = ECMemberID;
    }

    public String getECPosition() {
        return ECPosition;
    }

    public void setECPosition(String ECPosition) {
        this.ECPosition = ECPosition;
    }

    public String getECfacilities() {
        return ECfacilities;
    }

    public void setECfacilities(String ECfacilities) {
        this.ECfacilities = ECfacilities;
    }

    public String getPresidentYear() {
        return presidentYear;
    }

    public void setPresidentYear(String presidentYear) {
        this.presidentYear = presidentYear;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getMemberDOD() {
        return memberDOD;
    }

    public void setMemberDOD(String memberDOD) {
        this.memberDOD = memberDOD;
    }

    public String getMemberContactsList() {
        return memberContactsList;
    }

    public void setMemberContactsList(String memberContactsList) {
        this.memberContactsList = memberContactsList;
    }

    public String getMemberContactDescription() {
        return memberContactDescription;
    }

    public void setMemberContactDescription(String memberContactDescription) {
        this.memberContactDescription = memberContactDescription;
    }

    public String getMemberContactValue() {
        return memberContactValue;
    }

    public void setMemberContactValue(String memberContactValue) {
        this.memberContactValue = memberContactValue;
    }

    public String getMemberContactValueMakePublic() {
        return memberContactValueMakePublic;
    }

    public void setMemberContactValueMakePublic(String memberContactValueMakePublic) {
        this.memberContactValueMakePublic = memberContactValueMakePublic;
    }

    public String getProposer() {
        return proposer;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public String getSecondProposer() {
        return secondProposer;
    }

    public void setSecondProposer(String secondProposer) {
        this.secondProposer = secondProposer;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseProfession() {
        return spouseProfession;
    }

    public void setSpouseProfession(String spouseProfession) {
        this.spouseProfession = spouseProfession;
    }

    public int getNumberOfChildren() {
        return numberOfChildren;
    }

    public void setNumberOfChildren(int numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    public int getSon() {
        return son;
    }

    public void setSon(int son) {
        this.son = son;
    }

    public int getDaughter() {
        return daughter;
    }

    public void setDaughter(int daughter) {
        this.daughter = daughter;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getSpousePhotoLocation() {
        return spousePhotoLocation;
    }

    public void setSpousePhotoLocation(String spousePhotoLocation) {
        this.spousePhotoLocation = spousePhotoLocation;
    }

    public boolean isCheckedCheckbox() {
        return isCheckedCheckbox;
    }

    public void setCheckedCheckbox(boolean isCheckedCheckbox) {
        this.isCheckedCheckbox = isCheckedCheckbox;
    }

    public boolean isVisibleCheckbox() {
        return isVisibleCheckbox;
    }

    public void setVisibleCheckbox(boolean isVisibleCheckbox) {
        this.isVisibleCheckbox = isVisibleCheckbox;
    }

    public List<FacilityInfo> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<FacilityInfo> facilities) {
        this.facilities = facilities;
    }

    public List<ContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }

    /**
     * Creates the list on first use, then appends without checks, so null or repeated entries are
     * kept; for example, two calls on a new object leave a list of size 2. If a list was given to
     * setContactList, the item goes into that same caller-owned list, and an unmodifiable list
     * there makes add throw UnsupportedOperationException.
     */
    public void addContactInfoToList(ContactInfo contactInfo) {
        if (contactList == null) {
            contactList = new ArrayList<ContactInfo>();
        }
        contactList.add(contactInfo);
    }

    public List<ECInfo> getECDetailList() {
        return ECDetailList;
    }

    /**
     * This list has no append method, so the caller must build the whole list and pass it here;
     * passing null leaves the getter returning null.
     */
    public void setECDetailList(List<ECInfo> ECDetailList) {
        this.ECDetailList = ECDetailList;
    }

    public List<CommonObj> getProffesionalList() {
        return proffesionalList;
    }

    /**
     * Replaces the whole list, dropping any items added one by one earlier. Passing null resets
     * it, so the next single-item call starts a new ArrayList.
     */
    public void setProffesionalList(List<CommonObj> proffesionalList) {
        this.proffesionalList = proffesionalList;
    }

    /**
     * This overload appends one item instead of replacing, and creates the list on first use; for
     * example, calling it with a and then with b gives a list of two.
     */
    public void setProffesionalList(CommonObj proffesionalInfo) {
        if (proffesionalList == null) {
            proffesionalList = new ArrayList<CommonObj>();
        }
        proffesionalList.add(proffesionalInfo);
    }

    public List<EducationalInfo> getEducationalList() {
        return educationalList;
    }

    public void setEducationalList(List<EducationalInfo> educationalList) {
        this.educationalList = educationalList;
    }

    /**
     * Appends one item, creating the list on first use. A later call to the List overload discards
     * everything appended here.
     */
    public void setEducationalList(EducationalInfo educationalQualification) {
        if (educationalList == null) {
            educationalList = new ArrayList<EducationalInfo>();
        }
        educationalList.add(educationalQualification);
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getMemberOldCadetPhotoName() {
        return memberOldCadetPhotoName;
    }

    public void setMemberOldCadetPhotoName(String memberOldCadetPhotoName) {
        this.memberOldCadetPhotoName = memberOldCadetPhotoName;
    }

    public String getCadetCollegeClubMember() {
        return cadetCollegeClubMember;
    }

    public void setCadetCollegeClubMember(String cadetCollegeClubMember) {
        this.cadetCollegeClubMember = cadetCollegeClubMember;
    }

    public boolean isCheckedAllCheckbox() {
        return isCheckedAllCheckbox;
    }

    public void setCheckedAllCheckbox(boolean isCheckedAllCheckbox) {
        this.isCheckedAllCheckbox = isCheckedAllCheckbox;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isUpdateDetails() {
        return isUpdateDetails;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * this.
     */
    public void setUpdateDetails(boolean updateDetails) {
        isUpdateDetails = updateDetails;
    }
}
