/*
 * Holds one message as plain fields with getters and setters. The read and active flags are
 * primitives that default to false until set. The date is a string, so sorting or comparing
 * messages by date needs parsing by the caller.
 */
package bd.com.cslsoft.icmab.model;

/**
 * One bulletin message. The read flag's setter is named setReadMessageFlag.
 */
public class MessageInfo {
    /**
     * The id defaults to 0 when not set.
     */
    private int messageID;
    private String messageCategory;
    private String messageFrom;
    private String message;
    private String date;
    /**
     * Its getter is isReadMessage, and it changes only through setReadMessageFlag.
     */
    private boolean readMessage;
    /**
     * Defaults to false until setActiveMessage is called.
     */
    private boolean activeMessage;

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isReadMessage() {
        return readMessage;
    }

    /**
     * This is the only way the read flag changes.
     */
    public void setReadMessageFlag(boolean readMessage) {
        this.readMessage = readMessage;
    }

    public boolean isActiveMessage() {
        return activeMessage;
    }

    public void setActiveMessage(boolean activeMessage) {
        this.activeMessage = activeMessage;
    }
}
