/*
 * Carries a list of StaffInfo, read and written through getCommitteeMemberList and
 * setCommitteeMemberList, plus a success flag. The defaults are a null list and false.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.StaffInfo;

import java.util.List;

public class EmployeesDataEvent {

    private List<StaffInfo> _committeeMemberList;
    private boolean _isSuccess;

    public List<StaffInfo> getCommitteeMemberList() {
        return _committeeMemberList;
    }

    public void setCommitteeMemberList(List<StaffInfo> committeeMemberList) {
        this._committeeMemberList = committeeMemberList;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
