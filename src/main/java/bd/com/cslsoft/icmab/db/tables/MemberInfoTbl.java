/*
 * Describes one member as a wide Room row keyed by memberID, the value that
 * tblMemberEducationalInfo, tblMemberContacts, tblMemberEcInfo and tblMemberProfessionalInfo point
 * at through pMemberID. A member row must exist before any of those child rows can be inserted.
 * Deleting it cascades to all four tables, and from tblMemberEcInfo on to tblMemberEcFacilities.
 * Room fills an instance through the implicit no-arg constructor and the setters, so each column
 * needs its getter and setter pair. Most fields are Strings kept as received; the ints and the
 * boolean map to NOT NULL columns that default to 0 or false.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberInfo. One member as the directory lists it; isUpdateDetails is set once the full profile has been cached.
 */
@Entity(tableName = "tblMemberInfo",
        indices = {@Index(value = {"memberID"}, unique = true)})
public class MemberInfoTbl {

    // memberID is the server's id rather than a generated one. If rows are written with a replace
    // conflict strategy, SQLite deletes the old row first, which fires the cascade and removes
    // that member's cached child rows before the new row goes in.
    @PrimaryKey
    private int memberID;

    // memberShipNo is text, so leading zeros and any letters are kept as set; only memberID
    // carries a unique index.
    private String memberShipNo;

    private String cadetName;

    private String clubBranchName;

    private String memberType;

    // cellNo is text, so the number keeps any leading zero or plus sign exactly as set.
    private String cellNo;

    // memberType and memberStatus are free text; nothing here restricts them to a fixed set of
    // values.
    private String memberStatus;

    private String fullName;

    private String batchNo;

    private String houseName;

    private String gender;

    // Dates such as this one, joiningDate, dateofDeath and anniversary are stored as text. Sorting
    // or comparing them in SQL follows character order, which agrees with calendar order only when
    // the text is written year-first at a fixed width.
    private String dateOfBirth;

    private String bloodGroup;

    private String joiningDate;

    private String dateofDeath;

    private String proposer;

    private String secondProposer;

    private String profession;

    private String specialistMember;

    private String workCompany;

    private String designation;

    private String educationalDegree;

    // menuId and subMenuId are plain ints with no foreign key to tblMenu, so they may hold ids
    // that are not cached there; when unset they are 0.
    private int menuId;

    private int subMenuId;

    // tempWorkParam and tempHomeParam are stored like any other text column; nothing in this class
    // fills or reads them.
    private String tempWorkParam;

    private String maritalStatus;

    private String anniversary;

    private String spouseName;

    private String spouseProfession;

    private String specialistSpouse;

    // numberOfChildren, son and daughter are three independent columns. Nothing here keeps
    // numberOfChildren equal to son + daughter, so 2 sons and 1 daughter can sit beside a
    // numberOfChildren of 0 if only the first two are set.
    private int numberOfChildren;

    private String tempHomeParam;

    // Each photo has a name column and a location column that are set separately, so a row can
    // carry a name with a null location or the reverse.
    private String memberPhotoName;

    private String memberPhotoLocation;

    private String spousePhotoName;

    private String spousePhotoLocation;

    private String presidentYear;

    private int son;

    private int daughter;

    // homeFullAddress and homeAddress, like workFullAddress and workAddress, are separate columns
    // with nothing in this class deriving one from the other.
    private String homeFullAddress;

    private String workFullAddress;

    // oldPhotoLocation is its own column, so replacing memberPhotoLocation leaves it unchanged
    // unless it is set too.
    private String oldPhotoLocation;

    private String workAddress;

    private String homeAddress;

    // The only Date field, stored through a type converter registered on the database.
    private Date createdDate;

    // Room names the column isUpdateDetails after the field and maps it through isUpdateDetails()
    // and setUpdateDetails(). It is false on any row inserted without calling the setter.
    private boolean isUpdateDetails;

    public int getMemberID() {
        return memberID;
    }

    // Room matches updates and deletes by primary key, so changing memberID on a loaded row makes
    // a later update or delete target a different row.
    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getMemberShipNo() {
        return memberShipNo;
    }

    public void setMemberShipNo(String memberShipNo) {
        this.memberShipNo = memberShipNo;
    }

    public String getCadetName() {
        return cadetName;
    }

    public void setCadetName(String cadetName) {
        this.cadetName = cadetName;
    }

    public String getClubBranchName() {
        return clubBranchName;
    }

    public void setClubBranchName(String clubBranchName) {
        this.clubBranchName = clubBranchName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getCellNo() {
        return cellNo;
    }

    public void setCellNo(String cellNo) {
        this.cellNo = cellNo;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public String getDateofDeath() {
        return dateofDeath;
    }

    public void setDateofDeath(String dateofDeath) {
        this.dateofDeath = dateofDeath;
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

    public String getSpecialistMember() {
        return specialistMember;
    }

    public void setSpecialistMember(String specialistMember) {
        this.specialistMember = specialistMember;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEducationalDegree() {
        return educationalDegree;
    }

    public void setEducationalDegree(String educationalDegree) {
        this.educationalDegree = educationalDegree;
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

    public String getTempWorkParam() {
        return tempWorkParam;
    }

    public void setTempWorkParam(String tempWorkParam) {
        this.tempWorkParam = tempWorkParam;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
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

    public String getSpecialistSpouse() {
        return specialistSpouse;
    }

    public void setSpecialistSpouse(String specialistSpouse) {
        this.specialistSpouse = specialistSpouse;
    }

    public int getNumberOfChildren() {
        return numberOfChildren;
    }

    public void setNumberOfChildren(int numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    public String getTempHomeParam() {
        return tempHomeParam;
    }

    public void setTempHomeParam(String tempHomeParam) {
        this.tempHomeParam = tempHomeParam;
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

    public String getSpousePhotoName() {
        return spousePhotoName;
    }

    public void setSpousePhotoName(String spousePhotoName) {
        this.spousePhotoName = spousePhotoName;
    }

    public String getSpousePhotoLocation() {
        return spousePhotoLocation;
    }

    public void setSpousePhotoLocation(String spousePhotoLocation) {
        this.spousePhotoLocation = spousePhotoLocation;
    }

    public String getPresidentYear() {
        return presidentYear;
    }

    public void setPresidentYear(String presidentYear) {
        this.presidentYear = presidentYear;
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

    public String getHomeFullAddress() {
        return homeFullAddress;
    }

    public void setHomeFullAddress(String homeFullAddress) {
        this.homeFullAddress = homeFullAddress;
    }

    public String getWorkFullAddress() {
        return workFullAddress;
    }

    public void setWorkFullAddress(String workFullAddress) {
        this.workFullAddress = workFullAddress;
    }

    public String getOldPhotoLocation() {
        return oldPhotoLocation;
    }

    public void setOldPhotoLocation(String oldPhotoLocation) {
        this.oldPhotoLocation = oldPhotoLocation;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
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

    public void setUpdateDetails(boolean isUpdateDetails) {
        this.isUpdateDetails = isUpdateDetails;
    }
}
