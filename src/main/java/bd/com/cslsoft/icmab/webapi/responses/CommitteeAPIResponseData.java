/*
 * Holds a committee request result: a success flag, an error message and a list of
 * CommitteeMemberInfo declared as List, so setCommitteeMemberList accepts any List implementation.
 */
package bd.com.cslsoft.icmab.webapi.responses;

import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class CommitteeAPIResponseData {
    private boolean apiResponseSuccess;
    private String errorMessage;
    private List<CommitteeMemberInfo> committeeMemberList;

    public boolean isApiResponseSuccess() {
        return apiResponseSuccess;
    }

    public void setApiResponseSuccess(boolean apiResponseSuccess) {
        this.apiResponseSuccess = apiResponseSuccess;
    }

    public List<CommitteeMemberInfo> getCommitteeMemberList() {
        return committeeMemberList;
    }

    public void setCommitteeMemberList(List<CommitteeMemberInfo> committeeMemberList) {
        this.committeeMemberList = committeeMemberList;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Creates an ArrayList only when the field is null; if a list from setCommitteeMemberList is
     * in place the add goes to that list, and an unmodifiable one throws
     * UnsupportedOperationException.
     */
    public void addCommitteeToList(CommitteeMemberInfo committeeMemberInfo) {
        if (committeeMemberList == null) {
            committeeMemberList = new ArrayList<>();
        }
        committeeMemberList.add(committeeMemberInfo);
    }
}
