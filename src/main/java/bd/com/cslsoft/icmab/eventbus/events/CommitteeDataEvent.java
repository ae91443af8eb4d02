/*
 * Carries a list of CommitteeMemberInfo and a success flag through the event bus. Until the
 * setters run, the list is null and the flag is false.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;

import java.util.List;

public class CommitteeDataEvent {

    private List<CommitteeMemberInfo> _committeeMemberList;
    private boolean _isSuccess;

    public List<CommitteeMemberInfo> getCommitteeMemberList() {
        return _committeeMemberList;
    }

    public void setCommitteeMemberList(List<CommitteeMemberInfo> committeeMemberList) {
        this._committeeMemberList = committeeMemberList;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
