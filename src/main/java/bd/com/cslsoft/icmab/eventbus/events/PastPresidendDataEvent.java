/*
 * Carries a list of PastPresidentInfo and a success flag through the event bus. Before the setters
 * run, the list is null and the flag is false.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.PastPresidentInfo;

import java.util.List;

public class PastPresidendDataEvent {

    private List<PastPresidentInfo> _pastPresidentList;
    private boolean _isSuccess;

    public List<PastPresidentInfo> getPastPresidentList() {
        return _pastPresidentList;
    }

    public void setPastPresidentList(List<PastPresidentInfo> pastPresidentList) {
        this._pastPresidentList = pastPresidentList;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
