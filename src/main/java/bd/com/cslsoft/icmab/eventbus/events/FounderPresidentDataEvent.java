/*
 * Wraps a single FounderPresidentInfo rather than a list, together with a success flag, for the
 * event bus. The object stays null and the flag false until set.
 */
package bd.com.cslsoft.icmab.eventbus.events;

import bd.com.cslsoft.icmab.model.FounderPresidentInfo;

public class FounderPresidentDataEvent{

    private FounderPresidentInfo _founderPresidentInfo;
    private boolean _isSuccess;

    public FounderPresidentInfo getFounderPresidentInfo() {
        return _founderPresidentInfo;
    }

    public void setFounderPresidentInfo(FounderPresidentInfo founderPresidentInfo) {
        this._founderPresidentInfo = founderPresidentInfo;
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this._isSuccess = isSuccess;
    }
}
