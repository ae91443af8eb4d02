/*
 * Holds a message API result: success and cache flags, an error message, a list of MessageInfo and
 * a list of category strings. Both lists are created lazily by their add methods and stay null
 * otherwise.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.MessageInfo;

import java.util.ArrayList;

public class MessageAPIResponseData {
    private boolean apiResposeSuccess;
    /**
     * Only stored and returned by this class. It stays false unless a caller sets it.
     */
    private boolean cacheData;
    private String errorMessage;
    /**
     * Despite its name, this list holds MessageInfo objects, and it is the list that
     * addMessageInfoList fills.
     */
    private ArrayList<MessageInfo> memberInfoList;
    private ArrayList<String> messageCategoryList;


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

    public ArrayList<MessageInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(ArrayList<MessageInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public void addMessageInfoList(MessageInfo messageInfoList) {
        if(this.memberInfoList == null)
            this.memberInfoList = new ArrayList<>();
        this.memberInfoList.add(messageInfoList);
    }

    public ArrayList<String> getMessageCategoryList() {
        return messageCategoryList;
    }

    public void setMessageCategoryList(ArrayList<String> messageCategoryList) {
        this.messageCategoryList = messageCategoryList;
    }

    /**
     * Categories are appended as given, so adding the same name twice stores it twice.
     */
    public void addMessageCategoryToList(String catagory) {
        if(this.messageCategoryList == null)
            messageCategoryList = new ArrayList<>();
        messageCategoryList.add(catagory);
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
