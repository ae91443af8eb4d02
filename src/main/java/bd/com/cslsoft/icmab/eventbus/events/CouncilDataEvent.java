/*
 * Carries a list of CouncilMemberInfo with a success flag for posting on the event bus. An unset
 * instance holds a null list and a false flag.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.CouncilMemberInfo;

import java.util.List;

public class CouncilDataEvent {

    private List<CouncilMemberInfo> _councilMemberList;
    private boolean _isSuccess;

    public List<CouncilMemberInfo> getCouncilMemberList() {
        return _councilMemberList;
    }

    public void setCouncilMemberList(List<CouncilMemberInfo> councilMemberList) {
        this._councilMemberList = councilMemberList;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
