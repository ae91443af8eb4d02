package bd.com.cslsoft.icmab.db.pojo;

/**
 * One message category of the message list.
 */
public class MessageList {

    private String messageCategory;

    /**
     * Holds only the category name, kept as given, null included.
     */
    public MessageList(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public String getMessageCategory() {
        return messageCategory;
    }
}
