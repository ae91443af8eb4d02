/*
 * Collects the outcome of a message id request: a success flag, an error message, a list of
 * message ids and a list of message objects. Each list is created on its first add.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the message id request. Both lists stay null until the first add; only the ids are
 * read back.
 */
public class MessageIdListAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private List<Integer> messageIdList;
    private List<MessageInfo> messageList;

    public boolean isApiResposeSuccess() {
        return apiResposeSuccess;
    }

    public void setApiResposeSuccess(boolean apiResposeSuccess) {
        this.apiResposeSuccess = apiResposeSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the live list, or null if no id was ever added.
     */
    public List<Integer> getMessageIdList() {
        return messageIdList;
    }

    /**
     * The int is boxed into the Integer list. Call order is kept and duplicates are not removed.
     */
    public void addMessageIdToList(int messageId) {
        if (messageIdList == null)
            messageIdList = new ArrayList<>();
        messageIdList.add(messageId);
    }

    public void addMessageToList(MessageInfo messageInfo) {
        if (messageList == null)
            messageList = new ArrayList<>();
        messageList.add(messageInfo);
    }
}
