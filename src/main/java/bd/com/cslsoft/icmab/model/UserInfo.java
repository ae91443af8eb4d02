/*
 * Holds one child user's ID and name, both strings, so the ID is kept as text; both stay null
 * until set.
 */
package bd.com.cslsoft.icmab.model;

/**
 * A child user created under the member's login.
 */
public class UserInfo {
    private String userID;
    private String userName;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
