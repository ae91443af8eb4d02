/*
 * Keeps one contact line of a member as a Room row whose pMemberID must name an existing
 * tblMemberInfo row while foreign keys are enforced. Deleting the member cascades to every one of
 * its contacts. Because the id is generated, re-inserting the same contact adds a new row instead
 * of replacing the old one.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberContacts. One contact of a member's cached profile.
 */
@Entity(tableName = "tblMemberContacts",
        indices = {@Index("pMemberID")},
        foreignKeys = @ForeignKey(entity = MemberInfoTbl.class, parentColumns = "memberID", childColumns = "pMemberID", onDelete = ForeignKey.CASCADE))
public class MemberContactTbl {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "pMemberID")
    private int memberID;

    private String contactType;

    private String contactValue;

    // Stored as 0 or 1; because a boolean field starts false, a contact saved without calling
    // setMakePublic(true) is stored with makePublic = 0.
    private boolean makePublic;

    // Mapped only through a type converter for Date registered on the database.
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

    public boolean isMakePublic() {
        return makePublic;
    }

    public void setMakePublic(boolean makePublic) {
        this.makePublic = makePublic;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
