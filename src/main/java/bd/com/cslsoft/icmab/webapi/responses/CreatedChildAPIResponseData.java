/*
 * Holds the outcome of a created-users request: a success flag, an error message and the users,
 * appended one at a time.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The child users created under the member's login. The list stays null until the first add.
 */
public class CreatedChildAPIResponseData {
    private boolean apiResposeSuccess;
    private String errorMessage;
    private List<UserInfo> userList;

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

    public List<UserInfo> getUserList() {
        return userList;
    }

    /**
     * The list is created on the first call, so a reply with no users leaves getUserList()
     * returning null rather than an empty list. The getter returns this same list, not a copy.
     */
    public void addUserToList(UserInfo userInfo) {
        if (userList == null)
            userList = new ArrayList<>();
        userList.add(userInfo);
    }
}
