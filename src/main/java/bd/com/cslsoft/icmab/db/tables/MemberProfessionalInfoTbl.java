/*
 * Stores one key/value line of a member's professional details as a Room row, a child of
 * tblMemberInfo through pMemberID and removed with it by the cascade. A member's details are
 * several rows sharing one pMemberID: three lines give three rows with generated ids such as 7, 8
 * and 9.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberProfessionalInfo. One professional key/value line of a member's cached profile.
 */
@Entity(tableName = "tblMemberProfessionalInfo",
        indices = {@Index("pMemberID")},
        foreignKeys = @ForeignKey(entity = MemberInfoTbl.class, parentColumns = "memberID", childColumns = "pMemberID", onDelete = ForeignKey.CASCADE))
public class MemberProfessionalInfoTbl {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "pMemberID")
    private int memberID;

    // keyName has no unique index, so one member can hold two rows with the same key.
    private String keyName;

    private String keyValue;

    // seq is stored as given; rows come back in seq order only if the query sorts by it.
    private int seq;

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

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
