/*
 * Holds one facility as a Room row whose pEcMemberID must match an ecMemberID in tblMemberEcInfo,
 * so that post has to be inserted first. The cascade runs in two steps: deleting a member removes
 * its posts from tblMemberEcInfo, and each removed post then removes its facilities here.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMemberEcFacilities. One facility under an executive-committee post.
 */
@Entity(tableName = "tblMemberEcFacilities",
        indices = {@Index("pEcMemberID")},
        foreignKeys = @ForeignKey(entity = MemberEcInfoTbl.class, parentColumns = "ecMemberID", childColumns = "pEcMemberID", onDelete = ForeignKey.CASCADE))
public class MemberEcFacilitiesTbl {

    // facilityID is supplied by the caller, so two facilities with the same value collide on
    // insert.
    @PrimaryKey
    @ColumnInfo(name = "facilityID")
    private int facilityId;

    @ColumnInfo(name = "pEcMemberID")
    private int ecMemberID;

    private String facilityName;

    private Date createdDate;

    public int getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
    }

    public int getEcMemberID() {
        return ecMemberID;
    }

    public void setEcMemberID(int ecMemberID) {
        this.ecMemberID = ecMemberID;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
