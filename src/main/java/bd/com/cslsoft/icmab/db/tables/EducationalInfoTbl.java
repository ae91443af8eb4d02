/*
 * Holds one degree of a member as a Room entity whose pMemberID column must match a memberID row
 * in tblMemberInfo while foreign keys are enforced. Because of the cascade, deleting that member
 * row deletes all of its degrees. The member row must therefore be inserted before any degree that
 * points at it.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberEducationalInfo. One degree of a member's cached profile.
 */
@Entity(tableName = "tblMemberEducationalInfo",
        indices = {@Index("pMemberID")},
        foreignKeys = @ForeignKey(entity = MemberInfoTbl.class, parentColumns = "memberID", childColumns = "pMemberID", onDelete = ForeignKey.CASCADE))
public class EducationalInfoTbl {

    // autoGenerate lets Room treat an id of 0 as unset and assign the next row id, so inserting
    // the same degree twice yields two rows with ids such as 1 and 2 rather than one.
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "pMemberID")
    private int memberID;

    private String university;

    private String degree;

    private String fieldofStudy;

    private String sponsor;

    private String year;

    // Room can store a Date only through a type converter registered on the database.
    private Date createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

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

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
