/*
 * Describes one message as a Room row keyed by a caller-supplied message_id. Dates appear as text
 * in broadcast_date, as a number in message_date_long, and as Date objects in expire_date and
 * createdDate. The class does not derive any of these from another, so the caller must set each
 * one.
 */
package bd.com.cslsoft.icmab.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Row of tblMessageInfo. One bulletin message; message_date_long is its date as epoch milliseconds.
 */
@Entity(tableName = "tblMessageInfo")
public class MessageInfoTbl {

    /**
     * message_id is not generated, so saving the same message again collides with its stored row,
     * and the insert's conflict strategy decides the outcome.
     */
    @PrimaryKey
    @ColumnInfo(name = "message_id")
    private int messageId;

    @ColumnInfo(name = "message_category")
    private String messageCategory;

    @ColumnInfo(name = "message_from")
    private String messageFrom;

    private String message;

    /**
     * Defaults to false, so a message inserted without setReadMessage(true) is stored with
     * is_read_message = 0.
     */
    @ColumnInfo(name = "is_read_message")
    private boolean readMessage;

    @ColumnInfo(name = "is_active_message")
    private boolean activeMessage;

    @ColumnInfo(name = "broadcast_date")
    private String messageBroadCastDate;

    /**
     * Numeric comparison works here: a message at 1,000,000 ms sorts before one at 2,000,000 ms,
     * however broadcast_date is written.
     */
    @ColumnInfo(name = "message_date_long")
    private long messageDateLong;

    /**
     * Unlike the text expire_date in tblEventInfo, this column holds a Date, so its stored SQL
     * form, and what a query can compare it with, depend on the database's type converter.
     */
    @ColumnInfo(name = "expire_date")
    private Date expireDate;

    private Date createdDate;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public String getMessageFrom() {
        return messageFrom;
    }

    public void setMessageFrom(String messageFrom) {
        this.messageFrom = messageFrom;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isReadMessage() {
        return readMessage;
    }

    public void setReadMessage(boolean readMessage) {
        this.readMessage = readMessage;
    }

    public boolean isActiveMessage() {
        return activeMessage;
    }

    public void setActiveMessage(boolean activeMessage) {
        this.activeMessage = activeMessage;
    }

    public String getMessageBroadCastDate() {
        return messageBroadCastDate;
    }

    public void setMessageBroadCastDate(String messageBroadCastDate) {
        this.messageBroadCastDate = messageBroadCastDate;
    }

    public long getMessageDateLong() {
        return messageDateLong;
    }

    public void setMessageDateLong(long messageDateLong) {
        this.messageDateLong = messageDateLong;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
