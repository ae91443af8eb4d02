/*
 * Records one executive-committee post of a member as a Room row, a child of tblMemberInfo through
 * pMemberID and the parent of tblMemberEcFacilities through ecMemberID. Deleting the member
 * cascades to the post, and the post's deletion cascades on to its facilities, so one member
 * delete can clear three tables.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberEcInfo. One executive-committee post of a member's cached profile.
 */
@Entity(tableName = "tblMemberEcInfo",
        indices = {@Index("pMemberID")},
        foreignKeys = @ForeignKey(entity = MemberInfoTbl.class, parentColumns = "memberID", childColumns = "pMemberID", onDelete = ForeignKey.CASCADE))
public class MemberEcInfoTbl {

    // ecMemberID is given by the caller rather than generated, and it is the value
    // tblMemberEcFacilities rows point at, so facilities can only be stored under an ecMemberID
    // already present here.
    @PrimaryKey
    private int ecMemberID;

    @ColumnInfo(name = "pMemberID")
    private int memberID;

    // ecID is a separate int from ecMemberID and is stored as given, or as 0 when never set.
    private int ecID;

    private String position;

    @ColumnInfo(name = "committee_name")
    private String committeeName;

    private String year;

    private Date createdDate;

    public int getEcMemberID() {
        return ecMemberID;
    }

    public void setEcMemberID(int ecMemberID) {
        this.ecMemberID = ecMemberID;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public int getEcID() {
        return ecID;
    }

    public void setEcID(int ecID) {
        this.ecID = ecID;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCommitteeName() {
        return committeeName;
    }

    public void setCommitteeName(String committeeName) {
        this.committeeName = committeeName;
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
